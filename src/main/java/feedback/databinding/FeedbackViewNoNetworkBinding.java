package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnevan.feedback.R;

import f.wk_2;
import f.wu_2;

import wo.b_2;
import wo.g_2;

/**
 * Image and text reuse the empty-data layout's ids; only the retry button has an id of its own.
 * Changing those shared ids affects both bindings.
 */
public final class FeedbackViewNoNetworkBinding implements b_2 {
  @wu_2
  public final RelativeLayout rootView;

  @wu_2
  public final ImageView imageView;

  @wu_2
  public final TextView retryButton;

  @wu_2
  public final TextView textView;

  public FeedbackViewNoNetworkBinding(@wu_2 RelativeLayout rootView,
      @wu_2 ImageView imageView, @wu_2 TextView retryButton, @wu_2 TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.retryButton = retryButton;
    this.textView = textView;
  }

  @Override
  @wu_2
  public RelativeLayout w() {
    return rootView;
  }

  @wu_2
  public static FeedbackViewNoNetworkBinding inflate(@wu_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @wu_2
  public static FeedbackViewNoNetworkBinding inflate(@wu_2 LayoutInflater inflater,
      @wk_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when attachToParent is true. A null parent in that case
    // makes addView throw.
    View root = inflater.inflate(R.layout.feedback_view_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wu_2
  public static FeedbackViewNoNetworkBinding bind(@wu_2 View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the first missing view's id for the
    // message.
    missingId: {
      id = R.id.feedback_empty_data_image_view;
      ImageView imageView = (ImageView) g_2.w(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.feedback_empty_data_retry_button;
      TextView retryButton = (TextView) g_2.w(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.feedback_empty_data_text_view;
      TextView textView = (TextView) g_2.w(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FeedbackViewNoNetworkBinding((RelativeLayout) rootView, imageView, retryButton,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
