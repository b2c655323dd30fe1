/*
 * Gives typed access to the views of the scanner_activity_convert_pdf_detail layout, whose root is
 * a LinearLayout. The inflate overloads create the view tree from that layout and send it to bind.
 * bind finds fourteen children by ID and passes them to the constructor, which stores them in
 * final fields. Both preview widgets, the two tab views, the failure view and the share tools must
 * all exist in the layout. A single missing view makes bind throw instead of returning a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.pdfview.ScannerDocPrevTbsWidget;
import com.elravia.scanner.module.pdfview.ScannerDocPreviewWidget;
import com.elravia.scanner.usual.widget.ScannerUsualCoverView;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;

public final class ScannerActivityConvertPdfDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScannerUsualCoverView cvtPdfDetailCoverView;

  @NonNull
  public final JBUIRoundTextView cvtPdfDetailDocTab;

  /**
   * Declared as ScannerDocPrevTbsWidget, a different class from cvtPdfDetailPdfView. Each ID must
   * hold a view of its own class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ScannerDocPrevTbsWidget cvtPdfDetailDocView;

  /**
   * Declared as ScannerUsualEmptyView, and, like every field, it is required by bind.
   */
  @NonNull
  public final ScannerUsualEmptyView cvtPdfDetailFailureView;

  @NonNull
  public final JBUIAlphaImageView cvtPdfDetailMoreView;

  @NonNull
  public final JBUIRoundTextView cvtPdfDetailPdfTab;

  @NonNull
  public final ScannerDocPreviewWidget cvtPdfDetailPdfView;

  @NonNull
  public final View cvtPdfDetailStatusBar;

  @NonNull
  public final JBUIRoundLinearLayout cvtPdfDetailTabContainer;

  @NonNull
  public final JBUIAlphaImageView cvtPdfDetailTitleBack;

  @NonNull
  public final TextView cvtPdfDetailTitleView;

  @NonNull
  public final ConstraintLayout cvtPdfDetailToolsContainer;

  @NonNull
  public final JBUIRoundTextView cvtPdfDetailToolsShare;

  /**
   * A plain ImageView that sits next to cvtPdfDetailToolsShare, but it is a separate view under
   * its own ID and must exist for bind to succeed.
   */
  @NonNull
  public final ImageView cvtPdfDetailToolsShareVip;

  /**
   * Stores each argument as given without checks. The argument order is the same order that bind
   * finds the views in.
   */
  public ScannerActivityConvertPdfDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ScannerUsualCoverView cvtPdfDetailCoverView,
      @NonNull JBUIRoundTextView cvtPdfDetailDocTab,
      @NonNull ScannerDocPrevTbsWidget cvtPdfDetailDocView,
      @NonNull ScannerUsualEmptyView cvtPdfDetailFailureView,
      @NonNull JBUIAlphaImageView cvtPdfDetailMoreView,
      @NonNull JBUIRoundTextView cvtPdfDetailPdfTab,
      @NonNull ScannerDocPreviewWidget cvtPdfDetailPdfView, @NonNull View cvtPdfDetailStatusBar,
      @NonNull JBUIRoundLinearLayout cvtPdfDetailTabContainer,
      @NonNull JBUIAlphaImageView cvtPdfDetailTitleBack, @NonNull TextView cvtPdfDetailTitleView,
      @NonNull ConstraintLayout cvtPdfDetailToolsContainer,
      @NonNull JBUIRoundTextView cvtPdfDetailToolsShare,
      @NonNull ImageView cvtPdfDetailToolsShareVip) {
    this.rootView = rootView;
    this.cvtPdfDetailCoverView = cvtPdfDetailCoverView;
    this.cvtPdfDetailDocTab = cvtPdfDetailDocTab;
    this.cvtPdfDetailDocView = cvtPdfDetailDocView;
    this.cvtPdfDetailFailureView = cvtPdfDetailFailureView;
    this.cvtPdfDetailMoreView = cvtPdfDetailMoreView;
    this.cvtPdfDetailPdfTab = cvtPdfDetailPdfTab;
    this.cvtPdfDetailPdfView = cvtPdfDetailPdfView;
    this.cvtPdfDetailStatusBar = cvtPdfDetailStatusBar;
    this.cvtPdfDetailTabContainer = cvtPdfDetailTabContainer;
    this.cvtPdfDetailTitleBack = cvtPdfDetailTitleBack;
    this.cvtPdfDetailTitleView = cvtPdfDetailTitleView;
    this.cvtPdfDetailToolsContainer = cvtPdfDetailToolsContainer;
    this.cvtPdfDetailToolsShare = cvtPdfDetailToolsShare;
    this.cvtPdfDetailToolsShareVip = cvtPdfDetailToolsShareVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored at construction; it is the same object bind received, cast.
    return rootView;
  }

  @NonNull
  public static ScannerActivityConvertPdfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityConvertPdfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than to the inflater, while parent still supplies layout
    // params. attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.scanner_activity_convert_pdf_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityConvertPdfDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a null result breaks out of this block, id
    // names the first view in this order that could not be found.
    missingId: {
      // The order of checks matters only for the error. For example, if both
      // cvt_pdf_detail_cover_view and cvt_pdf_detail_tools_share are missing, only cover_view is
      // reported, because the block exits at the first null.
      id = R.id.cvt_pdf_detail_cover_view;
      ScannerUsualCoverView cvtPdfDetailCoverView = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailCoverView == null) {
        break missingId;
      }

      id = R.id.cvt_pdf_detail_doc_tab;
      JBUIRoundTextView cvtPdfDetailDocTab = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailDocTab == null) {
        break missingId;
      }

      id = R.id.cvt_pdf_detail_doc_view;
      ScannerDocPrevTbsWidget cvtPdfDetailDocView = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailDocView == null) {
        break missingId;
      }

      id = R.id.cvt_pdf_detail_failure_view;
      ScannerUsualEmptyView cvtPdfDetailFailureView = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailFailureView == null) {
        break missingId;
      }

      id = R.id.cvt_pdf_detail_more_view;
      JBUIAlphaImageView cvtPdfDetailMoreView = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailMoreView == null) {
        break missingId;
      }

      id = R.id.cvt_pdf_detail_pdf_tab;
      JBUIRoundTextView cvtPdfDetailPdfTab = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailPdfTab == null) {
        break missingId;
      }

      id = R.id.cvt_pdf_detail_pdf_view;
      ScannerDocPreviewWidget cvtPdfDetailPdfView = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailPdfView == null) {
        break missingId;
      }

      id = R.id.cvt_pdf_detail_status_bar;
      View cvtPdfDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailStatusBar == null) {
        break missingId;
      }

      id = R.id.cvt_pdf_detail_tab_container;
      JBUIRoundLinearLayout cvtPdfDetailTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailTabContainer == null) {
        break missingId;
      }

      id = R.id.cvt_pdf_detail_title_back;
      JBUIAlphaImageView cvtPdfDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.cvt_pdf_detail_title_view;
      TextView cvtPdfDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailTitleView == null) {
        break missingId;
      }

      id = R.id.cvt_pdf_detail_tools_container;
      ConstraintLayout cvtPdfDetailToolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailToolsContainer == null) {
        break missingId;
      }

      id = R.id.cvt_pdf_detail_tools_share;
      JBUIRoundTextView cvtPdfDetailToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailToolsShare == null) {
        break missingId;
      }

      id = R.id.cvt_pdf_detail_tools_share_vip;
      ImageView cvtPdfDetailToolsShareVip = ViewBindings.findChildViewById(rootView, id);
      if (cvtPdfDetailToolsShareVip == null) {
        break missingId;
      }

      // This point is reached only after all fourteen lookups succeed. The cast throws a
      // ClassCastException if bind was called on a root that is not a LinearLayout.
      return new ScannerActivityConvertPdfDetailBinding((LinearLayout) rootView,
          cvtPdfDetailCoverView, cvtPdfDetailDocTab, cvtPdfDetailDocView, cvtPdfDetailFailureView,
          cvtPdfDetailMoreView, cvtPdfDetailPdfTab, cvtPdfDetailPdfView, cvtPdfDetailStatusBar,
          cvtPdfDetailTabContainer, cvtPdfDetailTitleBack, cvtPdfDetailTitleView,
          cvtPdfDetailToolsContainer, cvtPdfDetailToolsShare, cvtPdfDetailToolsShareVip);
    }
    // The numeric id is turned into its resource name so that the exception text names the missing
    // view. The exception reaches the caller of bind, or of inflate through it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
