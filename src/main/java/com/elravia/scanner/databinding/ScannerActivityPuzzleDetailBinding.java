/*
 * Binds the scanner_activity_puzzle_detail layout, whose root is itself the fragment container, so
 * bind needs no child lookup.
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

public final class ScannerActivityPuzzleDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ScannerActivityPuzzleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityPuzzleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityPuzzleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_activity_puzzle_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityPuzzleDetailBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null argument fails at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so both fields refer to one FrameLayout. A root of
    // another type throws ClassCastException here.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ScannerActivityPuzzleDetailBinding((FrameLayout) rootView, fragmentContainer);
  }
}
