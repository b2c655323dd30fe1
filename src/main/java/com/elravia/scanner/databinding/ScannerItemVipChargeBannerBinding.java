/*
 * Wraps the VIP charge banner item layout, a ConstraintLayout root holding one required ImageView.
 * inflate creates the layout and hands the root to bind. bind fetches vip_charge_banner_image_view
 * and throws a NullPointerException with that id's resource name if it is absent.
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

public final class ScannerItemVipChargeBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  public ScannerItemVipChargeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vipChargeBannerImageView) {
    this.rootView = rootView;
    this.imageView = vipChargeBannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemVipChargeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params, and the root is attached by addView only when
   * attachToParent is true.
   */
  @NonNull
  public static ScannerItemVipChargeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_item_vip_charge_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemVipChargeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.id.vip_charge_banner_image_view;
      ImageView vipChargeBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeBannerImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ScannerItemVipChargeBannerBinding((ConstraintLayout) rootView,
          vipChargeBannerImageView);
    }
    // The only id that can reach this point is vip_charge_banner_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
