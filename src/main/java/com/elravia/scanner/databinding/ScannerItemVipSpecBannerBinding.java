/*
 * Binds the VIP spec banner layout, a ConstraintLayout root that holds one required ImageView.
 * Both inflate overloads end in bind, which resolves the image by id. It either returns a binding
 * with both fields set or throws a NullPointerException naming the missing id.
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

public final class ScannerItemVipSpecBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bannerImageView;

  public ScannerItemVipSpecBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vipSpecBannerImageView) {
    this.root = rootView;
    this.bannerImageView = vipSpecBannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerItemVipSpecBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and give it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemVipSpecBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterward only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_item_vip_spec_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemVipSpecBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the break is taken only for the banner image, so the error always
      // names this id.
      id = AppResources.id.vip_spec_banner_image_view;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ScannerItemVipSpecBannerBinding((ConstraintLayout) rootView, bannerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
