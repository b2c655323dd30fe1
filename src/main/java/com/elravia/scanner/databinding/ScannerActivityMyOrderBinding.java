/*
 * Binds layout scanner_activity_my_order, exposing a RecyclerView, an empty view, a loading view,
 * a status bar view, a back button and a title as final fields. inflate builds the tree and
 * delegates to bind. bind finds each id in a fixed order and throws, naming the first missing one.
 * All six children are required even though the binding does not manage which of them is visible.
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
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

public final class ScannerActivityMyOrderBinding implements ViewBinding {
  /**
   * The tree's root, which must be a LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A RecyclerView instance only. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView myOrderContentView;

  @NonNull
  public final ScannerUsualEmptyView myOrderEmptyView;

  @NonNull
  public final ScannerUsualLoadingView myOrderLoadingView;

  @NonNull
  public final View myOrderStatusBar;

  @NonNull
  public final JBUIAlphaImageView myOrderTitleBack;

  @NonNull
  public final TextView myOrderTitleView;

  public ScannerActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myOrderContentView, @NonNull ScannerUsualEmptyView myOrderEmptyView,
      @NonNull ScannerUsualLoadingView myOrderLoadingView, @NonNull View myOrderStatusBar,
      @NonNull JBUIAlphaImageView myOrderTitleBack, @NonNull TextView myOrderTitleView) {
    // Plain field assignment. Nothing here validates the arguments, so direct callers must pass
    // non-null views.
    this.rootView = rootView;
    this.myOrderContentView = myOrderContentView;
    this.myOrderEmptyView = myOrderEmptyView;
    this.myOrderLoadingView = myOrderLoadingView;
    this.myOrderStatusBar = myOrderStatusBar;
    this.myOrderTitleBack = myOrderTitleBack;
    this.myOrderTitleView = myOrderTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout params derived from the parent while still
    // returning the layout root needed by bind.
    View root = inflater.inflate(AppResources.layout.scanner_activity_my_order, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityMyOrderBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error after a break names the right view.
    int id;
    // Every null lookup breaks to the code after this block. Only a complete set of six views
    // reaches the return.
    missingId: {
      // Checks run in this order. If both my_order_empty_view and my_order_title_view are missing,
      // the message names my_order_empty_view.
      id = AppResources.id.my_order_content_view;
      RecyclerView myOrderContentView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderContentView == null) {
        break missingId;
      }

      id = AppResources.id.my_order_empty_view;
      ScannerUsualEmptyView myOrderEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderEmptyView == null) {
        break missingId;
      }

      id = AppResources.id.my_order_loading_view;
      ScannerUsualLoadingView myOrderLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderLoadingView == null) {
        break missingId;
      }

      id = AppResources.id.my_order_status_bar;
      View myOrderStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (myOrderStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.my_order_title_back;
      JBUIAlphaImageView myOrderTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (myOrderTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.my_order_title_view;
      TextView myOrderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderTitleView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Argument order must match the constructor's
      // parameters.
      return new ScannerActivityMyOrderBinding((LinearLayout) rootView, myOrderContentView,
          myOrderEmptyView, myOrderLoadingView, myOrderStatusBar, myOrderTitleBack,
          myOrderTitleView);
    }
    // Builds a readable resource name from the numeric id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
