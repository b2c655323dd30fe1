/*
 * Binds the camera preview screen, whose layout is a single FrameLayout. bind looks up no children
 * and exposes that root both as rootView and as previewContainer, so the two fields always refer
 * to the same object.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravia.scanner.AppResources;

public final class ScannerActivityCameraPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout previewContainer;

  public ScannerActivityCameraPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scannerCameraPreviewContainer) {
    this.rootView = rootView;
    this.previewContainer = scannerCameraPreviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_activity_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityCameraPreviewBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so without this check a null rootView would pass both casts and
    // produce a binding with two null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the preview container; a root that is not a FrameLayout fails this cast
    // with ClassCastException.
    FrameLayout scannerCameraPreviewContainer = (FrameLayout) rootView;

    return new ScannerActivityCameraPreviewBinding((FrameLayout) rootView,
        scannerCameraPreviewContainer);
  }
}
