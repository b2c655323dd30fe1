package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.feedback.R;

import f.wk_2;
import f.wu_2;

import wo.b_2;
import wo.g_2;

/**
 * One list row: the comment, four image views and the reply block. Every view is required, and a
 * missing one makes bind throw.
 */
public final class FeedbackContentListItemBinding implements b_2 {
  @wu_2
  public final LinearLayout rootView;

  @wu_2
  public final TextView commentContent;

  @wu_2
  public final TextView commentTime;

  @wu_2
  public final LinearLayout imageContainer;

  @wu_2
  public final ImageView imageView1;

  @wu_2
  public final ImageView imageView2;

  @wu_2
  public final ImageView imageView3;

  @wu_2
  public final ImageView imageView4;

  @wu_2
  public final ConstraintLayout replyContainer;

  @wu_2
  public final TextView replyContent;

  @wu_2
  public final TextView replyName;

  @wu_2
  public final TextView replyTime;

  public FeedbackContentListItemBinding(@wu_2 LinearLayout rootView,
      @wu_2 TextView commentContent, @wu_2 TextView commentTime,
      @wu_2 LinearLayout imageContainer, @wu_2 ImageView imageView1,
      @wu_2 ImageView imageView2, @wu_2 ImageView imageView3, @wu_2 ImageView imageView4,
      @wu_2 ConstraintLayout replyContainer, @wu_2 TextView replyContent,
      @wu_2 TextView replyName, @wu_2 TextView replyTime) {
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
  @wu_2
  public LinearLayout w() {
    return rootView;
  }

  @wu_2
  public static FeedbackContentListItemBinding inflate(@wu_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @wu_2
  public static FeedbackContentListItemBinding inflate(@wu_2 LayoutInflater inflater,
      @wk_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. It is added only when
    // attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.feedback_content_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wu_2
  public static FeedbackContentListItemBinding bind(@wu_2 View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the first missing view's id for the
    // exception. Lookup order decides which id is reported.
    missingId: {
      id = R.id.feedback_list_item_comment_content;
      TextView commentContent = (TextView) g_2.w(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_comment_time;
      TextView commentTime = (TextView) g_2.w(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_image_container;
      LinearLayout imageContainer = (LinearLayout) g_2.w(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // All four image views are required; removing any of them from the layout makes bind throw.
      id = R.id.feedback_list_item_image_view1;
      ImageView imageView1 = (ImageView) g_2.w(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_image_view2;
      ImageView imageView2 = (ImageView) g_2.w(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_image_view3;
      ImageView imageView3 = (ImageView) g_2.w(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_image_view4;
      ImageView imageView4 = (ImageView) g_2.w(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The reply block is cast to ConstraintLayout, so changing its type in the layout makes this
      // throw ClassCastException.
      id = R.id.feedback_list_item_reply_container;
      ConstraintLayout replyContainer = (ConstraintLayout) g_2.w(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_reply_content;
      TextView replyContent = (TextView) g_2.w(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_reply_name;
      TextView replyName = (TextView) g_2.w(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.feedback_list_item_reply_time;
      TextView replyTime = (TextView) g_2.w(rootView, id);
      if (replyTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new FeedbackContentListItemBinding((LinearLayout) rootView, commentContent,
          commentTime, imageContainer, imageView1, imageView2, imageView3, imageView4,
          replyContainer, replyContent, replyName, replyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
