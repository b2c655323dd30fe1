/*
 * Holds typed references to every view with an id in the scanner_fragment_text_scan_detl layout,
 * whose root is a FrameLayout. The inflate overloads build that tree and hand it to bind, or a
 * caller can pass an existing tree to bind directly. bind looks up twenty-six required ids in a
 * fixed order and builds the holder only when all are found. The first id that is absent ends the
 * search and is reported in a NullPointerException. All fields are final and set once, so a holder
 * never changes after it is built.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUILoadingView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.usual.widget.ScannerUsualCoverView;

/**
 * After a successful bind every field is non-null, as the annotations state, because bind never
 * calls the constructor with a missing view.
 */
public final class ScannerFragmentTextScanDetlBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to FrameLayout only after every child
   * lookup has succeeded.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final JBUIAlphaImageView textScanDetailAddView;

  @NonNull
  public final JBUIRoundTextView textScanDetailCompareView;

  @NonNull
  public final NestedScrollView textScanDetailContentView;

  @NonNull
  public final ScannerUsualCoverView textScanDetailCoverView;

  @NonNull
  public final LinearLayout textScanDetailEmptyView;

  @NonNull
  public final JBUILoadingView textScanDetailLoadingView;

  @NonNull
  public final JBUIAlphaImageView textScanDetailMoreView;

  @NonNull
  public final TextView textScanDetailPageView;

  @NonNull
  public final JBUIRoundTextView textScanDetailRetryView;

  @NonNull
  public final JBUIRoundTextView textScanDetailScanningCancel;

  @NonNull
  public final ConstraintLayout textScanDetailScanningView;

  @NonNull
  public final TextView textScanDetailShowView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View textScanDetailStatusBar;

  @NonNull
  public final LinearLayout textScanDetailTextContainer;

  @NonNull
  public final JBUIAlphaImageView textScanDetailTitleBack;

  @NonNull
  public final TextView textScanDetailTitleView;

  @NonNull
  public final JBUIAlphaTextView textScanDetailToolsCopy;

  @NonNull
  public final JBUIAlphaTextView textScanDetailToolsExport;

  @NonNull
  public final JBUIAlphaTextView textScanDetailToolsTranslate;

  @NonNull
  public final ViewPager2 textScanDetailViewPager;

  /**
   * The normal-mode and select-mode containers must both exist when bind runs; nothing in this
   * class chooses which one is shown.
   */
  @NonNull
  public final LinearLayout textScanFragDetlNormalModeContainer;

  @NonNull
  public final LinearLayout textScanFragDetlSelectModeContainer;

  /**
   * This field and the two below use the same ids as the list layout's binding; each binding
   * searches only under its own root, so the two layouts don't clash.
   */
  @NonNull
  public final RecyclerView textScanFragListRecyclerView;

  @NonNull
  public final JBUIAlphaTextView textScanFragListSelectAll;

  @NonNull
  public final JBUIRoundTextView textScanFragListSelectShare;

  @NonNull
  public final ConstraintLayout textScanFragNormalContainer;

  public ScannerFragmentTextScanDetlBinding(@NonNull FrameLayout rootView,
      @NonNull JBUIAlphaImageView textScanDetailAddView,
      @NonNull JBUIRoundTextView textScanDetailCompareView,
      @NonNull NestedScrollView textScanDetailContentView,
      @NonNull ScannerUsualCoverView textScanDetailCoverView,
      @NonNull LinearLayout textScanDetailEmptyView,
      @NonNull JBUILoadingView textScanDetailLoadingView,
      @NonNull JBUIAlphaImageView textScanDetailMoreView,
      @NonNull TextView textScanDetailPageView, @NonNull JBUIRoundTextView textScanDetailRetryView,
      @NonNull JBUIRoundTextView textScanDetailScanningCancel,
      @NonNull ConstraintLayout textScanDetailScanningView, @NonNull TextView textScanDetailShowView,
      @NonNull View textScanDetailStatusBar, @NonNull LinearLayout textScanDetailTextContainer,
      @NonNull JBUIAlphaImageView textScanDetailTitleBack,
      @NonNull TextView textScanDetailTitleView, @NonNull JBUIAlphaTextView textScanDetailToolsCopy,
      @NonNull JBUIAlphaTextView textScanDetailToolsExport,
      @NonNull JBUIAlphaTextView textScanDetailToolsTranslate,
      @NonNull ViewPager2 textScanDetailViewPager,
      @NonNull LinearLayout textScanFragDetlNormalModeContainer,
      @NonNull LinearLayout textScanFragDetlSelectModeContainer,
      @NonNull RecyclerView textScanFragListRecyclerView,
      @NonNull JBUIAlphaTextView textScanFragListSelectAll,
      @NonNull JBUIRoundTextView textScanFragListSelectShare,
      @NonNull ConstraintLayout textScanFragNormalContainer) {
    this.rootView = rootView;
    this.textScanDetailAddView = textScanDetailAddView;
    this.textScanDetailCompareView = textScanDetailCompareView;
    this.textScanDetailContentView = textScanDetailContentView;
    this.textScanDetailCoverView = textScanDetailCoverView;
    this.textScanDetailEmptyView = textScanDetailEmptyView;
    this.textScanDetailLoadingView = textScanDetailLoadingView;
    this.textScanDetailMoreView = textScanDetailMoreView;
    this.textScanDetailPageView = textScanDetailPageView;
    this.textScanDetailRetryView = textScanDetailRetryView;
    this.textScanDetailScanningCancel = textScanDetailScanningCancel;
    this.textScanDetailScanningView = textScanDetailScanningView;
    this.textScanDetailShowView = textScanDetailShowView;
    this.textScanDetailStatusBar = textScanDetailStatusBar;
    this.textScanDetailTextContainer = textScanDetailTextContainer;
    this.textScanDetailTitleBack = textScanDetailTitleBack;
    this.textScanDetailTitleView = textScanDetailTitleView;
    this.textScanDetailToolsCopy = textScanDetailToolsCopy;
    this.textScanDetailToolsExport = textScanDetailToolsExport;
    this.textScanDetailToolsTranslate = textScanDetailToolsTranslate;
    this.textScanDetailViewPager = textScanDetailViewPager;
    this.textScanFragDetlNormalModeContainer = textScanFragDetlNormalModeContainer;
    this.textScanFragDetlSelectModeContainer = textScanFragDetlSelectModeContainer;
    this.textScanFragListRecyclerView = textScanFragListRecyclerView;
    this.textScanFragListSelectAll = textScanFragListSelectAll;
    this.textScanFragListSelectShare = textScanFragListSelectShare;
    this.textScanFragNormalContainer = textScanFragNormalContainer;
  }

  /**
   * Returns the root view given to bind, the same object as the rootView field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against
   * and drops them; use the three-argument form when the target parent is known.
   */
  @NonNull
  public static ScannerFragmentTextScanDetlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ScannerFragmentTextScanDetlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets LayoutInflater build layout params
    // suited to that parent type, while this method attaches the view itself below.
    View root = inflater.inflate(AppResources.layout.scanner_fragment_text_scan_detl, parent, false);
    if (attachToParent) {
      // The tree is added before bind runs, so if a required view is missing the parent still
      // holds the new tree when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the descendants of rootView and never
   * matches rootView itself; a root that is not a ViewGroup finds nothing, so it fails on the
   * first id.
   */
  @NonNull
  public static ScannerFragmentTextScanDetlBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Every break jumps past the return straight to the throw below; the block cannot end
    // normally, because its last statement returns.
    missingId: {
      // Lookups run in this fixed order, and only the first absence is reported. For example, if
      // the add view and the compare view are both missing, the message names
      // text_scan_detail_add_view and the compare view is never checked.
      id = AppResources.id.text_scan_detail_add_view;
      JBUIAlphaImageView textScanDetailAddView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailAddView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_compare_view;
      JBUIRoundTextView textScanDetailCompareView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailCompareView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_content_view;
      NestedScrollView textScanDetailContentView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailContentView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_cover_view;
      ScannerUsualCoverView textScanDetailCoverView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailCoverView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_empty_view;
      LinearLayout textScanDetailEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailEmptyView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_loading_view;
      JBUILoadingView textScanDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailLoadingView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_more_view;
      JBUIAlphaImageView textScanDetailMoreView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailMoreView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_page_view;
      TextView textScanDetailPageView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailPageView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_retry_view;
      JBUIRoundTextView textScanDetailRetryView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailRetryView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_scanning_cancel;
      JBUIRoundTextView textScanDetailScanningCancel = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailScanningCancel == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_scanning_view;
      ConstraintLayout textScanDetailScanningView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailScanningView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_show_view;
      TextView textScanDetailShowView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailShowView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_status_bar;
      // Any view class is accepted here, because the expected type is View.
      View textScanDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_text_container;
      LinearLayout textScanDetailTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailTextContainer == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_title_back;
      JBUIAlphaImageView textScanDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_title_view;
      TextView textScanDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailTitleView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_tools_copy;
      JBUIAlphaTextView textScanDetailToolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailToolsCopy == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_tools_export;
      JBUIAlphaTextView textScanDetailToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailToolsExport == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_detail_tools_translate;
      JBUIAlphaTextView textScanDetailToolsTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailToolsTranslate == null) {
        break missingId;
      }

      // A view with this id that is not a ViewPager2 is not rejected by the lookup itself. The
      // assignment to the typed local then throws ClassCastException.
      id = AppResources.id.text_scan_detail_view_pager;
      ViewPager2 textScanDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (textScanDetailViewPager == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_frag_detl_normal_mode_container;
      LinearLayout textScanFragDetlNormalModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragDetlNormalModeContainer == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_frag_detl_select_mode_container;
      LinearLayout textScanFragDetlSelectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragDetlSelectModeContainer == null) {
        break missingId;
      }

      // Same id as in the list layout; the search is confined to this root, so a view with this id
      // elsewhere in the window is never picked up.
      id = AppResources.id.text_scan_frag_list_recycler_view;
      RecyclerView textScanFragListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_frag_list_select_all;
      JBUIAlphaTextView textScanFragListSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListSelectAll == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_frag_list_select_share;
      JBUIRoundTextView textScanFragListSelectShare = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListSelectShare == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twenty-six ids were found.
      id = AppResources.id.text_scan_frag_normal_container;
      ConstraintLayout textScanFragNormalContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragNormalContainer == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every child is found. A root of another type that
      // has all its children present therefore throws ClassCastException here, not the
      // NullPointerException below.
      return new ScannerFragmentTextScanDetlBinding((FrameLayout) rootView, textScanDetailAddView,
          textScanDetailCompareView, textScanDetailContentView, textScanDetailCoverView,
          textScanDetailEmptyView, textScanDetailLoadingView, textScanDetailMoreView,
          textScanDetailPageView, textScanDetailRetryView, textScanDetailScanningCancel,
          textScanDetailScanningView, textScanDetailShowView, textScanDetailStatusBar,
          textScanDetailTextContainer, textScanDetailTitleBack, textScanDetailTitleView,
          textScanDetailToolsCopy, textScanDetailToolsExport, textScanDetailToolsTranslate,
          textScanDetailViewPager, textScanFragDetlNormalModeContainer,
          textScanFragDetlSelectModeContainer, textScanFragListRecyclerView,
          textScanFragListSelectAll, textScanFragListSelectShare, textScanFragNormalContainer);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name. For example,
    // a missing compare view yields a name ending in id/text_scan_detail_compare_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A partly filled holder is never returned: a layout that lacks any required view always ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
