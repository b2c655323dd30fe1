/*
 * Holds typed references to the views of the scanner_activity_protractor layout, so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up six child views by resource ID, casts each to its declared type, and passes them with
 * the root to the constructor. Fields are final and set once, so a binding always reflects the
 * tree it was bound to, and a new tree needs a new instance.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.module.lifemeasure.module.protractor.widget.ScannerProtractorWidget;

public final class ScannerActivityProtractorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JBUIRoundTextView protractorAngleView;

  @NonNull
  public final JBUIRoundTextView protractorChangedButton;

  @NonNull
  public final JBUIAlphaImageView protractorCloseView;

  @NonNull
  public final JBUIRoundTextView protractorLockButton;

  @NonNull
  public final PreviewView protractorPreviewView;

  @NonNull
  public final ScannerProtractorWidget protractorProtractorView;

  /**
   * Stores the references without checking them. bind is the path that guarantees every argument
   * was found; direct callers must supply non-null views themselves.
   */
  public ScannerActivityProtractorBinding(@NonNull ConstraintLayout rootView,
      @NonNull JBUIRoundTextView protractorAngleView,
      @NonNull JBUIRoundTextView protractorChangedButton,
      @NonNull JBUIAlphaImageView protractorCloseView,
      @NonNull JBUIRoundTextView protractorLockButton,
      @NonNull PreviewView protractorPreviewView,
      @NonNull ScannerProtractorWidget protractorProtractorView) {
    this.rootView = rootView;
    this.protractorAngleView = protractorAngleView;
    this.protractorChangedButton = protractorChangedButton;
    this.protractorCloseView = protractorCloseView;
    this.protractorLockButton = protractorLockButton;
    this.protractorPreviewView = protractorPreviewView;
    this.protractorProtractorView = protractorProtractorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityProtractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left to the explicit addView below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.scanner_activity_protractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityProtractorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, and a complete set returns inside it,
    // skipping the throw. Lookups run in the order listed, so when several views are absent the
    // error names the first, e.g. protractor_angle_view before protractor_close_view.
    missingId: {
      id = AppResources.id.protractor_angle_view;
      // A view found under this ID but of another class throws ClassCastException here instead of
      // reaching the missing-view error.
      JBUIRoundTextView protractorAngleView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (protractorAngleView == null) {
        break missingId;
      }

      id = AppResources.id.protractor_changed_button;
      JBUIRoundTextView protractorChangedButton = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (protractorChangedButton == null) {
        break missingId;
      }

      id = AppResources.id.protractor_close_view;
      JBUIAlphaImageView protractorCloseView = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (protractorCloseView == null) {
        break missingId;
      }

      id = AppResources.id.protractor_lock_button;
      JBUIRoundTextView protractorLockButton = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (protractorLockButton == null) {
        break missingId;
      }

      id = AppResources.id.protractor_preview_view;
      PreviewView protractorPreviewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (protractorPreviewView == null) {
        break missingId;
      }

      id = AppResources.id.protractor_protractor_view;
      ScannerProtractorWidget protractorProtractorView = (ScannerProtractorWidget) ViewBindings.findChildViewById(rootView, id);
      if (protractorProtractorView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout passes every lookup and then fails with ClassCastException.
      return new ScannerActivityProtractorBinding((ConstraintLayout) rootView, protractorAngleView,
          protractorChangedButton, protractorCloseView, protractorLockButton, protractorPreviewView,
          protractorProtractorView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    // The failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
