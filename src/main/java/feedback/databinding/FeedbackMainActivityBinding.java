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
 * Views of feedback_main_activity. Unlike the mine screen, this one has no empty, no-network or
 * loading state.
 */
public final class FeedbackMainActivityBinding implements b_2 {
  @wu_2
  public final LinearLayout rootView;

  @wu_2
  public final TextView mineView;

  @wu_2
  public final RecyclerView recyclerView;

  @wu_2
  public final View statusHolder;

  @wu_2
  public final ImageView titleBack;

  @wu_2
  public final TextView titleView;

  public FeedbackMainActivityBinding(@wu_2 LinearLayout rootView, @wu_2 TextView mineView,
      @wu_2 RecyclerView recyclerView, @wu_2 View statusHolder, @wu_2 ImageView titleBack,
      @wu_2 TextView titleView) {
    this.rootView = rootView;
    this.mineView = mineView;
    this.recyclerView = recyclerView;
    this.statusHolder = statusHolder;
    this.titleBack = titleBack;
    this.titleView = titleView;
  }

  @Override
  @wu_2
  public LinearLayout w() {
    return rootView;
  }

  @wu_2
  public static FeedbackMainActivityBinding inflate(@wu_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @wu_2
  public static FeedbackMainActivityBinding inflate(@wu_2 LayoutInflater inflater,
      @wk_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. It is added only on request, and
    // a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.feedback_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wu_2
  public static FeedbackMainActivityBinding bind(@wu_2 View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view for the
    // exception below.
    missingId: {
      id = R.id.feedback_main_mine_view;
      TextView mineView = (TextView) g_2.w(rootView, id);
      if (mineView == null) {
        break missingId;
      }

      id = R.id.feedback_main_recycler_view;
      RecyclerView recyclerView = (RecyclerView) g_2.w(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.feedback_main_status_holder;
      View statusHolder = g_2.w(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R.id.feedback_main_title_back;
      ImageView titleBack = (ImageView) g_2.w(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.feedback_main_title_view;
      TextView titleView = (TextView) g_2.w(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FeedbackMainActivityBinding((LinearLayout) rootView, mineView, recyclerView,
          statusHolder, titleBack, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
