/*
 * Wraps the views of the feedback_mine_activity layout, which holds a title bar, a list and three
 * included sub-layouts for the empty, no-network and loading states. inflate builds the layout and
 * passes its root to bind. bind finds each child in a fixed order and hands the three included
 * roots to the bind methods of FeedbackViewDataEmptyBinding, FeedbackViewNoNetworkBinding and
 * FeedbackViewLoadingBinding, storing their binding objects rather than the raw views. The object
 * is built only when every lookup succeeds; otherwise a NullPointerException names the first
 * missing view.
 */
package com.zalnevan.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.feedback.R;

public final class FeedbackMineActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * These three fields hold nested binding objects, so their inner views are reached through them,
   * for example feedbackMineNoNetwork.feedbackEmptyDataRetryButton.
   */
  @NonNull
  public final FeedbackViewDataEmptyBinding feedbackMineDataEmpty;

  @NonNull
  public final FeedbackViewNoNetworkBinding feedbackMineNoNetwork;

  @NonNull
  public final RecyclerView feedbackMineRecyclerView;

  @NonNull
  public final View feedbackMineStatusHolder;

  @NonNull
  public final ImageView feedbackMineTitleBack;

  @NonNull
  public final TextView feedbackMineTitleView;

  @NonNull
  public final FeedbackViewLoadingBinding feedbackMineViewLoading;

  public FeedbackMineActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FeedbackViewDataEmptyBinding feedbackMineDataEmpty,
      @NonNull FeedbackViewNoNetworkBinding feedbackMineNoNetwork,
      @NonNull RecyclerView feedbackMineRecyclerView, @NonNull View feedbackMineStatusHolder,
      @NonNull ImageView feedbackMineTitleBack, @NonNull TextView feedbackMineTitleView,
      @NonNull FeedbackViewLoadingBinding feedbackMineViewLoading) {
    this.rootView = rootView;
    this.feedbackMineDataEmpty = feedbackMineDataEmpty;
    this.feedbackMineNoNetwork = feedbackMineNoNetwork;
    this.feedbackMineRecyclerView = feedbackMineRecyclerView;
    this.feedbackMineStatusHolder = feedbackMineStatusHolder;
    this.feedbackMineTitleBack = feedbackMineTitleBack;
    this.feedbackMineTitleView = feedbackMineTitleView;
    this.feedbackMineViewLoading = feedbackMineViewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackMineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackMineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment to it is done separately on the next
    // lines, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.feedback_mine_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackMineActivityBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of that child when the block is left.
    int id;
    missingId: {
      // Lookups run in this order, and the first failure decides which id is reported.
      id = R.id.feedback_mine_data_empty;
      View feedbackMineDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMineDataEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a child missing inside the included
      // empty-state layout throws from FeedbackViewDataEmptyBinding.bind with that child's id, and
      // the outer message is never built.
      FeedbackViewDataEmptyBinding binding_feedbackMineDataEmpty = FeedbackViewDataEmptyBinding.bind(feedbackMineDataEmpty);

      id = R.id.feedback_mine_no_network;
      View feedbackMineNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMineNoNetwork == null) {
        break missingId;
      }
      // Same for the no-network layout: its own retry button, image and text must all be present
      // or its bind throws first.
      FeedbackViewNoNetworkBinding binding_feedbackMineNoNetwork = FeedbackViewNoNetworkBinding.bind(feedbackMineNoNetwork);

      id = R.id.feedback_mine_recycler_view;
      RecyclerView feedbackMineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMineRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedback_mine_status_holder;
      View feedbackMineStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMineStatusHolder == null) {
        break missingId;
      }

      id = R.id.feedback_mine_title_back;
      ImageView feedbackMineTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMineTitleBack == null) {
        break missingId;
      }

      id = R.id.feedback_mine_title_view;
      TextView feedbackMineTitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMineTitleView == null) {
        break missingId;
      }

      id = R.id.feedback_mine_view_loading;
      View feedbackMineViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMineViewLoading == null) {
        break missingId;
      }
      // FeedbackViewLoadingBinding.bind checks no children, so this step fails only if the found
      // view cannot be cast to RelativeLayout.
      FeedbackViewLoadingBinding binding_feedbackMineViewLoading = FeedbackViewLoadingBinding.bind(feedbackMineViewLoading);

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new FeedbackMineActivityBinding((LinearLayout) rootView, binding_feedbackMineDataEmpty,
          binding_feedbackMineNoNetwork, feedbackMineRecyclerView, feedbackMineStatusHolder,
          feedbackMineTitleBack, feedbackMineTitleView, binding_feedbackMineViewLoading);
    }
    // Reached only after a break, with id set to the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
