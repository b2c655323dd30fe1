/*
 * Wraps the no-network layout: an image, a message text and a retry text view under a
 * RelativeLayout root. FeedbackMineActivityBinding binds the included copy, and inflate builds a
 * standalone one. bind looks up the three children in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.zalnevan.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.feedback.R;

public final class FeedbackViewNoNetworkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The image and text ids are the same ones used by the empty-data layout; lookups are scoped to
   * this binding's own root, so they find only this layout's views.
   */
  @NonNull
  public final ImageView feedbackEmptyDataImageView;

  @NonNull
  public final TextView feedbackEmptyDataRetryButton;

  @NonNull
  public final TextView feedbackEmptyDataTextView;

  public FeedbackViewNoNetworkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView feedbackEmptyDataImageView, @NonNull TextView feedbackEmptyDataRetryButton,
      @NonNull TextView feedbackEmptyDataTextView) {
    this.rootView = rootView;
    this.feedbackEmptyDataImageView = feedbackEmptyDataImageView;
    this.feedbackEmptyDataRetryButton = feedbackEmptyDataRetryButton;
    this.feedbackEmptyDataTextView = feedbackEmptyDataTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root comes back unattached; the parent is used only to build
    // its layout params.
    View root = inflater.inflate(R.layout.feedback_view_no_network, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackViewNoNetworkBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of that child when the block is left.
    int id;
    // If only the retry button is missing, the image lookup succeeds, id is then set to
    // feedback_empty_data_retry_button, and that is the name reported.
    missingId: {
      id = R.id.feedback_empty_data_image_view;
      ImageView feedbackEmptyDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmptyDataImageView == null) {
        break missingId;
      }

      id = R.id.feedback_empty_data_retry_button;
      TextView feedbackEmptyDataRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmptyDataRetryButton == null) {
        break missingId;
      }

      id = R.id.feedback_empty_data_text_view;
      TextView feedbackEmptyDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmptyDataTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new FeedbackViewNoNetworkBinding((RelativeLayout) rootView,
          feedbackEmptyDataImageView, feedbackEmptyDataRetryButton, feedbackEmptyDataTextView);
    }
    // Reached only after a break; id is the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
