/*
 * Binds the vip_start layout, a RelativeLayout root, with final references to twenty-one child
 * views. They are: four red packet texts (name, number, product, unit), a charge rule container
 * and text, a banner, a bottom button with description and price, a content area, empty and
 * loading views, an intro image, two pay method rows with a Space between them in the field list,
 * a status view, and a title bar with close and title. inflate creates the tree and hands it to
 * bind. bind finds every child by id in a fixed order, sorted by id name, and throws a
 * NullPointerException naming the first missing one, so a binding exists only when all twenty-one
 * were found. Content, empty and loading views are all held at once, and the binding sets no
 * visibility on any of them.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.banner.JBUIBannerView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding
 */
public final class VipStartBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The four red packet texts are the first ids bind checks, so a layout missing that whole
     * group reports red_packet_name.
     */
    @NonNull
    public final TextView redPacketName;

    @NonNull
    public final TextView redPacketNumber;

    @NonNull
    public final TextView redPacketProduct;

    @NonNull
    public final TextView redPacketUnit;

    @NonNull
    public final FrameLayout vipChargeRuleContainer;

    @NonNull
    public final TextView vipChargeRuleView;

    @NonNull
    public final JBUIBannerView vipStartBanner;

    @NonNull
    public final JBUIRoundConstraintLayout vipStartBottomButton;

    @NonNull
    public final TextView vipStartBottomDesc;

    @NonNull
    public final TextView vipStartBottomPrice;

    @NonNull
    public final RelativeLayout vipStartContent;

    /**
     * Empty and loading views are required like any other child, so a layout variant without them
     * cannot be bound.
     */
    @NonNull
    public final ScannerUsualEmptyView vipStartEmpty;

    @NonNull
    public final ImageView vipStartIntro;

    @NonNull
    public final ScannerUsualLoadingView vipStartLoading;

    @NonNull
    public final JBUIRoundLinearLayout vipStartPayAlipay;

    /**
     * A Space only reserves layout room and draws nothing.
     */
    @NonNull
    public final Space vipStartPaySpace;

    @NonNull
    public final JBUIRoundLinearLayout vipStartPayWechat;

    /**
     * Typed as plain View, so any view kind carrying vip_start_status satisfies bind.
     */
    @NonNull
    public final View vipStartStatus;

    @NonNull
    public final ConstraintLayout vipStartTitleBar;

    @NonNull
    public final JBUIAlphaImageView vipStartTitleClose;

    @NonNull
    public final TextView vipStartTitleView;

    /**
     * Takes twenty-two views in field order and stores them unchecked. Many parameters share the
     * TextView type, so swapped arguments compile without error and bind the wrong views.
     */
    public VipStartBinding(@NonNull RelativeLayout rootView, @NonNull TextView redPacketNameView,
            @NonNull TextView redPacketNumberView, @NonNull TextView redPacketProductView,
            @NonNull TextView redPacketUnitView, @NonNull FrameLayout vipChargeRuleContainer,
            @NonNull TextView vipChargeRuleView, @NonNull JBUIBannerView vipStartBannerView,
            @NonNull JBUIRoundConstraintLayout vipStartBottomButton, @NonNull TextView vipStartBottomDesc,
            @NonNull TextView vipStartBottomPrice, @NonNull RelativeLayout vipStartContentView,
            @NonNull ScannerUsualEmptyView vipStartEmptyView, @NonNull ImageView vipStartIntroView,
            @NonNull ScannerUsualLoadingView vipStartLoadingView, @NonNull JBUIRoundLinearLayout vipStartPayMethodAlipay,
            @NonNull Space vipStartPayMethodSpace, @NonNull JBUIRoundLinearLayout vipStartPayMethodWechat,
            @NonNull View vipStartStatusView, @NonNull ConstraintLayout vipStartTitleBar,
            @NonNull JBUIAlphaImageView vipStartTitleClose, @NonNull TextView vipStartTitleView) {
        this.root = rootView;
        this.redPacketName = redPacketNameView;
        this.redPacketNumber = redPacketNumberView;
        this.redPacketProduct = redPacketProductView;
        this.redPacketUnit = redPacketUnitView;
        this.vipChargeRuleContainer = vipChargeRuleContainer;
        this.vipChargeRuleView = vipChargeRuleView;
        this.vipStartBanner = vipStartBannerView;
        this.vipStartBottomButton = vipStartBottomButton;
        this.vipStartBottomDesc = vipStartBottomDesc;
        this.vipStartBottomPrice = vipStartBottomPrice;
        // Each field takes the argument in the matching position. This constructor is the only
        // place the final fields are set, so a binding never moves to another tree.
        this.vipStartContent = vipStartContentView;
        this.vipStartEmpty = vipStartEmptyView;
        this.vipStartIntro = vipStartIntroView;
        this.vipStartLoading = vipStartLoadingView;
        this.vipStartPayAlipay = vipStartPayMethodAlipay;
        this.vipStartPaySpace = vipStartPayMethodSpace;
        this.vipStartPayWechat = vipStartPayMethodWechat;
        this.vipStartStatus = vipStartStatusView;
        this.vipStartTitleBar = vipStartTitleBar;
        this.vipStartTitleClose = vipStartTitleClose;
        this.vipStartTitleView = vipStartTitleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent-derived layout params; the caller places
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false makes inflate return the RelativeLayout root itself rather than the parent,
        // which bind needs. attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.vip_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipStartBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Any break skips the final return and lands on the throw below. Leaving the block
        // normally is impossible, since its last statement returns.
        missingId: {
            id = R.id.red_packet_name;
            // findChildViewById is generic, so if the layout declares a different view type under
            // an id, this assignment throws ClassCastException rather than reaching the null
            // check.
            TextView redPacketName = ViewBindings.findChildViewById(rootView, id);
            if (redPacketName == null) {
                break missingId;
            }

            id = R.id.red_packet_number;
            TextView redPacketNumber = ViewBindings.findChildViewById(rootView, id);
            if (redPacketNumber == null) {
                break missingId;
            }

            id = R.id.red_packet_product;
            TextView redPacketProduct = ViewBindings.findChildViewById(rootView, id);
            if (redPacketProduct == null) {
                break missingId;
            }

            id = R.id.red_packet_unit;
            TextView redPacketUnit = ViewBindings.findChildViewById(rootView, id);
            if (redPacketUnit == null) {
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

            id = R.id.vip_start_banner;
            JBUIBannerView vipStartBanner = ViewBindings.findChildViewById(rootView, id);
            if (vipStartBanner == null) {
                break missingId;
            }

            id = R.id.vip_start_bottom_button;
            JBUIRoundConstraintLayout vipStartBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (vipStartBottomButton == null) {
                break missingId;
            }

            id = R.id.vip_start_bottom_desc;
            TextView vipStartBottomDesc = ViewBindings.findChildViewById(rootView, id);
            if (vipStartBottomDesc == null) {
                break missingId;
            }

            id = R.id.vip_start_bottom_price;
            TextView vipStartBottomPrice = ViewBindings.findChildViewById(rootView, id);
            if (vipStartBottomPrice == null) {
                break missingId;
            }

            id = R.id.vip_start_content;
            RelativeLayout vipStartContent = ViewBindings.findChildViewById(rootView, id);
            if (vipStartContent == null) {
                break missingId;
            }

            id = R.id.vip_start_empty;
            ScannerUsualEmptyView vipStartEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vipStartEmpty == null) {
                break missingId;
            }

            id = R.id.vip_start_intro;
            ImageView vipStartIntro = ViewBindings.findChildViewById(rootView, id);
            if (vipStartIntro == null) {
                break missingId;
            }

            // Example: if vip_start_loading is missing, the thirteen lookups before it succeed and
            // id is left at vip_start_loading when the break runs. The message then ends with that
            // id's resource name, and the later seven ids are never searched.
            id = R.id.vip_start_loading;
            ScannerUsualLoadingView vipStartLoading = ViewBindings.findChildViewById(rootView, id);
            if (vipStartLoading == null) {
                break missingId;
            }

            id = R.id.vip_start_pay_alipay;
            JBUIRoundLinearLayout vipStartPayAlipay = ViewBindings.findChildViewById(rootView, id);
            if (vipStartPayAlipay == null) {
                break missingId;
            }

            id = R.id.vip_start_pay_space;
            Space vipStartPaySpace = ViewBindings.findChildViewById(rootView, id);
            if (vipStartPaySpace == null) {
                break missingId;
            }

            id = R.id.vip_start_pay_wechat;
            JBUIRoundLinearLayout vipStartPayWechat = ViewBindings.findChildViewById(rootView, id);
            if (vipStartPayWechat == null) {
                break missingId;
            }

            id = R.id.vip_start_status;
            View vipStartStatus = ViewBindings.findChildViewById(rootView, id);
            if (vipStartStatus == null) {
                break missingId;
            }

            id = R.id.vip_start_title_bar;
            ConstraintLayout vipStartTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (vipStartTitleBar == null) {
                break missingId;
            }

            id = R.id.vip_start_title_close;
            JBUIAlphaImageView vipStartTitleClose = ViewBindings.findChildViewById(rootView, id);
            if (vipStartTitleClose == null) {
                break missingId;
            }

            id = R.id.vip_start_title_view;
            TextView vipStartTitleView = ViewBindings.findChildViewById(rootView, id);
            if (vipStartTitleView == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups passed. The root cast requires a
            // RelativeLayout, otherwise it throws ClassCastException.
            return new VipStartBinding((RelativeLayout) rootView, redPacketName, redPacketNumber,
                    redPacketProduct, redPacketUnit, vipChargeRuleContainer, vipChargeRuleView,
                    vipStartBanner, vipStartBottomButton, vipStartBottomDesc, vipStartBottomPrice,
                    vipStartContent, vipStartEmpty, vipStartIntro, vipStartLoading, vipStartPayAlipay,
                    vipStartPaySpace, vipStartPayWechat, vipStartStatus, vipStartTitleBar,
                    vipStartTitleClose, vipStartTitleView);
        }
        // getResourceName gives the failed id in package:type/entry form. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
