/*
 * Wraps the upgrade-check dialog layout with typed fields for its progress bar, two buttons, three
 * text views and two inner LinearLayouts. inflate builds
 * AppResources.layout.scanner_dialog_upgrade_check_tips and passes the root to bind. bind resolves
 * all eight required children before calling the constructor, so a caller gets either a fully
 * populated binding or an exception.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUIProgressView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogUpgradeCheckTipsBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout root of the red-packet dialog binding; bind
   * casts the received view to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to id update_dialog_progress_bar, whose prefix differs from the upgrade_dialog_ ids of
   * the other views; renaming it in the layout requires the same change in bind.
   */
  @NonNull
  public final JBUIProgressView progressBar;

  @NonNull
  public final JBUIRoundTextView cancelView;

  @NonNull
  public final JBUIRoundTextView confirmView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final TextView descView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressView;

  /**
   * Keeps the references without checks, so a caller that skips bind must supply non-null views.
   */
  public ScannerDialogUpgradeCheckTipsBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIProgressView progressBar, @NonNull JBUIRoundTextView cancelView,
      @NonNull JBUIRoundTextView confirmView, @NonNull TextView contentView,
      @NonNull LinearLayout controlLayout, @NonNull TextView descView,
      @NonNull LinearLayout progressLayout, @NonNull TextView progressView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.contentView = contentView;
    this.controlLayout = controlLayout;
    this.descView = descView;
    this.progressLayout = progressLayout;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogUpgradeCheckTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater build layout params while attachToRoot false keeps the returned
   * view the root; addView then attaches it. attachToParent true with a null parent makes addView
   * throw.
   */
  @NonNull
  public static ScannerDialogUpgradeCheckTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_dialog_upgrade_check_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order starting with the progress bar, so a layout missing several
   * views reports only the first of them.
   */
  @NonNull
  public static ScannerDialogUpgradeCheckTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.update_dialog_progress_bar;
      JBUIProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.upgrade_dialog_cancel_view;
      JBUIRoundTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = AppResources.id.upgrade_dialog_confirm_view;
      JBUIRoundTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = AppResources.id.upgrade_dialog_content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = AppResources.id.upgrade_dialog_control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = AppResources.id.upgrade_dialog_desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = AppResources.id.upgrade_dialog_progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = AppResources.id.upgrade_dialog_progress_view;
      TextView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given is not a LinearLayout, after all eight lookups
      // have already succeeded.
      return new ScannerDialogUpgradeCheckTipsBinding((LinearLayout) rootView, progressBar,
          cancelView, confirmView, contentView, controlLayout, descView, progressLayout,
          progressView);
    }
    // The message carries the full resource name of the id left by the break, e.g.
    // upgrade_dialog_desc_view when contentView and controlLayout were found but the desc view was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
