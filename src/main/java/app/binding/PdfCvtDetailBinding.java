/*
 * Binds a layout that holds many content views at once: PDF, Word, Excel and PPTX viewers, a
 * RecyclerView, a subsampling scale image view and a failure view, together with a title area, a
 * tab container with two tab views, and a tools container with add-mark, save and share controls.
 * Nothing in this class chooses which content view is visible; it only resolves and exposes all of
 * them. The inflate overloads end in bind, and bind looks up the eighteen children by id in a
 * fixed order. It throws on the first one it cannot find, so a constructed binding never holds a
 * null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.pdfview.ScannerDocxView;
import com.elravia.scanner.module.pdfview.ScannerPDFViewer;
import com.elravia.scanner.module.pdfview.ScannerPptxView;
import com.elravia.scanner.module.pdfview.ScannerXlxsView;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;

/**
 * Binding class for the layout R.layout.pdfcvt_detail.
 */
public final class PdfCvtDetailBinding implements ViewBinding {
  /**
   * The root view of this binding, which is returned by {@link #getRoot}.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * One of four JBUIRoundTextView fields, along with pdfTab, toolsSave and toolsShare; only the id
   * passed to bind tells them apart.
   */
  @NonNull
  public final JBUIRoundTextView cvtTab;

  @NonNull
  public final ScannerXlxsView excelView;

  @NonNull
  public final ScannerUsualEmptyView failureView;

  /**
   * Holds a RecyclerView, not an ImageView, and is found under R.id.pdfcvt_detail_image_view.
   */
  @NonNull
  public final RecyclerView imageView;

  /**
   * Filled from the view with id R.id.pdfcvt_detail_lmage_view; the field name and the id name
   * differ, so search the layout by that id when tracing this view.
   */
  @NonNull
  public final SubsamplingScaleImageView largeImageView;

  @NonNull
  public final JBUIAlphaImageView moreView;

  @NonNull
  public final JBUIRoundTextView pdfTab;

  @NonNull
  public final ScannerPDFViewer pdfView;

  @NonNull
  public final ScannerPptxView pptxView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIRoundLinearLayout tabContainer;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView toolsAddmark;

  /**
   * A LinearLayout found by id below the root, separate from the root LinearLayout itself.
   */
  @NonNull
  public final LinearLayout toolsContainer;

  @NonNull
  public final JBUIRoundTextView toolsSave;

  @NonNull
  public final JBUIRoundTextView toolsShare;

  @NonNull
  public final ScannerDocxView wordView;

