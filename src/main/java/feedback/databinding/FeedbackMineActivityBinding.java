package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.feedback.R;

import f.wk_2;
import f.wu_2;

import wo.b_2;
import wo.g_2;

/**
 * Holds the views of feedback_mine_activity. The empty, no-network and loading parts are included
 * layouts, so each is wrapped in its own binding rather than kept as a bare view.
 */
public final class FeedbackMineActivityBinding implements b_2 {
  @wu_2
  public final LinearLayout rootView;

  @wu_2
  public final FeedbackViewDataEmptyBinding emptyState;

  @wu_2
  public final FeedbackViewNoNetworkBinding noNetwork;

  @wu_2
  public final RecyclerView recyclerView;

  @wu_2
  public final View statusHolder;

  @wu_2
  public final ImageView titleBack;

  @wu_2
  public final TextView titleView;

  @wu_2
  public final FeedbackViewLoadingBinding loadingView;

  public FeedbackMineActivityBinding(@wu_2 LinearLayout rootView,
      @wu_2 FeedbackViewDataEmptyBinding emptyState,
      @wu_2 FeedbackViewNoNetworkBinding noNetwork, @wu_2 RecyclerView recyclerView,
      @wu_2 View statusHolder, @wu_2 ImageView titleBack, @wu_2 TextView titleView,
      @wu_2 FeedbackViewLoadingBinding loadingView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
    this.statusHolder = statusHolder;
    this.titleBack = titleBack;
    this.titleView = titleView;
    this.loadingView = loadingView;
  }

  @Override
  @wu_2
  public LinearLayout w() {
    return rootView;
  }

  @wu_2
  public static FeedbackMineActivityBinding inflate(@wu_2 LayoutInflater inflater) {
    // With no parent, the root comes back unattached and nothing resolves its layout params
    // against a container.
    return inflate(inflater, null, false);
  }

  @wu_2
  public static FeedbackMineActivityBinding inflate(@wu_2 LayoutInflater inflater,
      @wk_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // It is added by hand only when asked. A null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.feedback_mine_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wu_2
  public static FeedbackMineActivityBinding bind(@wu_2 View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the id of the first missing view for the
    // message below. Reordering the lookups changes which id gets reported.
    missingId: {
      id = R.id.feedback_mine_data_empty;
      View emptyState = g_2.w(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw with one of their
      // ids instead of this one.
      FeedbackViewDataEmptyBinding binding_emptyState = FeedbackViewDataEmptyBinding.bind(emptyState);

      id = R.id.feedback_mine_no_network;
      View noNetwork = g_2.w(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      FeedbackViewNoNetworkBinding binding_noNetwork = FeedbackViewNoNetworkBinding.bind(noNetwork);

      id = R.id.feedback_mine_recycler_view;
      RecyclerView recyclerView = (RecyclerView) g_2.w(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.feedback_mine_status_holder;
      View statusHolder = g_2.w(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R.id.feedback_mine_title_back;
      ImageView titleBack = (ImageView) g_2.w(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.feedback_mine_title_view;
      TextView titleView = (TextView) g_2.w(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.feedback_mine_view_loading;
      View loadingView = g_2.w(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      FeedbackViewLoadingBinding binding_loadingView = FeedbackViewLoadingBinding.bind(loadingView);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FeedbackMineActivityBinding((LinearLayout) rootView, binding_emptyState,
          binding_noNetwork, recyclerView, statusHolder, titleBack, titleView, binding_loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
