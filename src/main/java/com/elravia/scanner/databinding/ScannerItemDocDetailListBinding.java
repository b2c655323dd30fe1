/*
 * Wraps one scanner_item_doc_detail_list cell: a FrameLayout root with a check image, a page
 * image, a mask view and a round page-label text view. inflate creates the cell and bind resolves
 * all four children in field order, throwing with the first id it cannot find. The returned object
 * holds final references, so holding the binding and reusing the same views are the same thing.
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

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerItemDocDetailListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView docDetailListCheckView;

  @NonNull
  public final ImageView docDetailListImageView;

  /**
   * The mask is typed as a plain View, so any widget class with doc_detail_list_mask_view passes
   * the lookup.
   */
  @NonNull
  public final View docDetailListMaskView;

  /**
   * This field is typed as JBUIRoundTextView, so the view with doc_detail_list_page_view must be
   * of that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final JBUIRoundTextView docDetailListPageView;

  public ScannerItemDocDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView docDetailListCheckView, @NonNull ImageView docDetailListImageView,
      @NonNull View docDetailListMaskView, @NonNull JBUIRoundTextView docDetailListPageView) {
    this.rootView = rootView;
    this.docDetailListCheckView = docDetailListCheckView;
    this.docDetailListImageView = docDetailListImageView;
    this.docDetailListMaskView = docDetailListMaskView;
    this.docDetailListPageView = docDetailListPageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemDocDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemDocDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cell is returned detached unless attachToParent is true, and in that case parent must
    // not be null.
    View root = inflater.inflate(AppResources.layout.scanner_item_doc_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemDocDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check view is looked up first, so a layout lacking both the check and mask views
      // reports doc_detail_list_check_view.
      id = AppResources.id.doc_detail_list_check_view;
      ImageView docDetailListCheckView = ViewBindings.findChildViewById(rootView, id);
      if (docDetailListCheckView == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_list_image_view;
      ImageView docDetailListImageView = ViewBindings.findChildViewById(rootView, id);
      if (docDetailListImageView == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_list_mask_view;
      View docDetailListMaskView = ViewBindings.findChildViewById(rootView, id);
      if (docDetailListMaskView == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_list_page_view;
      JBUIRoundTextView docDetailListPageView = ViewBindings.findChildViewById(rootView, id);
      if (docDetailListPageView == null) {
        break missingId;
      }

      // The constructor takes the two ImageViews in a fixed order, check before image. Passing
      // them the other way round compiles but swaps the fields.
      return new ScannerItemDocDetailListBinding((FrameLayout) rootView, docDetailListCheckView,
          docDetailListImageView, docDetailListMaskView, docDetailListPageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
