/*
 * Binds an inflated list-item layout to typed references for its six required child views, held in
 * public final fields beside the root. Callers either use inflate, which inflates the layout and
 * passes the root to bind, or call bind directly on a view they already have. bind resolves every
 * child before the constructor runs, so a built instance holds no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class BatchItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to this type, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImageView;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class with this id, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView funcImageView;

  @NonNull
  public final JBUIRoundTextView showView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  public BatchItemBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull ImageView deleteImageView, @NonNull View dividerView,
      @NonNull ImageView funcImageView, @NonNull JBUIRoundTextView showView,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.dividerView = dividerView;
    this.funcImageView = funcImageView;
    this.showView = showView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the root instance stored at construction; calling it again does not inflate anything.
   */
  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static BatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; false keeps
    // it unattached, and the check below attaches it only on request.
    View root = inflater.inflate(2131427569, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bch_delete_image_view;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.bch_divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.bch_func_image_view;
      ImageView funcImageView = ViewBindings.findChildViewById(rootView, id);
      if (funcImageView == null) {
        break missingId;
      }

      id = R.id.bch_show_view;
      JBUIRoundTextView showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      id = R.id.bch_time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.bch_title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new BatchItemBinding((JBUIRoundConstraintLayout) rootView, deleteImageView, dividerView,
          funcImageView, showView, timeTextView, titleTextView);
    }
    // id still holds the first id whose lookup failed; if the divider and the title are both
    // absent, the message names only the divider, since it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
