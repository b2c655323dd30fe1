/*
 * Binds the views of the scanner_dialog_charge_exit_tips layout to final, typed fields so that
 * callers can reach them without doing their own lookups. Callers either use one of the inflate
 * overloads, which always end in bind, or pass a root they inflated themselves straight to bind.
 * bind looks up all seventeen child views by id and stops at the first one that is absent,
 * throwing with its resource name. Only when every view is found does it build the object, so
 * every field of a returned instance is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogChargeExitTipsBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final LinearLayout alipayView;

  @NonNull
  public final ImageView bottomChargeView;

  /**
   * The three cd views are separate required fields, so code must fill each one on its own, and
   * bind fails if any one of the three is missing from the layout.
   */
  @NonNull
  public final JBUIRoundTextView cdHourView;

  @NonNull
  public final JBUIRoundTextView cdMinuteView;

  @NonNull
  public final JBUIRoundTextView cdSecondView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView countPriceView;

  @NonNull
  public final TextView everyDayPriceView1;

  @NonNull
  public final TextView everyDayPriceView2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout methodContainer;

  /**
   * The four guidelines are required lookups just like the visible views, so removing any of them
   * from the layout makes bind throw even if no code reads that field.
   */
  @NonNull
  public final Guideline middleGuideLine;

  @NonNull
  public final Guideline priceGuideLine;

  @NonNull
  public final Guideline priceLeftGuideLine;

  @NonNull
  public final Guideline priceRightGuideLine;

  @NonNull
  public final TextView realPriceView;

  @NonNull
  public final LinearLayout weipayView;

  /**
   * Stores the views as given and checks nothing; only bind guarantees that they are non-null and
   * were found beneath this rootView.
   */
  public ScannerDialogChargeExitTipsBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull LinearLayout alipayView, @NonNull ImageView bottomChargeView,
      @NonNull JBUIRoundTextView cdHourView, @NonNull JBUIRoundTextView cdMinuteView,
      @NonNull JBUIRoundTextView cdSecondView, @NonNull ImageView closeView,
      @NonNull TextView countPriceView, @NonNull TextView everyDayPriceView1,
      @NonNull TextView everyDayPriceView2, @NonNull ImageView imageView,
      @NonNull LinearLayout methodContainer, @NonNull Guideline middleGuideLine,
      @NonNull Guideline priceGuideLine, @NonNull Guideline priceLeftGuideLine,
      @NonNull Guideline priceRightGuideLine, @NonNull TextView realPriceView,
      @NonNull LinearLayout weipayView) {
    this.rootView = rootView;
    this.alipayView = alipayView;
    this.bottomChargeView = bottomChargeView;
    this.cdHourView = cdHourView;
    this.cdMinuteView = cdMinuteView;
    this.cdSecondView = cdSecondView;
    this.closeView = closeView;
    this.countPriceView = countPriceView;
    this.everyDayPriceView1 = everyDayPriceView1;
    this.everyDayPriceView2 = everyDayPriceView2;
    this.imageView = imageView;
    this.methodContainer = methodContainer;
    this.middleGuideLine = middleGuideLine;
    this.priceGuideLine = priceGuideLine;
    this.priceLeftGuideLine = priceLeftGuideLine;
    this.priceRightGuideLine = priceRightGuideLine;
    this.realPriceView = realPriceView;
    this.weipayView = weipayView;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogChargeExitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater cannot turn the root element's layout_ attributes into
    // layout params; use the three-argument overload with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogChargeExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because inflate with attach true returns the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_charge_exit_tips, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogChargeExitTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view. The
    // lookup order therefore decides which id is reported when several views are absent.
    missingId: {
      id = AppResources.id.charge_guide_alipay_view;
      LinearLayout alipayView = ViewBindings.findChildViewById(rootView, id);
      if (alipayView == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_bottom_charge_view;
      ImageView bottomChargeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomChargeView == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_cd_hour_view;
      JBUIRoundTextView cdHourView = ViewBindings.findChildViewById(rootView, id);
      if (cdHourView == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_cd_minute_view;
      JBUIRoundTextView cdMinuteView = ViewBindings.findChildViewById(rootView, id);
      if (cdMinuteView == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_cd_second_view;
      JBUIRoundTextView cdSecondView = ViewBindings.findChildViewById(rootView, id);
      if (cdSecondView == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_count_price_view;
      TextView countPriceView = ViewBindings.findChildViewById(rootView, id);
      if (countPriceView == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_every_day_price_view_1;
      TextView everyDayPriceView1 = ViewBindings.findChildViewById(rootView, id);
      if (everyDayPriceView1 == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_every_day_price_view_2;
      TextView everyDayPriceView2 = ViewBindings.findChildViewById(rootView, id);
      if (everyDayPriceView2 == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_method_container;
      LinearLayout methodContainer = ViewBindings.findChildViewById(rootView, id);
      if (methodContainer == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_middle_guide_line;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_price_guide_line;
      Guideline priceGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (priceGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_price_left_guide_line;
      Guideline priceLeftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (priceLeftGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_price_right_guide_line;
      Guideline priceRightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (priceRightGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_real_price_view;
      TextView realPriceView = ViewBindings.findChildViewById(rootView, id);
      if (realPriceView == null) {
        break missingId;
      }

      id = AppResources.id.charge_guide_weipay_view;
      LinearLayout weipayView = ViewBindings.findChildViewById(rootView, id);
      if (weipayView == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeed. The cast throws
      // ClassCastException, not the missing-view error, if rootView is not the expected root
      // layout type.
      return new ScannerDialogChargeExitTipsBinding((JBUIRoundConstraintLayout) rootView,
          alipayView, bottomChargeView, cdHourView, cdMinuteView, cdSecondView, closeView,
          countPriceView, everyDayPriceView1, everyDayPriceView2, imageView, methodContainer,
          middleGuideLine, priceGuideLine, priceLeftGuideLine, priceRightGuideLine, realPriceView,
          weipayView);
    }
    // Turns the int id into its full resource name. For example, if closeView is the first missing
    // view, the message reads Missing required view with ID: <package>:id/charge_guide_close_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
