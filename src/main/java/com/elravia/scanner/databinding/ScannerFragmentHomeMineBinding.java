/*
 * Wraps the scanner_fragment_home_mine layout so callers get its top-level view and 33 child views
 * as typed final fields instead of repeated ID lookups. Control always runs the same way: either
 * inflate overload creates the view tree, passes it to bind, and bind finds each child by ID and
 * hands all of them to the constructor. Beyond those references, which are fixed once at
 * construction, no state is kept. bind stops at the first child it cannot find and throws with
 * that ID's resource name, so a returned instance always holds every view.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.elravia.scanner.R_2;

/**
 * A view Binding class for the resource R_2.layout.scanner_fragment_home_mine.xml.
 */
public final class ScannerFragmentHomeMineBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind obtains it by casting the view it was
   * given, so the layout's root element must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final JBUIAlphaLinearLayout aboutusContainer;

  @NonNull
  public final View backdoorView;

  @NonNull
  public final ImageView bwechatArrow;

  @NonNull
  public final JBUIAlphaLinearLayout bwechatContainer;

  @NonNull
  public final TextView bwechatExtra;

  @NonNull
  public final ImageView bwechatImage;

  @NonNull
  public final TextView bwechatText;

  @NonNull
  public final JBUIAlphaLinearLayout cloudContainer;

  @NonNull
  public final JBUIAlphaLinearLayout csnwtContainer;

  @NonNull
  public final SwitchButton csnwtSwitchButton;

  @NonNull
  public final JBUIAlphaLinearLayout feedbackContainer;

  @NonNull
  public final JBUIAlphaLinearLayout orderContainer;

  @NonNull
  public final ImageView phoneArrow;

  @NonNull
  public final JBUIAlphaLinearLayout phoneContainer;

  @NonNull
  public final TextView phoneExtra;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final JBUIAlphaLinearLayout problemContainer;

  @NonNull
  public final JBUIAlphaLinearLayout redPacketContainer;

  @NonNull
  public final View statusHolder;

  @NonNull
  public final JBUIAlphaLinearLayout upgradeContainer;

  @NonNull
  public final ImageView userAvatarView;

  @NonNull
  public final ConstraintLayout userContainerView;

  @NonNull
  public final JBUIAlphaImageView userForeverVipView;

  @NonNull
  public final TextView userIdView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView userVipEndDateView;

  @NonNull
  public final ImageView userVipTag;

  @NonNull
  public final TextView versionView;

  @NonNull
  public final JBUIAlphaLinearLayout videoContainer;

  @NonNull
  public final ImageView vipChargeView;

  @NonNull
  public final JBUIAlphaLinearLayout wechatContainer;

  @NonNull
  public final TextView wechatDesc;

  /**
   * Stores the views exactly as given, in parameter order, without checking them. bind is the path
   * that guarantees each one was found, so code calling this constructor directly must itself
   * supply non-null views of the declared types.
   */
  public ScannerFragmentHomeMineBinding(@NonNull FrameLayout rootView,
      @NonNull JBUIAlphaLinearLayout aboutusContainer, @NonNull View backdoorView,
      @NonNull ImageView bwechatArrow, @NonNull JBUIAlphaLinearLayout bwechatContainer,
      @NonNull TextView bwechatExtra, @NonNull ImageView bwechatImage,
      @NonNull TextView bwechatText, @NonNull JBUIAlphaLinearLayout cloudContainer,
      @NonNull JBUIAlphaLinearLayout csnwtContainer, @NonNull SwitchButton csnwtSwitchButton,
      @NonNull JBUIAlphaLinearLayout feedbackContainer,
      @NonNull JBUIAlphaLinearLayout orderContainer, @NonNull ImageView phoneArrow,
      @NonNull JBUIAlphaLinearLayout phoneContainer, @NonNull TextView phoneExtra,
      @NonNull ImageView phoneImage, @NonNull TextView phoneText,
      @NonNull JBUIAlphaLinearLayout problemContainer,
      @NonNull JBUIAlphaLinearLayout redPacketContainer, @NonNull View statusHolder,
      @NonNull JBUIAlphaLinearLayout upgradeContainer, @NonNull ImageView userAvatarView,
      @NonNull ConstraintLayout userContainerView,
      @NonNull JBUIAlphaImageView userForeverVipView, @NonNull TextView userIdView,
      @NonNull TextView userNameView, @NonNull TextView userVipEndDateView,
      @NonNull ImageView userVipTag, @NonNull TextView versionView,
      @NonNull JBUIAlphaLinearLayout videoContainer, @NonNull ImageView vipChargeView,
      @NonNull JBUIAlphaLinearLayout wechatContainer, @NonNull TextView wechatDesc) {
    this.root = rootView;
    this.aboutusContainer = aboutusContainer;
    this.backdoorView = backdoorView;
    this.bwechatArrow = bwechatArrow;
    this.bwechatContainer = bwechatContainer;
    this.bwechatExtra = bwechatExtra;
    this.bwechatImage = bwechatImage;
    this.bwechatText = bwechatText;
    this.cloudContainer = cloudContainer;
    this.csnwtContainer = csnwtContainer;
    this.csnwtSwitchButton = csnwtSwitchButton;
    this.feedbackContainer = feedbackContainer;
    this.orderContainer = orderContainer;
    this.phoneArrow = phoneArrow;
    this.phoneContainer = phoneContainer;
    this.phoneExtra = phoneExtra;
    this.phoneImage = phoneImage;
    this.phoneText = phoneText;
    this.problemContainer = problemContainer;
    this.redPacketContainer = redPacketContainer;
    this.statusHolder = statusHolder;
    this.upgradeContainer = upgradeContainer;
    this.userAvatarView = userAvatarView;
    this.userContainerView = userContainerView;
    this.userForeverVipView = userForeverVipView;
    this.userIdView = userIdView;
    this.userNameView = userNameView;
    this.userVipEndDateView = userVipEndDateView;
    this.userVipTag = userVipTag;
    this.versionView = versionView;
    this.videoContainer = videoContainer;
    this.vipChargeView = vipChargeView;
    this.wechatContainer = wechatContainer;
    this.wechatDesc = wechatDesc;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast, and returns the
   * same view the instance was bound from.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerFragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
    // LayoutParams and are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerFragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand lets the parent build LayoutParams for the root while
    // leaving attachment to the flag. Because attachToRoot is false, the inflater returns the
    // inflated root itself and never the parent, which is what bind needs.
    View root = inflater.inflate(R_2.layout.scanner_fragment_home_mine, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attachment, so a layout missing a required view fails here with its
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ScannerFragmentHomeMineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, with id still holding
    // the ID that was not found. Passing every check reaches the return inside the block.
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported. For example, if
      // mine_phone_arrow is absent, the twelve lookups before it succeed, id is left at
      // mine_phone_arrow, and the later lookups never run.
      id = R_2.id.mine_aboutus_container;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the variable's type, so a view with the right ID but a different class fails here with
      // ClassCastException rather than with the missing-view message.
      JBUIAlphaLinearLayout aboutusContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutusContainer == null) {
        break missingId;
      }

      id = R_2.id.mine_backdoor_view;
      View backdoorView = ViewBindings.findChildViewById(rootView, id);
      if (backdoorView == null) {
        break missingId;
      }

      id = R_2.id.mine_bwechat_arrow;
      ImageView bwechatArrow = ViewBindings.findChildViewById(rootView, id);
      if (bwechatArrow == null) {
        break missingId;
      }

      id = R_2.id.mine_bwechat_container;
      JBUIAlphaLinearLayout bwechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (bwechatContainer == null) {
        break missingId;
      }

      id = R_2.id.mine_bwechat_extra;
      TextView bwechatExtra = ViewBindings.findChildViewById(rootView, id);
      if (bwechatExtra == null) {
        break missingId;
      }

      id = R_2.id.mine_bwechat_image;
      ImageView bwechatImage = ViewBindings.findChildViewById(rootView, id);
      if (bwechatImage == null) {
        break missingId;
      }

      id = R_2.id.mine_bwechat_text;
      TextView bwechatText = ViewBindings.findChildViewById(rootView, id);
      if (bwechatText == null) {
        break missingId;
      }

      id = R_2.id.mine_cloud_container;
      JBUIAlphaLinearLayout cloudContainer = ViewBindings.findChildViewById(rootView, id);
      if (cloudContainer == null) {
        break missingId;
      }

      id = R_2.id.mine_csnwt_container;
      JBUIAlphaLinearLayout csnwtContainer = ViewBindings.findChildViewById(rootView, id);
      if (csnwtContainer == null) {
        break missingId;
      }

      id = R_2.id.mine_csnwt_switch_button;
      SwitchButton csnwtSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (csnwtSwitchButton == null) {
        break missingId;
      }

      id = R_2.id.mine_feedback_container;
      JBUIAlphaLinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R_2.id.mine_order_container;
      JBUIAlphaLinearLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R_2.id.mine_phone_arrow;
      ImageView phoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (phoneArrow == null) {
        break missingId;
      }

      id = R_2.id.mine_phone_container;
      JBUIAlphaLinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R_2.id.mine_phone_extra;
      TextView phoneExtra = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtra == null) {
        break missingId;
      }

      id = R_2.id.mine_phone_image;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R_2.id.mine_phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R_2.id.mine_problem_container;
      JBUIAlphaLinearLayout problemContainer = ViewBindings.findChildViewById(rootView, id);
      if (problemContainer == null) {
        break missingId;
      }

      id = R_2.id.mine_red_packet_container;
      JBUIAlphaLinearLayout redPacketContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPacketContainer == null) {
        break missingId;
      }

      id = R_2.id.mine_status_holder;
      View statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R_2.id.mine_upgrade_container;
      JBUIAlphaLinearLayout upgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContainer == null) {
        break missingId;
      }

      id = R_2.id.mine_user_avatar_view;
      ImageView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R_2.id.mine_user_container_view;
      ConstraintLayout userContainerView = ViewBindings.findChildViewById(rootView, id);
      if (userContainerView == null) {
        break missingId;
      }

      id = R_2.id.mine_user_forever_vip_view;
      JBUIAlphaImageView userForeverVipView = ViewBindings.findChildViewById(rootView, id);
      if (userForeverVipView == null) {
        break missingId;
      }

      id = R_2.id.mine_user_id_view;
      TextView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      id = R_2.id.mine_user_name_view;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R_2.id.mine_user_vip_end_date_view;
      TextView userVipEndDateView = ViewBindings.findChildViewById(rootView, id);
      if (userVipEndDateView == null) {
        break missingId;
      }

      id = R_2.id.mine_user_vip_tag;
      ImageView userVipTag = ViewBindings.findChildViewById(rootView, id);
      if (userVipTag == null) {
        break missingId;
      }

      id = R_2.id.mine_version_view;
      TextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      id = R_2.id.mine_video_container;
      JBUIAlphaLinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R_2.id.mine_vip_charge_view;
      ImageView vipChargeView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeView == null) {
        break missingId;
      }

      id = R_2.id.mine_wechat_container;
      JBUIAlphaLinearLayout wechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (wechatContainer == null) {
        break missingId;
      }

      id = R_2.id.mine_wechat_desc;
      TextView wechatDesc = ViewBindings.findChildViewById(rootView, id);
      if (wechatDesc == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The cast requires the layout root to be a
      // FrameLayout and otherwise throws ClassCastException.
      return new ScannerFragmentHomeMineBinding((FrameLayout) rootView, aboutusContainer,
          backdoorView, bwechatArrow, bwechatContainer, bwechatExtra, bwechatImage, bwechatText,
          cloudContainer, csnwtContainer, csnwtSwitchButton, feedbackContainer, orderContainer,
          phoneArrow, phoneContainer, phoneExtra, phoneImage, phoneText, problemContainer,
          redPacketContainer, statusHolder, upgradeContainer, userAvatarView, userContainerView,
          userForeverVipView, userIdView, userNameView, userVipEndDateView, userVipTag, versionView,
          videoContainer, vipChargeView, wechatContainer, wechatDesc);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the view. In the example above, it ends in id/mine_phone_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause, and a partly
    // bound instance is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
