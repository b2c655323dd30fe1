/*
 * Binds the scanner_item_home_main_banner layout, a ConstraintLayout root with one image view.
 * Either inflate overload leads to bind, which returns the binding or throws when the image view
 * is absent.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerItemHomeMainBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeMainBannerImageView;

  public ScannerItemHomeMainBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeMainBannerImageView) {
    this.rootView = rootView;
    this.homeMainBannerImageView = homeMainBannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemHomeMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemHomeMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the banner root, while attaching is left to the
    // caller or to the check below.
    View root = inflater.inflate(AppResources.layout.scanner_item_home_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemHomeMainBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the labelled block breaks at most once and the message
      // can only name home_main_banner_image_view.
      id = AppResources.id.home_main_banner_image_view;
      ImageView homeMainBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainBannerImageView == null) {
        break missingId;
      }

      return new ScannerItemHomeMainBannerBinding((ConstraintLayout) rootView,
          homeMainBannerImageView);
    }
    // The exception is a NullPointerException that carries the resource name, so a crash log shows
    // which id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
