/*
 * Wraps one item view of the feedback_upload_image_item layout: a close icon, an image and a
 * ProgressLoadingView inside a FrameLayout root. inflate builds the item and passes the root to
 * bind, which looks up the three children in order and constructs the object only when all are
 * present. A missing child ends the lookup and throws a NullPointerException naming it.
 */
package com.zalnevan.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.feedback.R;
import com.zalnevan.feedback.widget.ProgressLoadingView;

public final class FeedbackUploadImageItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView feedbackUploadImageClose;

  @NonNull
  public final ImageView feedbackUploadImageImage;

  /**
   * Declared with the ProgressLoadingView type, so the view found under this id must be of that
   * type.
   */
  @NonNull
  public final ProgressLoadingView feedbackUploadImageProgress;

  public FeedbackUploadImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView feedbackUploadImageClose, @NonNull ImageView feedbackUploadImageImage,
      @NonNull ProgressLoadingView feedbackUploadImageProgress) {
    this.rootView = rootView;
    this.feedbackUploadImageClose = feedbackUploadImageClose;
    this.feedbackUploadImageImage = feedbackUploadImageImage;
    this.feedbackUploadImageProgress = feedbackUploadImageProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackUploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackUploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, often a list container, supplies layout params for the root; with attachToParent
    // false the caller or container is left to add the view.
    View root = inflater.inflate(R.layout.feedback_upload_image_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackUploadImageItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of that child when the block is left.
    int id;
    // Order matters only for reporting: if both close and image are missing, the message names
    // feedback_upload_image_close because it is checked first.
    missingId: {
      id = R.id.feedback_upload_image_close;
      ImageView feedbackUploadImageClose = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUploadImageClose == null) {
        break missingId;
      }

      id = R.id.feedback_upload_image_image;
      ImageView feedbackUploadImageImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUploadImageImage == null) {
        break missingId;
      }

      id = R.id.feedback_upload_image_progress;
      // The result is assigned to a ProgressLoadingView variable, so a view of a different class
      // under this id fails with ClassCastException, not the missing-view error.
      ProgressLoadingView feedbackUploadImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUploadImageProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws.
      return new FeedbackUploadImageItemBinding((FrameLayout) rootView, feedbackUploadImageClose,
          feedbackUploadImageImage, feedbackUploadImageProgress);
    }
    // The id left from the failed step is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
