/*
 * Binds the views of the scanner_activity_vip_start layout to typed final fields, so callers reach
 * each child without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up all 21 required child ids and then hands every view found to the constructor. Once built, the
 * binding holds no other state and its fields never change, so it can be kept as long as the
 * inflated hierarchy lives. A single missing id aborts the whole binding with an exception rather
 * than leaving a null field.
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
 * Holds the root RelativeLayout plus one field per required child; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class ScannerActivityVipStartBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to RelativeLayout; bind casts it only after every
   * lookup succeeds, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView redPacketNameView;

  @NonNull
  public final TextView redPacketNumberView;

  @NonNull
  public final TextView redPacketProductView;

  @NonNull
  public final TextView redPacketUnitView;

  @NonNull
  public final FrameLayout vipChargeRuleContainer;

  @NonNull
  public final TextView vipChargeRuleView;

  @NonNull
  public final JBUIBannerView vipStartBannerView;

  @NonNull
  public final JBUIRoundConstraintLayout vipStartBottomButton;

  @NonNull
  public final TextView vipStartBottomDesc;

  @NonNull
  public final TextView vipStartBottomPrice;

  @NonNull
  public final RelativeLayout vipStartContentView;

  @NonNull
  public final ScannerUsualEmptyView vipStartEmptyView;

  @NonNull
  public final ImageView vipStartIntroView;

  @NonNull
  public final ScannerUsualLoadingView vipStartLoadingView;

  @NonNull
  public final JBUIRoundLinearLayout vipStartPayMethodAlipay;

  @NonNull
  public final Space vipStartPayMethodSpace;

  @NonNull
  public final JBUIRoundLinearLayout vipStartPayMethodWechat;

  @NonNull
  public final View vipStartStatusView;

  @NonNull
  public final ConstraintLayout vipStartTitleBar;

  @NonNull
  public final JBUIAlphaImageView vipStartTitleClose;

  @NonNull
  public final TextView vipStartTitleView;

  public ScannerActivityVipStartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView redPacketNameView, @NonNull TextView redPacketNumberView,
      @NonNull TextView redPacketProductView, @NonNull TextView redPacketUnitView,
      @NonNull FrameLayout vipChargeRuleContainer, @NonNull TextView vipChargeRuleView,
      @NonNull JBUIBannerView vipStartBannerView,
      @NonNull JBUIRoundConstraintLayout vipStartBottomButton,
      @NonNull TextView vipStartBottomDesc, @NonNull TextView vipStartBottomPrice,
      @NonNull RelativeLayout vipStartContentView, @NonNull ScannerUsualEmptyView vipStartEmptyView,
      @NonNull ImageView vipStartIntroView, @NonNull ScannerUsualLoadingView vipStartLoadingView,
      @NonNull JBUIRoundLinearLayout vipStartPayMethodAlipay, @NonNull Space vipStartPayMethodSpace,
      @NonNull JBUIRoundLinearLayout vipStartPayMethodWechat, @NonNull View vipStartStatusView,
      @NonNull ConstraintLayout vipStartTitleBar,
      @NonNull JBUIAlphaImageView vipStartTitleClose, @NonNull TextView vipStartTitleView) {
    this.rootView = rootView;
    this.redPacketNameView = redPacketNameView;
    this.redPacketNumberView = redPacketNumberView;
    this.redPacketProductView = redPacketProductView;
    this.redPacketUnitView = redPacketUnitView;
    this.vipChargeRuleContainer = vipChargeRuleContainer;
    this.vipChargeRuleView = vipChargeRuleView;
    this.vipStartBannerView = vipStartBannerView;
    this.vipStartBottomButton = vipStartBottomButton;
    this.vipStartBottomDesc = vipStartBottomDesc;
    this.vipStartBottomPrice = vipStartBottomPrice;
    this.vipStartContentView = vipStartContentView;
    this.vipStartEmptyView = vipStartEmptyView;
    this.vipStartIntroView = vipStartIntroView;
    this.vipStartLoadingView = vipStartLoadingView;
    this.vipStartPayMethodAlipay = vipStartPayMethodAlipay;
    this.vipStartPayMethodSpace = vipStartPayMethodSpace;
    this.vipStartPayMethodWechat = vipStartPayMethodWechat;
    this.vipStartStatusView = vipStartStatusView;
    this.vipStartTitleBar = vipStartTitleBar;
    this.vipStartTitleClose = vipStartTitleClose;
    this.vipStartTitleView = vipStartTitleView;
  }

  /**
   * Returns the narrowed root, so callers such as setContentView get the top of the inflated tree
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root gets no
   * layout params derived from a parent.
   */
  @NonNull
  public static ScannerActivityVipStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityVipStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root's layout
    // attributes are resolved against it, and attaching is done by hand below.
    View root = inflater.inflate(AppResources.layout.scanner_activity_vip_start, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, for example a freshly inflated layout or a view already in the
   * window, as long as it contains every id listed below.
   */
  @NonNull
  public static ScannerActivityVipStartBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first child
    // that was not found.
    int id;
    // The labeled block gives one exit for failure: each failed lookup breaks out to the error
    // path after the block, and only a complete set of views reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported. Example: if
      // both red_packet_unit_view and vip_start_title_view are absent, the lookup breaks at
      // red_packet_unit_view and the message names that one.
      id = AppResources.id.red_packet_name_view;
      TextView redPacketNameView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNameView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_number_view;
      TextView redPacketNumberView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNumberView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_product_view;
      TextView redPacketProductView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketProductView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_unit_view;
      TextView redPacketUnitView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketUnitView == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_rule_container;
      FrameLayout vipChargeRuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeRuleContainer == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_rule_view;
      TextView vipChargeRuleView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeRuleView == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_banner_view;
      JBUIBannerView vipStartBannerView = ViewBindings.findChildViewById(rootView, id);
      if (vipStartBannerView == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_bottom_button;
      JBUIRoundConstraintLayout vipStartBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (vipStartBottomButton == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_bottom_desc;
      TextView vipStartBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipStartBottomDesc == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_bottom_price;
      TextView vipStartBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipStartBottomPrice == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_content_view;
      RelativeLayout vipStartContentView = ViewBindings.findChildViewById(rootView, id);
      if (vipStartContentView == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_empty_view;
      ScannerUsualEmptyView vipStartEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (vipStartEmptyView == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_intro_view;
      ImageView vipStartIntroView = ViewBindings.findChildViewById(rootView, id);
      if (vipStartIntroView == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_loading_view;
      ScannerUsualLoadingView vipStartLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (vipStartLoadingView == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_pay_method_alipay;
      JBUIRoundLinearLayout vipStartPayMethodAlipay = ViewBindings.findChildViewById(rootView, id);
      if (vipStartPayMethodAlipay == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_pay_method_space;
      Space vipStartPayMethodSpace = ViewBindings.findChildViewById(rootView, id);
      if (vipStartPayMethodSpace == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_pay_method_wechat;
      JBUIRoundLinearLayout vipStartPayMethodWechat = ViewBindings.findChildViewById(rootView, id);
      if (vipStartPayMethodWechat == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_status_view;
      View vipStartStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vipStartStatusView == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_title_bar;
      ConstraintLayout vipStartTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vipStartTitleBar == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_title_close;
      JBUIAlphaImageView vipStartTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (vipStartTitleClose == null) {
        break missingId;
      }

      id = AppResources.id.vip_start_title_view;
      TextView vipStartTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vipStartTitleView == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view; the cast assumes the layout root is a
      // RelativeLayout.
      return new ScannerActivityVipStartBinding((RelativeLayout) rootView, redPacketNameView,
          redPacketNumberView, redPacketProductView, redPacketUnitView, vipChargeRuleContainer,
          vipChargeRuleView, vipStartBannerView, vipStartBottomButton, vipStartBottomDesc,
          vipStartBottomPrice, vipStartContentView, vipStartEmptyView, vipStartIntroView,
          vipStartLoadingView, vipStartPayMethodAlipay, vipStartPayMethodSpace,
          vipStartPayMethodWechat, vipStartStatusView, vipStartTitleBar, vipStartTitleClose,
          vipStartTitleView);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if these resources have no name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time instead of as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
