package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.annotation.NonNull;
import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeRecentBinding implements ViewBinding {
  /**
   * Holds the view bind was given, which through inflate is the caller's container rather than a
   * view created by this layout; no cast is made, so it stays a plain View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIRoundTextView homeRecentEmptyView;

  @NonNull
  public final JBUIAlphaTextView homeRecentMoreView;

  @NonNull
  public final RecyclerView homeRecentRecyclerView;

  @NonNull
  public final TextView homeRecentTitleView;

  public HomeRecentBinding(@NonNull View rootView,
      @NonNull JBUIRoundTextView homeRecentEmptyView,
      @NonNull JBUIAlphaTextView homeRecentMoreView,
      @NonNull RecyclerView homeRecentRecyclerView, @NonNull TextView homeRecentTitleView) {
    this.rootView = rootView;
    this.homeRecentEmptyView = homeRecentEmptyView;
    this.homeRecentMoreView = homeRecentMoreView;
    this.homeRecentRecyclerView = homeRecentRecyclerView;
    this.homeRecentTitleView = homeRecentTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated content to it, so
    // no addView follows.
    inflater.inflate(R.layout.home_recent, parent);
    // Binding parent rather than the inflated result is why getRoot() later returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static HomeRecentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order. For example, if the empty view is found but
      // home_recent_more_view is not, id still holds the more-view id when the block is left, so
      // the message names that id and the found empty view is dropped.
      id = R.id.home_recent_empty_view;
      JBUIRoundTextView homeRecentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentEmptyView == null) {
        break missingId;
      }

      id = R.id.home_recent_more_view;
      JBUIAlphaTextView homeRecentMoreView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentMoreView == null) {
        break missingId;
      }

      id = R.id.home_recent_recycler_view;
      RecyclerView homeRecentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_recent_title_view;
      TextView homeRecentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentTitleView == null) {
        break missingId;
      }

      return new HomeRecentBinding(rootView, homeRecentEmptyView, homeRecentMoreView,
          homeRecentRecyclerView, homeRecentTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
