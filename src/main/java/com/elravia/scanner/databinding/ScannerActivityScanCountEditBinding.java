/*
 * Collects the scan-count edit screen's root FrameLayout and fifteen child views, among them a
 * ScannerCounterImageView, a ConstraintLayout and several TextViews, into one object of final
 * fields. Inflation goes through the scanner_activity_scan_count_edit layout and ends in bind.
 * bind is also the entry point for a tree inflated elsewhere. It resolves the children one id at a
 * time in declaration order and builds the object only after every lookup succeeds; the first
 * missing child stops the search and is named in the thrown exception. The fields are never
 * reassigned, so a binding stays tied to the one tree it was built from.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.home.widget.ScannerCounterImageView;
import com.elravia.scanner.usual.widget.ScannerUsualCoverView;

public final class ScannerActivityScanCountEditBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to FrameLayout, so the layout's top element must be a
   * FrameLayout or a subclass of one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final JBUIAlphaTextView scanCountEditAddition;

  @NonNull
  public final JBUIRoundTextView scanCountEditConfirmButton;

  @NonNull
  public final ScannerUsualCoverView scanCountEditCoverContainer;

  @NonNull
  public final JBUIAlphaTextView scanCountEditRetryView;

  @NonNull
  public final JBUIRoundTextView scanCountEditScanningCancel;

  /**
   * Typed as ConstraintLayout, so bind fails with ClassCastException if the view carrying this id
   * is some other ViewGroup class.
   */
  @NonNull
  public final ConstraintLayout scanCountEditScanningView;

  @NonNull
  public final LinearLayout scanCountEditShowContainer;

  /**
   * Typed as ScannerCounterImageView, so its own members are reachable without a cast, and bind
   * rejects any other view class under this id.
   */
  @NonNull
  public final ScannerCounterImageView scanCountEditShowImage;

  @NonNull
  public final TextView scanCountEditShowNumber;

  @NonNull
  public final TextView scanCountEditShowProvider;

  @NonNull
  public final TextView scanCountEditShowTime;

  @NonNull
  public final TextView scanCountEditShowUnit;

  @NonNull
  public final View scanCountEditStatusBar;

  @NonNull
  public final JBUIAlphaImageView scanCountEditTitleBack;

  @NonNull
  public final TextView scanCountEditTitleView;

  /**
   * No argument is checked; any caller other than bind must supply the root and all fifteen views
   * itself.
   */
  public ScannerActivityScanCountEditBinding(@NonNull FrameLayout rootView,
      @NonNull JBUIAlphaTextView scanCountEditAddition,
      @NonNull JBUIRoundTextView scanCountEditConfirmButton,
      @NonNull ScannerUsualCoverView scanCountEditCoverContainer,
      @NonNull JBUIAlphaTextView scanCountEditRetryView,
      @NonNull JBUIRoundTextView scanCountEditScanningCancel,
      @NonNull ConstraintLayout scanCountEditScanningView,
      @NonNull LinearLayout scanCountEditShowContainer,
      @NonNull ScannerCounterImageView scanCountEditShowImage,
      @NonNull TextView scanCountEditShowNumber, @NonNull TextView scanCountEditShowProvider,
      @NonNull TextView scanCountEditShowTime, @NonNull TextView scanCountEditShowUnit,
      @NonNull View scanCountEditStatusBar,
      @NonNull JBUIAlphaImageView scanCountEditTitleBack,
      @NonNull TextView scanCountEditTitleView) {
    this.rootView = rootView;
    this.scanCountEditAddition = scanCountEditAddition;
    this.scanCountEditConfirmButton = scanCountEditConfirmButton;
    this.scanCountEditCoverContainer = scanCountEditCoverContainer;
    this.scanCountEditRetryView = scanCountEditRetryView;
    this.scanCountEditScanningCancel = scanCountEditScanningCancel;
    this.scanCountEditScanningView = scanCountEditScanningView;
    this.scanCountEditShowContainer = scanCountEditShowContainer;
    this.scanCountEditShowImage = scanCountEditShowImage;
    this.scanCountEditShowNumber = scanCountEditShowNumber;
    this.scanCountEditShowProvider = scanCountEditShowProvider;
    this.scanCountEditShowTime = scanCountEditShowTime;
    this.scanCountEditShowUnit = scanCountEditShowUnit;
    this.scanCountEditStatusBar = scanCountEditStatusBar;
    this.scanCountEditTitleBack = scanCountEditTitleBack;
    this.scanCountEditTitleView = scanCountEditTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityScanCountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached, so the root's layout parameters from the XML stay unresolved
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityScanCountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects; attaching to the parent, when asked, is done explicitly afterwards.
    View root = inflater.inflate(AppResources.layout.scanner_activity_scan_count_edit, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityScanCountEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every failing check jumps past the return to the lines after this block, carrying the id it
    // was looking for. Example: if scan_count_edit_show_time were absent, ten views would be
    // found, the eleventh check would break with id set to scan_count_edit_show_time, and the
    // message would name that id.
    missingId: {
      id = AppResources.id.scan_count_edit_addition;
      // A null result means no descendant carries the id; a descendant with the id but a different
      // class makes the assignment throw ClassCastException before the null check is reached.
      JBUIAlphaTextView scanCountEditAddition = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditAddition == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_confirm_button;
      JBUIRoundTextView scanCountEditConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditConfirmButton == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_cover_container;
      ScannerUsualCoverView scanCountEditCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditCoverContainer == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_retry_view;
      JBUIAlphaTextView scanCountEditRetryView = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditRetryView == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_scanning_cancel;
      JBUIRoundTextView scanCountEditScanningCancel = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditScanningCancel == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_scanning_view;
      ConstraintLayout scanCountEditScanningView = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditScanningView == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_show_container;
      LinearLayout scanCountEditShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditShowContainer == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_show_image;
      ScannerCounterImageView scanCountEditShowImage = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditShowImage == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_show_number;
      TextView scanCountEditShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditShowNumber == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_show_provider;
      TextView scanCountEditShowProvider = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditShowProvider == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_show_time;
      TextView scanCountEditShowTime = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditShowTime == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_show_unit;
      TextView scanCountEditShowUnit = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditShowUnit == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_status_bar;
      View scanCountEditStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_title_back;
      JBUIAlphaImageView scanCountEditTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.scan_count_edit_title_view;
      TextView scanCountEditTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scanCountEditTitleView == null) {
        break missingId;
      }

      // Reached only with all fifteen children found; the root cast happens last, after every
      // child lookup.
      return new ScannerActivityScanCountEditBinding((FrameLayout) rootView,
          scanCountEditAddition, scanCountEditConfirmButton, scanCountEditCoverContainer,
          scanCountEditRetryView, scanCountEditScanningCancel, scanCountEditScanningView,
          scanCountEditShowContainer, scanCountEditShowImage, scanCountEditShowNumber,
          scanCountEditShowProvider, scanCountEditShowTime, scanCountEditShowUnit,
          scanCountEditStatusBar, scanCountEditTitleBack, scanCountEditTitleView);
    }
    // Only the first missing id is reported, even when several are absent, because the block stops
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and thrown through both inflate overloads as well, so a layout out of step with
    // this class fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
