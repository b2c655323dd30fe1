/*
 * Binds a layout whose only exposed view is its FrameLayout root, which serves as both rootView
 * and container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DocDetailFragBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView, because bind passes the one cast root for both arguments.
   */
  @NonNull
  public final FrameLayout container;

  public DocDetailFragBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocDetailFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // No child lookup happens here, so the only ways bind can fail are a null root or a root that
    // is not a FrameLayout.
    return bind(root);
  }

  @NonNull
  public static DocDetailFragBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this one has no child to find, so this null test and the cast
    // below are its only checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the container.
    FrameLayout container = (FrameLayout) rootView;

    return new DocDetailFragBinding((FrameLayout) rootView, container);
  }
}
