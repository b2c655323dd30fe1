package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaConstraintLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.banner.JBUIBannerView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

import f.wk_2;
import f.wu_2;
import wo.b_2;
import wo.g_2;

/**
 * Holds direct references to the root and all 36 child views of one inflated layout. Every child
 * is required, so a fully built instance never has a null field.
 */
public final class VipChargeBinding implements b_2 {
  /**
   * The view handed to bind(), already cast to RelativeLayout there; w() returns this same object.
   */
  @wu_2
  public final RelativeLayout rootView;

  @wu_2
  public final CollapsingToolbarLayout collDetailCollapsingBar;

  @wu_2
  public final JBUIRoundConstraintLayout redPacketContainer;

  @wu_2
  public final TextView redPacketDescView;

  @wu_2
  public final Guideline redPacketGuideView;

  @wu_2
  public final ImageView redPacketIconView;

  @wu_2
  public final TextView redPacketNameView;

  @wu_2
  public final TextView redPacketNumberView;

  @wu_2
  public final ImageView redPacketSelectView;

  @wu_2
  public final TextView redPacketUnitView;

  @wu_2
  public final JBUIBannerView vipChargeBannerView;

  @wu_2
  public final JBUIAlphaConstraintLayout vipChargeBottomButton;

  @wu_2
  public final TextView vipChargeBottomPrice;

  @wu_2
  public final LinearLayout vipChargeContentBottomView;

  @wu_2
  public final CoordinatorLayout vipChargeContentTopView;

  @wu_2
  public final RelativeLayout vipChargeContentView;

  @wu_2
  public final ScannerUsualEmptyView vipChargeEmptyView;

  @wu_2
  public final ImageView vipChargeIntroView;

  @wu_2
  public final ScannerUsualLoadingView vipChargeLoadingView;

  @wu_2
  public final LinearLayout vipChargePayMethodAlipay;

  @wu_2
  public final Space vipChargePayMethodSpace;

  @wu_2
  public final LinearLayout vipChargePayMethodWechat;

  @wu_2
  public final JBUIBannerView vipChargePraiseBannerView;

  @wu_2
  public final LinearLayout vipChargePraiseContainer;

  @wu_2
  public final ImageView vipChargePrivilegeView;

  @wu_2
  public final JBUIRoundLinearLayout vipChargeProductContainer;

  @wu_2
  public final RecyclerView vipChargeRecyclerView;

  @wu_2
  public final FrameLayout vipChargeRuleContainer;

  @wu_2
  public final TextView vipChargeRuleView;

  @wu_2
  public final View vipChargeStatusView;

  @wu_2
  public final JBUIAlphaImageView vipChargeTitleBack;

  @wu_2
  public final ConstraintLayout vipChargeTitleBar;

  @wu_2
  public final JBUIAlphaTextView vipChargeTitleContact;

  @wu_2
  public final TextView vipChargeTitleView;

  @wu_2
  public final Toolbar vipChargeToolbarView;

  @wu_2
  public final TextView vipChargeVipDaysDesc;

  @wu_2
  public final NestedScrollView vipScrollContainerView;

