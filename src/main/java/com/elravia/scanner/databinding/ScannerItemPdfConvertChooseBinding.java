/*
 * Holds the views of the PDF-convert choice item under a ConstraintLayout root: a checked-state
 * image, description and title texts, and an alpha image view. inflate creates the layout and
 * passes the root to bind. bind resolves the four children in order and either returns a fully
 * populated binding or throws, naming the first missing id.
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

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.AppResources;

public final class ScannerItemPdfConvertChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final JBUIAlphaImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * The pdfConvertItem parameters are stored under shorter field names (checkedView, descView,
   * imageView, titleView), in the same order as they are declared.
   */
  public ScannerItemPdfConvertChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pdfConvertItemCheckedView, @NonNull TextView pdfConvertItemDescView,
      @NonNull JBUIAlphaImageView pdfConvertItemImageView, @NonNull TextView pdfConvertItemTitleView) {
    this.rootView = rootView;
    this.checkedView = pdfConvertItemCheckedView;
    this.descView = pdfConvertItemDescView;
    this.imageView = pdfConvertItemImageView;
    this.titleView = pdfConvertItemTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemPdfConvertChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemPdfConvertChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because the inflater would then return
    // the parent instead of the item; the parent only supplies layout params, and the explicit
    // addView does the attaching, so bind always receives the item's own root.
    View root = inflater.inflate(AppResources.layout.scanner_item_pdf_convert_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemPdfConvertChooseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.id.pdf_convert_item_checked_view;
      ImageView pdfConvertItemCheckedView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertItemCheckedView == null) {
        break missingId;
      }

      id = AppResources.id.pdf_convert_item_desc_view;
      TextView pdfConvertItemDescView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertItemDescView == null) {
        break missingId;
      }

      id = AppResources.id.pdf_convert_item_image_view;
      // Typed as JBUIAlphaImageView; if the child with this id is some other view type, this
      // assignment throws ClassCastException instead of reaching the null check.
      JBUIAlphaImageView pdfConvertItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertItemImageView == null) {
        break missingId;
      }

      id = AppResources.id.pdf_convert_item_title_view;
      TextView pdfConvertItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pdfConvertItemTitleView == null) {
        break missingId;
      }

      return new ScannerItemPdfConvertChooseBinding((ConstraintLayout) rootView,
          pdfConvertItemCheckedView, pdfConvertItemDescView, pdfConvertItemImageView,
          pdfConvertItemTitleView);
    }
    // If, say, the checked and description views exist but the image view is absent, id still
    // holds pdf_convert_item_image_view and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
