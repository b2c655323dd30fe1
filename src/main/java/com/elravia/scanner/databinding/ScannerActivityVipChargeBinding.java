/*
 * Gives typed, final references to every view of the VIP charge screen layout, so callers never
 * look views up by id themselves. The static inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by id under that root and
 * passes all of them to the constructor in one call. A binding therefore exists only when every
 * view was found. Otherwise bind stops at the first absent id and throws, naming that resource.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaConstraintLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.banner.JBUIBannerView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

/**
 * Instances are immutable holders: the view objects stay owned by the view tree under rootView,
 * and this class only keeps references to them without changing any view state.
 */
public final class ScannerActivityVipChargeBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout, so the layout's top element must be a
   * RelativeLayout or bind fails at that cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each of the 35 fields below is filled from one id lookup in bind and is non-null whenever the
   * binding was built through bind or inflate.
   */
  @NonNull
  public final CollapsingToolbarLayout collDetailCollapsingBar;

  @NonNull
  public final JBUIRoundLinearLayout redPacketContainer;

  @NonNull
  public final TextView redPacketDescView;

  @NonNull
  public final ImageView redPacketIconView;

  @NonNull
  public final TextView redPacketNameView;

  @NonNull
  public final TextView redPacketNumberView;

  @NonNull
  public final TextView redPacketUnitView;

  @NonNull
  public final JBUIRoundTextView vipChargeBannerTitle;

  /**
   * Held as its concrete library class rather than a plain View, so callers can use that class's
   * own methods without casting.
   */
  @NonNull
  public final JBUIAlphaConstraintLayout vipChargeBottomButton;

  @NonNull
  public final TextView vipChargeBottomPrice;

  @NonNull
  public final LinearLayout vipChargeContentBottomView;

  @NonNull
  public final CoordinatorLayout vipChargeContentTopView;

  @NonNull
  public final RelativeLayout vipChargeContentView;

  /**
   * Bound by the app's own widget class; if the layout puts a different class under this id, bind
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ScannerUsualEmptyView vipChargeEmptyView;

  @NonNull
  public final ImageView vipChargeIntroView;

  @NonNull
  public final ScannerUsualLoadingView vipChargeLoadingView;

  @NonNull
  public final JBUIRoundLinearLayout vipChargePayMethodAlipay;

  @NonNull
  public final Space vipChargePayMethodSpace;

  @NonNull
  public final JBUIRoundLinearLayout vipChargePayMethodWechat;

  @NonNull
  public final JBUIBannerView vipChargePraiseBannerView;

  @NonNull
  public final LinearLayout vipChargePraiseContainer;

  @NonNull
  public final ImageView vipChargePrivilegeView;

  @NonNull
  public final LinearLayout vipChargeProductContainer;

  /**
   * Only the reference is bound: no adapter or layout manager is set here, so the view starts with
   * whatever the layout XML gives it.
   */
  @NonNull
  public final RecyclerView vipChargeRecyclerView;

  @NonNull
  public final FrameLayout vipChargeRuleContainer;

  @NonNull
  public final TextView vipChargeRuleView;

  /**
   * Declared as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View vipChargeStatusView;

  @NonNull
  public final JBUIAlphaImageView vipChargeTitleBack;

  @NonNull
  public final ConstraintLayout vipChargeTitleBar;

  @NonNull
  public final JBUIAlphaTextView vipChargeTitleContact;

  @NonNull
  public final TextView vipChargeTitleView;

  @NonNull
  public final Toolbar vipChargeToolbarView;

  @NonNull
  public final ImageView vipChargeTopBackground;

  @NonNull
  public final TextView vipChargeVipDaysDesc;

  /**
   * The last field, matching the last lookup in bind; the field order here, the parameter order
   * and the lookup order all follow the same sequence.
   */
  @NonNull
  public final NestedScrollView vipScrollContainerView;

  public ScannerActivityVipChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull CollapsingToolbarLayout collDetailCollapsingBar,
      @NonNull JBUIRoundLinearLayout redPacketContainer, @NonNull TextView redPacketDescView,
      @NonNull ImageView redPacketIconView, @NonNull TextView redPacketNameView,
      @NonNull TextView redPacketNumberView, @NonNull TextView redPacketUnitView,
      @NonNull JBUIRoundTextView vipChargeBannerTitle,
      @NonNull JBUIAlphaConstraintLayout vipChargeBottomButton,
      @NonNull TextView vipChargeBottomPrice, @NonNull LinearLayout vipChargeContentBottomView,
      @NonNull CoordinatorLayout vipChargeContentTopView,
      @NonNull RelativeLayout vipChargeContentView,
      @NonNull ScannerUsualEmptyView vipChargeEmptyView, @NonNull ImageView vipChargeIntroView,
      @NonNull ScannerUsualLoadingView vipChargeLoadingView,
      @NonNull JBUIRoundLinearLayout vipChargePayMethodAlipay, @NonNull Space vipChargePayMethodSpace,
      @NonNull JBUIRoundLinearLayout vipChargePayMethodWechat,
      @NonNull JBUIBannerView vipChargePraiseBannerView,
      @NonNull LinearLayout vipChargePraiseContainer, @NonNull ImageView vipChargePrivilegeView,
      @NonNull LinearLayout vipChargeProductContainer,
      @NonNull RecyclerView vipChargeRecyclerView, @NonNull FrameLayout vipChargeRuleContainer,
      @NonNull TextView vipChargeRuleView, @NonNull View vipChargeStatusView,
      @NonNull JBUIAlphaImageView vipChargeTitleBack, @NonNull ConstraintLayout vipChargeTitleBar,
      @NonNull JBUIAlphaTextView vipChargeTitleContact, @NonNull TextView vipChargeTitleView,
      @NonNull Toolbar vipChargeToolbarView, @NonNull ImageView vipChargeTopBackground,
      @NonNull TextView vipChargeVipDaysDesc,
      @NonNull NestedScrollView vipScrollContainerView) {
    // Every field is final, so each must be assigned exactly once here; Java rejects the
    // constructor if one is missed, which catches a field added without its assignment.
    this.rootView = rootView;
    this.collDetailCollapsingBar = collDetailCollapsingBar;
    this.redPacketContainer = redPacketContainer;
    this.redPacketDescView = redPacketDescView;
    this.redPacketIconView = redPacketIconView;
    this.redPacketNameView = redPacketNameView;
    this.redPacketNumberView = redPacketNumberView;
    this.redPacketUnitView = redPacketUnitView;
    this.vipChargeBannerTitle = vipChargeBannerTitle;
    this.vipChargeBottomButton = vipChargeBottomButton;
    this.vipChargeBottomPrice = vipChargeBottomPrice;
    this.vipChargeContentBottomView = vipChargeContentBottomView;
    this.vipChargeContentTopView = vipChargeContentTopView;
    this.vipChargeContentView = vipChargeContentView;
    this.vipChargeEmptyView = vipChargeEmptyView;
    this.vipChargeIntroView = vipChargeIntroView;
    this.vipChargeLoadingView = vipChargeLoadingView;
    this.vipChargePayMethodAlipay = vipChargePayMethodAlipay;
    this.vipChargePayMethodSpace = vipChargePayMethodSpace;
    this.vipChargePayMethodWechat = vipChargePayMethodWechat;
    this.vipChargePraiseBannerView = vipChargePraiseBannerView;
    this.vipChargePraiseContainer = vipChargePraiseContainer;
    this.vipChargePrivilegeView = vipChargePrivilegeView;
    this.vipChargeProductContainer = vipChargeProductContainer;
    this.vipChargeRecyclerView = vipChargeRecyclerView;
    this.vipChargeRuleContainer = vipChargeRuleContainer;
    this.vipChargeRuleView = vipChargeRuleView;
    this.vipChargeStatusView = vipChargeStatusView;
    this.vipChargeTitleBack = vipChargeTitleBack;
    this.vipChargeTitleBar = vipChargeTitleBar;
    this.vipChargeTitleContact = vipChargeTitleContact;
    this.vipChargeTitleView = vipChargeTitleView;
    this.vipChargeToolbarView = vipChargeToolbarView;
    this.vipChargeTopBackground = vipChargeTopBackground;
    this.vipChargeVipDaysDesc = vipChargeVipDaysDesc;
    this.vipScrollContainerView = vipScrollContainerView;
  }

  /**
   * Implements ViewBinding with a narrowed return type, so callers get a RelativeLayout without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same stored instance on every call; nothing is inflated or looked up again.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ScannerActivityVipChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes from the XML are dropped until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach step below calls
   * addView on it.
   */
  @NonNull
  public static ScannerActivityVipChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so layout params are created from the XML, but always with false, so the
    // inflater itself never attaches the view and attaching stays under this method's control.
    View root = inflater.inflate(AppResources.layout.scanner_activity_vip_charge, parent, false);
    // When true, the root is added before bind runs, so if bind then throws, the root remains in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required id fails the same way
    // whether inflated or bound directly.
    return bind(root);
  }

  /**
   * Performs 35 lookups in a fixed order beneath rootView and either returns a fully populated
   * binding or throws; it never returns null and never returns a partly filled object.
   */
  @NonNull
  public static ScannerActivityVipChargeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // A labeled block: any break jumps past the return straight to the throw after the block, and
    // the block can't finish normally because its last statement returns.
    missingId: {
      // Example: if this view is found but red_packet_container is not, id holds
      // red_packet_container when the second break runs, so the error names that id and not this
      // one.
      id = AppResources.id.coll_detail_collapsing_bar;
      // The generic result type is taken from the declared variable, so a view found under this id
      // but of another class fails with a ClassCastException at this assignment instead of taking
      // the break.
      CollapsingToolbarLayout collDetailCollapsingBar = ViewBindings.findChildViewById(rootView, id);
      if (collDetailCollapsingBar == null) {
        break missingId;
      }

      // Lookups are independent of each other; their order only decides which absent id is
      // reported when several are missing, since the first one found absent wins.
      id = AppResources.id.red_packet_container;
      JBUIRoundLinearLayout redPacketContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPacketContainer == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_desc_view;
      TextView redPacketDescView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketDescView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_icon_view;
      ImageView redPacketIconView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketIconView == null) {
        break missingId;
      }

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

      id = AppResources.id.red_packet_unit_view;
      TextView redPacketUnitView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketUnitView == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_banner_title;
      JBUIRoundTextView vipChargeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeBannerTitle == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_bottom_button;
      JBUIAlphaConstraintLayout vipChargeBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeBottomButton == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_bottom_price;
      TextView vipChargeBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeBottomPrice == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_content_bottom_view;
      LinearLayout vipChargeContentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeContentBottomView == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_content_top_view;
      CoordinatorLayout vipChargeContentTopView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeContentTopView == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_content_view;
      RelativeLayout vipChargeContentView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeContentView == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_empty_view;
      ScannerUsualEmptyView vipChargeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeEmptyView == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_intro_view;
      ImageView vipChargeIntroView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeIntroView == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_loading_view;
      ScannerUsualLoadingView vipChargeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeLoadingView == null) {
        break missingId;
      }

      // The two payment method containers and the space between them are each required, so a
      // layout variant that drops one of them makes bind throw.
      id = AppResources.id.vip_charge_pay_method_alipay;
      JBUIRoundLinearLayout vipChargePayMethodAlipay = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePayMethodAlipay == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_pay_method_space;
      Space vipChargePayMethodSpace = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePayMethodSpace == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_pay_method_wechat;
      JBUIRoundLinearLayout vipChargePayMethodWechat = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePayMethodWechat == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_praise_banner_view;
      JBUIBannerView vipChargePraiseBannerView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePraiseBannerView == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_praise_container;
      LinearLayout vipChargePraiseContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePraiseContainer == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_privilege_view;
      ImageView vipChargePrivilegeView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePrivilegeView == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_product_container;
      LinearLayout vipChargeProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeProductContainer == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_recycler_view;
      RecyclerView vipChargeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeRecyclerView == null) {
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

      id = AppResources.id.vip_charge_status_view;
      // No cast applies to this result beyond View, so only a truly absent id can fail here.
      View vipChargeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeStatusView == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_title_back;
      JBUIAlphaImageView vipChargeTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_title_bar;
      ConstraintLayout vipChargeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeTitleBar == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_title_contact;
      JBUIAlphaTextView vipChargeTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeTitleContact == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_title_view;
      TextView vipChargeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeTitleView == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_toolbar_view;
      Toolbar vipChargeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeToolbarView == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_top_background;
      ImageView vipChargeTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeTopBackground == null) {
        break missingId;
      }

      id = AppResources.id.vip_charge_vip_days_desc;
      TextView vipChargeVipDaysDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeVipDaysDesc == null) {
        break missingId;
      }

      // Final lookup; control reaches the constructor below only if all 35 lookups found a view.
      id = AppResources.id.vip_scroll_container_view;
      NestedScrollView vipScrollContainerView = ViewBindings.findChildViewById(rootView, id);
      if (vipScrollContainerView == null) {
        break missingId;
      }

      // Several arguments share a type, such as the many TextViews, so swapping two of them still
      // compiles but binds each field to the wrong view; keep this list in constructor parameter
      // order. The cast of rootView runs only after every lookup has succeeded.
      return new ScannerActivityVipChargeBinding((RelativeLayout) rootView, collDetailCollapsingBar,
          redPacketContainer, redPacketDescView, redPacketIconView, redPacketNameView,
          redPacketNumberView, redPacketUnitView, vipChargeBannerTitle, vipChargeBottomButton,
          vipChargeBottomPrice, vipChargeContentBottomView, vipChargeContentTopView,
          vipChargeContentView, vipChargeEmptyView, vipChargeIntroView, vipChargeLoadingView,
          vipChargePayMethodAlipay, vipChargePayMethodSpace, vipChargePayMethodWechat,
          vipChargePraiseBannerView, vipChargePraiseContainer, vipChargePrivilegeView,
          vipChargeProductContainer, vipChargeRecyclerView, vipChargeRuleContainer,
          vipChargeRuleView, vipChargeStatusView, vipChargeTitleBack, vipChargeTitleBar,
          vipChargeTitleContact, vipChargeTitleView, vipChargeToolbarView, vipChargeTopBackground,
          vipChargeVipDaysDesc, vipScrollContainerView);
    }
    // Converts the numeric id into its resource name of the form package:type/entry, so the
    // message reads like the name written in the layout XML; an id unknown to the resources would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never need a null check on the binding or its
    // fields; the message holds only the first absent id, not every absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
