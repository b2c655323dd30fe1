/*
 * Binds an empty-data layout made of an ImageView, a JBUIRoundTextView retry button and a
 * TextView, inflated directly into a caller-supplied parent that becomes the root. The only
 * inflate method attaches the views to that parent and then calls bind on it. bind looks up the
 * three children in a fixed order and throws on the first one missing. Otherwise it returns a
 * binding whose fields are all non-null.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerViewDataEmptyBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JBUIRoundTextView retryButton;

  @NonNull
  public final TextView textView;

  public ScannerViewDataEmptyBinding(@NonNull View rootView,
      @NonNull ImageView emptyDataImageView, @NonNull JBUIRoundTextView emptyDataRetryButton,
      @NonNull TextView emptyDataTextView) {
    this.root = rootView;
    this.imageView = emptyDataImageView;
    this.retryButton = emptyDataRetryButton;
    this.textView = emptyDataTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ScannerViewDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks for null explicitly, since the annotation on parent is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this inflate overload adds the layout's views to parent
    // immediately, before bind runs.
    inflater.inflate(AppResources.layout.scanner_view_data_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static ScannerViewDataEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, then the retry button, then the text; if the button and text
      // are both absent, only the button's id is reported.
      id = AppResources.id.empty_data_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.id.empty_data_retry_button;
      JBUIRoundTextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = AppResources.id.empty_data_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root stays an uncast View, so the binding accepts any container that holds these ids.
      return new ScannerViewDataEmptyBinding(rootView, imageView, retryButton, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
