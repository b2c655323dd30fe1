/*
 * Binds seven views that a layout resource inflates straight into a caller's container: a
 * JBUIRoundTextView, a FrameLayout, three TextViews, an ImageView and a LottieAnimationView.
 * inflate attaches that content to parent and calls bind on parent, so the binding's root is the
 * caller's own view rather than a newly created one. bind resolves each child by id in a fixed
 * order and constructs the binding only when all seven exist. Instances hold nothing beyond these
 * final references.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrevFuncGuideBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIRoundTextView button;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView noMoreTipsView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the views as passed, without checking them; bind is the path that ensures all seven
   * come from the same tree.
   */
  public PrevFuncGuideBinding(@NonNull View rootView,
      @NonNull JBUIRoundTextView prevFuncGuideButton,
      @NonNull FrameLayout prevFuncGuideContainer,
      @NonNull TextView prevFuncGuideDesc,
      @NonNull ImageView prevFuncGuideImage,
      @NonNull LottieAnimationView prevFuncGuideLottie,
      @NonNull TextView prevFuncGuideNoMoreTips,
      @NonNull TextView prevFuncGuideTitle) {
    this.rootView = rootView;
    this.button = prevFuncGuideButton;
    this.container = prevFuncGuideContainer;
    this.descView = prevFuncGuideDesc;
    this.imageView = prevFuncGuideImage;
    this.lottieView = prevFuncGuideLottie;
    this.noMoreTipsView = prevFuncGuideNoMoreTips;
    this.titleView = prevFuncGuideTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrevFuncGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent", before
    // inflating, since the content is attached to it.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null root attaches the content to parent, which is why bind searches
    // parent rather than a returned view.
    inflater.inflate(2131427613, parent);
    return bind(parent);
  }

  @NonNull
  public static PrevFuncGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The order matters only for the error. Suppose both the description and the title are
    // missing: the third lookup breaks first, id holds R.id.prev_func_guide_desc, and the title is
    // never searched for.
    missingId: {
      id = R.id.prev_func_guide_button;
      JBUIRoundTextView prevFuncGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideButton == null) {
        break missingId;
      }

      id = R.id.prev_func_guide_container;
      FrameLayout prevFuncGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideContainer == null) {
        break missingId;
      }

      id = R.id.prev_func_guide_desc;
      TextView prevFuncGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideDesc == null) {
        break missingId;
      }

      id = R.id.prev_func_guide_image;
      ImageView prevFuncGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideImage == null) {
        break missingId;
      }

      id = R.id.prev_func_guide_lottie;
      LottieAnimationView prevFuncGuideLottie = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideLottie == null) {
        break missingId;
      }

      id = R.id.prev_func_guide_no_more_tips;
      TextView prevFuncGuideNoMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideNoMoreTips == null) {
        break missingId;
      }

      id = R.id.prev_func_guide_title;
      TextView prevFuncGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (prevFuncGuideTitle == null) {
        break missingId;
      }

      return new PrevFuncGuideBinding(rootView, prevFuncGuideButton, prevFuncGuideContainer,
          prevFuncGuideDesc, prevFuncGuideImage, prevFuncGuideLottie, prevFuncGuideNoMoreTips,
          prevFuncGuideTitle);
    }
    // getResourceName maps the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
