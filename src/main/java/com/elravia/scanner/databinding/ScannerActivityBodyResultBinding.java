/*
 * Binds the body-check result screen's layout, exposing the root and fifteen required children as
 * typed final fields. Both inflate overloads end in bind, which can also wrap a view that was
 * inflated elsewhere. bind looks the children up in a fixed order and throws NullPointerException
 * naming the first id it cannot find, so a binding it returns has no null fields. Reading or
 * changing the views is left to the callers.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.module.bodycheck.widget.BodyCheckIndicator;

public final class ScannerActivityBodyResultBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, typed as a LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyCheckResultContentContainer;

  @NonNull
  public final TextView bodyCheckResultHistoryView;

  @NonNull
  public final ImageView bodyCheckResultIconView;

  @NonNull
  public final BodyCheckIndicator bodyCheckResultIndicatorView;

  @NonNull
  public final FrameLayout bodyCheckResultLockContainer;

  @NonNull
  public final TextView bodyCheckResultNumberView;

  @NonNull
  public final TextView bodyCheckResultReferDetail;

  @NonNull
  public final TextView bodyCheckResultReferTitle;

  @NonNull
  public final JBUIRoundTextView bodyCheckResultShowView;

  @NonNull
  public final View bodyCheckResultStatusBar;

  @NonNull
  public final TextView bodyCheckResultTextView;

  @NonNull
  public final JBUIAlphaImageView bodyCheckResultTitleBack;

  @NonNull
  public final TextView bodyCheckResultTitleView;

  @NonNull
  public final JBUIAlphaTextView bodyCheckResultUnitView;

  @NonNull
  public final ImageView bodyCheckResultVipButton;

  /**
   * Assigns each argument to its field unchanged and performs no null checks of its own. The
   * non-null guarantee comes from bind, so direct callers must uphold it themselves.
   */
  public ScannerActivityBodyResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyCheckResultContentContainer,
      @NonNull TextView bodyCheckResultHistoryView, @NonNull ImageView bodyCheckResultIconView,
      @NonNull BodyCheckIndicator bodyCheckResultIndicatorView,
      @NonNull FrameLayout bodyCheckResultLockContainer,
      @NonNull TextView bodyCheckResultNumberView, @NonNull TextView bodyCheckResultReferDetail,
      @NonNull TextView bodyCheckResultReferTitle,
      @NonNull JBUIRoundTextView bodyCheckResultShowView,
      @NonNull View bodyCheckResultStatusBar, @NonNull TextView bodyCheckResultTextView,
      @NonNull JBUIAlphaImageView bodyCheckResultTitleBack,
      @NonNull TextView bodyCheckResultTitleView,
      @NonNull JBUIAlphaTextView bodyCheckResultUnitView,
      @NonNull ImageView bodyCheckResultVipButton) {
    this.rootView = rootView;
    this.bodyCheckResultContentContainer = bodyCheckResultContentContainer;
    this.bodyCheckResultHistoryView = bodyCheckResultHistoryView;
    this.bodyCheckResultIconView = bodyCheckResultIconView;
    this.bodyCheckResultIndicatorView = bodyCheckResultIndicatorView;
    this.bodyCheckResultLockContainer = bodyCheckResultLockContainer;
    this.bodyCheckResultNumberView = bodyCheckResultNumberView;
    this.bodyCheckResultReferDetail = bodyCheckResultReferDetail;
    this.bodyCheckResultReferTitle = bodyCheckResultReferTitle;
    this.bodyCheckResultShowView = bodyCheckResultShowView;
    this.bodyCheckResultStatusBar = bodyCheckResultStatusBar;
    this.bodyCheckResultTextView = bodyCheckResultTextView;
    this.bodyCheckResultTitleBack = bodyCheckResultTitleBack;
    this.bodyCheckResultTitleView = bodyCheckResultTitleView;
    this.bodyCheckResultUnitView = bodyCheckResultUnitView;
    this.bodyCheckResultVipButton = bodyCheckResultVipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityBodyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated detached and its root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater resolve the root's layout attributes. Passing true for attachToParent
   * with a null parent ends in NullPointerException at addView.
   */
  @NonNull
  public static ScannerActivityBodyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_activity_body_result, parent, false);
    // Attaching by hand keeps root referring to the inflated layout. The inflater's attaching form
    // would return parent instead, and bind would then search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks for each id among rootView's children; rootView itself is not matched. bind creates no
   * views, so binding the same view twice yields two bindings that share the same view objects.
   */
  @NonNull
  public static ScannerActivityBodyResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every failed check breaks out to the shared error path below. Because id is reassigned just
    // before each lookup, it names the view that was absent. If the indicator and the vip button
    // were both missing, the indicator would be reported, because it is checked fourth.
    missingId: {
      id = AppResources.id.body_check_result_content_container;
      LinearLayout bodyCheckResultContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultContentContainer == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_history_view;
      TextView bodyCheckResultHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultHistoryView == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_icon_view;
      ImageView bodyCheckResultIconView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultIconView == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_indicator_view;
      BodyCheckIndicator bodyCheckResultIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultIndicatorView == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_lock_container;
      FrameLayout bodyCheckResultLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultLockContainer == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_number_view;
      TextView bodyCheckResultNumberView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultNumberView == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_refer_detail;
      TextView bodyCheckResultReferDetail = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultReferDetail == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_refer_title;
      TextView bodyCheckResultReferTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultReferTitle == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_show_view;
      JBUIRoundTextView bodyCheckResultShowView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultShowView == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_status_bar;
      View bodyCheckResultStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_text_view;
      TextView bodyCheckResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultTextView == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_title_back;
      JBUIAlphaImageView bodyCheckResultTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_title_view;
      TextView bodyCheckResultTitleView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultTitleView == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_unit_view;
      JBUIAlphaTextView bodyCheckResultUnitView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultUnitView == null) {
        break missingId;
      }

      id = AppResources.id.body_check_result_vip_button;
      ImageView bodyCheckResultVipButton = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckResultVipButton == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view. The cast needs the layout's top
      // element to be a LinearLayout.
      return new ScannerActivityBodyResultBinding((LinearLayout) rootView,
          bodyCheckResultContentContainer, bodyCheckResultHistoryView, bodyCheckResultIconView,
          bodyCheckResultIndicatorView, bodyCheckResultLockContainer, bodyCheckResultNumberView,
          bodyCheckResultReferDetail, bodyCheckResultReferTitle, bodyCheckResultShowView,
          bodyCheckResultStatusBar, bodyCheckResultTextView, bodyCheckResultTitleBack,
          bodyCheckResultTitleView, bodyCheckResultUnitView, bodyCheckResultVipButton);
    }
    // Converts the numeric id to its full resource name, so the message identifies the missing
    // entry by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
