/*
 * Binds the red-packet item layout, whose FrameLayout root holds description, name, number and
 * unit texts and a ConstraintLayout Guideline. inflate creates the view tree and calls bind, which
 * requires all five children, the Guideline included. It returns a binding with no null fields, or
 * throws a NullPointerException naming the first missing id.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerItemRedPacketViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView descView;

  /**
   * Exposed as a Guideline, a ConstraintLayout helper view; bind treats it as required just like
   * the text views, so a layout without it cannot be bound.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView unitView;

  /**
   * The redPacket parameters go to the fields with shorter names, in the order listed; four of
   * them are TextViews, so passing them in the wrong order would compile but bind the wrong texts.
   */
  public ScannerItemRedPacketViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView redPacketDescView, @NonNull Guideline redPacketGuideLine,
      @NonNull TextView redPacketNameView, @NonNull TextView redPacketNumberView,
      @NonNull TextView redPacketUnitView) {
    this.rootView = rootView;
    this.descView = redPacketDescView;
    this.guideLine = redPacketGuideLine;
    this.nameView = redPacketNameView;
    this.numberView = redPacketNumberView;
    this.unitView = redPacketUnitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemRedPacketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemRedPacketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false stops the inflater from returning the parent, so bind receives the item's
    // own FrameLayout root.
    View root = inflater.inflate(AppResources.layout.scanner_item_red_packet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemRedPacketViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.id.red_packet_desc_view;
      TextView redPacketDescView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketDescView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_guide_line;
      Guideline redPacketGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGuideLine == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_name_view;
      TextView redPacketNameView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNameView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_number_view;
      TextView redPacketNumberView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNumberView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_unit_view;
      TextView redPacketUnitView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketUnitView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout with any other root type passes every
      // lookup and then throws ClassCastException here.
      return new ScannerItemRedPacketViewBinding((FrameLayout) rootView, redPacketDescView,
          redPacketGuideLine, redPacketNameView, redPacketNumberView, redPacketUnitView);
    }
    // For example, if the description view is found but red_packet_guide_line is not, id still
    // holds the guideline id and the other three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
