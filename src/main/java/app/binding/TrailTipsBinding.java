/*
 * Holds typed references to a small tips layout rooted at a JBUIRoundConstraintLayout, with title,
 * content, image, close, cancel and confirm views and a guideline. The inflate overloads inflate
 * the layout and hand its root to bind. bind requires all seven child ids, checked in a fixed
 * order, and throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;

public final class TrailTipsBinding implements ViewBinding {
  /**
   * This is the root that bind casts to JBUIRoundConstraintLayout; a root of any other class fails
   * that cast.
   */
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final JBUIRoundTextView cancelView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final JBUIRoundTextView confirmView;

  @NonNull
  public final TextView contentView;

  /**
   * The guideline is required by bind like the visible children.
   */
  @NonNull
  public final Guideline guideView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * Every field type here appears twice, as two JBUIRoundTextViews, two TextViews and two
   * ImageViews, so swapped arguments in a direct call would compile and bind the wrong views.
   */
  public TrailTipsBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull JBUIRoundTextView trailTipsCancelView, @NonNull ImageView trailTipsCloseView,
      @NonNull JBUIRoundTextView trailTipsConfirmView, @NonNull TextView trailTipsContentView,
      @NonNull Guideline trailTipsGuideView, @NonNull ImageView trailTipsImageView,
      @NonNull TextView trailTipsTitleView) {
    this.rootView = rootView;
    this.cancelView = trailTipsCancelView;
    this.closeView = trailTipsCloseView;
    this.confirmView = trailTipsConfirmView;
    this.contentView = trailTipsContentView;
    this.guideView = trailTipsGuideView;
    this.imageView = trailTipsImageView;
    this.titleView = trailTipsTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; parent only supplies layout params.
    View root = inflater.inflate(2131427534, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold all seven ids and be a JBUIRoundConstraintLayout.
   */
  @NonNull
  public static TrailTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Example: if the confirm view is missing, the first two checks pass, id ends as
      // R.id.trail_tips_confirm_view, and the last four lookups are skipped.
      id = R.id.trail_tips_cancel_view;
      JBUIRoundTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.trail_tips_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.trail_tips_confirm_view;
      JBUIRoundTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.trail_tips_content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.trail_tips_guide_view;
      Guideline guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.trail_tips_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.trail_tips_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This is reached only when all seven views were found.
      return new TrailTipsBinding((JBUIRoundConstraintLayout) rootView, cancelView, closeView,
          confirmView, contentView, guideView, imageView, titleView);
    }
    // The numeric id becomes its package:type/entry name, and the method throws rather than
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
