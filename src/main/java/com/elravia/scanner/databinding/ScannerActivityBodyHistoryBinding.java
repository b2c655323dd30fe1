/*
 * Binds the body-check history screen's layout, exposing the root plus a list, a status-bar view,
 * a back button and a title as typed final fields. inflate resolves the layout and hands it to
 * bind. bind looks up the four children in order and throws on the first one it cannot find, so a
 * returned binding never holds a null view.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.AppResources;

public final class ScannerActivityBodyHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bodyCheckHistoryRecyclerView;

  @NonNull
  public final View bodyCheckHistoryStatusBar;

  @NonNull
  public final JBUIAlphaImageView bodyCheckHistoryTitleBack;

  @NonNull
  public final TextView bodyCheckHistoryTitleView;

  public ScannerActivityBodyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bodyCheckHistoryRecyclerView, @NonNull View bodyCheckHistoryStatusBar,
      @NonNull JBUIAlphaImageView bodyCheckHistoryTitleBack,
      @NonNull TextView bodyCheckHistoryTitleView) {
    this.rootView = rootView;
    this.bodyCheckHistoryRecyclerView = bodyCheckHistoryRecyclerView;
    this.bodyCheckHistoryStatusBar = bodyCheckHistoryStatusBar;
    this.bodyCheckHistoryTitleBack = bodyCheckHistoryTitleBack;
    this.bodyCheckHistoryTitleView = bodyCheckHistoryTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityBodyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. The
   * inflater itself never attaches, so root stays the inflated layout rather than parent.
   */
  @NonNull
  public static ScannerActivityBodyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_activity_body_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityBodyHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is reassigned before every lookup, so on break it still holds the id that failed. For
    // example, if the first two views were found but the back button was not, the id of
    // body_check_history_title_back is reported.
    missingId: {
      id = AppResources.id.body_check_history_recycler_view;
      RecyclerView bodyCheckHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckHistoryRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.body_check_history_status_bar;
      View bodyCheckHistoryStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckHistoryStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.body_check_history_title_back;
      JBUIAlphaImageView bodyCheckHistoryTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckHistoryTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.body_check_history_title_view;
      TextView bodyCheckHistoryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckHistoryTitleView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type raises
      // ClassCastException here even though all the children were found.
      return new ScannerActivityBodyHistoryBinding((LinearLayout) rootView,
          bodyCheckHistoryRecyclerView, bodyCheckHistoryStatusBar, bodyCheckHistoryTitleBack,
          bodyCheckHistoryTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