  /**
   * Takes nineteen views by position and does no checks. Several parameters share a type (four
   * JBUIRoundTextView, two JBUIAlphaImageView, two LinearLayout), so passing two of them in
   * swapped order still compiles and silently wires the wrong views; bind is the one place that
   * fills these arguments in the right order.
   */
  public PdfCvtDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView pdfCvtDetailCvtTab,
      @NonNull ScannerXlxsView pdfCvtDetailExcelView,
      @NonNull ScannerUsualEmptyView pdfCvtDetailFailureView,
      @NonNull RecyclerView pdfCvtDetailImageView,
      @NonNull SubsamplingScaleImageView pdfCvtDetailLmageView,
      @NonNull JBUIAlphaImageView pdfCvtDetailMoreView, @NonNull JBUIRoundTextView pdfCvtDetailPdfTab,
      @NonNull ScannerPDFViewer pdfCvtDetailPdfView, @NonNull ScannerPptxView pdfCvtDetailPptxView,
      @NonNull View pdfCvtDetailStatusBar,
      @NonNull JBUIRoundLinearLayout pdfCvtDetailTabContainer,
      @NonNull JBUIAlphaImageView pdfCvtDetailTitleBack, @NonNull TextView pdfCvtDetailTitleView,
      @NonNull JBUIAlphaTextView pdfCvtDetailToolsAddmark,
      @NonNull LinearLayout pdfCvtDetailToolsContainer,
      @NonNull JBUIRoundTextView pdfCvtDetailToolsSave,
      @NonNull JBUIRoundTextView pdfCvtDetailToolsShare,
      @NonNull ScannerDocxView pdfCvtDetailWordView) {
    this.root = rootView;
    this.cvtTab = pdfCvtDetailCvtTab;
    this.excelView = pdfCvtDetailExcelView;
    this.failureView = pdfCvtDetailFailureView;
    this.imageView = pdfCvtDetailImageView;
    this.largeImageView = pdfCvtDetailLmageView;
    this.moreView = pdfCvtDetailMoreView;
    this.pdfTab = pdfCvtDetailPdfTab;
    this.pdfView = pdfCvtDetailPdfView;
    this.pptxView = pdfCvtDetailPptxView;
    this.statusBar = pdfCvtDetailStatusBar;
    this.tabContainer = pdfCvtDetailTabContainer;
    this.titleBack = pdfCvtDetailTitleBack;
    this.titleView = pdfCvtDetailTitleView;
    this.toolsAddmark = pdfCvtDetailToolsAddmark;
    this.toolsContainer = pdfCvtDetailToolsContainer;
    this.toolsSave = pdfCvtDetailToolsSave;
    this.toolsShare = pdfCvtDetailToolsShare;
    this.wordView = pdfCvtDetailWordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PdfCvtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfCvtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so it can build matching layout params; attaching is
    // done by the addView below. A true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.pdfcvt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfCvtDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each stores its id in id first, so the break leaves id
    // naming the first absent view. If both the pdf tab and the word view were missing, only
    // R.id.pdfcvt_detail_pdf_tab would be reported, because the word view is never reached.
    missingId: {
      id = R.id.pdfcvt_detail_cvt_tab;
      JBUIRoundTextView pdfCvtDetailCvtTab = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailCvtTab == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_excel_view;
      ScannerXlxsView pdfCvtDetailExcelView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailExcelView == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_failure_view;
      ScannerUsualEmptyView pdfCvtDetailFailureView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailFailureView == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_image_view;
      RecyclerView pdfCvtDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailImageView == null) {
        break missingId;
      }

      // Looks up the id spelled with "lmage"; a layout that uses any other spelling for this view
      // fails here.
      id = R.id.pdfcvt_detail_lmage_view;
      SubsamplingScaleImageView pdfCvtDetailLmageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailLmageView == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_more_view;
      JBUIAlphaImageView pdfCvtDetailMoreView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailMoreView == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_pdf_tab;
      JBUIRoundTextView pdfCvtDetailPdfTab = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailPdfTab == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_pdf_view;
      ScannerPDFViewer pdfCvtDetailPdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailPdfView == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_pptx_view;
      ScannerPptxView pdfCvtDetailPptxView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailPptxView == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_status_bar;
      View pdfCvtDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailStatusBar == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_tab_container;
      JBUIRoundLinearLayout pdfCvtDetailTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailTabContainer == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_title_back;
      JBUIAlphaImageView pdfCvtDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_title_view;
      TextView pdfCvtDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailTitleView == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_tools_addmark;
      JBUIAlphaTextView pdfCvtDetailToolsAddmark = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailToolsAddmark == null) {
        break missingId;
      }

      // The tools container is found by its own id, so its children stay reachable even though the
      // root is also a LinearLayout.
      id = R.id.pdfcvt_detail_tools_container;
      LinearLayout pdfCvtDetailToolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailToolsContainer == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_tools_save;
      JBUIRoundTextView pdfCvtDetailToolsSave = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailToolsSave == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_tools_share;
      JBUIRoundTextView pdfCvtDetailToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailToolsShare == null) {
        break missingId;
      }

      id = R.id.pdfcvt_detail_word_view;
      ScannerDocxView pdfCvtDetailWordView = ViewBindings.findChildViewById(rootView, id);
      if (pdfCvtDetailWordView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the inflated root to
      // be a LinearLayout, and any other root type throws a ClassCastException here.
      return new PdfCvtDetailBinding((LinearLayout) rootView, pdfCvtDetailCvtTab,
          pdfCvtDetailExcelView, pdfCvtDetailFailureView, pdfCvtDetailImageView,
          pdfCvtDetailLmageView, pdfCvtDetailMoreView, pdfCvtDetailPdfTab, pdfCvtDetailPdfView,
          pdfCvtDetailPptxView, pdfCvtDetailStatusBar, pdfCvtDetailTabContainer,
          pdfCvtDetailTitleBack, pdfCvtDetailTitleView, pdfCvtDetailToolsAddmark,
          pdfCvtDetailToolsContainer, pdfCvtDetailToolsSave, pdfCvtDetailToolsShare,
          pdfCvtDetailWordView);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
