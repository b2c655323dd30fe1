/*
 * Holds the views of one scanner_item_body_check_history row: a round constraint-layout root with
 * two image views, a divider, a round text view and two text views. inflate builds the row and
 * hands it to bind, which checks all six children in a fixed order and stops at the first absent
 * one. A successful bind returns an object whose six fields are guaranteed non-null, so code
 * holding it can use any view without null checks.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerItemBodyCheckHistoryBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final ImageView bodyCheckDeleteImageView;

  /**
   * The divider is typed only as View, so any widget class with that id satisfies the lookup.
   */
  @NonNull
  public final View bodyCheckDividerView;

  @NonNull
  public final ImageView bodyCheckFuncImageView;

  @NonNull
  public final JBUIRoundTextView bodyCheckShowView;

  @NonNull
  public final TextView bodyCheckTimeTextView;

  @NonNull
  public final TextView bodyCheckTitleTextView;

  public ScannerItemBodyCheckHistoryBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull ImageView bodyCheckDeleteImageView, @NonNull View bodyCheckDividerView,
      @NonNull ImageView bodyCheckFuncImageView, @NonNull JBUIRoundTextView bodyCheckShowView,
      @NonNull TextView bodyCheckTimeTextView, @NonNull TextView bodyCheckTitleTextView) {
    this.rootView = rootView;
    this.bodyCheckDeleteImageView = bodyCheckDeleteImageView;
    this.bodyCheckDividerView = bodyCheckDividerView;
    this.bodyCheckFuncImageView = bodyCheckFuncImageView;
    this.bodyCheckShowView = bodyCheckShowView;
    this.bodyCheckTimeTextView = bodyCheckTimeTextView;
    this.bodyCheckTitleTextView = bodyCheckTitleTextView;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemBodyCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemBodyCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the row is returned detached, which is what list adapters
    // expect when they add the view themselves.
    View root = inflater.inflate(AppResources.layout.scanner_item_body_check_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemBodyCheckHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent. With both the
      // delete and time views missing, only bch_delete_image_view is named.
      id = AppResources.id.bch_delete_image_view;
      ImageView bodyCheckDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckDeleteImageView == null) {
        break missingId;
      }

      id = AppResources.id.bch_divider_view;
      View bodyCheckDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckDividerView == null) {
        break missingId;
      }

      id = AppResources.id.bch_func_image_view;
      ImageView bodyCheckFuncImageView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckFuncImageView == null) {
        break missingId;
      }

      id = AppResources.id.bch_show_view;
      // findChildViewById is generic, and its return type is taken from this declaration. A view
      // that carries bch_show_view but is not a JBUIRoundTextView fails with a ClassCastException
      // at this assignment, not with the missing-view message.
      JBUIRoundTextView bodyCheckShowView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckShowView == null) {
        break missingId;
      }

      id = AppResources.id.bch_time_text_view;
      TextView bodyCheckTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckTimeTextView == null) {
        break missingId;
      }

      id = AppResources.id.bch_title_text_view;
      TextView bodyCheckTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckTitleTextView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; swapping two TextView arguments would still
      // compile and would silently mix up the time and title fields.
      return new ScannerItemBodyCheckHistoryBinding((JBUIRoundConstraintLayout) rootView,
          bodyCheckDeleteImageView, bodyCheckDividerView, bodyCheckFuncImageView,
          bodyCheckShowView, bodyCheckTimeTextView, bodyCheckTitleTextView);
    }
    // getResourceName gives the package-qualified name, for example a missing title view is
    // reported through the name of bch_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
