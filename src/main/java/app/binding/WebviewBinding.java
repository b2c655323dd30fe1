/*
 * Wraps a view tree holding a WebView, a progress bar, empty and loading views, and several image,
 * text and container views, exposing each as a typed final field under a linear-layout root. Use
 * starts either with inflate, which builds the tree from a fixed layout resource id and forwards
 * it to bind, or with bind called directly on an existing tree. bind resolves ten children in turn
 * and constructs the holder only when none is missing.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.webview.widget.ScannerWebProgressBar;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout closeContainer;

  @NonNull
  public final JBUIAlphaImageView closeView;

  @NonNull
  public final ScannerUsualEmptyView dataEmpty;

  @NonNull
  public final ScannerUsualLoadingView dataLoading;

  @NonNull
  public final ScannerWebProgressBar progressBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final JBUIAlphaImageView titleRefresh;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the WebView instance found in the tree. Nothing in this class creates or configures it.
   */
  @NonNull
  public final WebView webview;

  /**
   * No validation happens here. Only bind guarantees that every argument was found in the tree.
   */
  public WebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webviewCloseContainer,
      @NonNull JBUIAlphaImageView webviewCloseView,
      @NonNull ScannerUsualEmptyView webviewDataEmpty,
      @NonNull ScannerUsualLoadingView webviewDataLoading,
      @NonNull ScannerWebProgressBar webviewProgressBar, @NonNull View webviewStatusBar,
      @NonNull JBUIAlphaImageView webviewTitleBack,
      @NonNull JBUIAlphaImageView webviewTitleRefresh, @NonNull TextView webviewTitleView,
      @NonNull WebView webviewWebview) {
    this.root = rootView;
    this.closeContainer = webviewCloseContainer;
    this.closeView = webviewCloseView;
    this.dataEmpty = webviewDataEmpty;
    this.dataLoading = webviewDataLoading;
    this.progressBar = webviewProgressBar;
    this.statusBar = webviewStatusBar;
    this.titleBack = webviewTitleBack;
    this.titleRefresh = webviewTitleRefresh;
    this.titleView = webviewTitleView;
    this.webview = webviewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the parent only yields layout params. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131427515, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Ten lookups run in alphabetical order of id name. The first null breaks out with id set to
    // that lookup's id, and later lookups are skipped.
    missingId: {
      id = R.id.webview_close_container;
      LinearLayout webviewCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewCloseContainer == null) {
        break missingId;
      }

      id = R.id.webview_close_view;
      JBUIAlphaImageView webviewCloseView = ViewBindings.findChildViewById(rootView, id);
      if (webviewCloseView == null) {
        break missingId;
      }

      id = R.id.webview_data_empty;
      ScannerUsualEmptyView webviewDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (webviewDataEmpty == null) {
        break missingId;
      }

      id = R.id.webview_data_loading;
      ScannerUsualLoadingView webviewDataLoading = ViewBindings.findChildViewById(rootView, id);
      if (webviewDataLoading == null) {
        break missingId;
      }

      id = R.id.webview_progress_bar;
      // This view and the Scanner empty and loading views above are cast at assignment. A view of
      // another class under these ids throws ClassCastException.
      ScannerWebProgressBar webviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressBar == null) {
        break missingId;
      }

      id = R.id.webview_status_bar;
      View webviewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewStatusBar == null) {
        break missingId;
      }

      id = R.id.webview_title_back;
      JBUIAlphaImageView webviewTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitleBack == null) {
        break missingId;
      }

      id = R.id.webview_title_refresh;
      JBUIAlphaImageView webviewTitleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitleRefresh == null) {
        break missingId;
      }

      id = R.id.webview_title_view;
      TextView webviewTitleView = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitleView == null) {
        break missingId;
      }

      id = R.id.webview_webview;
      WebView webviewWebview = ViewBindings.findChildViewById(rootView, id);
      if (webviewWebview == null) {
        break missingId;
      }

      // Reached only after all ten views resolve. rootView must be a LinearLayout or the cast
      // throws.
      return new WebviewBinding((LinearLayout) rootView, webviewCloseContainer, webviewCloseView,
          webviewDataEmpty, webviewDataLoading, webviewProgressBar, webviewStatusBar,
          webviewTitleBack, webviewTitleRefresh, webviewTitleView, webviewWebview);
    }
    // Example: if only the WebView is missing, the nine earlier lookups pass and id is
    // webview_webview at the break, so the message ends with package:id/webview_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
