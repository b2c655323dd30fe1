/*
 * Binds the screen laid out by feedback_mine_activity: title bar, status holder, a recycler view
 * and three state panels for empty data, no network and loading. Each state panel is wrapped by
 * its own binding class from this package, so the screen binding exposes the panels' inner views
 * as nested bindings. Callers inflate through either overload, which hands the root to bind, or
 * bind an existing root; bind looks up children in order, binds each panel right after finding it,
 * and throws naming the first missing ID.
 */
package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.feedback.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackMineActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built by FeedbackViewDataEmptyBinding.bind on the panel view; that bind casts
   * the panel to RelativeLayout and requires its image and text views.
   */
  @NonNull
  public final FeedbackViewDataEmptyBinding emptyState;

  /**
   * Built by FeedbackViewNoNetworkBinding.bind, which additionally requires a retry view inside
   * the panel.
   */
  @NonNull
  public final FeedbackViewNoNetworkBinding noNetwork;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusHolder;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Built by FeedbackViewLoadingBinding.bind, which only casts the panel to RelativeLayout and
   * looks up no children.
   */
  @NonNull
  public final FeedbackViewLoadingBinding loadingView;

  public FeedbackMineActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FeedbackViewDataEmptyBinding emptyState,
      @NonNull FeedbackViewNoNetworkBinding noNetwork, @NonNull RecyclerView recyclerView,
      @NonNull View statusHolder, @NonNull ImageView titleBack, @NonNull TextView titleView,
      @NonNull FeedbackViewLoadingBinding loadingView) {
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
    // attachToRoot is false so the returned view is the screen root; when attachToParent is true
    // the add is done below and parent must not be null.
    View root = inflater.inflate(R.layout.feedback_mine_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackMineActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the exception, with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.feedback_mine_data_empty;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The panel's own bind runs at once, so a panel missing one of its inner views throws from
      // FeedbackViewDataEmptyBinding with that inner ID before the remaining screen lookups run.
      FeedbackViewDataEmptyBinding binding_emptyState = FeedbackViewDataEmptyBinding.bind(emptyState);

      id = R.id.feedback_mine_no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      FeedbackViewNoNetworkBinding binding_noNetwork = FeedbackViewNoNetworkBinding.bind(noNetwork);

      id = R.id.feedback_mine_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.feedback_mine_status_holder;
      View statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R.id.feedback_mine_title_back;
      ImageView titleBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.feedback_mine_title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.feedback_mine_view_loading;
      // The loading panel is found as a plain View; the cast to RelativeLayout happens inside
      // FeedbackViewLoadingBinding.bind, so a panel of another type fails there with
      // ClassCastException.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      FeedbackViewLoadingBinding binding_loadingView = FeedbackViewLoadingBinding.bind(loadingView);

      // Reached only when all seven lookups and the three panel bindings succeeded; the root cast
      // to LinearLayout can still throw for another root type.
      return new FeedbackMineActivityBinding((LinearLayout) rootView, binding_emptyState,
          binding_noNetwork, recyclerView, statusHolder, titleBack, titleView, binding_loadingView);
    }
    // Converts the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
