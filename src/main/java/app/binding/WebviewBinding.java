package app.binding;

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

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Typed holder for the web page screen, including the WebView, progress bar, empty and loading
 * views. It exists only after bind has found all ten children.
 */
public final class WebviewBinding implements ViewBinding {
  @annotation.NonNull
  public final LinearLayout root;

  @annotation.NonNull
  public final LinearLayout closeContainer;

  @annotation.NonNull
  public final JBUIAlphaImageView closeView;

  @annotation.NonNull
  public final ScannerUsualEmptyView dataEmpty;

  @annotation.NonNull
  public final ScannerUsualLoadingView dataLoading;

  @annotation.NonNull
  public final ScannerWebProgressBar progressBar;

  @annotation.NonNull
  public final View statusBar;

  @annotation.NonNull
  public final JBUIAlphaImageView titleBack;

  @annotation.NonNull
  public final JBUIAlphaImageView titleRefresh;

  @annotation.NonNull
  public final TextView titleView;

  @annotation.NonNull
  public final WebView webview;

  public WebviewBinding(@annotation.NonNull LinearLayout rootView,
      @annotation.NonNull LinearLayout webviewCloseContainer,
      @annotation.NonNull JBUIAlphaImageView webviewCloseView,
      @annotation.NonNull ScannerUsualEmptyView webviewDataEmpty,
      @annotation.NonNull ScannerUsualLoadingView webviewDataLoading,
      @annotation.NonNull ScannerWebProgressBar webviewProgressBar, @annotation.NonNull View webviewStatusBar,
      @annotation.NonNull JBUIAlphaImageView webviewTitleBack,
      @annotation.NonNull JBUIAlphaImageView webviewTitleRefresh, @annotation.NonNull TextView webviewTitleView,
      @annotation.NonNull WebView webviewWebview) {
    // Assigns fields without checks. Passing views from different trees here breaks the assumption
    // that they share one root.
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
  @annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @annotation.NonNull
  public static WebviewBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static WebviewBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and passes the parent only for layout params, so the root is
    // never added twice.
    View root = inflater.inflate(2131427515, parent, false);
    // A true flag with a null parent throws NullPointerException. The view is attached before bind
    // validates it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static WebviewBinding bind(@annotation.NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order. The first missing id ends the search, and later ones are not
    // checked.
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

      // The cast to LinearLayout comes last, so a wrong root type fails as ClassCastException, not
      // as a missing-id error.
      return new WebviewBinding((LinearLayout) rootView, webviewCloseContainer, webviewCloseView,
          webviewDataEmpty, webviewDataLoading, webviewProgressBar, webviewStatusBar,
          webviewTitleBack, webviewTitleRefresh, webviewTitleView, webviewWebview);
    }
    // Reports the resource name, not the raw integer, so the failing view can be found in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
