/*
 * Binds a layout whose root is itself the fragment container FrameLayout. bind checks only that
 * the root is non-null, then stores it in both fields; it does no child lookups by ID.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravia.scanner.R;

public final class ScannerActivityTextScanDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  public ScannerActivityTextScanDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragContainer) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityTextScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityTextScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scanner_activity_text_scan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityTextScanDetailBinding bind(@NonNull View rootView) {
    // This check is explicit because no child lookup follows that would fail on a null root. The
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragContainer and rootView end up as the same object. A root that isn't a FrameLayout throws
    // ClassCastException here.
    FrameLayout fragContainer = (FrameLayout) rootView;

    return new ScannerActivityTextScanDetailBinding((FrameLayout) rootView, fragContainer);
  }
}
