/*
 * Wraps the scan-area detail screen's inflated layout in an object with final, typed references to
 * its root and thirteen child views, so screen code reads fields instead of searching the view
 * tree. Either inflate overload builds the tree from the scanner_activity_scan_area_detail layout
 * and passes it to bind. A caller that already has the tree can call bind directly. bind looks up
 * every child by id in a fixed order and calls the constructor only when all are found; otherwise
 * it throws, naming the first id it could not find.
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
import com.elravia.scanner.AppResources;
import com.elravia.scanner.usual.widget.ScannerUsualCoverView;

public final class ScannerActivityScanAreaDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to LinearLayout, so a root of
   * any other class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView areaCountDetlAreacountTab;

  @NonNull
  public final ScannerUsualCoverView areaCountDetlCoverView;

  @NonNull
  public final JBUIAlphaImageView areaCountDetlMoreView;

  @NonNull
  public final JBUIRoundTextView areaCountDetlOriginTab;

  @NonNull
  public final ImageView areaCountDetlOriginView;

  @NonNull
  public final ImageView areaCountDetlRepairView;

  @NonNull
  public final View areaCountDetlStatusBar;

  @NonNull
  public final JBUIRoundLinearLayout areaCountDetlTabContainer;

  @NonNull
  public final JBUIAlphaImageView areaCountDetlTitleBack;

  @NonNull
  public final TextView areaCountDetlTitleView;

  @NonNull
  public final JBUIAlphaTextView areaCountDetlToolsAlbum;

  @NonNull
  public final JBUIAlphaTextView areaCountDetlToolsCopy;

  @NonNull
  public final JBUIAlphaTextView areaCountDetlToolsShare;

  /**
   * Stores the references without checking them; bind is the route that guarantees every argument
   * was found, so code calling this directly must guarantee that itself.
   */
  public ScannerActivityScanAreaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView areaCountDetlAreacountTab,
      @NonNull ScannerUsualCoverView areaCountDetlCoverView,
      @NonNull JBUIAlphaImageView areaCountDetlMoreView,
      @NonNull JBUIRoundTextView areaCountDetlOriginTab, @NonNull ImageView areaCountDetlOriginView,
      @NonNull ImageView areaCountDetlRepairView, @NonNull View areaCountDetlStatusBar,
      @NonNull JBUIRoundLinearLayout areaCountDetlTabContainer,
      @NonNull JBUIAlphaImageView areaCountDetlTitleBack,
      @NonNull TextView areaCountDetlTitleView,
      @NonNull JBUIAlphaTextView areaCountDetlToolsAlbum,
      @NonNull JBUIAlphaTextView areaCountDetlToolsCopy,
      @NonNull JBUIAlphaTextView areaCountDetlToolsShare) {
    this.rootView = rootView;
    this.areaCountDetlAreacountTab = areaCountDetlAreacountTab;
    this.areaCountDetlCoverView = areaCountDetlCoverView;
    this.areaCountDetlMoreView = areaCountDetlMoreView;
    this.areaCountDetlOriginTab = areaCountDetlOriginTab;
    this.areaCountDetlOriginView = areaCountDetlOriginView;
    this.areaCountDetlRepairView = areaCountDetlRepairView;
    this.areaCountDetlStatusBar = areaCountDetlStatusBar;
    this.areaCountDetlTabContainer = areaCountDetlTabContainer;
    this.areaCountDetlTitleBack = areaCountDetlTitleBack;
    this.areaCountDetlTitleView = areaCountDetlTitleView;
    this.areaCountDetlToolsAlbum = areaCountDetlToolsAlbum;
    this.areaCountDetlToolsCopy = areaCountDetlToolsCopy;
    this.areaCountDetlToolsShare = areaCountDetlToolsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityScanAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityScanAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent; the parent, when given, only supplies layout parameters, and the next lines do the
    // attaching.
    View root = inflater.inflate(AppResources.layout.scanner_activity_scan_area_detail, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach means the same child lookups run whether or not the tree
    // has a parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere; the argument must
   * be the layout's root view, not an ancestor of it, because the constructor call casts it.
   */
  @NonNull
  public static ScannerActivityScanAreaDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block is left early only by break, and its normal end is a return, so the code after it
    // runs only when a lookup failed, with id then holding that view's id. Example: if the tab
    // container is absent, seven lookups succeed, id is set to area_count_detl_tab_container, the
    // check breaks, and the exception names that resource.
    missingId: {
      id = AppResources.id.area_count_detl_areacount_tab;
      // findChildViewById returns null when no descendant has the id; a descendant with the id but
      // an incompatible class makes this assignment throw ClassCastException instead of being
      // reported as missing.
      JBUIRoundTextView areaCountDetlAreacountTab = ViewBindings.findChildViewById(rootView, id);
      if (areaCountDetlAreacountTab == null) {
        break missingId;
      }

      id = AppResources.id.area_count_detl_cover_view;
      ScannerUsualCoverView areaCountDetlCoverView = ViewBindings.findChildViewById(rootView, id);
      if (areaCountDetlCoverView == null) {
        break missingId;
      }

      id = AppResources.id.area_count_detl_more_view;
      JBUIAlphaImageView areaCountDetlMoreView = ViewBindings.findChildViewById(rootView, id);
      if (areaCountDetlMoreView == null) {
        break missingId;
      }

      id = AppResources.id.area_count_detl_origin_tab;
      JBUIRoundTextView areaCountDetlOriginTab = ViewBindings.findChildViewById(rootView, id);
      if (areaCountDetlOriginTab == null) {
        break missingId;
      }

      id = AppResources.id.area_count_detl_origin_view;
      ImageView areaCountDetlOriginView = ViewBindings.findChildViewById(rootView, id);
      if (areaCountDetlOriginView == null) {
        break missingId;
      }

      id = AppResources.id.area_count_detl_repair_view;
      ImageView areaCountDetlRepairView = ViewBindings.findChildViewById(rootView, id);
      if (areaCountDetlRepairView == null) {
        break missingId;
      }

      id = AppResources.id.area_count_detl_status_bar;
      View areaCountDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (areaCountDetlStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.area_count_detl_tab_container;
      JBUIRoundLinearLayout areaCountDetlTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (areaCountDetlTabContainer == null) {
        break missingId;
      }

      id = AppResources.id.area_count_detl_title_back;
      JBUIAlphaImageView areaCountDetlTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (areaCountDetlTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.area_count_detl_title_view;
      TextView areaCountDetlTitleView = ViewBindings.findChildViewById(rootView, id);
      if (areaCountDetlTitleView == null) {
        break missingId;
      }

      id = AppResources.id.area_count_detl_tools_album;
      JBUIAlphaTextView areaCountDetlToolsAlbum = ViewBindings.findChildViewById(rootView, id);
      if (areaCountDetlToolsAlbum == null) {
        break missingId;
      }

      id = AppResources.id.area_count_detl_tools_copy;
      JBUIAlphaTextView areaCountDetlToolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (areaCountDetlToolsCopy == null) {
        break missingId;
      }

      id = AppResources.id.area_count_detl_tools_share;
      JBUIAlphaTextView areaCountDetlToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (areaCountDetlToolsShare == null) {
        break missingId;
      }

      // All thirteen children are non-null here; the cast of rootView is the only check on the
      // root's class.
      return new ScannerActivityScanAreaDetailBinding((LinearLayout) rootView,
          areaCountDetlAreacountTab, areaCountDetlCoverView, areaCountDetlMoreView,
          areaCountDetlOriginTab, areaCountDetlOriginView, areaCountDetlRepairView,
          areaCountDetlStatusBar, areaCountDetlTabContainer, areaCountDetlTitleBack,
          areaCountDetlTitleView, areaCountDetlToolsAlbum, areaCountDetlToolsCopy,
          areaCountDetlToolsShare);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no handler; a layout lacking any bound id fails the first time it
    // is bound, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
