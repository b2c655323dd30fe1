/*
 * Inflates or wraps the area count layout and resolves its eleven child views, including two
 * Lottie animation views and a ScannerCalAreaImageView, into final fields. inflate builds the tree
 * from the layout resource, optionally adds it to a parent, then hands the root to bind; bind can
 * also be called on a tree inflated elsewhere. Every id is required and checked in a fixed order,
 * and the first absent one ends the lookup with an exception naming it. The root must be a
 * LinearLayout; nothing here starts animations or sets listeners.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.home.widget.ScannerCalAreaImageView;

public final class ScannerActivityAreaCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backwardView;

  @NonNull
  public final JBUIAlphaTextView clearView;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final TextView forwardView;

  @NonNull
  public final LottieAnimationView showGuide1View;

  @NonNull
  public final LottieAnimationView showGuide2View;

  @NonNull
  public final ScannerCalAreaImageView showImageView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final JBUIAlphaImageView titleBackView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters are positional and several share the TextView type, so swapping two of them still
   * compiles but puts views in the wrong fields; bind passes them in field order.
   */
  public ScannerActivityAreaCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaCountEditBackward, @NonNull JBUIAlphaTextView areaCountEditClear,
      @NonNull JBUIRoundTextView areaCountEditConfirmButton,
      @NonNull TextView areaCountEditForward,
      @NonNull LottieAnimationView areaCountEditShowGuide1,
      @NonNull LottieAnimationView areaCountEditShowGuide2,
      @NonNull ScannerCalAreaImageView areaCountEditShowImage,
      @NonNull View areaCountEditStatusBar, @NonNull TextView areaCountEditTipsView,
      @NonNull JBUIAlphaImageView areaCountEditTitleBack, @NonNull TextView areaCountEditTitleView) {
    this.rootView = rootView;
    this.backwardView = areaCountEditBackward;
    this.clearView = areaCountEditClear;
    this.confirmButton = areaCountEditConfirmButton;
    this.forwardView = areaCountEditForward;
    this.showGuide1View = areaCountEditShowGuide1;
    this.showGuide2View = areaCountEditShowGuide2;
    this.showImageView = areaCountEditShowImage;
    this.statusBarView = areaCountEditStatusBar;
    this.tipsView = areaCountEditTipsView;
    this.titleBackView = areaCountEditTitleBack;
    this.titleView = areaCountEditTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ScannerActivityAreaCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityAreaCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, while a non-null parent still
    // provides layout params for it.
    View root = inflater.inflate(AppResources.layout.scanner_activity_area_count, parent, false);
    // addView is called on parent unguarded, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityAreaCountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The check order fixes which id is reported: with area_count_edit_show_guide1 and
    // area_count_edit_show_guide2 both absent, only show_guide1 appears in the message.
    missingId: {
      id = AppResources.id.area_count_edit_backward;
      TextView backwardView = ViewBindings.findChildViewById(rootView, id);
      if (backwardView == null) {
        break missingId;
      }

      id = AppResources.id.area_count_edit_clear;
      JBUIAlphaTextView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = AppResources.id.area_count_edit_confirm_button;
      JBUIRoundTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = AppResources.id.area_count_edit_forward;
      TextView forwardView = ViewBindings.findChildViewById(rootView, id);
      if (forwardView == null) {
        break missingId;
      }

      id = AppResources.id.area_count_edit_show_guide1;
      LottieAnimationView showGuide1View = ViewBindings.findChildViewById(rootView, id);
      if (showGuide1View == null) {
        break missingId;
      }

      id = AppResources.id.area_count_edit_show_guide2;
      LottieAnimationView showGuide2View = ViewBindings.findChildViewById(rootView, id);
      if (showGuide2View == null) {
        break missingId;
      }

      id = AppResources.id.area_count_edit_show_image;
      // The generic lookup casts to ScannerCalAreaImageView, so the layout must declare that exact
      // class or a subclass under this id, or a ClassCastException is thrown here instead of the
      // missing-view error.
      ScannerCalAreaImageView showImageView = ViewBindings.findChildViewById(rootView, id);
      if (showImageView == null) {
        break missingId;
      }

      id = AppResources.id.area_count_edit_status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = AppResources.id.area_count_edit_tips_view;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = AppResources.id.area_count_edit_title_back;
      JBUIAlphaImageView titleBackView = ViewBindings.findChildViewById(rootView, id);
      if (titleBackView == null) {
        break missingId;
      }

      id = AppResources.id.area_count_edit_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Only reached when none of the eleven lookups broke out; a root that is not a LinearLayout
      // fails this cast.
      return new ScannerActivityAreaCountBinding((LinearLayout) rootView, backwardView, clearView,
          confirmButton, forwardView, showGuide1View, showGuide2View, showImageView, statusBarView,
          tipsView, titleBackView, titleView);
    }
    // The label jumps here with id set to the lookup that failed, so the resource name matches the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
