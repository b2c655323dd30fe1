/*
 * Binds the sign-crop screen layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind then looks up each required child by ID and passes them all to the
 * constructor. Every field is set once in the constructor and never reassigned, so a binding stays
 * tied to the one view tree it was made from. If the layout lacks any of the eight children, bind
 * fails right away with a NullPointerException naming the missing ID, rather than failing later at
 * first use.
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

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.signmgr.widget.ScannerSignCropperView;

public final class ScannerActivitySignCropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final ScannerSignCropperView cropView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView toolSelectAll;

  @NonNull
  public final JBUIAlphaTextView toolTurnLeft;

  @NonNull
  public final JBUIAlphaTextView toolTurnRight;

  public ScannerActivitySignCropBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView confirmButton, @NonNull ScannerSignCropperView cropView,
      @NonNull View statusBar, @NonNull JBUIAlphaImageView titleBack,
      @NonNull TextView titleView, @NonNull JBUIAlphaTextView toolSelectAll,
      @NonNull JBUIAlphaTextView toolTurnLeft, @NonNull JBUIAlphaTextView toolTurnRight) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cropView = cropView;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleView = titleView;
    this.toolSelectAll = toolSelectAll;
    this.toolTurnLeft = toolTurnLeft;
    this.toolTurnRight = toolTurnRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivitySignCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivitySignCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the flag below decides attachment rather than the
    // inflater. Parent is still passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.scanner_activity_sign_crop, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivitySignCropBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the ID
    // that failed. The lookup order decides which ID is reported if several views are missing.
    missingId: {
      id = R.id.sign_crop_confirm_button;
      JBUIRoundTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.sign_crop_crop_view;
      ScannerSignCropperView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.sign_crop_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sign_crop_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.sign_crop_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.sign_crop_tool_select_all;
      JBUIAlphaTextView toolSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (toolSelectAll == null) {
        break missingId;
      }

      id = R.id.sign_crop_tool_turn_left;
      JBUIAlphaTextView toolTurnLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolTurnLeft == null) {
        break missingId;
      }

      id = R.id.sign_crop_tool_turn_right;
      JBUIAlphaTextView toolTurnRight = ViewBindings.findChildViewById(rootView, id);
      if (toolTurnRight == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root view isn't a LinearLayout.
      return new ScannerActivitySignCropBinding((LinearLayout) rootView, confirmButton, cropView,
          statusBar, titleBack, titleView, toolSelectAll, toolTurnLeft, toolTurnRight);
    }
    // Reached only through a break; it turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
