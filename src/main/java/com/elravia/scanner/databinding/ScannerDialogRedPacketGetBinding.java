/*
 * Binds the scanner_dialog_red_packet_get layout, whose ConstraintLayout root holds several kinds
 * of child: three guidelines, a count-down container, and hour, minute and second rounded text
 * views. It also holds price, price-unit, name and description text views, plus button, close and
 * image image views. The inflate overloads hand the new tree to bind, which resolves fourteen
 * children one after another and passes them to the constructor in a single call. Constructor
 * parameters carry the layout's redPacketGet prefix while the public fields drop it, so field
 * names differ from the view ids they came from.
 */
package com.elravia.scanner.databinding;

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
import com.elravia.scanner.AppResources;

public final class ScannerDialogRedPacketGetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other child, so a layout lacking one makes bind throw even
   * though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView buttonView;

  @NonNull
  public final ImageView closeView;

  /**
   * Held as a plain LinearLayout, so only LinearLayout methods are available on it without a cast.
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
  public final Guideline middleGuideline;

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
  public final Guideline topGuideline;

  /**
   * Parameters arrive in the alphabetical id order used by bind. Each is assigned to the field
   * without the redPacketGet prefix, for example redPacketGetPriceUnitView to priceUnitView, so
   * callers passing views by position must keep this order.
   */
  public ScannerDialogRedPacketGetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline redPacketGetBottomGuideLine, @NonNull ImageView redPacketGetButtonView,
      @NonNull ImageView redPacketGetCloseView, @NonNull LinearLayout redPacketGetCountDownContainer,
      @NonNull TextView redPacketGetDescView, @NonNull JBUIRoundTextView redPacketGetHourView,
      @NonNull ImageView redPacketGetImageView, @NonNull Guideline redPacketGetMiddleGuideLine,
      @NonNull JBUIRoundTextView redPacketGetMinuteView, @NonNull TextView redPacketGetNameView,
      @NonNull TextView redPacketGetPriceUnitView, @NonNull TextView redPacketGetPriceView,
      @NonNull JBUIRoundTextView redPacketGetSecondView, @NonNull Guideline redPacketGetTopGuideLine) {
    this.rootView = rootView;
    this.bottomGuideline = redPacketGetBottomGuideLine;
    this.buttonView = redPacketGetButtonView;
    this.closeView = redPacketGetCloseView;
    this.countDownContainer = redPacketGetCountDownContainer;
    this.descView = redPacketGetDescView;
    this.hourView = redPacketGetHourView;
    this.imageView = redPacketGetImageView;
    this.middleGuideline = redPacketGetMiddleGuideLine;
    this.minuteView = redPacketGetMinuteView;
    this.nameView = redPacketGetNameView;
    this.priceUnitView = redPacketGetPriceUnitView;
    this.priceView = redPacketGetPriceView;
    this.secondView = redPacketGetSecondView;
    this.topGuideline = redPacketGetTopGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogRedPacketGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogRedPacketGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false and adding the view by hand means the inflater returns the
    // ConstraintLayout root rather than the parent, which the cast in bind requires.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_red_packet_get, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogRedPacketGetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fourteen lookups follow, from the bottom guide line to the top guide line, and each first
      // sets id. When any lookup returns null, the break leaves id on that view. For example, a
      // missing minute view leaves red_packet_get_minute_view even if the later name view is
      // missing too.
      id = AppResources.id.red_packet_get_bottom_guide_line;
      // The generic findChildViewById call takes its return type from the variable, so a view of
      // another class under this id fails with ClassCastException rather than returning null.
      Guideline redPacketGetBottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetBottomGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_get_button_view;
      ImageView redPacketGetButtonView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetButtonView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_get_close_view;
      ImageView redPacketGetCloseView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetCloseView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_get_count_down_container;
      LinearLayout redPacketGetCountDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetCountDownContainer == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_get_desc_view;
      TextView redPacketGetDescView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetDescView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_get_hour_view;
      JBUIRoundTextView redPacketGetHourView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetHourView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_get_image_view;
      ImageView redPacketGetImageView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetImageView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_get_middle_guide_line;
      Guideline redPacketGetMiddleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetMiddleGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_get_minute_view;
      JBUIRoundTextView redPacketGetMinuteView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetMinuteView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_get_name_view;
      TextView redPacketGetNameView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetNameView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_get_price_unit_view;
      TextView redPacketGetPriceUnitView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetPriceUnitView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_get_price_view;
      TextView redPacketGetPriceView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetPriceView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_get_second_view;
      JBUIRoundTextView redPacketGetSecondView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetSecondView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_get_top_guide_line;
      Guideline redPacketGetTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGetTopGuideLine == null) {
        break missingId;
      }

      // Reached only once every lookup succeeded. The root is cast to ConstraintLayout, which
      // throws ClassCastException if the layout's top view is of another type.
      return new ScannerDialogRedPacketGetBinding((ConstraintLayout) rootView,
          redPacketGetBottomGuideLine, redPacketGetButtonView, redPacketGetCloseView,
          redPacketGetCountDownContainer, redPacketGetDescView, redPacketGetHourView,
          redPacketGetImageView, redPacketGetMiddleGuideLine, redPacketGetMinuteView,
          redPacketGetNameView, redPacketGetPriceUnitView, redPacketGetPriceView,
          redPacketGetSecondView, redPacketGetTopGuideLine);
    }
    // id holds the failed identifier, and getResourceName converts it to a full resource name so
    // the NullPointerException message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
