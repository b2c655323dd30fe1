package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

/**
 * Holds the root and eighteen required children of one inflated layout. All fields are final and
 * set once, and a binding exists only when every child was found.
 */
public final class DocDetailListBinding implements wo.b_2 {
  @f.wu_2
  public final LinearLayout rootView;

  @f.wu_2
  public final JBUIAlphaImageView docDetailFragListAddView;

  @f.wu_2
  public final JBUIAlphaTextView docDetailFragListComplete;

  @f.wu_2
  public final JBUIAlphaImageView docDetailFragListMoreView;

  @f.wu_2
  public final TextView docDetailFragListOrderTipsContainer;

  @f.wu_2
  public final RecyclerView docDetailFragListRecyclerView;

  @f.wu_2
  public final JBUIAlphaTextView docDetailFragListSelectAll;

  @f.wu_2
  public final LinearLayout docDetailFragListSelectModeContainer;

  @f.wu_2
  public final LinearLayout docDetailFragListShowModeContainer;

  @f.wu_2
  public final View docDetailFragListStatusBar;

  @f.wu_2
  public final JBUIAlphaImageView docDetailFragListTitleBack;

  @f.wu_2
  public final TextView docDetailFragListTitleView;

  @f.wu_2
  public final JBUIAlphaTextView docDetailFragListToolsExport;

  @f.wu_2
  public final JBUIAlphaTextView docDetailFragListToolsOrder;

  @f.wu_2
  public final JBUIAlphaTextView docDetailFragListToolsRealDelete;

  @f.wu_2
  public final JBUIAlphaTextView docDetailFragListToolsRealExport;

  @f.wu_2
  public final JBUIAlphaTextView docDetailFragListToolsRealSavetoalbum;

  @f.wu_2
  public final JBUIAlphaTextView docDetailFragListToolsRealShare;

  @f.wu_2
  public final JBUIAlphaTextView docDetailFragListToolsShare;

  /**
   * Arguments must follow the field order exactly. Many share a type, so a swap still compiles but
   * puts views in the wrong fields.
   */
  public DocDetailListBinding(@f.wu_2 LinearLayout rootView,
      @f.wu_2 JBUIAlphaImageView docDetailFragListAddView,
      @f.wu_2 JBUIAlphaTextView docDetailFragListComplete,
      @f.wu_2 JBUIAlphaImageView docDetailFragListMoreView,
      @f.wu_2 TextView docDetailFragListOrderTipsContainer,
      @f.wu_2 RecyclerView docDetailFragListRecyclerView,
      @f.wu_2 JBUIAlphaTextView docDetailFragListSelectAll,
      @f.wu_2 LinearLayout docDetailFragListSelectModeContainer,
      @f.wu_2 LinearLayout docDetailFragListShowModeContainer,
      @f.wu_2 View docDetailFragListStatusBar,
      @f.wu_2 JBUIAlphaImageView docDetailFragListTitleBack,
      @f.wu_2 TextView docDetailFragListTitleView,
      @f.wu_2 JBUIAlphaTextView docDetailFragListToolsExport,
      @f.wu_2 JBUIAlphaTextView docDetailFragListToolsOrder,
      @f.wu_2 JBUIAlphaTextView docDetailFragListToolsRealDelete,
      @f.wu_2 JBUIAlphaTextView docDetailFragListToolsRealExport,
      @f.wu_2 JBUIAlphaTextView docDetailFragListToolsRealSavetoalbum,
      @f.wu_2 JBUIAlphaTextView docDetailFragListToolsRealShare,
      @f.wu_2 JBUIAlphaTextView docDetailFragListToolsShare) {
    this.rootView = rootView;
    this.docDetailFragListAddView = docDetailFragListAddView;
    this.docDetailFragListComplete = docDetailFragListComplete;
    this.docDetailFragListMoreView = docDetailFragListMoreView;
    this.docDetailFragListOrderTipsContainer = docDetailFragListOrderTipsContainer;
    this.docDetailFragListRecyclerView = docDetailFragListRecyclerView;
    this.docDetailFragListSelectAll = docDetailFragListSelectAll;
    this.docDetailFragListSelectModeContainer = docDetailFragListSelectModeContainer;
    this.docDetailFragListShowModeContainer = docDetailFragListShowModeContainer;
    this.docDetailFragListStatusBar = docDetailFragListStatusBar;
    this.docDetailFragListTitleBack = docDetailFragListTitleBack;
    this.docDetailFragListTitleView = docDetailFragListTitleView;
    this.docDetailFragListToolsExport = docDetailFragListToolsExport;
    this.docDetailFragListToolsOrder = docDetailFragListToolsOrder;
    this.docDetailFragListToolsRealDelete = docDetailFragListToolsRealDelete;
    this.docDetailFragListToolsRealExport = docDetailFragListToolsRealExport;
    this.docDetailFragListToolsRealSavetoalbum = docDetailFragListToolsRealSavetoalbum;
    this.docDetailFragListToolsRealShare = docDetailFragListToolsRealShare;
    this.docDetailFragListToolsShare = docDetailFragListToolsShare;
  }

