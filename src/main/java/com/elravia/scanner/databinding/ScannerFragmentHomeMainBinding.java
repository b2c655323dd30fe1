/*
 * Binds the twelve child views of the scanner_fragment_home_main layout, whose root is a
 * JBUIRoundRelativeLayout, to typed final fields. The inflate overloads create the tree and pass
 * the root to bind. bind resolves each id in a fixed order and calls the constructor only after
 * all twelve are found; the first absent id is reported in a NullPointerException.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundRelativeLayout;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.home.module.main.widget.HomeMainToolsView;
import com.elravia.scanner.home.module.main.widget.HomeRecentUseView;

/**
 * Fields are assigned once in the constructor and never change. Coming from bind, none of them is
 * null.
 */
public final class ScannerFragmentHomeMainBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundRelativeLayout rootView;

  @NonNull
  public final HomeRecentUseView recentView;

  @NonNull
  public final JBUIAlphaImageView recognizeView;

  @NonNull
  public final NestedScrollView scrollerView;

  @NonNull
  public final JBUIAlphaImageView smartScanView;

  @NonNull
  public final HomeMainToolsView toolsView;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * The three Guideline fields are required like the visible views, so removing any of them from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline topDivView1;

  @NonNull
  public final Guideline topDivView2;

  @NonNull
  public final Guideline topDivView3;

  @NonNull
  public final TextView topTitleView;

  @NonNull
  public final ImageView topVipButton;

  @NonNull
  public final View statusViewHolder;

  /**
   * Most parameters carry the home_main prefix of their ids; the status holder's carries main
   * instead, matching its differently named id. The constructor stores references without checks.
   */
  public ScannerFragmentHomeMainBinding(@NonNull JBUIRoundRelativeLayout rootView,
      @NonNull HomeRecentUseView homeMainRecentView,
      @NonNull JBUIAlphaImageView homeMainRecognizeView,
      @NonNull NestedScrollView homeMainScrollerView,
      @NonNull JBUIAlphaImageView homeMainSmartScanView, @NonNull HomeMainToolsView homeMainToolsView,
      @NonNull ConstraintLayout homeMainTopContainer, @NonNull Guideline homeMainTopDivView1,
      @NonNull Guideline homeMainTopDivView2, @NonNull Guideline homeMainTopDivView3,
      @NonNull TextView homeMainTopTitleView, @NonNull ImageView homeMainTopVipButton,
      @NonNull View mainStatusViewHolder) {
    this.rootView = rootView;
    this.recentView = homeMainRecentView;
    this.recognizeView = homeMainRecognizeView;
    this.scrollerView = homeMainScrollerView;
    this.smartScanView = homeMainSmartScanView;
    this.toolsView = homeMainToolsView;
    this.topContainer = homeMainTopContainer;
    this.topDivView1 = homeMainTopDivView1;
    this.topDivView2 = homeMainTopDivView2;
    this.topDivView3 = homeMainTopDivView3;
    this.topTitleView = homeMainTopTitleView;
    this.topVipButton = homeMainTopVipButton;
    this.statusViewHolder = mainStatusViewHolder;
  }

  @Override
  @NonNull
  public JBUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerFragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerFragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent only shapes the layout params, and attaching is
    // done explicitly afterwards, so bind gets the root in both cases.
    View root = inflater.inflate(AppResources.layout.scanner_fragment_home_main, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerFragmentHomeMainBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and names the failed
    // lookup.
    int id;
    missingId: {
      // Lookups stop at the first null. If recent_view and tools_view were both absent, only
      // recent_view would appear in the message.
      id = AppResources.id.home_main_recent_view;
      HomeRecentUseView recentView = ViewBindings.findChildViewById(rootView, id);
      if (recentView == null) {
        break missingId;
      }

      id = AppResources.id.home_main_recognize_view;
      JBUIAlphaImageView recognizeView = ViewBindings.findChildViewById(rootView, id);
      if (recognizeView == null) {
        break missingId;
      }

      id = AppResources.id.home_main_scroller_view;
      NestedScrollView scrollerView = ViewBindings.findChildViewById(rootView, id);
      if (scrollerView == null) {
        break missingId;
      }

      id = AppResources.id.home_main_smart_scan_view;
      JBUIAlphaImageView smartScanView = ViewBindings.findChildViewById(rootView, id);
      if (smartScanView == null) {
        break missingId;
      }

      id = AppResources.id.home_main_tools_view;
      // findChildViewById is generic, so a view with this id that is not a HomeMainToolsView
      // throws ClassCastException here instead of breaking out.
      HomeMainToolsView toolsView = ViewBindings.findChildViewById(rootView, id);
      if (toolsView == null) {
        break missingId;
      }

      id = AppResources.id.home_main_top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = AppResources.id.home_main_top_div_view1;
      Guideline topDivView1 = ViewBindings.findChildViewById(rootView, id);
      if (topDivView1 == null) {
        break missingId;
      }

      id = AppResources.id.home_main_top_div_view2;
      Guideline topDivView2 = ViewBindings.findChildViewById(rootView, id);
      if (topDivView2 == null) {
        break missingId;
      }

      id = AppResources.id.home_main_top_div_view3;
      Guideline topDivView3 = ViewBindings.findChildViewById(rootView, id);
      if (topDivView3 == null) {
        break missingId;
      }

      id = AppResources.id.home_main_top_title_view;
      TextView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = AppResources.id.home_main_top_vip_button;
      ImageView topVipButton = ViewBindings.findChildViewById(rootView, id);
      if (topVipButton == null) {
        break missingId;
      }

      id = AppResources.id.main_status_view_holder;
      // Typed as a plain View, so any view class with this id satisfies the lookup.
      View statusViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHolder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a JBUIRoundRelativeLayout; any other root throws
      // ClassCastException.
      return new ScannerFragmentHomeMainBinding((JBUIRoundRelativeLayout) rootView, recentView,
          recognizeView, scrollerView, smartScanView, toolsView, topContainer, topDivView1,
          topDivView2, topDivView3, topTitleView, topVipButton, statusViewHolder);
    }
    // Reached only through a break. The numeric id becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
