/*
 * Wraps the activity layout scanner_activity_image_repair_detail in an object that holds a typed,
 * non-null reference to its root and each of its thirteen named child views. Either inflate
 * overload builds the view tree and hands it to bind, and bind can also be called on a tree built
 * elsewhere. bind checks every required id in a fixed order and fails on the first one absent, so
 * a returned instance always has every field set. Instances hold nothing but these final
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R_2;
import com.elravia.scanner.usual.widget.ScannerUsualCoverView;

public final class ScannerActivityImageRepairDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScannerUsualCoverView imageRepairDetlCoverView;

  @NonNull
  public final JBUIAlphaImageView imageRepairDetlMoreView;

  @NonNull
  public final JBUIRoundTextView imageRepairDetlOriginTab;

  @NonNull
  public final ImageView imageRepairDetlOriginView;

  @NonNull
  public final ImageView imageRepairDetlRepairView;

  @NonNull
  public final JBUIRoundTextView imageRepairDetlRepairedTab;

  @NonNull
  public final JBUIAlphaTextView imageRepairDetlSaveToAlbum;

  @NonNull
  public final View imageRepairDetlStatusBar;

  @NonNull
  public final JBUIRoundLinearLayout imageRepairDetlTabContainer;

  @NonNull
  public final JBUIAlphaImageView imageRepairDetlTitleBack;

  @NonNull
  public final TextView imageRepairDetlTitleView;

  @NonNull
  public final JBUIAlphaTextView imageRepairDetlToolsRepair;

  @NonNull
  public final JBUIAlphaTextView imageRepairDetlToolsShare;

  public ScannerActivityImageRepairDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ScannerUsualCoverView imageRepairDetlCoverView,
      @NonNull JBUIAlphaImageView imageRepairDetlMoreView,
      @NonNull JBUIRoundTextView imageRepairDetlOriginTab,
      @NonNull ImageView imageRepairDetlOriginView, @NonNull ImageView imageRepairDetlRepairView,
      @NonNull JBUIRoundTextView imageRepairDetlRepairedTab,
      @NonNull JBUIAlphaTextView imageRepairDetlSaveToAlbum,
      @NonNull View imageRepairDetlStatusBar,
      @NonNull JBUIRoundLinearLayout imageRepairDetlTabContainer,
      @NonNull JBUIAlphaImageView imageRepairDetlTitleBack,
      @NonNull TextView imageRepairDetlTitleView,
      @NonNull JBUIAlphaTextView imageRepairDetlToolsRepair,
      @NonNull JBUIAlphaTextView imageRepairDetlToolsShare) {
    this.rootView = rootView;
    this.imageRepairDetlCoverView = imageRepairDetlCoverView;
    this.imageRepairDetlMoreView = imageRepairDetlMoreView;
    this.imageRepairDetlOriginTab = imageRepairDetlOriginTab;
    this.imageRepairDetlOriginView = imageRepairDetlOriginView;
    this.imageRepairDetlRepairView = imageRepairDetlRepairView;
    this.imageRepairDetlRepairedTab = imageRepairDetlRepairedTab;
    this.imageRepairDetlSaveToAlbum = imageRepairDetlSaveToAlbum;
    this.imageRepairDetlStatusBar = imageRepairDetlStatusBar;
    this.imageRepairDetlTabContainer = imageRepairDetlTabContainer;
    this.imageRepairDetlTitleBack = imageRepairDetlTitleBack;
    this.imageRepairDetlTitleView = imageRepairDetlTitleView;
    this.imageRepairDetlToolsRepair = imageRepairDetlToolsRepair;
    this.imageRepairDetlToolsShare = imageRepairDetlToolsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and no layout params are generated
   * for it from a parent.
   */
  @NonNull
  public static ScannerActivityImageRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityImageRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because LayoutInflater would then
    // return the parent rather than the inflated root; the parent only supplies layout params
    // here, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R_2.layout.scanner_activity_image_repair_detail, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException; the root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a required view is missing, the root is already
    // in the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ScannerActivityImageRepairDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup jump straight past the return with id still set, so
    // the code after the block runs only on failure.
    missingId: {
      // For example, if the cover and more views exist but the origin tab does not, the break
      // leaves id at image_repair_detl_origin_tab and the ten later ids are never checked.
      id = com.elravia.scanner.R.id.image_repair_detl_cover_view;
      ScannerUsualCoverView imageRepairDetlCoverView = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlCoverView == null) {
        break missingId;
      }

      id = R_2.id.image_repair_detl_more_view;
      JBUIAlphaImageView imageRepairDetlMoreView = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlMoreView == null) {
        break missingId;
      }

      id = R_2.id.image_repair_detl_origin_tab;
      JBUIRoundTextView imageRepairDetlOriginTab = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlOriginTab == null) {
        break missingId;
      }

      id = R_2.id.image_repair_detl_origin_view;
      ImageView imageRepairDetlOriginView = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlOriginView == null) {
        break missingId;
      }

      id = R_2.id.image_repair_detl_repair_view;
      ImageView imageRepairDetlRepairView = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlRepairView == null) {
        break missingId;
      }

      id = R_2.id.image_repair_detl_repaired_tab;
      JBUIRoundTextView imageRepairDetlRepairedTab = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlRepairedTab == null) {
        break missingId;
      }

      id = R_2.id.image_repair_detl_save_to_album;
      JBUIAlphaTextView imageRepairDetlSaveToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlSaveToAlbum == null) {
        break missingId;
      }

      id = R_2.id.image_repair_detl_status_bar;
      // Typed as plain View, so a view of any class with this id passes; for the other lookups the
      // inferred type adds a cast that throws ClassCastException on a mismatch.
      View imageRepairDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlStatusBar == null) {
        break missingId;
      }

      id = R_2.id.image_repair_detl_tab_container;
      JBUIRoundLinearLayout imageRepairDetlTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlTabContainer == null) {
        break missingId;
      }

      id = R_2.id.image_repair_detl_title_back;
      JBUIAlphaImageView imageRepairDetlTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlTitleBack == null) {
        break missingId;
      }

      id = R_2.id.image_repair_detl_title_view;
      TextView imageRepairDetlTitleView = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlTitleView == null) {
        break missingId;
      }

      id = R_2.id.image_repair_detl_tools_repair;
      JBUIAlphaTextView imageRepairDetlToolsRepair = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlToolsRepair == null) {
        break missingId;
      }

      id = R_2.id.image_repair_detl_tools_share;
      JBUIAlphaTextView imageRepairDetlToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlToolsShare == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed, so a missing id is reported
      // before a root of the wrong type.
      return new ScannerActivityImageRepairDetailBinding((LinearLayout) rootView,
          imageRepairDetlCoverView, imageRepairDetlMoreView, imageRepairDetlOriginTab,
          imageRepairDetlOriginView, imageRepairDetlRepairView, imageRepairDetlRepairedTab,
          imageRepairDetlSaveToAlbum, imageRepairDetlStatusBar, imageRepairDetlTabContainer,
          imageRepairDetlTitleBack, imageRepairDetlTitleView, imageRepairDetlToolsRepair,
          imageRepairDetlToolsShare);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/image_repair_detl_origin_tab. It throws Resources.NotFoundException instead if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
