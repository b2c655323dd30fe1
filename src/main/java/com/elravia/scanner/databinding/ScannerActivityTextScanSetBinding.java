/*
 * Connects the views of the scanner_activity_text_scan_set layout to typed final fields, so
 * callers reach them without their own findViewById calls. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up nine child views by id in a fixed order and
 * builds an instance only when every one is found; otherwise it throws. The root must be a
 * LinearLayout, and each field holds the same view object that sits in the view tree, so the
 * binding is only as current as that tree.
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
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.elravia.scanner.AppResources;

public final class ScannerActivityTextScanSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final JBUIRoundConstraintLayout cwContainer;

  @NonNull
  public final ImageView cwImageView;

  @NonNull
  public final TextView cwTitleView;

  @NonNull
  public final JBUIRoundConstraintLayout pcContainer;

  @NonNull
  public final ImageView pcImageView;

  @NonNull
  public final TextView pcTitleView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the references as given without checking them; bind is the path that has already proved
   * each one non-null.
   */
  public ScannerActivityTextScanSetBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundConstraintLayout textScanCwContainer, @NonNull ImageView textScanCwImageView,
      @NonNull TextView textScanCwTitleView, @NonNull JBUIRoundConstraintLayout textScanPcContainer,
      @NonNull ImageView textScanPcImageView, @NonNull TextView textScanPcTitleView,
      @NonNull View textScanStatusBar, @NonNull JBUIAlphaImageView textScanTitleBack,
      @NonNull TextView textScanTitleView) {
    this.root = rootView;
    this.cwContainer = textScanCwContainer;
    this.cwImageView = textScanCwImageView;
    this.cwTitleView = textScanCwTitleView;
    this.pcContainer = textScanPcContainer;
    this.pcImageView = textScanPcImageView;
    this.pcTitleView = textScanPcTitleView;
    this.statusBar = textScanStatusBar;
    this.titleBack = textScanTitleBack;
    this.titleView = textScanTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerActivityTextScanSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityTextScanSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent; parent only supplies layout params here. Attaching is done by hand
    // below, and with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.scanner_activity_text_scan_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityTextScanSetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: a lookup that returns null breaks out with id still set to that view's id,
    // skips the constructor and falls through to the throw. For example, if only the cw title view
    // is missing, the first two lookups succeed, the third breaks, and the message names
    // text_scan_cw_title_view.
    missingId: {
      id = AppResources.id.text_scan_cw_container;
      // Only the root's descendants are searched, and the order of these checks decides which
      // missing id is reported when several are absent.
      JBUIRoundConstraintLayout textScanCwContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanCwContainer == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_cw_image_view;
      ImageView textScanCwImageView = ViewBindings.findChildViewById(rootView, id);
      if (textScanCwImageView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_cw_title_view;
      TextView textScanCwTitleView = ViewBindings.findChildViewById(rootView, id);
      if (textScanCwTitleView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_pc_container;
      JBUIRoundConstraintLayout textScanPcContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanPcContainer == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_pc_image_view;
      ImageView textScanPcImageView = ViewBindings.findChildViewById(rootView, id);
      if (textScanPcImageView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_pc_title_view;
      TextView textScanPcTitleView = ViewBindings.findChildViewById(rootView, id);
      if (textScanPcTitleView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_status_bar;
      View textScanStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (textScanStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_title_back;
      JBUIAlphaImageView textScanTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (textScanTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_title_view;
      TextView textScanTitleView = ViewBindings.findChildViewById(rootView, id);
      if (textScanTitleView == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed and throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ScannerActivityTextScanSetBinding((LinearLayout) rootView, textScanCwContainer,
          textScanCwImageView, textScanCwTitleView, textScanPcContainer, textScanPcImageView,
          textScanPcTitleView, textScanStatusBar, textScanTitleBack, textScanTitleView);
    }
    // Turns the numeric id into its package:type/name form so the exception text says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
