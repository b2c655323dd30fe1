/*
 * Binds the main feedback screen: a title bar with a back image and title text, a status holder
 * view, mineView and a recycler view. Callers inflate the screen layout through one of the two
 * inflate overloads, which pass the inflated root to bind, or bind an existing root directly. bind
 * checks the five children in a fixed order and throws, naming the ID, on the first one missing;
 * otherwise it returns a binding whose root is the LinearLayout it was given.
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

public final class FeedbackMainActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mineView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a plain View: bind looks it up without a cast, so any view type with this ID is
   * accepted.
   */
  @NonNull
  public final View statusHolder;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleView;

  public FeedbackMainActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView mineView,
      @NonNull RecyclerView recyclerView, @NonNull View statusHolder, @NonNull ImageView titleBack,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.mineView = mineView;
    this.recyclerView = recyclerView;
    this.statusHolder = statusHolder;
    this.titleBack = titleBack;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the screen root itself; attaching, when asked, is
    // done separately below, and then parent must not be null.
    View root = inflater.inflate(R.layout.feedback_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackMainActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out here and skips the return, ending at the exception; for
    // example, a missing back image leaves id at feedback_main_title_back.
    missingId: {
      id = R.id.feedback_main_mine_view;
      TextView mineView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineView == null) {
        break missingId;
      }

      id = R.id.feedback_main_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.feedback_main_status_holder;
      View statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R.id.feedback_main_title_back;
      ImageView titleBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.feedback_main_title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException even
      // after all lookups succeed.
      return new FeedbackMainActivityBinding((LinearLayout) rootView, mineView, recyclerView,
          statusHolder, titleBack, titleView);
    }
    // The resource name makes the message readable instead of showing a numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
