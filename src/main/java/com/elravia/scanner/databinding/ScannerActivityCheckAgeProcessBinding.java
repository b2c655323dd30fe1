/*
 * Binds the R_2.layout.scanner_activity_check_age_process layout, rooted in a
 * JBUIRoundLinearLayout, to twelve typed fields. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then delegate to bind. bind searches for each
 * required child in a fixed order and throws on the first one that is absent, naming it. A
 * successful call yields a holder whose final fields can be used without further null checks.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R_2;
import com.elravia.scanner.module.checkage.widget.CheckAgeCheckingItemView;

public final class ScannerActivityCheckAgeProcessBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  /**
   * dashView, photoView and rotateView are all plain ImageViews, distinguished only by the IDs
   * bind looks them up under.
   */
  @NonNull
  public final ImageView dashView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final JBUIRoundTextView retryView;

  @NonNull
  public final ImageView rotateView;

  @NonNull
  public final View statusBar;

  /**
   * The four step fields have one type and are resolved in order step1 to step4, each from its own
   * ID, so a layout missing several step views reports the lowest-numbered one.
   */
  @NonNull
  public final CheckAgeCheckingItemView step1;

  @NonNull
  public final CheckAgeCheckingItemView step2;

  @NonNull
  public final CheckAgeCheckingItemView step3;

  @NonNull
  public final CheckAgeCheckingItemView step4;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the views without checks; only bind ensures that every argument was really present in
   * the inflated tree.
   */
  public ScannerActivityCheckAgeProcessBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull ImageView dashView, @NonNull ImageView photoView,
      @NonNull JBUIRoundTextView retryView, @NonNull ImageView rotateView,
      @NonNull View statusBar, @NonNull CheckAgeCheckingItemView step1,
      @NonNull CheckAgeCheckingItemView step2, @NonNull CheckAgeCheckingItemView step3,
      @NonNull CheckAgeCheckingItemView step4, @NonNull JBUIAlphaImageView titleBack,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dashView = dashView;
    this.photoView = photoView;
    this.retryView = retryView;
    this.rotateView = rotateView;
    this.statusBar = statusBar;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.titleBack = titleBack;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityCheckAgeProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityCheckAgeProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root, not the parent. A
    // supplied parent still decides the root's layout params.
    View root = inflater.inflate(R_2.layout.scanner_activity_check_age_process, parent, false);
    // When attachToParent is true, parent is used with no null check, so callers that attach must
    // pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityCheckAgeProcessBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call. id is assigned
    // before each search, so after a break it holds the ID of the absent view.
    missingId: {
      id = R_2.id.check_age_pro_dash;
      ImageView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R_2.id.check_age_pro_photo;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R_2.id.check_age_pro_retry;
      JBUIRoundTextView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R_2.id.check_age_pro_rotate;
      ImageView rotateView = ViewBindings.findChildViewById(rootView, id);
      if (rotateView == null) {
        break missingId;
      }

      id = R_2.id.check_age_pro_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R_2.id.check_age_pro_step1;
      CheckAgeCheckingItemView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R_2.id.check_age_pro_step2;
      CheckAgeCheckingItemView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R_2.id.check_age_pro_step3;
      CheckAgeCheckingItemView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R_2.id.check_age_pro_step4;
      CheckAgeCheckingItemView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R_2.id.check_age_pro_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R_2.id.check_age_pro_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // bind expects the root of this layout; a root that is not a JBUIRoundLinearLayout makes
      // this cast throw ClassCastException.
      return new ScannerActivityCheckAgeProcessBinding((JBUIRoundLinearLayout) rootView, dashView,
          photoView, retryView, rotateView, statusBar, step1, step2, step3, step4, titleBack,
          titleView);
    }
    // Example: if check_age_pro_step3 is absent, the lookups for dash through step2 succeed and
    // the block breaks with id equal to R_2.id.check_age_pro_step3, whose resource name the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
