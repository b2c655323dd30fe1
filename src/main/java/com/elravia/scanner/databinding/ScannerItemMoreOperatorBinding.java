/*
 * Builds the more-operator list item from its layout and gives typed access to its root, its image
 * child and its text child. inflate creates the views from the layout resource and may add the
 * root to a parent. It then hands the root to bind, which finds both children by id and builds the
 * holder. A binding is fixed when it is constructed, so it always refers to the views it was
 * created from.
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

import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;
import com.elravia.scanner.AppResources;

public final class ScannerItemMoreOperatorBinding implements ViewBinding {
  @NonNull
  public final JBUIAlphaLinearLayout rootView;

  @NonNull
  public final ImageView moreOperatorImageView;

  @NonNull
  public final TextView moreOperatorTextView;

  public ScannerItemMoreOperatorBinding(@NonNull JBUIAlphaLinearLayout rootView,
      @NonNull ImageView moreOperatorImageView, @NonNull TextView moreOperatorTextView) {
    this.rootView = rootView;
    this.moreOperatorImageView = moreOperatorImageView;
    this.moreOperatorTextView = moreOperatorTextView;
  }

  @Override
  @NonNull
  public JBUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemMoreOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemMoreOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied to the root; attachToRoot is
    // false and attaching happens below, so attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.scanner_item_more_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemMoreOperatorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.id.more_operator_image_view;
      ImageView moreOperatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreOperatorImageView == null) {
        break missingId;
      }

      id = AppResources.id.more_operator_text_view;
      TextView moreOperatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreOperatorTextView == null) {
        break missingId;
      }

      return new ScannerItemMoreOperatorBinding((JBUIAlphaLinearLayout) rootView,
          moreOperatorImageView, moreOperatorTextView);
    }
    // id holds the last id assigned before the break: if the image view is found but the text view
    // is not, the message names more_operator_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
