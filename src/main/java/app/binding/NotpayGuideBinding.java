/*
 * Binds the notpay_guide layout: a ConstraintLayout root whose 14 required children are five
 * Guideline helpers, two ImageViews, six TextViews and a JBUIRoundConstraintLayout coupon
 * container. inflate loads the layout without attaching it and hands the root to bind. bind finds
 * each child by id in a fixed order, throws a NullPointerException naming the first absent id, and
 * otherwise constructs the binding.
 */
package app.binding;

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
import com.elravia.scanner.R;

public final class NotpayGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are views too, so bind requires each of the five guideline ids just like the
   * visible children; removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomButtonLine;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final JBUIRoundConstraintLayout couponContainer;

  @NonNull
  public final TextView couponTextView;

  @NonNull
  public final TextView everyDayPriceView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline middleGuideLine;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView unitView;

  /**
   * Stores the views without checking them, since bind passes them only once they are non-null.
   * The fields drop the notpay_guide prefix the parameters keep. With five Guideline and six
   * TextView parameters, a swapped argument still compiles.
   */
  public NotpayGuideBinding(@NonNull ConstraintLayout rootView,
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
    this.bottomButtonLine = notpayGuideBottomButtonLine;
    this.bottomGuideLine = notpayGuideBottomGuideLine;
    this.closeView = notpayGuideCloseView;
    this.couponContainer = notpayGuideCouponContainer;
    this.couponTextView = notpayGuideCouponTextView;
    this.everyDayPriceView = notpayGuideEveryDayPriceView;
    this.guideLine = notpayGuideGuideLine;
    this.imageView = notpayGuideImageView;
    this.middleGuideLine = notpayGuideMiddleGuideLine;
    this.originPrice = notpayGuideOriginPrice;
    this.priceView = notpayGuidePriceView;
    this.titleTextView = notpayGuideTitleTextView;
    this.topGuideLine = notpayGuideTopGuideLine;
    this.unitView = notpayGuideUnitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast, the same object inflate may have added to a
    // parent.
    return rootView;
  }

  @NonNull
  public static NotpayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element produce no layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotpayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root for bind, while a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.notpay_guide, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotpayGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each lookup sets id before it runs, so a break leaves the failing id in place and skips
    // every later lookup.
    missingId: {
      id = R.id.notpay_guide_bottomButtonLine;
      Guideline notpayGuideBottomButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideBottomButtonLine == null) {
        break missingId;
      }

      id = R.id.notpay_guide_bottomGuideLine;
      Guideline notpayGuideBottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideBottomGuideLine == null) {
        break missingId;
      }

      id = R.id.notpay_guide_closeView;
      ImageView notpayGuideCloseView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideCloseView == null) {
        break missingId;
      }

      id = R.id.notpay_guide_couponContainer;
      // The view under this id must be a JBUIRoundConstraintLayout; any other class throws
      // ClassCastException here instead of reaching the break.
      JBUIRoundConstraintLayout notpayGuideCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideCouponContainer == null) {
        break missingId;
      }

      id = R.id.notpay_guide_couponTextView;
      TextView notpayGuideCouponTextView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideCouponTextView == null) {
        break missingId;
      }

      id = R.id.notpay_guide_everyDayPriceView;
      TextView notpayGuideEveryDayPriceView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideEveryDayPriceView == null) {
        break missingId;
      }

      id = R.id.notpay_guide_guideLine;
      Guideline notpayGuideGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideGuideLine == null) {
        break missingId;
      }

      id = R.id.notpay_guide_imageView;
      ImageView notpayGuideImageView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideImageView == null) {
        break missingId;
      }

      id = R.id.notpay_guide_middleGuideLine;
      Guideline notpayGuideMiddleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideMiddleGuideLine == null) {
        break missingId;
      }

      id = R.id.notpay_guide_originPrice;
      TextView notpayGuideOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideOriginPrice == null) {
        break missingId;
      }

      id = R.id.notpay_guide_priceView;
      TextView notpayGuidePriceView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuidePriceView == null) {
        break missingId;
      }

      id = R.id.notpay_guide_titleTextView;
      TextView notpayGuideTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideTitleTextView == null) {
        break missingId;
      }

      id = R.id.notpay_guide_topGuideLine;
      Guideline notpayGuideTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideTopGuideLine == null) {
        break missingId;
      }

      id = R.id.notpay_guide_unitView;
      TextView notpayGuideUnitView = ViewBindings.findChildViewById(rootView, id);
      if (notpayGuideUnitView == null) {
        break missingId;
      }

      // Reached only when all 14 lookups returned a view; the root must be a ConstraintLayout for
      // this cast.
      return new NotpayGuideBinding((ConstraintLayout) rootView, notpayGuideBottomButtonLine,
          notpayGuideBottomGuideLine, notpayGuideCloseView, notpayGuideCouponContainer,
          notpayGuideCouponTextView, notpayGuideEveryDayPriceView, notpayGuideGuideLine,
          notpayGuideImageView, notpayGuideMiddleGuideLine, notpayGuideOriginPrice,
          notpayGuidePriceView, notpayGuideTitleTextView, notpayGuideTopGuideLine,
          notpayGuideUnitView);
    }
    // For example, with every view present except notpay_guide_guideLine, the six lookups before
    // it succeed and the seventh breaks, so the message ends with id/notpay_guide_guideLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
