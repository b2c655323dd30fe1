/*
 * Holds the scan-count detail screen's LinearLayout root and seven child views as final fields, so
 * screen code reaches them without repeated searches. inflate builds the tree from the
 * scanner_activity_scancount_detail layout and delegates to bind. bind finds each child by id in
 * order and constructs the object only when all seven exist; otherwise it throws with the first
 * missing id's name.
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

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.elravia.scanner.AppResources;

public final class ScannerActivityScancountDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaImageView scanCountDetailMoreView;

  @NonNull
  public final ImageView scanCountDetailShowImage;

  @NonNull
  public final View scanCountDetailStatusBar;

  @NonNull
  public final JBUIAlphaImageView scanCountDetailTitleBack;

  @NonNull
  public final TextView scanCountDetailTitleView;

  @NonNull
  public final JBUIAlphaTextView scanCountDetailToolsEdit;

  @NonNull
  public final JBUIAlphaTextView scanCountDetailToolsShare;

  /**
   * Stores the references unchecked; only bind guarantees that each one was actually found in the
   * layout.
   */
  public ScannerActivityScancountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView scanCountDetailMoreView,
      @NonNull ImageView scanCountDetailShowImage, @NonNull View scanCountDetailStatusBar,
      @NonNull JBUIAlphaImageView scanCountDetailTitleBack,
      @NonNull TextView scanCountDetailTitleView,
      @NonNull JBUIAlphaTextView scanCountDetailToolsEdit,
      @NonNull JBUIAlphaTextView scanCountDetailToolsShare) {
    this.rootView = rootView;
    this.scanCountDetailMoreView = scanCountDetailMoreView;
    this.scanCountDetailShowImage = scanCountDetailShowImage;
    this.scanCountDetailStatusBar = scanCountDetailStatusBar;
    this.scanCountDetailTitleBack = scanCountDetailTitleBack;
    this.scanCountDetailTitleView = scanCountDetailTitleView;
    this.scanCountDetailToolsEdit = scanCountDetailToolsEdit;
    this.scanCountDetailToolsShare = scanCountDetailToolsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityScancountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityScancountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the result is the layout root, which
    // bind requires; the parent then only provides layout parameters.
    View root = inflater.inflate(AppResources.layout.scanner_activity_scancount_detail, parent, false);
    // Attaching with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityScancountDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed check breaks out with id still set to the view being sought. Example: if
    // scan_count_detail_title_view is missing, the lookups for the more view, image, status bar
    // and back view succeed, the fifth breaks, and the exception names the title view's id.
    missingId: {
      id = AppResources.id.scan_count_detail_more_view;
      // Null means no descendant has this id; a view with the id but an incompatible class throws
      // ClassCastException here instead.
      JBUIAlphaImageView scanCountDetailMoreView = ViewBindings.findChildViewById(rootView, id);
      if (scanCountDetailMoreView == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_detail_show_image;
      ImageView scanCountDetailShowImage = ViewBindings.findChildViewById(rootView, id);
      if (scanCountDetailShowImage == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_detail_status_bar;
      View scanCountDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (scanCountDetailStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_detail_title_back;
      JBUIAlphaImageView scanCountDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (scanCountDetailTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_detail_title_view;
      TextView scanCountDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scanCountDetailTitleView == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_detail_tools_edit;
      JBUIAlphaTextView scanCountDetailToolsEdit = ViewBindings.findChildViewById(rootView, id);
      if (scanCountDetailToolsEdit == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_detail_tools_share;
      JBUIAlphaTextView scanCountDetailToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (scanCountDetailToolsShare == null) {
        break missingId;
      }

      // All seven children are known here; casting rootView to LinearLayout is the only check on
      // the root's class.
      return new ScannerActivityScancountDetailBinding((LinearLayout) rootView,
          scanCountDetailMoreView, scanCountDetailShowImage, scanCountDetailStatusBar,
          scanCountDetailTitleBack, scanCountDetailTitleView, scanCountDetailToolsEdit,
          scanCountDetailToolsShare);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
