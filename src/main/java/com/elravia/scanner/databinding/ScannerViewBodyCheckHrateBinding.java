/*
 * Binds a FrameLayout root that holds a required LottieAnimationView and a required background
 * ImageView. inflate creates the layout, optionally attaches it to the given parent, and passes
 * the root to bind. bind resolves the animation view first and the image second. If both are
 * absent, the error reports the animation view's id, because the first failed lookup ends the
 * search.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elravia.scanner.AppResources;

public final class ScannerViewBodyCheckHrateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final ImageView bgView;

  public ScannerViewBodyCheckHrateBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView bodyCheckHrateAnim, @NonNull ImageView bodyCheckHrateBg) {
    this.root = rootView;
    this.animView = bodyCheckHrateAnim;
    this.bgView = bodyCheckHrateBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerViewBodyCheckHrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are derived, so the caller supplies them when adding the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerViewBodyCheckHrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated FrameLayout itself rather
    // than the parent, and that is what bind receives.
    View root = inflater.inflate(AppResources.layout.scanner_view_body_check_hrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerViewBodyCheckHrateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.body_check_hrate_anim;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = AppResources.id.body_check_hrate_bg;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; bind casts it without checking the type first.
      return new ScannerViewBodyCheckHrateBinding((FrameLayout) rootView, animView, bgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
