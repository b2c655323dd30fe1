/*
 * Binds a layout whose root FrameLayout is the only exposed view. bind performs no id lookup, so
 * root and container always hold one and the same object, and content placed in container goes
 * directly into the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravia.scanner.R;

/**
 * Binding class for the layout R.layout.removewm_detail.
 */
public final class RemoveWmDetailBinding implements ViewBinding {
  /**
   * The root view of this binding, which is returned by {@link #getRoot}.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  public RemoveWmDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout removewmDetailFragContainer) {
    this.root = rootView;
    this.container = removewmDetailFragContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RemoveWmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveWmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.removewm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveWmDetailBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not checked at run time, so this test throws for a
    // null root with the parameter's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast and used as the container; a root that is not a FrameLayout throws a
    // ClassCastException, and no child view is ever searched.
    FrameLayout container = (FrameLayout) rootView;

    return new RemoveWmDetailBinding((FrameLayout) rootView, container);
  }
}
