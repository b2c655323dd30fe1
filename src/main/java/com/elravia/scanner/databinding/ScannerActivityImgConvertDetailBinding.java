/*
 * Binds the layout scanner_activity_img_convert_detail to an object with final, typed references
 * to its LinearLayout root and fourteen named descendants. Those descendants include a
 * RecyclerView, a ScannerDocPrevTbsWidget, a ScannerUsualEmptyView and a ConstraintLayout toolbar.
 * Inflation always ends in bind, which is the only place views are looked up. bind walks the ids
 * one after another and gives up at the first one missing, so no instance exists with an unset
 * view. Nothing is cached or shared between instances; each binding refers only to the tree it was
 * built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R_2;
import com.elravia.scanner.module.pdfview.ScannerDocPrevTbsWidget;
import com.elravia.scanner.usual.widget.ScannerUsualCoverView;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;

public final class ScannerActivityImgConvertDetailBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to LinearLayout; a layout whose top element is another
   * class makes bind throw ClassCastException once every child has been found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScannerUsualCoverView imgCvtDetailCoverView;

  @NonNull
  public final JBUIRoundTextView imgCvtDetailCvtTab;

  @NonNull
  public final ScannerUsualEmptyView imgCvtDetailFailureView;

  @NonNull
  public final RecyclerView imgCvtDetailImageView;

  @NonNull
  public final JBUIRoundTextView imgCvtDetailImgTab;

  @NonNull
  public final JBUIAlphaImageView imgCvtDetailMoreView;

  @NonNull
  public final View imgCvtDetailStatusBar;

  @NonNull
  public final JBUIRoundLinearLayout imgCvtDetailTabContainer;

  @NonNull
  public final ScannerDocPrevTbsWidget imgCvtDetailTbsView;

  @NonNull
  public final JBUIAlphaImageView imgCvtDetailTitleBack;

  @NonNull
  public final TextView imgCvtDetailTitleView;

  @NonNull
  public final ConstraintLayout imgCvtDetailToolsContainer;

  @NonNull
  public final JBUIRoundTextView imgCvtDetailToolsShare;

  @NonNull
  public final ImageView imgCvtDetailToolsShareVip;

  /**
   * A plain field-by-field assignment that neither checks nor looks up anything; the non-null
   * guarantee holds only for instances made by bind, since the annotations are not checked at
   * runtime.
   */
  public ScannerActivityImgConvertDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ScannerUsualCoverView imgCvtDetailCoverView,
      @NonNull JBUIRoundTextView imgCvtDetailCvtTab,
      @NonNull ScannerUsualEmptyView imgCvtDetailFailureView,
      @NonNull RecyclerView imgCvtDetailImageView,
      @NonNull JBUIRoundTextView imgCvtDetailImgTab,
      @NonNull JBUIAlphaImageView imgCvtDetailMoreView, @NonNull View imgCvtDetailStatusBar,
      @NonNull JBUIRoundLinearLayout imgCvtDetailTabContainer,
      @NonNull ScannerDocPrevTbsWidget imgCvtDetailTbsView,
      @NonNull JBUIAlphaImageView imgCvtDetailTitleBack, @NonNull TextView imgCvtDetailTitleView,
      @NonNull ConstraintLayout imgCvtDetailToolsContainer,
      @NonNull JBUIRoundTextView imgCvtDetailToolsShare,
      @NonNull ImageView imgCvtDetailToolsShareVip) {
    this.rootView = rootView;
    this.imgCvtDetailCoverView = imgCvtDetailCoverView;
    this.imgCvtDetailCvtTab = imgCvtDetailCvtTab;
    this.imgCvtDetailFailureView = imgCvtDetailFailureView;
    this.imgCvtDetailImageView = imgCvtDetailImageView;
    this.imgCvtDetailImgTab = imgCvtDetailImgTab;
    this.imgCvtDetailMoreView = imgCvtDetailMoreView;
    this.imgCvtDetailStatusBar = imgCvtDetailStatusBar;
    this.imgCvtDetailTabContainer = imgCvtDetailTabContainer;
    this.imgCvtDetailTbsView = imgCvtDetailTbsView;
    this.imgCvtDetailTitleBack = imgCvtDetailTitleBack;
    this.imgCvtDetailTitleView = imgCvtDetailTitleView;
    this.imgCvtDetailToolsContainer = imgCvtDetailToolsContainer;
    this.imgCvtDetailToolsShare = imgCvtDetailToolsShare;
    this.imgCvtDetailToolsShareVip = imgCvtDetailToolsShareVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false,
   * leaving the returned root unattached.
   */
  @NonNull
  public static ScannerActivityImgConvertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityImgConvertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root
    // while LayoutInflater still returns the root itself, which is the view bind must receive.
    View root = inflater.inflate(R_2.layout.scanner_activity_img_convert_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a failed lookup leaves the new root attached to the parent
    // with no binding returned.
    return bind(root);
  }

  @NonNull
  public static ScannerActivityImgConvertDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Success leaves the block by the return inside it; every break lands on the error path below
    // with id naming the lookup that failed.
    missingId: {
      // Ids are checked in this order; if, say, the first eight views exist but the tbs widget is
      // missing, id ends at img_cvt_detail_tbs_view and the five ids after it are not checked.
      id = com.elravia.scanner.R.id.img_cvt_detail_cover_view;
      ScannerUsualCoverView imgCvtDetailCoverView = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailCoverView == null) {
        break missingId;
      }

      id = R_2.id.img_cvt_detail_cvt_tab;
      JBUIRoundTextView imgCvtDetailCvtTab = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailCvtTab == null) {
        break missingId;
      }

      id = R_2.id.img_cvt_detail_failure_view;
      ScannerUsualEmptyView imgCvtDetailFailureView = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailFailureView == null) {
        break missingId;
      }

      id = R_2.id.img_cvt_detail_image_view;
      // Because findChildViewById is generic, its result is cast to RecyclerView at this
      // assignment, so a view of another class with this id throws ClassCastException rather than
      // breaking out.
      RecyclerView imgCvtDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailImageView == null) {
        break missingId;
      }

      id = R_2.id.img_cvt_detail_img_tab;
      JBUIRoundTextView imgCvtDetailImgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailImgTab == null) {
        break missingId;
      }

      id = R_2.id.img_cvt_detail_more_view;
      JBUIAlphaImageView imgCvtDetailMoreView = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailMoreView == null) {
        break missingId;
      }

      id = R_2.id.img_cvt_detail_status_bar;
      // Declared as View, so this lookup accepts any view class with the id and can fail only by
      // being absent.
      View imgCvtDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailStatusBar == null) {
        break missingId;
      }

      id = R_2.id.img_cvt_detail_tab_container;
      JBUIRoundLinearLayout imgCvtDetailTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailTabContainer == null) {
        break missingId;
      }

      id = com.elravia.scanner.R.id.img_cvt_detail_tbs_view;
      ScannerDocPrevTbsWidget imgCvtDetailTbsView = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailTbsView == null) {
        break missingId;
      }

      id = R_2.id.img_cvt_detail_title_back;
      JBUIAlphaImageView imgCvtDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailTitleBack == null) {
        break missingId;
      }

      id = R_2.id.img_cvt_detail_title_view;
      TextView imgCvtDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailTitleView == null) {
        break missingId;
      }

      id = R_2.id.img_cvt_detail_tools_container;
      ConstraintLayout imgCvtDetailToolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailToolsContainer == null) {
        break missingId;
      }

      id = R_2.id.img_cvt_detail_tools_share;
      JBUIRoundTextView imgCvtDetailToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailToolsShare == null) {
        break missingId;
      }

      id = com.elravia.scanner.R.id.img_cvt_detail_tools_share_vip;
      ImageView imgCvtDetailToolsShareVip = ViewBindings.findChildViewById(rootView, id);
      if (imgCvtDetailToolsShareVip == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null views; this is also where the root
      // is cast.
      return new ScannerActivityImgConvertDetailBinding((LinearLayout) rootView,
          imgCvtDetailCoverView, imgCvtDetailCvtTab, imgCvtDetailFailureView, imgCvtDetailImageView,
          imgCvtDetailImgTab, imgCvtDetailMoreView, imgCvtDetailStatusBar, imgCvtDetailTabContainer,
          imgCvtDetailTbsView, imgCvtDetailTitleBack, imgCvtDetailTitleView,
          imgCvtDetailToolsContainer, imgCvtDetailToolsShare, imgCvtDetailToolsShareVip);
    }
    // The full resource name, package:type/entry, is looked up only on failure; if id is unknown
    // to these resources, Resources.NotFoundException is thrown instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
