/*
 * Gives typed access to the fifteen views of the fragment_red_packet_get layout: fourteen children
 * plus the ConstraintLayout root. The inflate overloads create the view tree and pass its root to
 * bind. bind resolves each child id in turn, then passes every view to the constructor, which
 * stores them in final fields. A binding therefore always refers to one complete tree. If any
 * child id is not found, bind throws instead of building a binding with gaps. Callers read views
 * through the public fields and use getRoot to obtain the container to display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;

public final class RedPacketGetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guideline from the ConstraintLayout package; it draws nothing and only gives other children a
   * line to constrain against, as do middleGuideLine and topGuideLine.
   */
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final ImageView buttonView;

  @NonNull
  public final ImageView closeView;

  /**
   * Typed as LinearLayout, so code using it may add or reorder children with LinearLayout
   * semantics.
   */
  @NonNull
  public final LinearLayout countDownContainer;

  @NonNull
  public final TextView descView;

  @NonNull
  public final JBUIRoundTextView hourView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline middleGuideLine;

  @NonNull
  public final JBUIRoundTextView minuteView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceUnitView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final JBUIRoundTextView secondView;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Takes all views pre-resolved and performs no checks; bind is the path that guarantees each one
   * really exists in the tree.
   */
  public RedPacketGetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline redPacketGetBottomGuideLine, @NonNull ImageView redPacketGetButtonView,
      @NonNull ImageView redPacketGetCloseView,
      @NonNull LinearLayout redPacketGetCountDownContainer,
      @NonNull TextView redPacketGetDescView, @NonNull JBUIRoundTextView redPacketGetHourView,
      @NonNull ImageView redPacketGetImageView, @NonNull Guideline redPacketGetMiddleGuideLine,
      @NonNull JBUIRoundTextView redPacketGetMinuteView,
      @NonNull TextView redPacketGetNameView, @NonNull TextView redPacketGetPriceUnitView,
      @NonNull TextView redPacketGetPriceView, @NonNull JBUIRoundTextView redPacketGetSecondView,
      @NonNull Guideline redPacketGetTopGuideLine) {
    this.rootView = rootView;
    this.bottomGuideLine = redPacketGetBottomGuideLine;
    this.buttonView = redPacketGetButtonView;
    this.closeView = redPacketGetCloseView;
    this.countDownContainer = redPacketGetCountDownContainer;
    this.descView = redPacketGetDescView;
    this.hourView = redPacketGetHourView;
    this.imageView = redPacketGetImageView;
    this.middleGuideLine = redPacketGetMiddleGuideLine;
    this.minuteView = redPacketGetMinuteView;
    this.nameView = redPacketGetNameView;
    this.priceUnitView = redPacketGetPriceUnitView;
    this.priceView = redPacketGetPriceView;
    this.secondView = redPacketGetSecondView;
    this.topGuideLine = redPacketGetTopGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance the binding was built with, never a new view.
    return rootView;
  }

  @NonNull
  public static RedPacketGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so any layout params on the root element are left
    // unresolved until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added
    // with addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_red_packet_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketGetBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, on failure, it still holds the id whose view was
    // missing.
    int id;
    // Labeled block: any null lookup breaks out to the throw below, skipping the constructor; with
    // all fourteen lookups successful, control returns from inside the block and never reaches the
    // throw.
    missingId: {
      // Order of checks decides which id is reported; if, say, both close_view and price_view are
      // absent, close_view is found missing first and is the one named.
      id = R.id.red_packet_get_bottom_guide_line;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.red_packet_get_button_view;
      ImageView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_count_down_container;
      LinearLayout countDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownContainer == null) {
        break missingId;
      }

      id = R.id.red_packet_get_desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_hour_view;
      JBUIRoundTextView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_middle_guide_line;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
        break missingId;
      }

      id = R.id.red_packet_get_minute_view;
      JBUIRoundTextView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_price_unit_view;
      TextView priceUnitView = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_second_view;
      JBUIRoundTextView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.red_packet_get_top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException only after every child lookup has succeeded.
      return new RedPacketGetBinding((ConstraintLayout) rootView, bottomGuideLine, buttonView,
          closeView, countDownContainer, descView, hourView, imageView, middleGuideLine, minuteView,
          nameView, priceUnitView, priceView, secondView, topGuideLine);
    }
    // Maps the failing id to its full resource name for the message; only reachable via a break
    // from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
