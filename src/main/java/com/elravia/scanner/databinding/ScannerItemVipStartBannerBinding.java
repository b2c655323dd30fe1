/*
 * Binds the VIP start banner layout, a ConstraintLayout root with one required ImageView. inflate
 * builds the layout and optionally attaches it to a parent. bind then finds the image by id and
 * returns a binding that holds the root and the image. If the image is absent, bind throws with
 * its resource name instead.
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

public final class ScannerItemVipStartBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bannerImageView;

  public ScannerItemVipStartBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vipStartBannerImageView) {
    this.root = rootView;
    this.bannerImageView = vipStartBannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerItemVipStartBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemVipStartBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated ConstraintLayout as the return value;
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_item_vip_start_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemVipStartBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.vip_start_banner_image_view;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root of any other type fails here.
      return new ScannerItemVipStartBannerBinding((ConstraintLayout) rootView, bannerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
