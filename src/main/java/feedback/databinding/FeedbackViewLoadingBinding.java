/*
 * Wraps the loading panel, a RelativeLayout whose children are not referenced, so binding needs no
 * child lookups. inflate creates the panel and passes its root to bind, and
 * FeedbackMineActivityBinding also calls bind on the panel it finds.
 */
package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalnevan.feedback.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class FeedbackViewLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FeedbackViewLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the panel root is returned; the optional add is done below and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.feedback_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackViewLoadingBinding bind(@NonNull View rootView) {
    // With no lookups, this null check and the cast below are the only validation; a null root
    // fails here with a message naming the parameter.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a RelativeLayout throws ClassCastException.
    return new FeedbackViewLoadingBinding((RelativeLayout) rootView);
  }
}
