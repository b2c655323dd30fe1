/*
 * Gives typed access to the fifteen views of one screen layout: the LinearLayout root and fourteen
 * children, among them tab texts, a RecyclerView field named imageView, document views of the
 * ScannerDocxView, ScannerXlxsView and ScannerPptxView types, an empty-state view and a tools row.
 * inflate creates the tree and calls bind, which resolves the fourteen children one by one in a
 * fixed order and passes them to the constructor. No partial binding is ever returned: if a child
 * cannot be found, bind throws and names it by resource name. The root is the only view that bind
 * casts rather than looks up.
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

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.module.pdfview.ScannerDocxView;
import com.elravia.scanner.module.pdfview.ScannerPptxView;
import com.elravia.scanner.module.pdfview.ScannerXlxsView;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;

/**
 * Every field is final, so the references stay fixed for the binding's life; showing or hiding the
 * document views is left to the code that holds the binding.
 */
public final class ImageConvertDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView cvtTab;

  @NonNull
  public final ScannerXlxsView excelView;

  /**
   * Typed as ScannerUsualEmptyView; the binding only stores it, and when it is shown is decided by
   * code that uses this binding.
   */
  @NonNull
  public final ScannerUsualEmptyView failureView;

  /**
   * Despite its name, this field holds a RecyclerView, the type bind looks it up as.
   */
  @NonNull
  public final RecyclerView imageView;

  @NonNull
  public final JBUIRoundTextView imgTab;

  @NonNull
  public final JBUIAlphaImageView moreView;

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
  public final LinearLayout toolsContainer;

  @NonNull
  public final JBUIRoundTextView toolsShare;

  @NonNull
  public final ScannerDocxView wordView;

  /**
   * Plain assignment with no checks; a caller using this directly instead of bind must supply
   * non-null views itself.
   */
  public ImageConvertDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView imgCvtDetailCvtTab, @NonNull ScannerXlxsView imgCvtDetailExcelView,
      @NonNull ScannerUsualEmptyView imgCvtDetailFailureView,
      @NonNull RecyclerView imgCvtDetailImageView, @NonNull JBUIRoundTextView imgCvtDetailImgTab,
      @NonNull JBUIAlphaImageView imgCvtDetailMoreView,
      @NonNull ScannerPptxView imgCvtDetailPptxView, @NonNull View imgCvtDetailStatusBar,
      @NonNull JBUIRoundLinearLayout imgCvtDetailTabContainer,
      @NonNull JBUIAlphaImageView imgCvtDetailTitleBack, @NonNull TextView imgCvtDetailTitleView,
      @NonNull LinearLayout imgCvtDetailToolsContainer,
      @NonNull JBUIRoundTextView imgCvtDetailToolsShare,
      @NonNull ScannerDocxView imgCvtDetailWordView) {
    this.rootView = rootView;
    this.cvtTab = imgCvtDetailCvtTab;
    this.excelView = imgCvtDetailExcelView;
    this.failureView = imgCvtDetailFailureView;
    this.imageView = imgCvtDetailImageView;
    this.imgTab = imgCvtDetailImgTab;
    this.moreView = imgCvtDetailMoreView;
    this.pptxView = imgCvtDetailPptxView;
    this.statusBar = imgCvtDetailStatusBar;
    this.tabContainer = imgCvtDetailTabContainer;
    this.titleBack = imgCvtDetailTitleBack;
    this.titleView = imgCvtDetailTitleView;
    this.toolsContainer = imgCvtDetailToolsContainer;
    this.toolsShare = imgCvtDetailToolsShare;
    this.wordView = imgCvtDetailWordView;
  }

  /**
   * The return type is LinearLayout, matching the cast bind applies to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching; the caller adds the returned root to a container itself.
   */
  @NonNull
  public static ImageConvertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters even when attachToParent is false; attaching, if asked,
   * happens after inflation with addView.
   */
  @NonNull
  public static ImageConvertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427478, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child throws even after the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ImageConvertDetailBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each step below sets id before searching, so when a search fails and breaks out, the error
    // path below still knows which view was missing.
    missingId: {
      id = 2131231480;
      // Search order follows the constructor order; if several children are missing, only the
      // first one searched is reported.
      JBUIRoundTextView cvtTab = ViewBindings.findChildViewById(rootView, id);
      if (cvtTab == null) {
        break missingId;
      }

      id = 2131231481;
      ScannerXlxsView excelView = ViewBindings.findChildViewById(rootView, id);
      if (excelView == null) {
        break missingId;
      }

      id = 2131231482;
      ScannerUsualEmptyView failureView = ViewBindings.findChildViewById(rootView, id);
      if (failureView == null) {
        break missingId;
      }

      id = 2131231483;
      RecyclerView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231484;
      JBUIRoundTextView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = 2131231485;
      JBUIAlphaImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = 2131231486;
      ScannerPptxView pptxView = ViewBindings.findChildViewById(rootView, id);
      if (pptxView == null) {
        break missingId;
      }

      id = 2131231487;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = 2131231488;
      JBUIRoundLinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = 2131231489;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = 2131231490;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131231491;
      LinearLayout toolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolsContainer == null) {
        break missingId;
      }

      id = 2131231492;
      JBUIRoundTextView toolsShare = ViewBindings.findChildViewById(rootView, id);
      if (toolsShare == null) {
        break missingId;
      }

      id = 2131231493;
      ScannerDocxView wordView = ViewBindings.findChildViewById(rootView, id);
      if (wordView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root has another type fails here after all
      // fourteen children were found.
      return new ImageConvertDetailBinding((LinearLayout) rootView, cvtTab, excelView, failureView,
          imageView, imgTab, moreView, pptxView, statusBar, tabContainer, titleBack, titleView,
          toolsContainer, toolsShare, wordView);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException so that callers never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
