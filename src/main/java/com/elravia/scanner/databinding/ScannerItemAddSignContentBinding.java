/*
 * Wraps a layout whose only view is its root, a ScannerStickerView, so both fields always refer to
 * the same object. inflate builds the layout and calls bind, which makes no child lookups and only
 * casts the view it is given.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravia.scanner.AppResources;
import com.elravia.scanner.module.imgedit.sticks.ScannerStickerView;

public final class ScannerItemAddSignContentBinding implements ViewBinding {
  @NonNull
  public final ScannerStickerView rootView;

  @NonNull
  public final ScannerStickerView addSignContentView;

  public ScannerItemAddSignContentBinding(@NonNull ScannerStickerView rootView,
      @NonNull ScannerStickerView addSignContentView) {
    this.rootView = rootView;
    this.addSignContentView = addSignContentView;
  }

  @Override
  @NonNull
  public ScannerStickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemAddSignContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ScannerItemAddSignContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_item_add_sign_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemAddSignContentBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ScannerStickerView addSignContentView = (ScannerStickerView) rootView;

    return new ScannerItemAddSignContentBinding((ScannerStickerView) rootView, addSignContentView);
  }
}