  /**
   * Arguments are positional and many share a type (ten TextViews, four ImageViews), so the
   * compiler will not catch two swapped arguments. Their order must match the call at the end of
   * bind(). No null checks run here; bind() is the path that guarantees every view was found.
   */
  public VipChargeBinding(@wu_2 RelativeLayout rootView,
      @wu_2 CollapsingToolbarLayout collDetailCollapsingBar,
      @wu_2 JBUIRoundConstraintLayout redPacketContainer, @wu_2 TextView redPacketDescView,
      @wu_2 Guideline redPacketGuideView, @wu_2 ImageView redPacketIconView,
      @wu_2 TextView redPacketNameView, @wu_2 TextView redPacketNumberView,
      @wu_2 ImageView redPacketSelectView, @wu_2 TextView redPacketUnitView,
      @wu_2 JBUIBannerView vipChargeBannerView,
      @wu_2 JBUIAlphaConstraintLayout vipChargeBottomButton,
      @wu_2 TextView vipChargeBottomPrice, @wu_2 LinearLayout vipChargeContentBottomView,
      @wu_2 CoordinatorLayout vipChargeContentTopView,
      @wu_2 RelativeLayout vipChargeContentView,
      @wu_2 ScannerUsualEmptyView vipChargeEmptyView, @wu_2 ImageView vipChargeIntroView,
      @wu_2 ScannerUsualLoadingView vipChargeLoadingView,
      @wu_2 LinearLayout vipChargePayMethodAlipay, @wu_2 Space vipChargePayMethodSpace,
      @wu_2 LinearLayout vipChargePayMethodWechat,
      @wu_2 JBUIBannerView vipChargePraiseBannerView,
      @wu_2 LinearLayout vipChargePraiseContainer, @wu_2 ImageView vipChargePrivilegeView,
      @wu_2 JBUIRoundLinearLayout vipChargeProductContainer,
      @wu_2 RecyclerView vipChargeRecyclerView,
      @wu_2 FrameLayout vipChargeRuleContainer, @wu_2 TextView vipChargeRuleView,
      @wu_2 View vipChargeStatusView, @wu_2 JBUIAlphaImageView vipChargeTitleBack,
      @wu_2 ConstraintLayout vipChargeTitleBar,
      @wu_2 JBUIAlphaTextView vipChargeTitleContact, @wu_2 TextView vipChargeTitleView,
      @wu_2 Toolbar vipChargeToolbarView, @wu_2 TextView vipChargeVipDaysDesc,
      @wu_2 NestedScrollView vipScrollContainerView) {
    this.rootView = rootView;
    this.collDetailCollapsingBar = collDetailCollapsingBar;
    this.redPacketContainer = redPacketContainer;
    this.redPacketDescView = redPacketDescView;
    this.redPacketGuideView = redPacketGuideView;
    this.redPacketIconView = redPacketIconView;
    this.redPacketNameView = redPacketNameView;
    this.redPacketNumberView = redPacketNumberView;
    this.redPacketSelectView = redPacketSelectView;
    this.redPacketUnitView = redPacketUnitView;
    this.vipChargeBannerView = vipChargeBannerView;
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
    this.vipChargeVipDaysDesc = vipChargeVipDaysDesc;
    this.vipScrollContainerView = vipScrollContainerView;
  }

