/*
 * Wraps the document detail layout, whose root FrameLayout is itself the fragment container. bind
 * searches for no children, so it cannot fail on a missing child, only on a null or wrongly typed
 * root.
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

public final class ScannerActivityDocDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout fragContainer;

  public ScannerActivityDocDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout docDetailFragContainer) {
    this.root = rootView;
    this.fragContainer = docDetailFragContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerActivityDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_activity_doc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityDocDetailBinding bind(@NonNull View rootView) {
    // Gives a null root a named exception before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so root and fragContainer always refer to the same
    // object.
    FrameLayout docDetailFragContainer = (FrameLayout) rootView;

    return new ScannerActivityDocDetailBinding((FrameLayout) rootView, docDetailFragContainer);
  }
}
