/*
 * Binds the seven views of the scanner_dialog_once_trail_view layout to final fields under a
 * JBUIRoundConstraintLayout root. inflate creates the tree from that layout and passes its root to
 * bind. bind resolves each child by id in a fixed order and hands them all to the constructor. A
 * missing child aborts the binding with an exception naming its id, so a binding returned by bind
 * never has an unset field.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogOnceTrailViewBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers need no cast to use
   * JBUIRoundConstraintLayout methods.
   */
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  /**
   * Bound from trail_tips_cancel_view; fields drop the trail_tips_ prefix and two rename the view
   * suffix to Button, e.g. confirmButton comes from trail_tips_confirm_view.
   */
  @NonNull
  public final JBUIRoundTextView cancelButton;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final TextView contentView;

  /**
   * Bound from trail_tips_guide_view.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * Assigns the views without checks; the non-null guarantee holds only for instances made by
   * bind.
   */
  public ScannerDialogOnceTrailViewBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull JBUIRoundTextView trailTipsCancelView, @NonNull ImageView trailTipsCloseView,
      @NonNull JBUIRoundTextView trailTipsConfirmView, @NonNull TextView trailTipsContentView,
      @NonNull Guideline trailTipsGuideView, @NonNull ImageView trailTipsImageView,
      @NonNull TextView trailTipsTitleView) {
    this.rootView = rootView;
    this.cancelButton = trailTipsCancelView;
    this.closeView = trailTipsCloseView;
    this.confirmButton = trailTipsConfirmView;
    this.contentView = trailTipsContentView;
    this.guideLine = trailTipsGuideView;
    this.imageView = trailTipsImageView;
    this.titleView = trailTipsTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogOnceTrailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogOnceTrailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the call returns this layout's root for bind; attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_once_trail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogOnceTrailViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order decides which view the message names: if the title view alone is missing, the six
      // earlier lookups succeed and id ends as trail_tips_title_view.
      id = AppResources.id.trail_tips_cancel_view;
      JBUIRoundTextView trailTipsCancelView = ViewBindings.findChildViewById(rootView, id);
      if (trailTipsCancelView == null) {
        break missingId;
      }

      id = AppResources.id.trail_tips_close_view;
      ImageView trailTipsCloseView = ViewBindings.findChildViewById(rootView, id);
      if (trailTipsCloseView == null) {
        break missingId;
      }

      id = AppResources.id.trail_tips_confirm_view;
      JBUIRoundTextView trailTipsConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (trailTipsConfirmView == null) {
        break missingId;
      }

      id = AppResources.id.trail_tips_content_view;
      TextView trailTipsContentView = ViewBindings.findChildViewById(rootView, id);
      if (trailTipsContentView == null) {
        break missingId;
      }

      id = AppResources.id.trail_tips_guide_view;
      Guideline trailTipsGuideView = ViewBindings.findChildViewById(rootView, id);
      if (trailTipsGuideView == null) {
        break missingId;
      }

      id = AppResources.id.trail_tips_image_view;
      ImageView trailTipsImageView = ViewBindings.findChildViewById(rootView, id);
      if (trailTipsImageView == null) {
        break missingId;
      }

      id = AppResources.id.trail_tips_title_view;
      TextView trailTipsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (trailTipsTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a JBUIRoundConstraintLayout.
      return new ScannerDialogOnceTrailViewBinding((JBUIRoundConstraintLayout) rootView,
          trailTipsCancelView, trailTipsCloseView, trailTipsConfirmView, trailTipsContentView,
          trailTipsGuideView, trailTipsImageView, trailTipsTitleView);
    }
    // Names the first missing view using the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
