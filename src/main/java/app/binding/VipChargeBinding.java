/*
 * Holds typed, non-null references to 36 child views of one inflated layout whose root is a
 * RelativeLayout, so callers reach them through final fields instead of repeated id lookups. Both
 * inflate overloads create the view tree and hand it to bind(), the only method here that fills a
 * binding. bind() looks up each child id in a fixed order and either passes every result to the
 * constructor or throws a NullPointerException naming the first id not found. A returned binding
 * therefore never holds a null field and keeps no state beyond these references.
 */
package app.binding;

import com.elravia.scanner.R;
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

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public final, so a binding keeps the same view references for its whole life. A
 * newly inflated tree needs its own bind() call and its own binding object.
 */
public final class VipChargeBinding implements ViewBinding {
  /**
   * The view handed to bind(), already cast to RelativeLayout there; getRoot() returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * First of the child references. Fields and constructor parameters follow the alphabetical order
   * of their ids, and bind() looks them up in that same order.
   */
  @NonNull
  public final CollapsingToolbarLayout collDetailCollapsingBar;

  @NonNull
  public final JBUIRoundConstraintLayout redPacketContainer;

  @NonNull
  public final TextView redPacketDescView;

  @NonNull
  public final Guideline redPacketGuideView;

  @NonNull
  public final ImageView redPacketIconView;

  @NonNull
  public final TextView redPacketNameView;

  @NonNull
  public final TextView redPacketNumberView;

  @NonNull
  public final ImageView redPacketSelectView;

  @NonNull
  public final TextView redPacketUnitView;

  @NonNull
  public final JBUIBannerView vipChargeBannerView;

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

  @NonNull
  public final ScannerUsualEmptyView vipChargeEmptyView;

  @NonNull
  public final ImageView vipChargeIntroView;

  @NonNull
  public final ScannerUsualLoadingView vipChargeLoadingView;

  @NonNull
  public final LinearLayout vipChargePayMethodAlipay;

  @NonNull
  public final Space vipChargePayMethodSpace;

  @NonNull
  public final LinearLayout vipChargePayMethodWechat;

  @NonNull
  public final JBUIBannerView vipChargePraiseBannerView;

  @NonNull
  public final LinearLayout vipChargePraiseContainer;

  @NonNull
  public final ImageView vipChargePrivilegeView;

  @NonNull
  public final JBUIRoundLinearLayout vipChargeProductContainer;

  @NonNull
  public final RecyclerView vipChargeRecyclerView;

  @NonNull
  public final FrameLayout vipChargeRuleContainer;

  @NonNull
  public final TextView vipChargeRuleView;

