/*
 * Wraps the scanner_fragment_home_tool layout, exposing its top-level LinearLayout and nine child
 * views as typed final fields. Either inflate overload builds the view tree and passes it to bind,
 * which finds each child by ID and hands the results to the constructor. Beyond those references,
 * which are fixed at construction, no state is kept. bind stops at the first child it cannot find
 * and throws a NullPointerException naming that ID, so a returned instance always holds every
 * view.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaConstraintLayout;
import com.elravia.scanner.R_2;
import com.elravia.scanner.home.module.tool.widget.HomeToolToolsView;

/**
 * A view Binding class for the resource R_2.layout.scanner_fragment_home_tool.xml.
 */
public final class ScannerFragmentHomeToolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View statusViewHolder;

  @NonNull
  public final HomeToolToolsView formatPdfCvtView;

  @NonNull
  public final HomeToolToolsView formatPicCvtView;

  @NonNull
  public final HomeToolToolsView measureCountSpec;

  @NonNull
  public final HomeToolToolsView measureCountView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final HomeToolToolsView scanOfficeView;

  @NonNull
  public final JBUIAlphaConstraintLayout topBannerView;

  /**
   * The parameter names carry prefixes that the fields drop; for example, toolsScanOfficeView is
   * stored as scanOfficeView. The arguments are positional, and five of them share the
   * HomeToolToolsView type, so reordering them here or in bind's call would silently swap views.
   */
  public ScannerFragmentHomeToolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeToolsTitleView, @NonNull View toolStatusViewHolder,
      @NonNull HomeToolToolsView toolsFormatPdfCvtView,
      @NonNull HomeToolToolsView toolsFormatPicCvtView,
      @NonNull HomeToolToolsView toolsMeasureCountSpec,
      @NonNull HomeToolToolsView toolsMeasureCountView,
      @NonNull NestedScrollView toolsNestedScrollView,
      @NonNull HomeToolToolsView toolsScanOfficeView,
      @NonNull JBUIAlphaConstraintLayout toolsTopBannerView) {
    this.root = rootView;
    this.titleView = homeToolsTitleView;
    this.statusViewHolder = toolStatusViewHolder;
    this.formatPdfCvtView = toolsFormatPdfCvtView;
    this.formatPicCvtView = toolsFormatPicCvtView;
    this.measureCountSpec = toolsMeasureCountSpec;
    this.measureCountView = toolsMeasureCountView;
    this.nestedScrollView = toolsNestedScrollView;
    this.scanOfficeView = toolsScanOfficeView;
    this.topBannerView = toolsTopBannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerFragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerFragmentHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means a true flag needs a
    // non-null parent. When a parent is given, the root gets that parent's LayoutParams whether or
    // not it is attached.
    View root = inflater.inflate(R_2.layout.scanner_fragment_home_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerFragmentHomeToolBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // These IDs do not share one prefix (home_tools_, tool_, tools_), so each constant must
      // match the layout's ID exactly. The first one that is not found makes its lookup return
      // null and ends the block.
      id = R_2.id.home_tools_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R_2.id.tool_status_view_holder;
      View statusViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHolder == null) {
        break missingId;
      }

      id = R_2.id.tools_format_pdf_cvt_view;
      HomeToolToolsView formatPdfCvtView = ViewBindings.findChildViewById(rootView, id);
      if (formatPdfCvtView == null) {
        break missingId;
      }

      id = R_2.id.tools_format_pic_cvt_view;
      HomeToolToolsView formatPicCvtView = ViewBindings.findChildViewById(rootView, id);
      if (formatPicCvtView == null) {
        break missingId;
      }

      id = com.elravia.scanner.R.id.tools_measure_count_spec;
      HomeToolToolsView measureCountSpec = ViewBindings.findChildViewById(rootView, id);
      if (measureCountSpec == null) {
        break missingId;
      }

      id = R_2.id.tools_measure_count_view;
      HomeToolToolsView measureCountView = ViewBindings.findChildViewById(rootView, id);
      if (measureCountView == null) {
        break missingId;
      }

      id = R_2.id.tools_nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R_2.id.tools_scan_office_view;
      HomeToolToolsView scanOfficeView = ViewBindings.findChildViewById(rootView, id);
      if (scanOfficeView == null) {
        break missingId;
      }

      id = R_2.id.tools_top_banner_view;
      JBUIAlphaConstraintLayout topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed. The cast requires the layout root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ScannerFragmentHomeToolBinding((LinearLayout) rootView, titleView, statusViewHolder,
          formatPdfCvtView, formatPicCvtView, measureCountSpec, measureCountView, nestedScrollView,
          scanOfficeView, topBannerView);
    }
    // For example, if tools_top_banner_view were absent, the eight earlier lookups pass, id stays
    // at that constant, and the message ends with id/tools_top_banner_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
