/*
 * Gives typed access to the views of the PDF convert detail screen, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the inflate methods or hand an already inflated
 * tree to bind. bind looks up each required child by id, in a fixed order, and stops at the first
 * one that is absent. It then throws a NullPointerException naming that id instead of returning a
 * partly filled object. A successful bind therefore yields an instance whose public final fields
 * are all non-null and never change afterwards.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R_2;
import com.elravia.scanner.module.pdfview.ScannerDocPrevTbsWidget;
import com.elravia.scanner.module.pdfview.ScannerDocPreviewWidget;
import com.elravia.scanner.usual.widget.ScannerUsualCoverView;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;

public final class ScannerActivityPdfConvertDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to LinearLayout in bind; getRoot returns this same object, so
   * the cast there must keep matching the layout's top-level element.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScannerUsualCoverView pdfCvtDetailCoverView;

  @NonNull
  public final JBUIRoundTextView pdfCvtDetailCvtTab;

  @NonNull
  public final ScannerUsualEmptyView pdfCvtDetailFailureView;

  /**
   * Despite the field name, the code types this as a RecyclerView, so callers must treat it as a
   * list container rather than a single image.
   */
  @NonNull
  public final RecyclerView pdfCvtDetailImageView;

  /**
   * A SubsamplingScaleImageView bound from the id pdf_cvt_detail_lmage_view; it is a separate
   * field from pdfCvtDetailImageView, and the two must not be swapped.
   */
  @NonNull
  public final SubsamplingScaleImageView pdfCvtDetailLmageView;

  @NonNull
  public final JBUIAlphaImageView pdfCvtDetailMoreView;

  @NonNull
  public final JBUIRoundTextView pdfCvtDetailPdfTab;

  @NonNull
  public final ScannerDocPreviewWidget pdfCvtDetailPdfView;

  /**
   * Typed only as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View pdfCvtDetailStatusBar;

  @NonNull
  public final JBUIRoundLinearLayout pdfCvtDetailTabContainer;

  @NonNull
  public final ScannerDocPrevTbsWidget pdfCvtDetailTbsView;

  @NonNull
  public final JBUIAlphaImageView pdfCvtDetailTitleBack;

  @NonNull
  public final TextView pdfCvtDetailTitleView;

  @NonNull
  public final JBUIAlphaTextView pdfCvtDetailToolsAddmark;

  @NonNull
  public final LinearLayout pdfCvtDetailToolsContainer;

  @NonNull
  public final ConstraintLayout pdfCvtDetailToolsSave;

  @NonNull
  public final ImageView pdfCvtDetailToolsSaveVip;

  @NonNull
  public final ConstraintLayout pdfCvtDetailToolsShare;

  @NonNull
  public final JBUIRoundTextView pdfCvtDetailToolsShareText;

  @NonNull
  public final ImageView pdfCvtDetailToolsShareVip;

  /**
   * Stores the views exactly as bind passes them. Several parameters share a type: three
   * JBUIRoundTextView, two ConstraintLayout and two ImageView. Reordering the arguments in bind
   * would still compile but would wire the wrong views to these fields.
   */
  public ScannerActivityPdfConvertDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ScannerUsualCoverView pdfCvtDetailCoverView,
      @NonNull JBUIRoundTextView pdfCvtDetailCvtTab,
      @NonNull ScannerUsualEmptyView pdfCvtDetailFailureView,
      @NonNull RecyclerView pdfCvtDetailImageView,
      @NonNull SubsamplingScaleImageView pdfCvtDetailLmageView,
      @NonNull JBUIAlphaImageView pdfCvtDetailMoreView, @NonNull JBUIRoundTextView pdfCvtDetailPdfTab,
      @NonNull ScannerDocPreviewWidget pdfCvtDetailPdfView, @NonNull View pdfCvtDetailStatusBar,
      @NonNull JBUIRoundLinearLayout pdfCvtDetailTabContainer,
      @NonNull ScannerDocPrevTbsWidget pdfCvtDetailTbsView,
      @NonNull JBUIAlphaImageView pdfCvtDetailTitleBack, @NonNull TextView pdfCvtDetailTitleView,
      @NonNull JBUIAlphaTextView pdfCvtDetailToolsAddmark,
      @NonNull LinearLayout pdfCvtDetailToolsContainer,
      @NonNull ConstraintLayout pdfCvtDetailToolsSave, @NonNull ImageView pdfCvtDetailToolsSaveVip,
      @NonNull ConstraintLayout pdfCvtDetailToolsShare,
      @NonNull JBUIRoundTextView pdfCvtDetailToolsShareText,
      @NonNull ImageView pdfCvtDetailToolsShareVip) {
    this.rootView = rootView;
    this.pdfCvtDetailCoverView = pdfCvtDetailCoverView;
    this.pdfCvtDetailCvtTab = pdfCvtDetailCvtTab;
    this.pdfCvtDetailFailureView = pdfCvtDetailFailureView;
    this.pdfCvtDetailImageView = pdfCvtDetailImageView;
    this.pdfCvtDetailLmageView = pdfCvtDetailLmageView;
    this.pdfCvtDetailMoreView = pdfCvtDetailMoreView;
    this.pdfCvtDetailPdfTab = pdfCvtDetailPdfTab;
    this.pdfCvtDetailPdfView = pdfCvtDetailPdfView;
    this.pdfCvtDetailStatusBar = pdfCvtDetailStatusBar;
    this.pdfCvtDetailTabContainer = pdfCvtDetailTabContainer;
    this.pdfCvtDetailTbsView = pdfCvtDetailTbsView;
    this.pdfCvtDetailTitleBack = pdfCvtDetailTitleBack;
    this.pdfCvtDetailTitleView = pdfCvtDetailTitleView;
    this.pdfCvtDetailToolsAddmark = pdfCvtDetailToolsAddmark;
    this.pdfCvtDetailToolsContainer = pdfCvtDetailToolsContainer;
    this.pdfCvtDetailToolsSave = pdfCvtDetailToolsSave;
    this.pdfCvtDetailToolsSaveVip = pdfCvtDetailToolsSaveVip;
    this.pdfCvtDetailToolsShare = pdfCvtDetailToolsShare;
    this.pdfCvtDetailToolsShareText = pdfCvtDetailToolsShareText;
    this.pdfCvtDetailToolsShareVip = pdfCvtDetailToolsShareVip;
  }

  /**
   * Returns the same LinearLayout instance that bind received, so attaching it, for example with
   * setContentView, shows the views held in the other fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ScannerActivityPdfConvertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityPdfConvertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent. It still returns the inflated root itself rather than the parent, which
    // bind needs as its argument.
    View root = inflater.inflate(R_2.layout.scanner_activity_pdf_convert_detail, parent, false);
    // Attaching is done by hand only when asked; the root is added after inflation and before
    // bind, so a missing child still throws after the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityPdfConvertDetailBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so when a lookup fails this variable still holds
    // the id that was not found. The code after the block relies on that.
    int id;
    // Labeled block: any failed lookup breaks out of it and falls through to the exception below.
    // Only when all twenty lookups succeed does the return inside the block run.
    missingId: {
      id = com.elravia.scanner.R.id.pdf_cvt_detail_cover_view;
      ScannerUsualCoverView pdfCvtDetailCoverView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailCoverView == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first failure. If the cover view is found but
      // the cvt tab is not, id is left at pdf_cvt_detail_cvt_tab and the exception names that
      // entry, even if later ids are missing too.
      id = R_2.id.pdf_cvt_detail_cvt_tab;
      JBUIRoundTextView pdfCvtDetailCvtTab = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailCvtTab == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_failure_view;
      ScannerUsualEmptyView pdfCvtDetailFailureView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailFailureView == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_image_view;
      RecyclerView pdfCvtDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailImageView == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_lmage_view;
      SubsamplingScaleImageView pdfCvtDetailLmageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailLmageView == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_more_view;
      JBUIAlphaImageView pdfCvtDetailMoreView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailMoreView == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_pdf_tab;
      JBUIRoundTextView pdfCvtDetailPdfTab = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailPdfTab == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_pdf_view;
      ScannerDocPreviewWidget pdfCvtDetailPdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailPdfView == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_status_bar;
      View pdfCvtDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailStatusBar == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_tab_container;
      JBUIRoundLinearLayout pdfCvtDetailTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailTabContainer == null) {
        break missingId;
      }

      id = com.elravia.scanner.R.id.pdf_cvt_detail_tbs_view;
      ScannerDocPrevTbsWidget pdfCvtDetailTbsView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailTbsView == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_title_back;
      JBUIAlphaImageView pdfCvtDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailTitleBack == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_title_view;
      TextView pdfCvtDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailTitleView == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_tools_addmark;
      JBUIAlphaTextView pdfCvtDetailToolsAddmark = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailToolsAddmark == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_tools_container;
      LinearLayout pdfCvtDetailToolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailToolsContainer == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_tools_save;
      ConstraintLayout pdfCvtDetailToolsSave = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailToolsSave == null) {
        break missingId;
      }

      id = com.elravia.scanner.R.id.pdf_cvt_detail_tools_save_vip;
      ImageView pdfCvtDetailToolsSaveVip = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailToolsSaveVip == null) {
        break missingId;
      }

      id = R_2.id.pdf_cvt_detail_tools_share;
      ConstraintLayout pdfCvtDetailToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailToolsShare == null) {
        break missingId;
      }

      id = com.elravia.scanner.R.id.pdf_cvt_detail_tools_share_text;
      JBUIRoundTextView pdfCvtDetailToolsShareText = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailToolsShareText == null) {
        break missingId;
      }

      id = com.elravia.scanner.R.id.pdf_cvt_detail_tools_share_vip;
      ImageView pdfCvtDetailToolsShareVip = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailToolsShareVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout. That
      // check happens only after every child lookup has succeeded.
      return new ScannerActivityPdfConvertDetailBinding((LinearLayout) rootView,
          pdfCvtDetailCoverView, pdfCvtDetailCvtTab, pdfCvtDetailFailureView, pdfCvtDetailImageView,
          pdfCvtDetailLmageView, pdfCvtDetailMoreView, pdfCvtDetailPdfTab, pdfCvtDetailPdfView,
          pdfCvtDetailStatusBar, pdfCvtDetailTabContainer, pdfCvtDetailTbsView,
          pdfCvtDetailTitleBack, pdfCvtDetailTitleView, pdfCvtDetailToolsAddmark,
          pdfCvtDetailToolsContainer, pdfCvtDetailToolsSave, pdfCvtDetailToolsSaveVip,
          pdfCvtDetailToolsShare, pdfCvtDetailToolsShareText, pdfCvtDetailToolsShareVip);
    }
    // The local String named missingId does not clash with the block label of the same name,
    // because Java keeps labels and variables apart. It turns the failed numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so callers never receive a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
