/*
 * Binds the views of the scanner_activity_webview layout to typed final fields: a LinearLayout
 * root with ten required children, among them a WebView. Both inflate overloads funnel into bind,
 * which finds each child by id in a fixed order. It builds the binding only if all ten children
 * are present; otherwise it throws, naming the first missing id. The fields are set once in the
 * constructor and never change afterwards.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.module.webview.widget.ScannerWebProgressBar;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

public final class ScannerActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout webviewCloseContainer;

  @NonNull
  public final JBUIAlphaImageView webviewCloseView;

  @NonNull
  public final ScannerUsualEmptyView webviewDataEmpty;

  @NonNull
  public final ScannerUsualLoadingView webviewDataLoading;

  @NonNull
  public final ScannerWebProgressBar webviewProgressBar;

  @NonNull
  public final View webviewStatusBar;

  @NonNull
  public final JBUIAlphaImageView webviewTitleBack;

  @NonNull
  public final JBUIAlphaImageView webviewTitleRefresh;

  @NonNull
  public final TextView webviewTitleView;

  @NonNull
  public final WebView webviewWebview;

  /**
   * Assigns without null checks; bind guarantees non-null arguments, and any direct caller must do
   * the same.
   */
  public ScannerActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webviewCloseContainer,
      @NonNull JBUIAlphaImageView webviewCloseView,
      @NonNull ScannerUsualEmptyView webviewDataEmpty,
      @NonNull ScannerUsualLoadingView webviewDataLoading,
      @NonNull ScannerWebProgressBar webviewProgressBar, @NonNull View webviewStatusBar,
      @NonNull JBUIAlphaImageView webviewTitleBack, @NonNull JBUIAlphaImageView webviewTitleRefresh,
      @NonNull TextView webviewTitleView, @NonNull WebView webviewWebview) {
    this.rootView = rootView;
    this.webviewCloseContainer = webviewCloseContainer;
    this.webviewCloseView = webviewCloseView;
    this.webviewDataEmpty = webviewDataEmpty;
    this.webviewDataLoading = webviewDataLoading;
    this.webviewProgressBar = webviewProgressBar;
    this.webviewStatusBar = webviewStatusBar;
    this.webviewTitleBack = webviewTitleBack;
    this.webviewTitleRefresh = webviewTitleRefresh;
    this.webviewTitleView = webviewTitleView;
    this.webviewWebview = webviewWebview;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attaching, if asked
    // for, happens next. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.scanner_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a failed lookup leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ScannerActivityWebviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block can name the child that was
    // missing.
    int id;
    missingId: {
      // Order matters only for the message. Example: if both webview_close_view and
      // webview_webview are missing, the lookup stops at webview_close_view and that name is
      // reported.
      id = AppResources.id.webview_close_container;
      LinearLayout webviewCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewCloseContainer == null) {
        break missingId;
      }

      id = AppResources.id.webview_close_view;
      JBUIAlphaImageView webviewCloseView = ViewBindings.findChildViewById(rootView, id);
      if (webviewCloseView == null) {
        break missingId;
      }

      id = AppResources.id.webview_data_empty;
      ScannerUsualEmptyView webviewDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (webviewDataEmpty == null) {
        break missingId;
      }

      id = AppResources.id.webview_data_loading;
      ScannerUsualLoadingView webviewDataLoading = ViewBindings.findChildViewById(rootView, id);
      if (webviewDataLoading == null) {
        break missingId;
      }

      id = AppResources.id.webview_progress_bar;
      ScannerWebProgressBar webviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressBar == null) {
        break missingId;
      }

      id = AppResources.id.webview_status_bar;
      View webviewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.webview_title_back;
      JBUIAlphaImageView webviewTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.webview_title_refresh;
      JBUIAlphaImageView webviewTitleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitleRefresh == null) {
        break missingId;
      }

      id = AppResources.id.webview_title_view;
      TextView webviewTitleView = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitleView == null) {
        break missingId;
      }

      id = AppResources.id.webview_webview;
      WebView webviewWebview = ViewBindings.findChildViewById(rootView, id);
      if (webviewWebview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new ScannerActivityWebviewBinding((LinearLayout) rootView, webviewCloseContainer,
          webviewCloseView, webviewDataEmpty, webviewDataLoading, webviewProgressBar,
          webviewStatusBar, webviewTitleBack, webviewTitleRefresh, webviewTitleView, webviewWebview);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
