/*
 * Wraps an inflated tree rooted at a ConstraintLayout that holds a JBUILoadingView and a TextView,
 * and exposes both as final fields. Either inflate overload builds the tree and passes its root to
 * bind. bind looks the two children up by id in that order and returns a binding only when both
 * were found.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.jbui.widget.JBUILoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JBUILoadingView loadingView;

  @NonNull
  public final TextView textView;

  public LoadingFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull JBUILoadingView loadingFooterLoadingView,
      @NonNull TextView loadingFooterTextView) {
    this.rootView = rootView;
    this.loadingView = loadingFooterLoadingView;
    this.textView = loadingFooterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // This is detached inflation: the root gets no container layout params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only reads parent for layout params. Attaching happens through
    // addView below, and only when requested, which then needs parent to be non-null.
    View root = inflater.inflate(2131427615, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.loading_footer_loading_view;
      JBUILoadingView loadingFooterLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingFooterLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_footer_text_view;
      TextView loadingFooterTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingFooterTextView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LoadingFooterBinding((ConstraintLayout) rootView, loadingFooterLoadingView,
          loadingFooterTextView);
    }
    // If the loading view is absent, id still holds its value and the message names it, even when
    // the text view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
