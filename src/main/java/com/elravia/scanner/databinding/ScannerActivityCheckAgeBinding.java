/*
 * Gives typed, direct access to every view of the R_2.layout.scanner_activity_check_age layout, so
 * callers skip repeated lookups. Both inflate overloads end in bind, which finds each required
 * child once. If any child is absent, bind fails with the missing view's name; otherwise it
 * returns a holder whose final fields never change.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.R_2;

public final class ScannerActivityCheckAgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView albumButton;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageView changeButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the views exactly as given without checking them; only bind guarantees that each one
   * was really found in the layout.
   */
  public ScannerActivityCheckAgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView albumButton, @NonNull ImageView captureButton,
      @NonNull ImageView changeButton, @NonNull PreviewView previewView,
      @NonNull View statusBar, @NonNull JBUIAlphaImageView titleBack,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.albumButton = albumButton;
    this.captureButton = captureButton;
    this.changeButton = changeButton;
    this.previewView = previewView;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityCheckAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityCheckAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so that inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies the root's layout params, and the root is attached
    // by hand below.
    View root = inflater.inflate(R_2.layout.scanner_activity_check_age, parent, false);
    // When this flag is true, parent.addView runs with no null check, so attaching requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityCheckAgeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor. Because id
    // always holds the last ID tried, after a break it names the first missing view in this fixed
    // order.
    missingId: {
      id = R_2.id.check_age_button_album;
      ImageView albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R_2.id.check_age_button_capture;
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R_2.id.check_age_button_change;
      ImageView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R_2.id.check_age_preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R_2.id.check_age_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R_2.id.check_age_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R_2.id.check_age_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ScannerActivityCheckAgeBinding((LinearLayout) rootView, albumButton,
          captureButton, changeButton, previewView, statusBar, titleBack, titleView);
    }
    // Example: album and capture are found but check_age_button_change is not, so id still equals
    // R_2.id.check_age_button_change here, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
