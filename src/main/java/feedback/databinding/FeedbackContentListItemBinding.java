/*
 * Holds typed references to the views of one feedback list row, found once so callers need no
 * repeated lookups. Callers get an instance through either inflate overload, which inflates the
 * row layout and hands its root to bind, or they call bind directly on a row view inflated
 * elsewhere. bind resolves the eleven child views in a fixed order and either returns a binding
 * holding all of them or throws on the first one it cannot find. The instance keeps no state
 * beyond these final references.
 */
package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.feedback.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackContentListItemBinding implements ViewBinding {
  /**
   * The row's outermost view, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so a root of any other type fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final LinearLayout imageContainer;

  /**
   * First of four fixed image slots inside imageContainer; bind requires all four to exist in the
   * layout, so the binding never holds a partial set.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Group that holds the three reply views below it; it is looked up and stored like the others,
   * and all four reply references are required by bind.
   */
  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyName;

  @NonNull
  public final TextView replyTime;

  public FeedbackContentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView commentTime,
      @NonNull LinearLayout imageContainer, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout replyContainer, @NonNull TextView replyContent,
      @NonNull TextView replyName, @NonNull TextView replyTime) {
    // Stores the references as given and does no lookup or null check of its own, so bind is the
    // path that ensures every view exists.
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.imageContainer = imageContainer;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.replyContainer = replyContainer;
    this.replyContent = replyContent;
    this.replyName = replyName;
    this.replyTime = replyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build the root's
    // layout parameters without adding it, and makes inflate return the row root itself rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.feedback_content_list_item, parent, false);
    // attachToParent true needs a non-null parent, since the add is done on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackContentListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // exception below; lookups run in the order listed, so only the first missing view is
    // reported. For example, if the comment time view is absent, id is left at
    // feedback_list_item_comment_time when the break happens.
    missingId: {
      id = R.id.feedback_list_item_comment_content;
      // findChildViewById searches beneath rootView and returns null when no view has the ID; the
      // cast throws ClassCastException if the view found has a different type.
      TextView commentContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_comment_time;
      TextView commentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_image_container;
      LinearLayout imageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_image_view1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_image_view2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_image_view3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_image_view4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_reply_container;
      ConstraintLayout replyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_reply_content;
      TextView replyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_reply_name;
      TextView replyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_reply_time;
      TextView replyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FeedbackContentListItemBinding((LinearLayout) rootView, commentContent,
          commentTime, imageContainer, imageView1, imageView2, imageView3, imageView4,
          replyContainer, replyContent, replyName, replyTime);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