  @Override
  @wu_2
  public RelativeLayout w() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater cannot build LayoutParams for the root. The root's
   * layout_* attributes take effect only once it is added to a parent.
   */
  @wu_2
  public static VipChargeBinding inflate(@wu_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @wu_2
  public static VipChargeBinding inflate(@wu_2 LayoutInflater inflater,
      @wk_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true the inflater would
    // return parent, and bind() would search and cast the wrong view. The parent is still passed
    // so the root gets LayoutParams from it.
    View root = inflater.inflate(2131427513, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView. If bind() throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent.
   * Callers either get a binding with every field set or an exception naming the first missing id.
   */
  @wu_2
  public static VipChargeBinding bind(@wu_2 View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block and skips the return, reaching the throw below with id still
    // holding the lookup that came back null.
    missingId: {
      id = R.id.coll_detail_collapsing_bar;
      // A null result counts as a missing view. The order of these lookups decides which id is
      // reported when several are missing.
      CollapsingToolbarLayout collDetailCollapsingBar = g_2.w(rootView, id);
      if (collDetailCollapsingBar == null) {
        break missingId;
      }

      id = R.id.red_packet_container;
      JBUIRoundConstraintLayout redPacketContainer = g_2.w(rootView, id);
      if (redPacketContainer == null) {
        break missingId;
      }

      id = R.id.red_packet_desc_view;
      TextView redPacketDescView = g_2.w(rootView, id);
      if (redPacketDescView == null) {
        break missingId;
      }

      id = R.id.red_packet_guide_view;
      Guideline redPacketGuideView = g_2.w(rootView, id);
      if (redPacketGuideView == null) {
        break missingId;
      }

      id = R.id.red_packet_icon_view;
      ImageView redPacketIconView = g_2.w(rootView, id);
      if (redPacketIconView == null) {
        break missingId;
      }

      id = R.id.red_packet_name_view;
      TextView redPacketNameView = g_2.w(rootView, id);
      if (redPacketNameView == null) {
        break missingId;
      }

      id = R.id.red_packet_number_view;
      TextView redPacketNumberView = g_2.w(rootView, id);
      if (redPacketNumberView == null) {
        break missingId;
      }

      id = R.id.red_packet_select_view;
      ImageView redPacketSelectView = g_2.w(rootView, id);
      if (redPacketSelectView == null) {
        break missingId;
      }

      id = R.id.red_packet_unit_view;
      TextView redPacketUnitView = g_2.w(rootView, id);
      if (redPacketUnitView == null) {
        break missingId;
      }

      id = R.id.vip_charge_banner_view;
      JBUIBannerView vipChargeBannerView = g_2.w(rootView, id);
      if (vipChargeBannerView == null) {
        break missingId;
      }

      id = R.id.vip_charge_bottom_button;
      JBUIAlphaConstraintLayout vipChargeBottomButton = g_2.w(rootView, id);
      if (vipChargeBottomButton == null) {
        break missingId;
      }

      id = R.id.vip_charge_bottom_price;
      TextView vipChargeBottomPrice = g_2.w(rootView, id);
      if (vipChargeBottomPrice == null) {
        break missingId;
      }

      id = R.id.vip_charge_content_bottom_view;
      LinearLayout vipChargeContentBottomView = g_2.w(rootView, id);
      if (vipChargeContentBottomView == null) {
        break missingId;
      }

      id = R.id.vip_charge_content_top_view;
      CoordinatorLayout vipChargeContentTopView = g_2.w(rootView, id);
      if (vipChargeContentTopView == null) {
        break missingId;
      }

      id = R.id.vip_charge_content_view;
      RelativeLayout vipChargeContentView = g_2.w(rootView, id);
      if (vipChargeContentView == null) {
        break missingId;
      }

      id = R.id.vip_charge_empty_view;
      ScannerUsualEmptyView vipChargeEmptyView = g_2.w(rootView, id);
      if (vipChargeEmptyView == null) {
        break missingId;
      }

      id = R.id.vip_charge_intro_view;
      ImageView vipChargeIntroView = g_2.w(rootView, id);
      if (vipChargeIntroView == null) {
        break missingId;
      }

      id = R.id.vip_charge_loading_view;
      ScannerUsualLoadingView vipChargeLoadingView = g_2.w(rootView, id);
      if (vipChargeLoadingView == null) {
        break missingId;
      }

      id = R.id.vip_charge_pay_method_alipay;
      LinearLayout vipChargePayMethodAlipay = g_2.w(rootView, id);
      if (vipChargePayMethodAlipay == null) {
        break missingId;
      }

      id = R.id.vip_charge_pay_method_space;
      Space vipChargePayMethodSpace = g_2.w(rootView, id);
      if (vipChargePayMethodSpace == null) {
        break missingId;
      }

      id = R.id.vip_charge_pay_method_wechat;
      LinearLayout vipChargePayMethodWechat = g_2.w(rootView, id);
      if (vipChargePayMethodWechat == null) {
        break missingId;
      }

      id = R.id.vip_charge_praise_banner_view;
      JBUIBannerView vipChargePraiseBannerView = g_2.w(rootView, id);
      if (vipChargePraiseBannerView == null) {
        break missingId;
      }

      id = R.id.vip_charge_praise_container;
      LinearLayout vipChargePraiseContainer = g_2.w(rootView, id);
      if (vipChargePraiseContainer == null) {
        break missingId;
      }

      id = R.id.vip_charge_privilege_view;
      ImageView vipChargePrivilegeView = g_2.w(rootView, id);
      if (vipChargePrivilegeView == null) {
        break missingId;
      }

      id = R.id.vip_charge_product_container;
      JBUIRoundLinearLayout vipChargeProductContainer = g_2.w(rootView, id);
      if (vipChargeProductContainer == null) {
        break missingId;
      }

      id = R.id.vip_charge_recycler_view;
      RecyclerView vipChargeRecyclerView = g_2.w(rootView, id);
      if (vipChargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.vip_charge_rule_container;
      FrameLayout vipChargeRuleContainer = g_2.w(rootView, id);
      if (vipChargeRuleContainer == null) {
        break missingId;
      }

      id = R.id.vip_charge_rule_view;
      TextView vipChargeRuleView = g_2.w(rootView, id);
      if (vipChargeRuleView == null) {
        break missingId;
      }

      id = R.id.vip_charge_status_view;
      View vipChargeStatusView = g_2.w(rootView, id);
      if (vipChargeStatusView == null) {
        break missingId;
      }

      id = R.id.vip_charge_title_back;
      JBUIAlphaImageView vipChargeTitleBack = g_2.w(rootView, id);
      if (vipChargeTitleBack == null) {
        break missingId;
      }

      id = R.id.vip_charge_title_bar;
      ConstraintLayout vipChargeTitleBar = g_2.w(rootView, id);
      if (vipChargeTitleBar == null) {
        break missingId;
      }

      id = R.id.vip_charge_title_contact;
      JBUIAlphaTextView vipChargeTitleContact = g_2.w(rootView, id);
      if (vipChargeTitleContact == null) {
        break missingId;
      }

      id = R.id.vip_charge_title_view;
      TextView vipChargeTitleView = g_2.w(rootView, id);
      if (vipChargeTitleView == null) {
        break missingId;
      }

      id = R.id.vip_charge_toolbar_view;
      Toolbar vipChargeToolbarView = g_2.w(rootView, id);
      if (vipChargeToolbarView == null) {
        break missingId;
      }

      id = R.id.vip_charge_vip_days_desc;
      TextView vipChargeVipDaysDesc = g_2.w(rootView, id);
      if (vipChargeVipDaysDesc == null) {
        break missingId;
      }

      id = R.id.vip_scroll_container_view;
      NestedScrollView vipScrollContainerView = g_2.w(rootView, id);
      if (vipScrollContainerView == null) {
        break missingId;
      }

      // The root is cast only after all 36 lookups succeed, so a missing child is reported before
      // a root of the wrong type. A root that is not a RelativeLayout throws ClassCastException
      // here.
      return new VipChargeBinding((RelativeLayout) rootView, collDetailCollapsingBar,
          redPacketContainer, redPacketDescView, redPacketGuideView, redPacketIconView,
          redPacketNameView, redPacketNumberView, redPacketSelectView, redPacketUnitView,
          vipChargeBannerView, vipChargeBottomButton, vipChargeBottomPrice,
          vipChargeContentBottomView, vipChargeContentTopView, vipChargeContentView,
          vipChargeEmptyView, vipChargeIntroView, vipChargeLoadingView, vipChargePayMethodAlipay,
          vipChargePayMethodSpace, vipChargePayMethodWechat, vipChargePraiseBannerView,
          vipChargePraiseContainer, vipChargePrivilegeView, vipChargeProductContainer,
          vipChargeRecyclerView, vipChargeRuleContainer, vipChargeRuleView, vipChargeStatusView,
          vipChargeTitleBack, vipChargeTitleBar, vipChargeTitleContact, vipChargeTitleView,
          vipChargeToolbarView, vipChargeVipDaysDesc, vipScrollContainerView);
    }
    // getResourceName returns the full "package:type/entry" form, so the message names the exact
    // id, not its number. An id with no resource name would make this call throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers are not forced
    // to handle a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
