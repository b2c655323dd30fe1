/*
 * Gives typed access to the five views of the scanner_dialog_not_support_ar layout under a
 * JBUIRoundLinearLayout root. inflate builds the tree and forwards its root to bind. bind finds
 * each view by id in a fixed order and either returns a full binding or throws, naming the first
 * id it could not find.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogNotSupportArBinding implements ViewBinding {
  /**
   * Root view; bind casts the given view to JBUIRoundLinearLayout, so any other root type fails
   * there.
   */
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  /**
   * Bound from ar_install_helper; the remaining fields come from ids starting with
   * ar_not_support_.
   */
  @NonNull
  public final JBUIRoundTextView installHelper;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final JBUIRoundTextView supportList;

  @NonNull
  public final TextView titleView;

  /**
   * Keeps the views exactly as passed; non-null is guaranteed only when they come through bind.
   */
  public ScannerDialogNotSupportArBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView arInstallHelper,
      @NonNull JBUIRoundTextView arNotSupportConfirmButton,
      @NonNull TextView arNotSupportContentView,
      @NonNull JBUIRoundTextView arNotSupportSupportList,
      @NonNull TextView arNotSupportTitleView) {
    this.rootView = rootView;
    this.installHelper = arInstallHelper;
    this.confirmButton = arNotSupportConfirmButton;
    this.contentView = arNotSupportContentView;
    this.supportList = arNotSupportSupportList;
    this.titleView = arNotSupportTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogNotSupportArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogNotSupportArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs; a
    // true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_not_support_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogNotSupportArBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first null lookup ends the block with id still set to it: a missing confirm button
      // reports ar_not_support_confirm_button, and the content, list and title lookups are
      // skipped.
      id = AppResources.id.ar_install_helper;
      JBUIRoundTextView arInstallHelper = ViewBindings.findChildViewById(rootView, id);
      if (arInstallHelper == null) {
        break missingId;
      }

      id = AppResources.id.ar_not_support_confirm_button;
      JBUIRoundTextView arNotSupportConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (arNotSupportConfirmButton == null) {
        break missingId;
      }

      id = AppResources.id.ar_not_support_content_view;
      TextView arNotSupportContentView = ViewBindings.findChildViewById(rootView, id);
      if (arNotSupportContentView == null) {
        break missingId;
      }

      id = AppResources.id.ar_not_support_support_list;
      JBUIRoundTextView arNotSupportSupportList = ViewBindings.findChildViewById(rootView, id);
      if (arNotSupportSupportList == null) {
        break missingId;
      }

      id = AppResources.id.ar_not_support_title_view;
      TextView arNotSupportTitleView = ViewBindings.findChildViewById(rootView, id);
      if (arNotSupportTitleView == null) {
        break missingId;
      }

      // ClassCastException here means rootView was not the layout's own JBUIRoundLinearLayout
      // root.
      return new ScannerDialogNotSupportArBinding((JBUIRoundLinearLayout) rootView, arInstallHelper,
          arNotSupportConfirmButton, arNotSupportContentView, arNotSupportSupportList,
          arNotSupportTitleView);
    }
    // Turns the recorded id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
