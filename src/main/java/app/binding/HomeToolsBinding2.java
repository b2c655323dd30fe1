/*
 * Binds the home_tools_main layout: a LinearLayout root with a title, a status placeholder view, a
 * NestedScrollView, a top banner JBUIAlphaConstraintLayout and five HomeToolToolsView entries.
 * inflate loads the layout without attaching it and passes its root to bind. bind resolves the
 * nine children by id in order, throws a NullPointerException naming the first missing one, or
 * returns a binding holding all nine.
 */
package app.binding;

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
import com.elravia.scanner.R;
import com.elravia.scanner.home.module.tool.widget.HomeToolToolsView;

public final class HomeToolsBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names drop differing id prefixes: titleView comes from home_tools_titleView,
   * statusViewHolder from tool_status_viewHolder and the rest from tools_ ids.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Typed as plain View, so the lookup only needs some view carrying tool_status_viewHolder.
   */
  @NonNull
  public final View statusViewHolder;

  @NonNull
  public final HomeToolToolsView formatPdfCvtView;

  @NonNull
  public final HomeToolToolsView formatPicCvtView;

  @NonNull
  public final HomeToolToolsView measureCountView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final HomeToolToolsView scanOfficeView;

  @NonNull
  public final HomeToolToolsView scanRecognizeView;

  @NonNull
  public final JBUIAlphaConstraintLayout topBannerView;

  /**
   * Five parameters share the HomeToolToolsView type, so the argument order in bind alone ties
   * each one to its field; swapping two still compiles.
   */
  public HomeToolsBinding2(@NonNull LinearLayout rootView, @NonNull TextView homeToolsTitleView,
      @NonNull View toolStatusViewHolder, @NonNull HomeToolToolsView toolsFormatPdfCvtView,
      @NonNull HomeToolToolsView toolsFormatPicCvtView,
      @NonNull HomeToolToolsView toolsMeasureCountView,
      @NonNull NestedScrollView toolsNestedScrollView, @NonNull HomeToolToolsView toolsScanOfficeView,
      @NonNull HomeToolToolsView toolsScanRecognizeView,
      @NonNull JBUIAlphaConstraintLayout toolsTopBannerView) {
    this.rootView = rootView;
    this.titleView = homeToolsTitleView;
    this.statusViewHolder = toolStatusViewHolder;
    this.formatPdfCvtView = toolsFormatPdfCvtView;
    this.formatPicCvtView = toolsFormatPicCvtView;
    this.measureCountView = toolsMeasureCountView;
    this.nestedScrollView = toolsNestedScrollView;
    this.scanOfficeView = toolsScanOfficeView;
    this.scanRecognizeView = toolsScanRecognizeView;
    this.topBannerView = toolsTopBannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root itself; a given parent only lends layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.home_tools_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolsBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that failed, and the
    // lookups after it never run.
    missingId: {
      id = R.id.home_tools_titleView;
      TextView homeToolsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeToolsTitleView == null) {
        break missingId;
      }

      id = R.id.tool_status_viewHolder;
      View toolStatusViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolStatusViewHolder == null) {
        break missingId;
      }

      id = R.id.tools_FormatPdfCvtView;
      // The declared HomeToolToolsView type drives the cast inside findChildViewById; a different
      // view class under this id throws ClassCastException.
      HomeToolToolsView toolsFormatPdfCvtView = ViewBindings.findChildViewById(rootView, id);
      if (toolsFormatPdfCvtView == null) {
        break missingId;
      }

      id = R.id.tools_FormatPicCvtView;
      HomeToolToolsView toolsFormatPicCvtView = ViewBindings.findChildViewById(rootView, id);
      if (toolsFormatPicCvtView == null) {
        break missingId;
      }

      id = R.id.tools_MeasureCountView;
      HomeToolToolsView toolsMeasureCountView = ViewBindings.findChildViewById(rootView, id);
      if (toolsMeasureCountView == null) {
        break missingId;
      }

      id = R.id.tools_nestedScrollView;
      NestedScrollView toolsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (toolsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.tools_ScanOfficeView;
      HomeToolToolsView toolsScanOfficeView = ViewBindings.findChildViewById(rootView, id);
      if (toolsScanOfficeView == null) {
        break missingId;
      }

      id = R.id.tools_ScanRecognizeView;
      HomeToolToolsView toolsScanRecognizeView = ViewBindings.findChildViewById(rootView, id);
      if (toolsScanRecognizeView == null) {
        break missingId;
      }

      id = R.id.tools_topBannerView;
      JBUIAlphaConstraintLayout toolsTopBannerView = ViewBindings.findChildViewById(rootView, id);
      if (toolsTopBannerView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView must be a LinearLayout for the cast
      // to hold.
      return new HomeToolsBinding2((LinearLayout) rootView, homeToolsTitleView, toolStatusViewHolder,
          toolsFormatPdfCvtView, toolsFormatPicCvtView, toolsMeasureCountView,
          toolsNestedScrollView, toolsScanOfficeView, toolsScanRecognizeView, toolsTopBannerView);
    }
    // For example, a layout lacking tools_nestedScrollView passes the first five lookups and
    // breaks on the sixth, and the message ends with id/tools_nestedScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
