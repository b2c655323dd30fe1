/*
 * Gives typed access to the five children of the text-scan list item: the check, image, mask, page
 * and record views over a FrameLayout root. inflate creates the layout and delegates to bind. bind
 * resolves each child by id in that order and throws on the first one missing, so a returned
 * binding never holds a null field.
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

public final class ScannerItemTextScanListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so the layout may use any view class under text_scan_list_mask_view.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final JBUIRoundTextView pageView;

  /**
   * Filled from the id text_scan_list_recod_view. The field name and the id name differ, so search
   * the layout by the id.
   */
  @NonNull
  public final JBUIRoundTextView recordView;

  public ScannerItemTextScanListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView textScanListCheckView, @NonNull ImageView textScanListImageView,
      @NonNull View textScanListMaskView, @NonNull JBUIRoundTextView textScanListPageView,
      @NonNull JBUIRoundTextView textScanListRecodView) {
    this.rootView = rootView;
    this.checkView = textScanListCheckView;
    this.imageView = textScanListImageView;
    this.maskView = textScanListMaskView;
    this.pageView = textScanListPageView;
    this.recordView = textScanListRecodView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemTextScanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, and the root is added by hand when attachToParent is
   * true.
   */
  @NonNull
  public static ScannerItemTextScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_item_text_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemTextScanListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so after a break id names the child that was not found.
    missingId: {
      id = AppResources.id.text_scan_list_check_view;
      ImageView textScanListCheckView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListCheckView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_list_image_view;
      ImageView textScanListImageView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListImageView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_list_mask_view;
      View textScanListMaskView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListMaskView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_list_page_view;
      JBUIRoundTextView textScanListPageView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListPageView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_list_recod_view;
      JBUIRoundTextView textScanListRecodView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListRecodView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a FrameLayout.
      return new ScannerItemTextScanListBinding((FrameLayout) rootView, textScanListCheckView,
          textScanListImageView, textScanListMaskView, textScanListPageView, textScanListRecodView);
    }
    // For example, if only the page view is missing, bind stops at text_scan_list_page_view, the
    // record view is never looked up, and that page id's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
