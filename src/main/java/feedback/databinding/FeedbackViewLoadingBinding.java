package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalnevan.feedback.R;

import f.wk_2;
import f.wu_2;

import java.util.Objects;

import wo.b_2;

/**
 * The loading layout exposes no child views, so binding only checks and casts the root.
 */
public final class FeedbackViewLoadingBinding implements b_2 {
  @wu_2
  public final RelativeLayout rootView;

  public FeedbackViewLoadingBinding(@wu_2 RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @wu_2
  public RelativeLayout w() {
    return rootView;
  }

  @wu_2
  public static FeedbackViewLoadingBinding inflate(@wu_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @wu_2
  public static FeedbackViewLoadingBinding inflate(@wu_2 LayoutInflater inflater,
      @wk_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wu_2
  public static FeedbackViewLoadingBinding bind(@wu_2 View rootView) {
    // Without this check a null root would pass the cast and be stored.
    Objects.requireNonNull(rootView, "rootView");
    return new FeedbackViewLoadingBinding((RelativeLayout) rootView);
  }
}
