/*
 * Binds the no-network panel: an image, a text view and a retry view inside a RelativeLayout.
 * Callers inflate it or bind an existing panel, as FeedbackMineActivityBinding does for its
 * noNetwork field. bind looks up the three children in order and throws naming the first missing
 * ID.
 */
package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnevan.feedback.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackViewNoNetworkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as TextView, so bind accepts any TextView subclass carrying the retry ID.
   */
  @NonNull
  public final TextView retryButton;

  @NonNull
  public final TextView textView;

  public FeedbackViewNoNetworkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView retryButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.retryButton = retryButton;
    this.textView = textView;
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
    // attachToRoot is false so the panel root is returned; when attachToParent is true it is added
    // below and parent must not be null.
    View root = inflater.inflate(R.layout.feedback_view_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackViewNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image and text lookups use the same feedback_empty_data IDs as
      // FeedbackViewDataEmptyBinding; lookups search only beneath the root passed in, so each
      // panel resolves its own views when both are bound from their own panel views in one screen.
      id = R.id.feedback_empty_data_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.feedback_empty_data_retry_button;
      TextView retryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.feedback_empty_data_text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of another type throws ClassCastException once
      // all three lookups have succeeded.
      return new FeedbackViewNoNetworkBinding((RelativeLayout) rootView, imageView, retryButton,
          textView);
    }
    // The resource name of the first missing ID makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
