/*
 * Wraps the scanner_activity_recognized_detail layout, exposing as typed fields a title row, an
 * image, and a panel with cover, loading, error and success views. inflate creates the tree and
 * passes its root to bind. bind resolves fifteen children by ID in a fixed order, then either
 * builds the binding or throws naming the first ID not found. The constructor takes
 * recognizedDetl-prefixed parameters and stores them under shorter field names, while the layout
 * IDs keep the recognized_detl_pannel spelling. Renaming either side means updating the mapping in
 * both the constructor and bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.usual.widget.ScannerUsualCoverView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

public final class ScannerActivityRecognizedDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JBUIAlphaImageView moreView;

  @NonNull
  public final ImageView panelArrow;

  @NonNull
  public final ScannerUsualCoverView panelCover;

  @NonNull
  public final LinearLayout panelError;

  @NonNull
  public final JBUIRoundTextView panelErrorButton;

  @NonNull
  public final TextView panelErrorText;

  @NonNull
  public final ScannerUsualLoadingView panelLoading;

  @NonNull
  public final NestedScrollView panelSuccess;

  @NonNull
  public final TextView panelSuccessDetail;

  @NonNull
  public final TextView panelSuccessText;

  /**
   * bind casts the view under recognized_detl_pannel_view to JBUIRoundLinearLayout, so changing
   * that widget's class in the layout requires changing this field type as well.
   */
  @NonNull
  public final JBUIRoundLinearLayout panelView;

  /**
   * Plain View, so no cast is applied and any view class under recognized_detl_status_bar is
   * accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter order is the contract with bind's final call: fifteen views follow the root in
   * the same order as the fields. Each prefixed parameter is assigned to its unprefixed field,
   * e.g. recognizedDetlPannelErrorButton to panelErrorButton, and no value is checked here.
   */
  public ScannerActivityRecognizedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recognizedDetlImageView,
      @NonNull JBUIAlphaImageView recognizedDetlMoreView,
      @NonNull ImageView recognizedDetlPannelArrow,
      @NonNull ScannerUsualCoverView recognizedDetlPannelCover,
      @NonNull LinearLayout recognizedDetlPannelError,
      @NonNull JBUIRoundTextView recognizedDetlPannelErrorButton,
      @NonNull TextView recognizedDetlPannelErrorText,
      @NonNull ScannerUsualLoadingView recognizedDetlPannelLoading,
      @NonNull NestedScrollView recognizedDetlPannelSuccess,
      @NonNull TextView recognizedDetlPannelSuccessDetail,
      @NonNull TextView recognizedDetlPannelSuccessText,
      @NonNull JBUIRoundLinearLayout recognizedDetlPannelView, @NonNull View recognizedDetlStatusBar,
      @NonNull JBUIAlphaImageView recognizedDetlTitleBack, @NonNull TextView recognizedDetlTitleView) {
    this.rootView = rootView;
    this.imageView = recognizedDetlImageView;
    this.moreView = recognizedDetlMoreView;
    this.panelArrow = recognizedDetlPannelArrow;
    this.panelCover = recognizedDetlPannelCover;
    this.panelError = recognizedDetlPannelError;
    this.panelErrorButton = recognizedDetlPannelErrorButton;
    this.panelErrorText = recognizedDetlPannelErrorText;
    this.panelLoading = recognizedDetlPannelLoading;
    this.panelSuccess = recognizedDetlPannelSuccess;
    this.panelSuccessDetail = recognizedDetlPannelSuccessDetail;
    this.panelSuccessText = recognizedDetlPannelSuccessText;
    this.panelView = recognizedDetlPannelView;
    this.statusBar = recognizedDetlStatusBar;
    this.titleBack = recognizedDetlTitleBack;
    this.titleView = recognizedDetlTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityRecognizedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityRecognizedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. attachToParent true then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_activity_recognized_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityRecognizedDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Every null lookup breaks out of this labeled block, leaving id set to the ID that failed. A
    // full set of views returns from inside, so the code after the block runs only on failure.
    // Because lookups run top to bottom, recognized_detl_image_view is reported before any later
    // absent ID.
    missingId: {
      id = AppResources.id.recognized_detl_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_more_view;
      JBUIAlphaImageView moreView = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_pannel_arrow;
      ImageView panelArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panelArrow == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_pannel_cover;
      // Custom view classes are cast like platform ones. A view under this ID of another class
      // throws ClassCastException, not the missing-view error.
      ScannerUsualCoverView panelCover = (ScannerUsualCoverView) ViewBindings.findChildViewById(rootView, id);
      if (panelCover == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_pannel_error;
      LinearLayout panelError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelError == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_pannel_error_button;
      JBUIRoundTextView panelErrorButton = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (panelErrorButton == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_pannel_error_text;
      TextView panelErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelErrorText == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_pannel_loading;
      ScannerUsualLoadingView panelLoading = (ScannerUsualLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (panelLoading == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_pannel_success;
      // The success panel must be a NestedScrollView; a different scroll container under this ID
      // fails on this cast.
      NestedScrollView panelSuccess = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelSuccess == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_pannel_success_detail;
      TextView panelSuccessDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelSuccessDetail == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_pannel_success_text;
      TextView panelSuccessText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelSuccessText == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_pannel_view;
      JBUIRoundLinearLayout panelView = (JBUIRoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_title_back;
      JBUIAlphaImageView titleBack = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = AppResources.id.recognized_detl_title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen lookups, so a root of the wrong
      // type still fails, but only at this point.
      return new ScannerActivityRecognizedDetailBinding((LinearLayout) rootView, imageView, moreView,
          panelArrow, panelCover, panelError, panelErrorButton, panelErrorText, panelLoading,
          panelSuccess, panelSuccessDetail, panelSuccessText, panelView, statusBar, titleBack,
          titleView);
    }
    // The integer ID is expanded to its full resource name. If recognized_detl_title_view were
    // absent, for example, the message would end with that entry's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
