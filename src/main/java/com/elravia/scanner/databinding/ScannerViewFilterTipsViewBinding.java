/*
 * Binds the filter tips layout, a LinearLayout root holding two required ImageViews and a
 * JBUIRoundTextView. The inflate overloads create the layout, optionally add it to a parent, and
 * pass the root to bind. bind resolves the three children by id in order and throws a
 * NullPointerException naming the first absent one. Otherwise it returns a binding whose fields
 * stay fixed.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerViewFilterTipsViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView arrowDmView;

  @NonNull
  public final ImageView arrowUpView;

  @NonNull
  public final JBUIRoundTextView contentView;

  public ScannerViewFilterTipsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView filterTipsArrowDmView, @NonNull ImageView filterTipsArrowUpView,
      @NonNull JBUIRoundTextView filterTipsContentView) {
    this.root = rootView;
    this.arrowDmView = filterTipsArrowDmView;
    this.arrowUpView = filterTipsArrowUpView;
    this.contentView = filterTipsContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerViewFilterTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is unattached and has no layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerViewFilterTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the LinearLayout root, not the parent, is what
    // bind receives; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.layout.scanner_view_filter_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerViewFilterTipsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here decides the error: if arrowDmView is absent, the other two are never looked
      // up and its id is reported.
      id = AppResources.id.filter_tips_arrow_dm_view;
      ImageView arrowDmView = ViewBindings.findChildViewById(rootView, id);
      if (arrowDmView == null) {
        break missingId;
      }

      id = AppResources.id.filter_tips_arrow_up_view;
      ImageView arrowUpView = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpView == null) {
        break missingId;
      }

      id = AppResources.id.filter_tips_content_view;
      JBUIRoundTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new ScannerViewFilterTipsViewBinding((LinearLayout) rootView, arrowDmView,
          arrowUpView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
