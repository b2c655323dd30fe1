/*
 * Binds the R_2.layout.scanner_activity_check_age_detail layout, whose root is a RelativeLayout,
 * to eleven typed child fields. A caller inflates through inflate, which hands the fresh root to
 * bind, or passes an already inflated root to bind directly. bind resolves every child in a fixed
 * order and stops at the first absent one, throwing with that view's resource name. Nothing is
 * looked up again after construction, so the fields stay valid for the life of the view tree.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R_2;
import com.elravia.scanner.module.checkage.widget.CheckAgeShowImageView;

import net.center.blurview.ShapeBlurView;

public final class ScannerActivityCheckAgeDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * retryView and saveView share the JBUIRoundTextView type, so they are told apart only by their
   * separate IDs in bind.
   */
  @NonNull
  public final JBUIRoundTextView retryView;

  @NonNull
  public final JBUIRoundTextView saveView;

  @NonNull
  public final CheckAgeShowImageView showView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * The four vip fields are bound as required like every other child, so the layout must always
   * contain all of them or bind fails.
   */
  @NonNull
  public final ShapeBlurView vipBlur;

  @NonNull
  public final ImageView vipClose;

  @NonNull
  public final ConstraintLayout vipContainer;

  @NonNull
  public final ImageView vipImage;

  /**
   * Plain field assignment with no validation; the non-null guarantee comes from bind, which calls
   * this only after every lookup succeeded.
   */
  public ScannerActivityCheckAgeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull JBUIRoundTextView retryView,
      @NonNull JBUIRoundTextView saveView, @NonNull CheckAgeShowImageView showView,
      @NonNull View statusBar, @NonNull JBUIAlphaImageView titleBack,
      @NonNull TextView titleView, @NonNull ShapeBlurView vipBlur, @NonNull ImageView vipClose,
      @NonNull ConstraintLayout vipContainer, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.retryView = retryView;
    this.saveView = saveView;
    this.showView = showView;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleView = titleView;
    this.vipBlur = vipBlur;
    this.vipClose = vipClose;
    this.vipContainer = vipContainer;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityCheckAgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityCheckAgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself, which bind needs. The parent
    // argument still provides layout params for the root.
    View root = inflater.inflate(R_2.layout.scanner_activity_check_age_detail, parent, false);
    // Manual attach after inflation; if attachToParent is true, parent must not be null, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityCheckAgeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single failure exit. Each lookup writes its ID into id before
    // searching, so a break leaves id pointing at the view that was not found.
    missingId: {
      id = R_2.id.check_age_dtl_cnt_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R_2.id.check_age_dtl_retry_view;
      JBUIRoundTextView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R_2.id.check_age_dtl_save_view;
      JBUIRoundTextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R_2.id.check_age_dtl_show_view;
      CheckAgeShowImageView showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      id = R_2.id.check_age_dtl_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R_2.id.check_age_dtl_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R_2.id.check_age_dtl_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R_2.id.check_age_dtl_vip_blur;
      ShapeBlurView vipBlur = ViewBindings.findChildViewById(rootView, id);
      if (vipBlur == null) {
        break missingId;
      }

      id = R_2.id.check_age_dtl_vip_close;
      ImageView vipClose = ViewBindings.findChildViewById(rootView, id);
      if (vipClose == null) {
        break missingId;
      }

      id = R_2.id.check_age_dtl_vip_container;
      ConstraintLayout vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }

      id = R_2.id.check_age_dtl_vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before any
      // fields are stored.
      return new ScannerActivityCheckAgeDetailBinding((RelativeLayout) rootView, contentContainer,
          retryView, saveView, showView, statusBar, titleBack, titleView, vipBlur, vipClose,
          vipContainer, vipImage);
    }
    // Example: if the first ten lookups succeed and check_age_dtl_vip_image is absent, id equals
    // R_2.id.check_age_dtl_vip_image, and its resource name forms the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
