/*
 * Wraps the empty-data layout, an image and a text view under a RelativeLayout root. It can be
 * inflated on its own, and FeedbackMineActivityBinding also calls bind on the included copy of
 * this layout. bind requires both children and throws on the first one it cannot find.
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

public final class FeedbackViewDataEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView feedbackEmptyDataImageView;

  @NonNull
  public final TextView feedbackEmptyDataTextView;

  public FeedbackViewDataEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView feedbackEmptyDataImageView, @NonNull TextView feedbackEmptyDataTextView) {
    this.rootView = rootView;
    this.feedbackEmptyDataImageView = feedbackEmptyDataImageView;
    this.feedbackEmptyDataTextView = feedbackEmptyDataTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackViewDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackViewDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching is done on the next lines so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.feedback_view_data_empty, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackViewDataEmptyBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of that child when the block is left.
    int id;
    missingId: {
      // The image is looked up first, so when both are missing the reported id is
      // feedback_empty_data_image_view.
      id = R.id.feedback_empty_data_image_view;
      ImageView feedbackEmptyDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmptyDataImageView == null) {
        break missingId;
      }

      id = R.id.feedback_empty_data_text_view;
      TextView feedbackEmptyDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmptyDataTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new FeedbackViewDataEmptyBinding((RelativeLayout) rootView,
          feedbackEmptyDataImageView, feedbackEmptyDataTextView);
    }
    // Reached only after a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
