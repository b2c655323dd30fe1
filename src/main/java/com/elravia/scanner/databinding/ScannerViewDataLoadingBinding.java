/*
 * Binds a loading layout with a JBUILoadingView and a TextView, added straight into a required
 * parent that doubles as the root. inflate attaches the views and binds the parent. bind resolves
 * the progress view and then the text, throwing with the resource name of the first missing one.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.widget.JBUILoadingView;
import com.elravia.scanner.AppResources;

public final class ScannerViewDataLoadingBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final JBUILoadingView progressBar;

  @NonNull
  public final TextView textView;

  public ScannerViewDataLoadingBinding(@NonNull View rootView,
      @NonNull JBUILoadingView loadingDataProgressBar, @NonNull TextView loadingDataTextView) {
    this.root = rootView;
    this.progressBar = loadingDataProgressBar;
    this.textView = loadingDataTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ScannerViewDataLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time, which the @NonNull annotation alone does not do.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go into parent immediately, so calling inflate twice on one parent adds a second
    // set of views.
    inflater.inflate(AppResources.layout.scanner_view_data_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ScannerViewDataLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id still holds the progress view's id, so the error names it even
      // when the text view is missing too.
      id = AppResources.id.loading_data_progress_bar;
      JBUILoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.loading_data_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ScannerViewDataLoadingBinding(rootView, progressBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
