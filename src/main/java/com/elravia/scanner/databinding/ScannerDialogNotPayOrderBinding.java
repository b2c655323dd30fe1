/*
 * Binds the views of the not-pay-order dialog layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Callers either call inflate, which builds the view tree
 * from scanner_dialog_not_pay_order and hands its root to bind, or call bind directly on a tree
 * they already have. bind looks up fourteen child views by id in a fixed order. It passes them,
 * with the root cast to ConstraintLayout, to the constructor. If any lookup fails it throws
 * instead of returning a partial binding. Once built, the object only holds references and has no
 * other state.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.elravia.scanner.AppResources;

public final class ScannerDialogNotPayOrderBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and bind only accepts a root that is a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id notpay_guide_bottom_button_line; field names drop the notpay_guide
   * prefix and sometimes change the suffix, so match fields to the layout by the ids used in bind.
   */
  @NonNull
  public final Guideline bottomButtonGuide;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final JBUIRoundConstraintLayout couponContainer;

  /**
   * Bound from notpay_guide_coupon_text_view.
   */
  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView everyDayPriceView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView priceView;

  /**
   * Bound from notpay_guide_title_text_view.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final TextView unitView;

  /**
   * Stores the views as given with no checks of its own; only bind proves each one was found, so a
   * caller building this directly must pass views from the same tree.
   */
  public ScannerDialogNotPayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline notpayGuideBottomButtonLine, @NonNull Guideline notpayGuideBottomGuideLine,
      @NonNull ImageView notpayGuideCloseView,
      @NonNull JBUIRoundConstraintLayout notpayGuideCouponContainer,
      @NonNull TextView notpayGuideCouponTextView,
      @NonNull TextView notpayGuideEveryDayPriceView, @NonNull Guideline notpayGuideGuideLine,
      @NonNull ImageView notpayGuideImageView, @NonNull Guideline notpayGuideMiddleGuideLine,
      @NonNull TextView notpayGuideOriginPrice, @NonNull TextView notpayGuidePriceView,
      @NonNull TextView notpayGuideTitleTextView, @NonNull Guideline notpayGuideTopGuideLine,
      @NonNull TextView notpayGuideUnitView) {
    this.rootView = rootView;
    this.bottomButtonGuide = notpayGuideBottomButtonLine;
    this.bottomGuide = notpayGuideBottomGuideLine;
    this.closeView = notpayGuideCloseView;
    this.couponContainer = notpayGuideCouponContainer;
    this.couponText = notpayGuideCouponTextView;
    this.everyDayPriceView = notpayGuideEveryDayPriceView;
    this.guideLine = notpayGuideGuideLine;
    this.imageView = notpayGuideImageView;
    this.middleGuide = notpayGuideMiddleGuideLine;
    this.originPrice = notpayGuideOriginPrice;
    this.priceView = notpayGuidePriceView;
    this.titleView = notpayGuideTitleTextView;
    this.topGuide = notpayGuideTopGuideLine;
    this.unitView = notpayGuideUnitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogNotPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container;
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogNotPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return parent
    // instead of this layout's root, and bind needs the root; parent still supplies the root's
    // layout params.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_not_pay_order, parent, false);
    // A true attachToParent needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogNotPayOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path below; the block
    // itself always ends in a return, so that path runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first null, so id names the first missing view:
      // if the close view is absent, id is left as notpay_guide_close_view and the coupon, price
      // and title lookups never run.
      id = AppResources.id.notpay_guide_bottom_button_line;
      Guideline notpayGuideBottomButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideBottomButtonLine == null) {
        break missingId;
      }

      id = AppResources.id.notpay_guide_bottom_guide_line;
      Guideline notpayGuideBottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideBottomGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.notpay_guide_close_view;
      ImageView notpayGuideCloseView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideCloseView == null) {
        break missingId;
      }

      id = AppResources.id.notpay_guide_coupon_container;
      // The found view is cast to the variable's type on assignment, so a view with this id but
      // another class fails with ClassCastException rather than the missing-view error.
      JBUIRoundConstraintLayout notpayGuideCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideCouponContainer == null) {
        break missingId;
      }

      id = AppResources.id.notpay_guide_coupon_text_view;
      TextView notpayGuideCouponTextView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideCouponTextView == null) {
        break missingId;
      }

      id = AppResources.id.notpay_guide_every_day_price_view;
      TextView notpayGuideEveryDayPriceView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideEveryDayPriceView == null) {
        break missingId;
      }

      id = AppResources.id.notpay_guide_guide_line;
      Guideline notpayGuideGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.notpay_guide_image_view;
      ImageView notpayGuideImageView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideImageView == null) {
        break missingId;
      }

      id = AppResources.id.notpay_guide_middle_guide_line;
      Guideline notpayGuideMiddleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideMiddleGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.notpay_guide_origin_price;
      TextView notpayGuideOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideOriginPrice == null) {
        break missingId;
      }

      id = AppResources.id.notpay_guide_price_view;
      TextView notpayGuidePriceView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuidePriceView == null) {
        break missingId;
      }

      id = AppResources.id.notpay_guide_title_text_view;
      TextView notpayGuideTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideTitleTextView == null) {
        break missingId;
      }

      id = AppResources.id.notpay_guide_top_guide_line;
      Guideline notpayGuideTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideTopGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.notpay_guide_unit_view;
      TextView notpayGuideUnitView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideUnitView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind must
      // receive the layout's root, not a container or a child.
      return new ScannerDialogNotPayOrderBinding((ConstraintLayout) rootView,
          notpayGuideBottomButtonLine, notpayGuideBottomGuideLine, notpayGuideCloseView,
          notpayGuideCouponContainer, notpayGuideCouponTextView, notpayGuideEveryDayPriceView,
          notpayGuideGuideLine, notpayGuideImageView, notpayGuideMiddleGuideLine,
          notpayGuideOriginPrice, notpayGuidePriceView, notpayGuideTitleTextView,
          notpayGuideTopGuideLine, notpayGuideUnitView);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
