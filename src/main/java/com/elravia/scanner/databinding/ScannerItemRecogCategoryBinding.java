/*
 * Binds the recognition-category item: a ConstraintLayout root with detail and title texts and an
 * image. bind looks up the three children in the order detail, image, title and throws at the
 * first missing one, so callers get either all three views or an exception. inflate only creates
 * the layout and then calls bind.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerItemRecogCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * The recogCat arguments are stored in detailView, imageView and titleView; the two TextView
   * parameters share a type, so the compiler cannot catch them being passed in the wrong order.
   */
  public ScannerItemRecogCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recogCatDetailView, @NonNull ImageView recogCatImageView,
      @NonNull TextView recogCatTitleView) {
    this.rootView = rootView;
    this.detailView = recogCatDetailView;
    this.imageView = recogCatImageView;
    this.titleView = recogCatTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemRecogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemRecogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the inflater return the item root, which
    // bind then casts; addView attaches it only when asked.
    View root = inflater.inflate(AppResources.layout.scanner_item_recog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemRecogCategoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.id.recog_cat_detail_view;
      TextView recogCatDetailView = ViewBindings.findChildViewById(rootView, id);
      if (recogCatDetailView == null) {
        break missingId;
      }

      id = AppResources.id.recog_cat_image_view;
      ImageView recogCatImageView = ViewBindings.findChildViewById(rootView, id);
      if (recogCatImageView == null) {
        break missingId;
      }

      id = AppResources.id.recog_cat_title_view;
      TextView recogCatTitleView = ViewBindings.findChildViewById(rootView, id);
      if (recogCatTitleView == null) {
        break missingId;
      }

      return new ScannerItemRecogCategoryBinding((ConstraintLayout) rootView, recogCatDetailView,
          recogCatImageView, recogCatTitleView);
    }
    // If recog_cat_detail_view is absent the block is left at once, so id names it even when the
    // image and title are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
