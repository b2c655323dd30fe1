/*
 * Wraps the loading layout, whose binding exposes only its RelativeLayout root because no children
 * are looked up. FeedbackMineActivityBinding binds the included copy through bind, and inflate
 * builds a standalone one.
 */
package com.zalnevan.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevan.feedback.R;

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
    // The parent supplies layout params only; attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.feedback_view_loading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackViewLoadingBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this null check is the only explicit error path; its
    // message is "rootView", not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a RelativeLayout.
    return new FeedbackViewLoadingBinding((RelativeLayout) rootView);
  }
}
