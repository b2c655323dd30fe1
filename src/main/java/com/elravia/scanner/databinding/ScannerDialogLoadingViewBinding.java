/*
 * Binds the loading dialog, exposing a description text view and a loading indicator under a
 * rounded constraint layout root. inflate inflates the layout and hands the root to bind. bind
 * requires both children and throws naming the first one it cannot find. Callers set the
 * description text through descView.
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

import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.widget.JBUILoadingView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogLoadingViewBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final JBUILoadingView progressView;

  public ScannerDialogLoadingViewBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull TextView descView, @NonNull JBUILoadingView progressView) {
    this.rootView = rootView;
    this.descView = descView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    // Returns the root held since construction.
    return rootView;
  }

  @NonNull
  public static ScannerDialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by hand after inflation, so a true flag needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogLoadingViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The description is looked up before the progress view, so if both are missing the
    // description's id is reported.
    missingId: {
      id = AppResources.id.dialog_loading_desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = AppResources.id.dialog_loading_progress_view;
      JBUILoadingView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // A root that is not a JBUIRoundConstraintLayout throws ClassCastException here.
      return new ScannerDialogLoadingViewBinding((JBUIRoundConstraintLayout) rootView, descView,
          progressView);
    }
    // The thrown message names the missing view by its full resource name, not by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
