/*
 * Maps the scanner_item_choose_filter layout onto typed fields: a FrameLayout root that wraps a
 * ConstraintLayout container holding an image view and a text view. inflate produces the hierarchy
 * and bind resolves the container and both views, throwing with the first missing id.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerItemChooseFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The container is a separate ConstraintLayout under the FrameLayout root, so styling or click
   * handling applied to it does not affect the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout chooseFilterContainer;

  @NonNull
  public final ImageView chooseFilterImageView;

  @NonNull
  public final TextView chooseFilterTextView;

  public ScannerItemChooseFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout chooseFilterContainer,
      @NonNull ImageView chooseFilterImageView, @NonNull TextView chooseFilterTextView) {
    this.rootView = rootView;
    this.chooseFilterContainer = chooseFilterContainer;
    this.chooseFilterImageView = chooseFilterImageView;
    this.chooseFilterTextView = chooseFilterTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemChooseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. Attaching happens on the next lines,
    // and only on request.
    View root = inflater.inflate(AppResources.layout.scanner_item_choose_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemChooseFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is searched among the root's descendants like any other child, and it is
      // checked first, so a layout missing everything reports choose_filter_container.
      id = AppResources.id.choose_filter_container;
      ConstraintLayout chooseFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseFilterContainer == null) {
        break missingId;
      }

      id = AppResources.id.choose_filter_image_view;
      ImageView chooseFilterImageView = ViewBindings.findChildViewById(rootView, id);
      if (chooseFilterImageView == null) {
        break missingId;
      }

      id = AppResources.id.choose_filter_text_view;
      TextView chooseFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseFilterTextView == null) {
        break missingId;
      }

      // All three children were found, so the only remaining failure point is the cast of the root
      // to FrameLayout.
      return new ScannerItemChooseFilterBinding((FrameLayout) rootView, chooseFilterContainer,
          chooseFilterImageView, chooseFilterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
