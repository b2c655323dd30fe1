/*
 * Gives typed access to the scanner_item_all_tools layout, a ConstraintLayout root with one image
 * view and one text view. Inflating and binding are split: inflate builds the hierarchy and
 * optionally attaches it, then hands the root to bind, which resolves both children or throws. The
 * resulting object only holds references, and all of its fields are final.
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

public final class ScannerItemAllToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView allToolsImageView;

  @NonNull
  public final TextView allToolsTextView;

  public ScannerItemAllToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allToolsImageView, @NonNull TextView allToolsTextView) {
    this.rootView = rootView;
    this.allToolsImageView = allToolsImageView;
    this.allToolsTextView = allToolsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemAllToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters, and the view is
    // returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemAllToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_item_all_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemAllToolsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If the image view is found but the text view is not, id is left
    // at all_tools_text_view and the message ends with that resource's package-qualified name.
    missingId: {
      id = AppResources.id.all_tools_image_view;
      ImageView allToolsImageView = ViewBindings.findChildViewById(rootView, id);
      if (allToolsImageView == null) {
        break missingId;
      }

      id = AppResources.id.all_tools_text_view;
      TextView allToolsTextView = ViewBindings.findChildViewById(rootView, id);
      if (allToolsTextView == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails here with a ClassCastException
      // rather than the missing-view error.
      return new ScannerItemAllToolsBinding((ConstraintLayout) rootView, allToolsImageView,
          allToolsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
