/*
 * Inflates or wraps the body_check_hrate layout and exposes its FrameLayout root, a Lottie
 * animation view and a background ImageView as final fields. Callers either start at an inflate
 * overload, which builds the view tree and hands it to bind, or call bind directly on an existing
 * tree. bind resolves both child ids and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BodyCheckHrateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView bodyCheckHrateAnim;

  @NonNull
  public final ImageView bodyCheckHrateBg;

  /**
   * Stores the three views as given; bind passes them here only after finding each one under
   * rootView.
   */
  public BodyCheckHrateBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView bodyCheckHrateAnim, @NonNull ImageView bodyCheckHrateBg) {
    this.rootView = rootView;
    this.bodyCheckHrateAnim = bodyCheckHrateAnim;
    this.bodyCheckHrateBg = bodyCheckHrateBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCheckHrateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCheckHrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets parent supply layout params without
    // the inflater adding the view. The view is added below only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.body_check_hrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCheckHrateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.body_check_hrate_anim;
      LottieAnimationView bodyCheckHrateAnim = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckHrateAnim == null) {
        break missingId;
      }

      id = R.id.body_check_hrate_bg;
      ImageView bodyCheckHrateBg = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckHrateBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new BodyCheckHrateBinding((FrameLayout) rootView, bodyCheckHrateAnim, bodyCheckHrateBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