  /**
   * Declared as plain View, so whatever widget carries this id is accepted. Callers that need a
   * subtype must cast it themselves.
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
  public final TextView vipChargeVipDaysDesc;

  @NonNull
  public final NestedScrollView vipScrollContainerView;

  /**
   * Only assigns and makes no null checks of its own. The non-null promise of the fields rests on
   * bind(), or on any direct caller passing real views.
   */
  public VipChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull CollapsingToolbarLayout collDetailCollapsingBar,
      @NonNull JBUIRoundConstraintLayout redPacketContainer, @NonNull TextView redPacketDescView,
      @NonNull Guideline redPacketGuideView, @NonNull ImageView redPacketIconView,
      @NonNull TextView redPacketNameView, @NonNull TextView redPacketNumberView,
      @NonNull ImageView redPacketSelectView, @NonNull TextView redPacketUnitView,
      @NonNull JBUIBannerView vipChargeBannerView,
      @NonNull JBUIAlphaConstraintLayout vipChargeBottomButton,
      @NonNull TextView vipChargeBottomPrice, @NonNull LinearLayout vipChargeContentBottomView,
      @NonNull CoordinatorLayout vipChargeContentTopView,
      @NonNull RelativeLayout vipChargeContentView,
      @NonNull ScannerUsualEmptyView vipChargeEmptyView, @NonNull ImageView vipChargeIntroView,
      @NonNull ScannerUsualLoadingView vipChargeLoadingView,
      @NonNull LinearLayout vipChargePayMethodAlipay, @NonNull Space vipChargePayMethodSpace,
      @NonNull LinearLayout vipChargePayMethodWechat,
      @NonNull JBUIBannerView vipChargePraiseBannerView,
      @NonNull LinearLayout vipChargePraiseContainer, @NonNull ImageView vipChargePrivilegeView,
      @NonNull JBUIRoundLinearLayout vipChargeProductContainer,
      @NonNull RecyclerView vipChargeRecyclerView,
      @NonNull FrameLayout vipChargeRuleContainer, @NonNull TextView vipChargeRuleView,
      @NonNull View vipChargeStatusView, @NonNull JBUIAlphaImageView vipChargeTitleBack,
      @NonNull ConstraintLayout vipChargeTitleBar,
      @NonNull JBUIAlphaTextView vipChargeTitleContact, @NonNull TextView vipChargeTitleView,
      @NonNull Toolbar vipChargeToolbarView, @NonNull TextView vipChargeVipDaysDesc,
      @NonNull NestedScrollView vipScrollContainerView) {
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

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, so callers need
   * no cast. It is the same object bind() received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from. The root's own layout_
   * attributes are therefore dropped until the root is added to some parent.
   */
  @NonNull
  public static VipChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. When attaching is wanted, the root is
    // added on the next line, and a non-null parent still lets the inflater give the root layout
    // params of the parent's type. Passing attachToParent true with a null parent fails at
    // parent.addView. The integer is the layout's resource id written as a literal.
    View root = inflater.inflate(2131427513, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A layout missing a child can therefore already sit inside
    // parent when bind() throws.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only ones from inflate(). rootView must
   * itself be a RelativeLayout and contain all 36 ids below.
   */
  @NonNull
  public static VipChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup result is assigned to a typed local. A view that exists under the id but has
      // an incompatible class fails with ClassCastException here, not with the missing-view
      // message.
      id = R.id.coll_detail_collapsing_bar;
      CollapsingToolbarLayout collDetailCollapsingBar = ViewBindings.findChildViewById(rootView, id);
      if (collDetailCollapsingBar == null) {
        break missingId;
      }

      id = R.id.red_packet_container;
      JBUIRoundConstraintLayout redPacketContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPacketContainer == null) {
        break missingId;
      }

      id = R.id.red_packet_desc_view;
      TextView redPacketDescView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketDescView == null) {
        break missingId;
      }

      // The order of these blocks decides which id is reported when several are absent. For
      // example, if both red_packet_guide_view and vip_charge_title_bar are missing, the message
      // names red_packet_guide_view because its block runs first.
      id = R.id.red_packet_guide_view;
      Guideline redPacketGuideView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGuideView == null) {
        break missingId;
      }

      id = R.id.red_packet_icon_view;
      ImageView redPacketIconView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketIconView == null) {
        break missingId;
      }

      id = R.id.red_packet_name_view;
      TextView redPacketNameView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNameView == null) {
        break missingId;
      }

      id = R.id.red_packet_number_view;
      TextView redPacketNumberView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNumberView == null) {
        break missingId;
      }

      id = R.id.red_packet_select_view;
      ImageView redPacketSelectView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketSelectView == null) {
        break missingId;
      }

      id = R.id.red_packet_unit_view;
      TextView redPacketUnitView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketUnitView == null) {
        break missingId;
      }

      // Two fields share the type JBUIBannerView: this one and vipChargePraiseBannerView. They are
      // told apart only by id, so exchanging the two ids in the layout would bind them crosswise
      // without any error.
      id = R.id.vip_charge_banner_view;
      JBUIBannerView vipChargeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeBannerView == null) {
        break missingId;
      }

      id = R.id.vip_charge_bottom_button;
      JBUIAlphaConstraintLayout vipChargeBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeBottomButton == null) {
        break missingId;
      }

      id = R.id.vip_charge_bottom_price;
      TextView vipChargeBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeBottomPrice == null) {
        break missingId;
      }

      id = R.id.vip_charge_content_bottom_view;
      LinearLayout vipChargeContentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeContentBottomView == null) {
        break missingId;
      }

      id = R.id.vip_charge_content_top_view;
      CoordinatorLayout vipChargeContentTopView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeContentTopView == null) {
        break missingId;
      }

      id = R.id.vip_charge_content_view;
      RelativeLayout vipChargeContentView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeContentView == null) {
        break missingId;
      }

      id = R.id.vip_charge_empty_view;
      ScannerUsualEmptyView vipChargeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeEmptyView == null) {
        break missingId;
      }

      id = R.id.vip_charge_intro_view;
      ImageView vipChargeIntroView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeIntroView == null) {
        break missingId;
      }

      id = R.id.vip_charge_loading_view;
      ScannerUsualLoadingView vipChargeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeLoadingView == null) {
        break missingId;
      }

      // These three lookups, the two pay-method rows and the Space that sits between them in id
      // order, are as strict as the rest. A layout lacking any one of them cannot be bound at all.
      id = R.id.vip_charge_pay_method_alipay;
      LinearLayout vipChargePayMethodAlipay = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePayMethodAlipay == null) {
        break missingId;
      }

      id = R.id.vip_charge_pay_method_space;
      Space vipChargePayMethodSpace = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePayMethodSpace == null) {
        break missingId;
      }

      id = R.id.vip_charge_pay_method_wechat;
      LinearLayout vipChargePayMethodWechat = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePayMethodWechat == null) {
        break missingId;
      }

      id = R.id.vip_charge_praise_banner_view;
      JBUIBannerView vipChargePraiseBannerView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePraiseBannerView == null) {
        break missingId;
      }

      id = R.id.vip_charge_praise_container;
      LinearLayout vipChargePraiseContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePraiseContainer == null) {
        break missingId;
      }

      id = R.id.vip_charge_privilege_view;
      ImageView vipChargePrivilegeView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargePrivilegeView == null) {
        break missingId;
      }

      id = R.id.vip_charge_product_container;
      JBUIRoundLinearLayout vipChargeProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeProductContainer == null) {
        break missingId;
      }

      id = R.id.vip_charge_recycler_view;
      RecyclerView vipChargeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.vip_charge_rule_container;
      FrameLayout vipChargeRuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeRuleContainer == null) {
        break missingId;
      }

      id = R.id.vip_charge_rule_view;
      TextView vipChargeRuleView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeRuleView == null) {
        break missingId;
      }

      // The target type is View, so this lookup cannot fail on class, only on absence.
      id = R.id.vip_charge_status_view;
      View vipChargeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeStatusView == null) {
        break missingId;
      }

      id = R.id.vip_charge_title_back;
      JBUIAlphaImageView vipChargeTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeTitleBack == null) {
        break missingId;
      }

      id = R.id.vip_charge_title_bar;
      ConstraintLayout vipChargeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeTitleBar == null) {
        break missingId;
      }

      id = R.id.vip_charge_title_contact;
      JBUIAlphaTextView vipChargeTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeTitleContact == null) {
        break missingId;
      }

      id = R.id.vip_charge_title_view;
      TextView vipChargeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeTitleView == null) {
        break missingId;
      }

      id = R.id.vip_charge_toolbar_view;
      Toolbar vipChargeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeToolbarView == null) {
        break missingId;
      }

      id = R.id.vip_charge_vip_days_desc;
      TextView vipChargeVipDaysDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeVipDaysDesc == null) {
        break missingId;
      }

      // Last check. Passing it lets control fall through to the constructor call instead of
      // leaving the labeled block.
      id = R.id.vip_scroll_container_view;
      NestedScrollView vipScrollContainerView = ViewBindings.findChildViewById(rootView, id);
      if (vipScrollContainerView == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null. The cast requires the root itself to
      // be a RelativeLayout; a root of another class throws ClassCastException here after every
      // child was found. Arguments must match the constructor's parameter order exactly. Many
      // neighbouring parameters share a type, such as TextView, ImageView or LinearLayout, so a
      // swap would still compile.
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
    // Reached only through a break, with id holding the last id tried, which is the missing one.
    // getResourceName turns it into a package:type/entry name. If the id is unknown to rootView's
    // resources, getResourceName throws Resources.NotFoundException itself.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to handle a bad layout
    // must catch that type. concat never sees null, since getResourceName either returns a name or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
