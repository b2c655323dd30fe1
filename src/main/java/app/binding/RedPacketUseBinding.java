/*
 * Gives typed access to the views of the fragment_red_packet_use layout. It has the same fields,
 * field types and lookup order as the red-packet-get binding, but it reads red_packet_use ids from
 * its own layout. Inflation produces a root that bind searches for fourteen child ids in a fixed
 * sequence. When all of them are found, the constructor stores each one, together with the
 * ConstraintLayout root, in a final field. The first missing id stops the search and is reported
 * in an exception, so a returned binding is always complete.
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

public final class RedPacketUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guideline used only as a ConstraintLayout anchor and draws nothing; the middle and top
   * guidelines play the same role.
   */
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final ImageView buttonView;

  @NonNull
  public final ImageView closeView;

  /**
   * Kept as a LinearLayout reference so callers can manipulate the children it contains directly.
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
   * Copies each argument into its final field without validation; only bind ensures every view is
   * present.
   */
  public RedPacketUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline redPacketUseBottomGuideLine, @NonNull ImageView redPacketUseButtonView,
      @NonNull ImageView redPacketUseCloseView,
      @NonNull LinearLayout redPacketUseCountDownContainer,
      @NonNull TextView redPacketUseDescView, @NonNull JBUIRoundTextView redPacketUseHourView,
      @NonNull ImageView redPacketUseImageView, @NonNull Guideline redPacketUseMiddleGuideLine,
      @NonNull JBUIRoundTextView redPacketUseMinuteView, @NonNull TextView redPacketUseNameView,
      @NonNull TextView redPacketUsePriceUnitView, @NonNull TextView redPacketUsePriceView,
      @NonNull JBUIRoundTextView redPacketUseSecondView,
      @NonNull Guideline redPacketUseTopGuideLine) {
    this.rootView = rootView;
    this.bottomGuideLine = redPacketUseBottomGuideLine;
    this.buttonView = redPacketUseButtonView;
    this.closeView = redPacketUseCloseView;
    this.countDownContainer = redPacketUseCountDownContainer;
    this.descView = redPacketUseDescView;
    this.hourView = redPacketUseHourView;
    this.imageView = redPacketUseImageView;
    this.middleGuideLine = redPacketUseMiddleGuideLine;
    this.minuteView = redPacketUseMinuteView;
    this.nameView = redPacketUseNameView;
    this.priceUnitView = redPacketUsePriceUnitView;
    this.priceView = redPacketUsePriceView;
    this.secondView = redPacketUseSecondView;
    this.topGuideLine = redPacketUseTopGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout supplied at construction, the view to place on screen.
    return rootView;
  }

  @NonNull
  public static RedPacketUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root sits outside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only feeds layout params, and when attachToParent
    // is true the root is added manually, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_red_packet_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketUseBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the failure path can report it.
    int id;
    // Each null result breaks to the throw; success for all fourteen ids returns from inside the
    // block, so the lines after it run only on failure.
    missingId: {
      // The sequence matters for error reporting: with the hour view and the top guideline both
      // absent, hour_view is checked first and becomes the reported id.
      id = R.id.red_packet_use_bottom_guide_line;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.red_packet_use_button_view;
      ImageView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_count_down_container;
      LinearLayout countDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownContainer == null) {
        break missingId;
      }

      id = R.id.red_packet_use_desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_hour_view;
      JBUIRoundTextView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_middle_guide_line;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
        break missingId;
      }

      id = R.id.red_packet_use_minute_view;
      JBUIRoundTextView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_price_unit_view;
      TextView priceUnitView = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_second_view;
      JBUIRoundTextView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.red_packet_use_top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // Relies on the layout root being a ConstraintLayout; otherwise a ClassCastException is
      // raised here after all lookups pass.
      return new RedPacketUseBinding((ConstraintLayout) rootView, bottomGuideLine, buttonView,
          closeView, countDownContainer, descView, hourView, imageView, middleGuideLine, minuteView,
          nameView, priceUnitView, priceView, secondView, topGuideLine);
    }
    // Converts the missing numeric id into its resource name so the NullPointerException
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
