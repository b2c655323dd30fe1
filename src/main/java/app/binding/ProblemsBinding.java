/*
 * Binds a screen layout rooted at a LinearLayout to eight descendant views, including a
 * NestedScrollView and the project's empty and loading widgets. inflate creates the tree and
 * passes it to bind; bind alone decides whether a binding can exist, returning one only when every
 * ID resolves and throwing otherwise. The class only locates views; it sets no text and changes no
 * visibility.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

public final class ProblemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ScannerUsualEmptyView emptyView;

  @NonNull
  public final JBUIAlphaTextView exportLogger;

  @NonNull
  public final ScannerUsualLoadingView loadingView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * bind passes arguments in this order; the two TextView parameters, content text and title, sit
   * apart in the list, and swapping them would compile without error.
   */
  public ProblemsBinding(@NonNull LinearLayout rootView, @NonNull TextView problemsContentText,
      @NonNull NestedScrollView problemsContentView,
      @NonNull ScannerUsualEmptyView problemsEmptyView,
      @NonNull JBUIAlphaTextView problemsExportLogger,
      @NonNull ScannerUsualLoadingView problemsLoadingView, @NonNull View problemsStatusBar,
      @NonNull JBUIAlphaImageView problemsTitleBack, @NonNull TextView problemsTitleView) {
    this.rootView = rootView;
    this.contentText = problemsContentText;
    this.contentView = problemsContentView;
    this.emptyView = problemsEmptyView;
    this.exportLogger = problemsExportLogger;
    this.loadingView = problemsLoadingView;
    this.statusBar = problemsStatusBar;
    this.titleBack = problemsTitleBack;
    this.titleView = problemsTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root, which bind
    // requires; attachment happens afterwards via addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(2131427491, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProblemsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, carrying the last ID assigned; e.g. a layout
    // lacking only problems_status_bar passes five lookups and the error names that ID.
    missingId: {
      id = R.id.problems_content_text;
      TextView problemsContentText = ViewBindings.findChildViewById(rootView, id);
      if (problemsContentText == null) {
        break missingId;
      }

      id = R.id.problems_content_view;
      NestedScrollView problemsContentView = ViewBindings.findChildViewById(rootView, id);
      if (problemsContentView == null) {
        break missingId;
      }

      id = R.id.problems_empty_view;
      ScannerUsualEmptyView problemsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (problemsEmptyView == null) {
        break missingId;
      }

      id = R.id.problems_export_logger;
      JBUIAlphaTextView problemsExportLogger = ViewBindings.findChildViewById(rootView, id);
      if (problemsExportLogger == null) {
        break missingId;
      }

      id = R.id.problems_loading_view;
      ScannerUsualLoadingView problemsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (problemsLoadingView == null) {
        break missingId;
      }

      id = R.id.problems_status_bar;
      View problemsStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (problemsStatusBar == null) {
        break missingId;
      }

      id = R.id.problems_title_back;
      JBUIAlphaImageView problemsTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (problemsTitleBack == null) {
        break missingId;
      }

      id = R.id.problems_title_view;
      TextView problemsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (problemsTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ProblemsBinding((LinearLayout) rootView, problemsContentText, problemsContentView,
          problemsEmptyView, problemsExportLogger, problemsLoadingView, problemsStatusBar,
          problemsTitleBack, problemsTitleView);
    }
    // The message carries the full resource name of the missing ID, so it identifies the view
    // without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
