/*
 * Wraps the single-image PDF preview item: inflate builds the layout and may attach it, and bind
 * finds the one image child and returns it together with the ConstraintLayout root.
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

public final class ScannerItemPdfImageShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  public ScannerItemPdfImageShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pdfImageShowImageView) {
    this.rootView = rootView;
    this.imageView = pdfImageShowImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemPdfImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemPdfImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than the parent, which
    // bind needs; the parent, if any, is used only for layout params.
    View root = inflater.inflate(AppResources.layout.scanner_item_pdf_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemPdfImageShowBinding bind(@NonNull View rootView) {
    int id = AppResources.id.pdf_image_show_image_view;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labelled block: the check throws at once and names
    // pdf_image_show_image_view by its resource name.
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout; any other root type throws
    // ClassCastException, even after the child has been found.
    return new ScannerItemPdfImageShowBinding((ConstraintLayout) rootView, imageView);
  }
}
