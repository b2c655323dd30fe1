/*
 * Wraps one inflated screen layout and hands out typed references to 29 of its views: the root
 * RelativeLayout plus 28 children found by resource id. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing root view to bind; both routes end in bind,
 * which looks up every child before the constructor runs. The result is built only when every
 * lookup succeeds, so no field is ever null. The binding keeps no state beyond these final
 * references, and it never reads or changes what the views display.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.banner.JBUIBannerView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

/**
 * Immutable holder whose fields are filled once by the constructor. Outside code normally obtains
 * it through bind or inflate rather than calling the constructor directly.
 */
public final class ScannerActivityVipSpecBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. bind casts the view it receives to RelativeLayout to
   * fill this field.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Most fields drop a leading vip or vipSpec part of the matching constructor parameter and
   * resource id name, for example vipChargeRuleContainer becomes chargeRuleContainer. The vsp
   * fields keep their names unchanged.
   */
  @NonNull
  public final FrameLayout chargeRuleContainer;

  @NonNull
  public final TextView chargeRuleView;

  @NonNull
  public final JBUIBannerView specBannerView;

  @NonNull
  public final JBUIRoundConstraintLayout specBottomButton;

  @NonNull
  public final TextView specBottomDesc;

  @NonNull
  public final TextView specBottomPrice;

  @NonNull
  public final RelativeLayout specContentView;

  @NonNull
  public final ScannerUsualEmptyView specEmptyView;

  @NonNull
  public final ImageView specIntroView;

  @NonNull
  public final ScannerUsualLoadingView specLoadingView;

  @NonNull
  public final JBUIRoundLinearLayout specPayMethodAlipay;

  @NonNull
  public final Space specPayMethodSpace;

  @NonNull
  public final JBUIRoundLinearLayout specPayMethodWechat;

  @NonNull
  public final ConstraintLayout specProductForeverContainer;

  @NonNull
  public final ConstraintLayout specProductOtherContainer;

  /**
   * Declared as a plain View, so bind accepts any view type with this id.
   */
  @NonNull
  public final View specStatusView;

  @NonNull
  public final ConstraintLayout specTitleBar;

  @NonNull
  public final JBUIAlphaImageView specTitleClose;

  @NonNull
  public final TextView specTitleView;

  @NonNull
  public final TextView vspForeverDescView;

  @NonNull
  public final TextView vspForeverOriginView;

  @NonNull
  public final TextView vspForeverPriceView;

  @NonNull
  public final TextView vspForeverTitleView;

  @NonNull
  public final TextView vspForeverUnitView;

  @NonNull
  public final TextView vspOtherOriginView;

  @NonNull
  public final TextView vspOtherPriceView;

  @NonNull
  public final TextView vspOtherTitleView;

  @NonNull
  public final TextView vspOtherUnitView;

  public ScannerActivityVipSpecBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout vipChargeRuleContainer, @NonNull TextView vipChargeRuleView,
      @NonNull JBUIBannerView vipSpecBannerView,
      @NonNull JBUIRoundConstraintLayout vipSpecBottomButton, @NonNull TextView vipSpecBottomDesc,
      @NonNull TextView vipSpecBottomPrice, @NonNull RelativeLayout vipSpecContentView,
      @NonNull ScannerUsualEmptyView vipSpecEmptyView, @NonNull ImageView vipSpecIntroView,
      @NonNull ScannerUsualLoadingView vipSpecLoadingView,
      @NonNull JBUIRoundLinearLayout vipSpecPayMethodAlipay, @NonNull Space vipSpecPayMethodSpace,
      @NonNull JBUIRoundLinearLayout vipSpecPayMethodWechat,
      @NonNull ConstraintLayout vipSpecProductForeverContainer,
      @NonNull ConstraintLayout vipSpecProductOtherContainer, @NonNull View vipSpecStatusView,
      @NonNull ConstraintLayout vipSpecTitleBar, @NonNull JBUIAlphaImageView vipSpecTitleClose,
      @NonNull TextView vipSpecTitleView, @NonNull TextView vspForeverDescView,
      @NonNull TextView vspForeverOriginView, @NonNull TextView vspForeverPriceView,
      @NonNull TextView vspForeverTitleView, @NonNull TextView vspForeverUnitView,
      @NonNull TextView vspOtherOriginView, @NonNull TextView vspOtherPriceView,
      @NonNull TextView vspOtherTitleView, @NonNull TextView vspOtherUnitView) {
    // Each assignment pairs one parameter with one field in declaration order. Apart from the vip
    // or vipSpec part dropped from the name, this is a one-to-one copy with no conversion.
    this.root = rootView;
    this.chargeRuleContainer = vipChargeRuleContainer;
    this.chargeRuleView = vipChargeRuleView;
    this.specBannerView = vipSpecBannerView;
    this.specBottomButton = vipSpecBottomButton;
    this.specBottomDesc = vipSpecBottomDesc;
    this.specBottomPrice = vipSpecBottomPrice;
    this.specContentView = vipSpecContentView;
    this.specEmptyView = vipSpecEmptyView;
    this.specIntroView = vipSpecIntroView;
    this.specLoadingView = vipSpecLoadingView;
    this.specPayMethodAlipay = vipSpecPayMethodAlipay;
    this.specPayMethodSpace = vipSpecPayMethodSpace;
    this.specPayMethodWechat = vipSpecPayMethodWechat;
    this.specProductForeverContainer = vipSpecProductForeverContainer;
    this.specProductOtherContainer = vipSpecProductOtherContainer;
    this.specStatusView = vipSpecStatusView;
    this.specTitleBar = vipSpecTitleBar;
    this.specTitleClose = vipSpecTitleClose;
    this.specTitleView = vipSpecTitleView;
    this.vspForeverDescView = vspForeverDescView;
    this.vspForeverOriginView = vspForeverOriginView;
    this.vspForeverPriceView = vspForeverPriceView;
    this.vspForeverTitleView = vspForeverTitleView;
    this.vspForeverUnitView = vspForeverUnitView;
    this.vspOtherOriginView = vspOtherOriginView;
    this.vspOtherPriceView = vspOtherPriceView;
    this.vspOtherTitleView = vspOtherTitleView;
    this.vspOtherUnitView = vspOtherUnitView;
  }

  /**
   * Meets the ViewBinding contract. The return type is narrowed to RelativeLayout so callers get
   * the concrete root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent and without attaching. The root then gets no layout params from a
   * parent, and the caller must add it somewhere, for example by passing it to an activity as its
   * content view.
   */
  @NonNull
  public static ScannerActivityVipSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced directly on
   * the attach path. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static ScannerActivityVipSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, so the LayoutInflater returns the inflated root
    // itself and not the parent. The parent, when given, still supplies layout params for the
    // root. Attaching is then done by hand just below.
    View root = inflater.inflate(AppResources.layout.scanner_activity_vip_spec, parent, false);
    // The view is added only after inflation has finished. bind still runs on the same root either
    // way, since its lookups search beneath that root and do not depend on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate either returns a fully populated binding or
    // fails. A caller that attached to a parent has by then already added the view to it.
    return bind(root);
  }

  /**
   * Looks up the 28 children in a fixed order and stops at the first one not found. The order only
   * decides which id appears in the error message. A view that exists but has a different type
   * than the local variable fails with a ClassCastException at the assignment, not with the
   * missing-view error.
   */
  @NonNull
  public static ScannerActivityVipSpecBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block used as a single early exit. Any break jumps past the return and lands on the
    // error path below. The normal path leaves only through the return inside the block.
    missingId: {
      // Example: if the first two lookups succeed and vip_spec_banner_view is absent, id still
      // holds that banner id when the break fires. The exception then names that resource and no
      // later ids are checked.
      id = com.elravia.scanner.AppResources.id.vip_charge_rule_container;
      FrameLayout vipChargeRuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeRuleContainer == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_charge_rule_view;
      TextView vipChargeRuleView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeRuleView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_banner_view;
      JBUIBannerView vipSpecBannerView = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecBannerView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_bottom_button;
      JBUIRoundConstraintLayout vipSpecBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecBottomButton == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_bottom_desc;
      TextView vipSpecBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecBottomDesc == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_bottom_price;
      TextView vipSpecBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecBottomPrice == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_content_view;
      RelativeLayout vipSpecContentView = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecContentView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_empty_view;
      ScannerUsualEmptyView vipSpecEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecEmptyView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_intro_view;
      ImageView vipSpecIntroView = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecIntroView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_loading_view;
      ScannerUsualLoadingView vipSpecLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecLoadingView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_pay_method_alipay;
      JBUIRoundLinearLayout vipSpecPayMethodAlipay = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecPayMethodAlipay == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_pay_method_space;
      Space vipSpecPayMethodSpace = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecPayMethodSpace == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_pay_method_wechat;
      JBUIRoundLinearLayout vipSpecPayMethodWechat = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecPayMethodWechat == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_product_forever_container;
      ConstraintLayout vipSpecProductForeverContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecProductForeverContainer == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_product_other_container;
      ConstraintLayout vipSpecProductOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecProductOtherContainer == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_status_view;
      View vipSpecStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecStatusView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_title_bar;
      ConstraintLayout vipSpecTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecTitleBar == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_title_close;
      JBUIAlphaImageView vipSpecTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecTitleClose == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vip_spec_title_view;
      TextView vipSpecTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecTitleView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vsp_forever_desc_view;
      TextView vspForeverDescView = ViewBindings.findChildViewById(rootView, id);
      if (vspForeverDescView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vsp_forever_origin_view;
      TextView vspForeverOriginView = ViewBindings.findChildViewById(rootView, id);
      if (vspForeverOriginView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vsp_forever_price_view;
      TextView vspForeverPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vspForeverPriceView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vsp_forever_title_view;
      TextView vspForeverTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vspForeverTitleView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vsp_forever_unit_view;
      TextView vspForeverUnitView = ViewBindings.findChildViewById(rootView, id);
      if (vspForeverUnitView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vsp_other_origin_view;
      TextView vspOtherOriginView = ViewBindings.findChildViewById(rootView, id);
      if (vspOtherOriginView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vsp_other_price_view;
      TextView vspOtherPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vspOtherPriceView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vsp_other_title_view;
      TextView vspOtherTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vspOtherTitleView == null) {
        break missingId;
      }

      id = com.elravia.scanner.AppResources.id.vsp_other_unit_view;
      TextView vspOtherUnitView = ViewBindings.findChildViewById(rootView, id);
      if (vspOtherUnitView == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null views. The cast requires rootView to
      // be a RelativeLayout; bind on a root of another type throws ClassCastException here after
      // all the child lookups have already run.
      return new ScannerActivityVipSpecBinding((RelativeLayout) rootView, vipChargeRuleContainer,
          vipChargeRuleView, vipSpecBannerView, vipSpecBottomButton, vipSpecBottomDesc,
          vipSpecBottomPrice, vipSpecContentView, vipSpecEmptyView, vipSpecIntroView,
          vipSpecLoadingView, vipSpecPayMethodAlipay, vipSpecPayMethodSpace, vipSpecPayMethodWechat,
          vipSpecProductForeverContainer, vipSpecProductOtherContainer, vipSpecStatusView,
          vipSpecTitleBar, vipSpecTitleClose, vipSpecTitleView, vspForeverDescView,
          vspForeverOriginView, vspForeverPriceView, vspForeverTitleView, vspForeverUnitView,
          vspOtherOriginView, vspOtherPriceView, vspOtherTitleView, vspOtherUnitView);
    }
    // Runs only after a break, with id naming the first absent view. getResourceName turns the int
    // into its full package:type/name form for the message. It throws Resources.NotFoundException
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the failure signal for a missing required view. Callers of
    // bind and inflate therefore get either a complete binding or this exception, never a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
