/*
 * Binds the scanner_item_count_category layout, a LinearLayout root with one image view and one
 * text view. Callers inflate through either overload, or bind an existing root, and get back final
 * references to the two views.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerItemCountCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView countCategoryImageView;

  @NonNull
  public final TextView countCategoryTextView;

  public ScannerItemCountCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView countCategoryImageView, @NonNull TextView countCategoryTextView) {
    this.rootView = rootView;
    this.countCategoryImageView = countCategoryImageView;
    this.countCategoryTextView = countCategoryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemCountCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemCountCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its layout parameters without being attached to it, so the same
    // call works for views that a container will add later.
    View root = inflater.inflate(AppResources.layout.scanner_item_count_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemCountCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids use the short count_cat prefix, which the field names do not match. Renaming an id
      // in the layout means updating the lookup here.
      id = AppResources.id.count_cat_image_view;
      ImageView countCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (countCategoryImageView == null) {
        break missingId;
      }

      id = AppResources.id.count_cat_text_view;
      TextView countCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countCategoryTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the type getRoot returns.
      return new ScannerItemCountCategoryBinding((LinearLayout) rootView, countCategoryImageView,
          countCategoryTextView);
    }
    // Reached only through a break, with id set to whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
