/*
 * Wraps the red-packet dialog layout so callers reach its fifteen views through typed final fields
 * instead of repeated lookups. Both inflate overloads build
 * AppResources.layout.scanner_dialog_red_packet_use and hand the root to bind, which finds every
 * required child by id before calling the constructor. bind can also be called directly on a view
 * inflated elsewhere. Construction is all-or-nothing: one missing id aborts with an exception, so
 * any instance a caller holds has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogRedPacketUseBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind gets it by casting the view it receives, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three guidelines are bound like any other view, so removing one from the layout makes bind
   * throw even if no code reads the field.
   */
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final ImageView buttonView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout countDownContainer;

  @NonNull
  public final TextView descView;

  @NonNull
  public final JBUIRoundTextView hourView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline middleGuideLine;

  @NonNull
  public final JBUIRoundTextView minuteView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceUnitView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final JBUIRoundTextView secondView;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Stores the references as given without checking them; the NonNull annotations are not enforced
   * at runtime, so a caller that bypasses bind must pass real views itself.
   */
  public ScannerDialogRedPacketUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideLine, @NonNull ImageView buttonView,
      @NonNull ImageView closeView, @NonNull LinearLayout countDownContainer,
      @NonNull TextView descView, @NonNull JBUIRoundTextView hourView,
      @NonNull ImageView imageView, @NonNull Guideline middleGuideLine,
      @NonNull JBUIRoundTextView minuteView, @NonNull TextView nameView,
      @NonNull TextView priceUnitView, @NonNull TextView priceView,
      @NonNull JBUIRoundTextView secondView, @NonNull Guideline topGuideLine) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.buttonView = buttonView;
    this.closeView = closeView;
    this.countDownContainer = countDownContainer;
    this.descView = descView;
    this.hourView = hourView;
    this.imageView = imageView;
    this.middleGuideLine = middleGuideLine;
    this.minuteView = minuteView;
    this.nameView = nameView;
    this.priceUnitView = priceUnitView;
    this.priceView = priceView;
    this.secondView = secondView;
    this.topGuideLine = topGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container; it fits content that
   * is set on a dialog or added somewhere later by the caller.
   */
  @NonNull
  public static ScannerDialogRedPacketUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the inflater builds layout params
   * for the root but still returns the root itself, which bind needs, rather than the parent;
   * attaching is then done by addView. With attachToParent true the parent must be non-null, or
   * addView throws.
   */
  @NonNull
  public static ScannerDialogRedPacketUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_dialog_red_packet_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first absent one, so only that
   * id is reported even when several are missing.
   */
  @NonNull
  public static ScannerDialogRedPacketUseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.red_packet_use_bottom_guide_line;
      // findChildViewById searches only the descendants of rootView, so an id placed on the root
      // itself would not be found here.
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_use_button_view;
      ImageView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_use_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_use_count_down_container;
      LinearLayout countDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownContainer == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_use_desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_use_hour_view;
      JBUIRoundTextView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_use_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_use_middle_guide_line;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_use_minute_view;
      JBUIRoundTextView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_use_name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_use_price_unit_view;
      TextView priceUnitView = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_use_price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_use_second_view;
      JBUIRoundTextView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_use_top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, for
      // example a child view instead of the layout's root.
      return new ScannerDialogRedPacketUseBinding((ConstraintLayout) rootView, bottomGuideLine,
          buttonView, closeView, countDownContainer, descView, hourView, imageView,
          middleGuideLine, minuteView, nameView, priceUnitView, priceView, secondView,
          topGuideLine);
    }
    // Example: if the close view is absent, bottomGuideLine and buttonView were already found, id
    // still holds red_packet_use_close_view, and the message ends with that id's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