  @Override
  @f.wu_2
  public LinearLayout w() {
    // Returns the constructor's root, typed as LinearLayout.
    return rootView;
  }

  @f.wu_2
  public static DocDetailListBinding inflate(@f.wu_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.wu_2
  public static DocDetailListBinding inflate(@f.wu_2 LayoutInflater inflater,
      @f.wk_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which is
    // what bind needs. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(2131427546, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.wu_2
  public static DocDetailListBinding bind(@f.wu_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = 2131231236;
      // Each cast runs right after its lookup. A view with this id but another type throws
      // ClassCastException rather than the missing-view error.
      JBUIAlphaImageView docDetailFragListAddView = (JBUIAlphaImageView) wo.g_2.w(rootView, id);
      if (docDetailFragListAddView == null) {
        break missingId;
      }

      id = 2131231237;
      JBUIAlphaTextView docDetailFragListComplete = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (docDetailFragListComplete == null) {
        break missingId;
      }

      id = 2131231238;
      JBUIAlphaImageView docDetailFragListMoreView = (JBUIAlphaImageView) wo.g_2.w(rootView, id);
      if (docDetailFragListMoreView == null) {
        break missingId;
      }

      id = 2131231239;
      TextView docDetailFragListOrderTipsContainer = (TextView) wo.g_2.w(rootView, id);
      if (docDetailFragListOrderTipsContainer == null) {
        break missingId;
      }

      id = 2131231240;
      RecyclerView docDetailFragListRecyclerView = (RecyclerView) wo.g_2.w(rootView, id);
      if (docDetailFragListRecyclerView == null) {
        break missingId;
      }

      id = 2131231241;
      JBUIAlphaTextView docDetailFragListSelectAll = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (docDetailFragListSelectAll == null) {
        break missingId;
      }

      id = 2131231242;
      LinearLayout docDetailFragListSelectModeContainer = (LinearLayout) wo.g_2.w(rootView, id);
      if (docDetailFragListSelectModeContainer == null) {
        break missingId;
      }

      id = 2131231243;
      LinearLayout docDetailFragListShowModeContainer = (LinearLayout) wo.g_2.w(rootView, id);
      if (docDetailFragListShowModeContainer == null) {
        break missingId;
      }

      id = 2131231244;
      // No cast here because the field is a plain View, so any view type under this id is
      // accepted.
      View docDetailFragListStatusBar = wo.g_2.w(rootView, id);
      if (docDetailFragListStatusBar == null) {
        break missingId;
      }

      id = 2131231245;
      JBUIAlphaImageView docDetailFragListTitleBack = (JBUIAlphaImageView) wo.g_2.w(rootView, id);
      if (docDetailFragListTitleBack == null) {
        break missingId;
      }

      id = 2131231246;
      TextView docDetailFragListTitleView = (TextView) wo.g_2.w(rootView, id);
      if (docDetailFragListTitleView == null) {
        break missingId;
      }

      id = 2131231247;
      JBUIAlphaTextView docDetailFragListToolsExport = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (docDetailFragListToolsExport == null) {
        break missingId;
      }

      id = 2131231248;
      JBUIAlphaTextView docDetailFragListToolsOrder = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (docDetailFragListToolsOrder == null) {
        break missingId;
      }

      id = 2131231249;
      JBUIAlphaTextView docDetailFragListToolsRealDelete = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (docDetailFragListToolsRealDelete == null) {
        break missingId;
      }

      id = 2131231250;
      JBUIAlphaTextView docDetailFragListToolsRealExport = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (docDetailFragListToolsRealExport == null) {
        break missingId;
      }

      id = 2131231251;
      JBUIAlphaTextView docDetailFragListToolsRealSavetoalbum = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (docDetailFragListToolsRealSavetoalbum == null) {
        break missingId;
      }

      id = 2131231252;
      JBUIAlphaTextView docDetailFragListToolsRealShare = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (docDetailFragListToolsRealShare == null) {
        break missingId;
      }

      id = 2131231253;
      JBUIAlphaTextView docDetailFragListToolsShare = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (docDetailFragListToolsShare == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The LinearLayout cast of the root runs
      // last, so a missing child is reported ahead of a wrong root type.
      return new DocDetailListBinding((LinearLayout) rootView, docDetailFragListAddView,
          docDetailFragListComplete, docDetailFragListMoreView, docDetailFragListOrderTipsContainer,
          docDetailFragListRecyclerView, docDetailFragListSelectAll,
          docDetailFragListSelectModeContainer, docDetailFragListShowModeContainer,
          docDetailFragListStatusBar, docDetailFragListTitleBack, docDetailFragListTitleView,
          docDetailFragListToolsExport, docDetailFragListToolsOrder,
          docDetailFragListToolsRealDelete, docDetailFragListToolsRealExport,
          docDetailFragListToolsRealSavetoalbum, docDetailFragListToolsRealShare,
          docDetailFragListToolsShare);
    }
    // The id left by the failing lookup becomes its resource name. If the id is not a known
    // resource, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // When several children are missing, only the first in the lookup order above is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
