/*
 * Binds the sign-take screen layout to typed fields: a ConstraintLayout root holding a camera
 * PreviewView and two ImageViews. inflate creates the tree from its layout resource and passes it
 * to bind. bind resolves the three children by ID in order and fails with a NullPointerException
 * naming the first one it can't find.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.R;

public final class ScannerActivitySignTakeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView captureView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final PreviewView previewView;

  public ScannerActivitySignTakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView captureView, @NonNull ImageView closeView,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.captureView = captureView;
    this.closeView = closeView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivitySignTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivitySignTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below. Passing parent here still lets the root take layout
    // params from it.
    View root = inflater.inflate(R.layout.scanner_activity_sign_take, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivitySignTakeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // If both the capture and close views are missing, only the capture ID is reported, because
      // its check comes first.
      id = R.id.sign_take_preview_capture;
      ImageView captureView = ViewBindings.findChildViewById(rootView, id);
      if (captureView == null) {
        break missingId;
      }

      id = R.id.sign_take_preview_close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.sign_take_preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a ConstraintLayout.
      return new ScannerActivitySignTakeBinding((ConstraintLayout) rootView, captureView,
          closeView, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
