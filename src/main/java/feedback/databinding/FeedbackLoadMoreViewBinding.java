package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnevan.feedback.R;

import f.wu_2;

import java.util.Objects;

import wo.b_2;
import wo.g_2;

/**
 * As in FeedbackEditViewBinding, the root is the parent passed to inflate, not a view of the
 * layout.
 */
public final class FeedbackLoadMoreViewBinding implements b_2 {
  @wu_2
  public final View rootView;

  @wu_2
  public final TextView textView;

  public FeedbackLoadMoreViewBinding(@wu_2 View rootView, @wu_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @wu_2
  public View w() {
    return rootView;
  }

  @wu_2
  public static FeedbackLoadMoreViewBinding inflate(@wu_2 LayoutInflater inflater,
      @wu_2 ViewGroup parent) {
    // The layout is attached to parent and bound from it, so parent cannot be null. A null parent
    // fails here with "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feedback_load_more_view_layout, parent);
    return bind(parent);
  }

  @wu_2
  public static FeedbackLoadMoreViewBinding bind(@wu_2 View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_load_more_text_view;
      TextView textView = (TextView) g_2.w(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view type may serve as root.
      return new FeedbackLoadMoreViewBinding(rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
