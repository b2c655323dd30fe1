/*
 * Maps one inflated layout, rooted in a FrameLayout, to 33 typed child references: containers,
 * arrows, images, texts, a SwitchButton and user detail views. Both inflate methods build the tree
 * and call bind. bind resolves the children one at a time and either constructs the binding with
 * all of them or throws NullPointerException naming the first absent id. Once built, the instance
 * holds only final references, and getRoot hands back the same FrameLayout that bind received.
 */
package app.binding;

import com.elravia.scanner.R;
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

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final JBUIAlphaLinearLayout aboutusContainer;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind; only its presence
   * is checked.
   */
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

  /**
   * Typed as the kyleduo SwitchButton rather than a platform switch, so the layout must use that
   * class for this id or binding fails with ClassCastException.
   */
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

  /**
   * Unlike the other image fields, which are plain ImageView, this one needs the
   * JBUIAlphaImageView class in the layout, because bind assigns the lookup result to that type.
   */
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
   * Takes 34 views by position, and many neighbouring parameters share a type
   * (JBUIAlphaLinearLayout, TextView, ImageView), so swapped arguments still compile and silently
   * bind the wrong view; keep this order matched with the call in bind.
   */
  public MineFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull JBUIAlphaLinearLayout aboutusContainer, @NonNull View backdoorView,
      @NonNull ImageView bwechatArrow, @NonNull JBUIAlphaLinearLayout bwechatContainer,
      @NonNull TextView bwechatExtra, @NonNull ImageView bwechatImage, @NonNull TextView bwechatText,
      @NonNull JBUIAlphaLinearLayout cloudContainer, @NonNull JBUIAlphaLinearLayout csnwtContainer,
      @NonNull SwitchButton csnwtSwitchButton, @NonNull JBUIAlphaLinearLayout feedbackContainer,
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
    // Only stores references; no view is read or changed, so tests or code-built trees can call
    // the constructor directly without going through bind.
    this.rootView = rootView;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received and cast, so callers add it to a window or
    // container without casting again.
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root receives no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when present, only lets the inflater build layout
    // parameters for the root before bind runs.
    View root = inflater.inflate(2131427549, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException before bind is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each null check breaks out of this labeled block and skips the return inside it, so control
    // falls through to the throw with id left at the failing lookup.
    missingId: {
      // Lookups run in alphabetical order of field name; when several children are absent, the
      // earliest in this order is the one reported, and the later ones are never searched.
      id = R.id.mine_aboutus_container;
      JBUIAlphaLinearLayout aboutusContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutusContainer == null) {
        break missingId;
      }

      id = R.id.mine_backdoor_view;
      View backdoorView = ViewBindings.findChildViewById(rootView, id);
      if (backdoorView == null) {
        break missingId;
      }

      id = R.id.mine_bwechat_arrow;
      ImageView bwechatArrow = ViewBindings.findChildViewById(rootView, id);
      if (bwechatArrow == null) {
        break missingId;
      }

      id = R.id.mine_bwechat_container;
      JBUIAlphaLinearLayout bwechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (bwechatContainer == null) {
        break missingId;
      }

      id = R.id.mine_bwechat_extra;
      TextView bwechatExtra = ViewBindings.findChildViewById(rootView, id);
      if (bwechatExtra == null) {
        break missingId;
      }

      id = R.id.mine_bwechat_image;
      ImageView bwechatImage = ViewBindings.findChildViewById(rootView, id);
      if (bwechatImage == null) {
        break missingId;
      }

      id = R.id.mine_bwechat_text;
      TextView bwechatText = ViewBindings.findChildViewById(rootView, id);
      if (bwechatText == null) {
        break missingId;
      }

      id = R.id.mine_cloud_container;
      JBUIAlphaLinearLayout cloudContainer = ViewBindings.findChildViewById(rootView, id);
      if (cloudContainer == null) {
        break missingId;
      }

      id = R.id.mine_csnwt_container;
      JBUIAlphaLinearLayout csnwtContainer = ViewBindings.findChildViewById(rootView, id);
      if (csnwtContainer == null) {
        break missingId;
      }

      id = R.id.mine_csnwt_switch_button;
      // ViewBindings.findChildViewById is generic, so the cast happens in this assignment: a view
      // with this id but another class throws ClassCastException instead of taking the
      // missing-view path.
      SwitchButton csnwtSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (csnwtSwitchButton == null) {
        break missingId;
      }

      id = R.id.mine_feedback_container;
      JBUIAlphaLinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.mine_order_container;
      JBUIAlphaLinearLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.mine_phone_arrow;
      ImageView phoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (phoneArrow == null) {
        break missingId;
      }

      id = R.id.mine_phone_container;
      JBUIAlphaLinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.mine_phone_extra;
      // Example: if the layout lacks mine_phone_extra but has everything before it, fourteen
      // lookups succeed, this one returns null, and the message ends with a name of the form
      // package:id/mine_phone_extra.
      TextView phoneExtra = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtra == null) {
        break missingId;
      }

      id = R.id.mine_phone_image;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.mine_phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.mine_problem_container;
      JBUIAlphaLinearLayout problemContainer = ViewBindings.findChildViewById(rootView, id);
      if (problemContainer == null) {
        break missingId;
      }

      id = R.id.mine_red_packet_container;
      JBUIAlphaLinearLayout redPacketContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPacketContainer == null) {
        break missingId;
      }

      id = R.id.mine_status_holder;
      // Like backdoorView, this is accepted as any View class, so changing its widget type in the
      // layout does not break binding.
      View statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R.id.mine_upgrade_container;
      JBUIAlphaLinearLayout upgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContainer == null) {
        break missingId;
      }

      id = R.id.mine_user_avatar_view;
      ImageView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.mine_user_container_view;
      // Must be a ConstraintLayout, or a subclass of it, in the layout, since the assignment casts
      // to that type.
      ConstraintLayout userContainerView = ViewBindings.findChildViewById(rootView, id);
      if (userContainerView == null) {
        break missingId;
      }

      id = R.id.mine_user_forever_vip_view;
      JBUIAlphaImageView userForeverVipView = ViewBindings.findChildViewById(rootView, id);
      if (userForeverVipView == null) {
        break missingId;
      }

      id = R.id.mine_user_id_view;
      TextView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      id = R.id.mine_user_name_view;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.mine_user_vip_end_date_view;
      TextView userVipEndDateView = ViewBindings.findChildViewById(rootView, id);
      if (userVipEndDateView == null) {
        break missingId;
      }

      id = R.id.mine_user_vip_tag;
      ImageView userVipTag = ViewBindings.findChildViewById(rootView, id);
      if (userVipTag == null) {
        break missingId;
      }

      id = R.id.mine_version_view;
      TextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      id = R.id.mine_video_container;
      JBUIAlphaLinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.mine_vip_charge_view;
      ImageView vipChargeView = ViewBindings.findChildViewById(rootView, id);
      if (vipChargeView == null) {
        break missingId;
      }

      id = R.id.mine_wechat_container;
      JBUIAlphaLinearLayout wechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (wechatContainer == null) {
        break missingId;
      }

      id = R.id.mine_wechat_desc;
      // Last of the 33 lookups; the binding is built only after it succeeds, so no partially
      // filled instance can escape.
      TextView wechatDesc = ViewBindings.findChildViewById(rootView, id);
      if (wechatDesc == null) {
        break missingId;
      }

      // The root given to bind must itself be a FrameLayout; a tree with every child present but a
      // different root class throws ClassCastException here.
      return new MineFragmentBinding((FrameLayout) rootView, aboutusContainer, backdoorView,
          bwechatArrow, bwechatContainer, bwechatExtra, bwechatImage, bwechatText, cloudContainer,
          csnwtContainer, csnwtSwitchButton, feedbackContainer, orderContainer, phoneArrow,
          phoneContainer, phoneExtra, phoneImage, phoneText, problemContainer, redPacketContainer,
          statusHolder, upgradeContainer, userAvatarView, userContainerView, userForeverVipView,
          userIdView, userNameView, userVipEndDateView, userVipTag, versionView, videoContainer,
          vipChargeView, wechatContainer, wechatDesc);
    }
    // getResourceName returns a package:type/entry name, so a log shows which layout id was absent
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
