/*
 * Binds the scan-correction tag item, a FrameLayout root around one JBUIRoundTextView; inflate
 * builds the layout and bind finds the tag view by id and wraps it with the root.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerItemScanCorrectTagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final JBUIRoundTextView correctTagView;

  public ScannerItemScanCorrectTagBinding(@NonNull FrameLayout rootView,
      @NonNull JBUIRoundTextView paperCorrectTagTextView) {
    this.rootView = rootView;
    // The parameter paperCorrectTagTextView is stored as correctTagView.
    this.correctTagView = paperCorrectTagTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemScanCorrectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemScanCorrectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; attaching is done separately, so
    // bind gets the item root rather than the parent.
    View root = inflater.inflate(AppResources.layout.scanner_item_scan_correct_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemScanCorrectTagBinding bind(@NonNull View rootView) {
    int id = AppResources.id.paper_correct_tag_text_view;
    // If the child with this id is not a JBUIRoundTextView, this assignment fails with
    // ClassCastException instead of producing the missing-view message below.
    JBUIRoundTextView paperCorrectTagTextView = ViewBindings.findChildViewById(rootView, id);
    if (paperCorrectTagTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ScannerItemScanCorrectTagBinding((FrameLayout) rootView, paperCorrectTagTextView);
  }
}
