/*
 * Wraps the inflated body-check screen layout so callers reach the root and its fourteen required
 * children through typed final fields instead of repeated id lookups. A caller either inflates the
 * layout through one of the inflate overloads, which both end in bind, or hands an already
 * inflated view straight to bind. bind resolves every child id in a fixed order and builds the
 * object only once all of them are found, so every field is non-null for the binding's lifetime.
 * The class only holds the references and never changes the views itself.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.widget.JBUIProgressView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.module.bodycheck.widget.BodyCheckHRateView;

public final class ScannerActivityBodyCheckBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to LinearLayout; getRoot returns this instance so
   * the caller can place the whole screen.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyCheckCalculateContainer;

  @NonNull
  public final TextView bodyCheckCalculateProgress;

  @NonNull
  public final JBUIProgressView bodyCheckCalculateProgview;

  @NonNull
  public final LinearLayout bodyCheckCheckingContainer;

  @NonNull
  public final PreviewView bodyCheckPreviewView;

  @NonNull
  public final BodyCheckHRateView bodyCheckRateAnimView;

  @NonNull
  public final View bodyCheckStatusBar;

  @NonNull
  public final TextView bodyCheckTextView;

  @NonNull
  public final ImageView bodyCheckTipsFunc;

  @NonNull
  public final ImageView bodyCheckTipsGuide;

  @NonNull
  public final ImageView bodyCheckTipsNotion;

  @NonNull
  public final JBUIAlphaImageView bodyCheckTitleBack;

  @NonNull
  public final TextView bodyCheckTitleView;

  @NonNull
  public final LinearLayout pomeasureTipsContainer;

  /**
   * Stores each view as given and checks none of them. The non-null guarantee comes from bind, so
   * code that calls this constructor directly must supply views that were really found.
   */
  public ScannerActivityBodyCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyCheckCalculateContainer,
      @NonNull TextView bodyCheckCalculateProgress,
      @NonNull JBUIProgressView bodyCheckCalculateProgview,
      @NonNull LinearLayout bodyCheckCheckingContainer, @NonNull PreviewView bodyCheckPreviewView,
      @NonNull BodyCheckHRateView bodyCheckRateAnimView, @NonNull View bodyCheckStatusBar,
      @NonNull TextView bodyCheckTextView, @NonNull ImageView bodyCheckTipsFunc,
      @NonNull ImageView bodyCheckTipsGuide, @NonNull ImageView bodyCheckTipsNotion,
      @NonNull JBUIAlphaImageView bodyCheckTitleBack, @NonNull TextView bodyCheckTitleView,
      @NonNull LinearLayout pomeasureTipsContainer) {
    this.rootView = rootView;
    this.bodyCheckCalculateContainer = bodyCheckCalculateContainer;
    this.bodyCheckCalculateProgress = bodyCheckCalculateProgress;
    this.bodyCheckCalculateProgview = bodyCheckCalculateProgview;
    this.bodyCheckCheckingContainer = bodyCheckCheckingContainer;
    this.bodyCheckPreviewView = bodyCheckPreviewView;
    this.bodyCheckRateAnimView = bodyCheckRateAnimView;
    this.bodyCheckStatusBar = bodyCheckStatusBar;
    this.bodyCheckTextView = bodyCheckTextView;
    this.bodyCheckTipsFunc = bodyCheckTipsFunc;
    this.bodyCheckTipsGuide = bodyCheckTipsGuide;
    this.bodyCheckTipsNotion = bodyCheckTipsNotion;
    this.bodyCheckTitleBack = bodyCheckTitleBack;
    this.bodyCheckTitleView = bodyCheckTitleView;
    this.pomeasureTipsContainer = pomeasureTipsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive layout params for the root, and the result stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ScannerActivityBodyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root's layout attributes are resolved against it;
   * attaching happens separately below. When attachToParent is true, parent must be non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static ScannerActivityBodyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_activity_body_check, parent, false);
    // Attaching here instead of through the inflater's own attach flag keeps root pointing at the
    // inflated layout. The attaching form of inflate returns parent, and bind would then search
    // the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fourteen ids. The ids are searched for among the
   * root's children, not on the root itself. The root must be a LinearLayout, or the final cast
   * fails with ClassCastException.
   */
  @NonNull
  public static ScannerActivityBodyCheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block sends every failed lookup to one shared error path. id is overwritten
    // before each lookup, so after a break it names the view that was absent. If the preview view
    // and the status bar were both missing, the preview view would be reported, because it is
    // checked first.
    missingId: {
      id = AppResources.id.body_check_calculate_container;
      LinearLayout bodyCheckCalculateContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckCalculateContainer == null) {
        break missingId;
      }

      id = AppResources.id.body_check_calculate_progress;
      TextView bodyCheckCalculateProgress = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckCalculateProgress == null) {
        break missingId;
      }

      id = AppResources.id.body_check_calculate_progview;
      JBUIProgressView bodyCheckCalculateProgview = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckCalculateProgview == null) {
        break missingId;
      }

      id = AppResources.id.body_check_checking_container;
      LinearLayout bodyCheckCheckingContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckCheckingContainer == null) {
        break missingId;
      }

      id = AppResources.id.body_check_preview_view;
      PreviewView bodyCheckPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckPreviewView == null) {
        break missingId;
      }

      id = AppResources.id.body_check_rate_anim_view;
      BodyCheckHRateView bodyCheckRateAnimView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckRateAnimView == null) {
        break missingId;
      }

      id = AppResources.id.body_check_status_bar;
      View bodyCheckStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.body_check_text_view;
      TextView bodyCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckTextView == null) {
        break missingId;
      }

      id = AppResources.id.body_check_tips_func;
      ImageView bodyCheckTipsFunc = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckTipsFunc == null) {
        break missingId;
      }

      id = AppResources.id.body_check_tips_guide;
      ImageView bodyCheckTipsGuide = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckTipsGuide == null) {
        break missingId;
      }

      id = AppResources.id.body_check_tips_notion;
      ImageView bodyCheckTipsNotion = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckTipsNotion == null) {
        break missingId;
      }

      id = AppResources.id.body_check_title_back;
      JBUIAlphaImageView bodyCheckTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.body_check_title_view;
      TextView bodyCheckTitleView = ViewBindings.findChildViewById(rootView, id);
      if (bodyCheckTitleView == null) {
        break missingId;
      }

      id = AppResources.id.pomeasure_tips_container;
      LinearLayout pomeasureTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureTipsContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ScannerActivityBodyCheckBinding((LinearLayout) rootView,
          bodyCheckCalculateContainer, bodyCheckCalculateProgress, bodyCheckCalculateProgview,
          bodyCheckCheckingContainer, bodyCheckPreviewView, bodyCheckRateAnimView,
          bodyCheckStatusBar, bodyCheckTextView, bodyCheckTipsFunc, bodyCheckTipsGuide,
          bodyCheckTipsNotion, bodyCheckTitleBack, bodyCheckTitleView, pomeasureTipsContainer);
    }
    // getResourceName turns the numeric id into a readable name for the message, ending for
    // example in id/body_check_tips_guide when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view means the layout and this binding disagree. Failing here keeps a half-filled
    // binding from being used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
