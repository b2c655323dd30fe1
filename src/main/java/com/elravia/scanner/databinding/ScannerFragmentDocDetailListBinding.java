/*
 * Binds the views of the scanner_fragment_doc_detail_list layout to typed fields so callers can
 * reach them without doing their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up eighteen child views by id, stops at the first one that is
 * absent, and calls the constructor only after all of them are found. The object holds nothing but
 * final references, so it cannot change after creation, and getRoot returns the same LinearLayout
 * every time.
 */
package com.elravia.scanner.databinding;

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
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.elravia.scanner.AppResources;

/**
 * The constructor assigns every field exactly once. When the object comes from bind, each field is
 * non-null, because bind returns only after every lookup has succeeded.
 */
public final class ScannerFragmentDocDetailListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaImageView addView;

  @NonNull
  public final JBUIAlphaTextView complete;

  @NonNull
  public final JBUIAlphaImageView moreView;

  @NonNull
  public final TextView orderTipsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JBUIAlphaTextView selectAll;

  @NonNull
  public final LinearLayout selectModeContainer;

  @NonNull
  public final LinearLayout showModeContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView toolsExport;

  @NonNull
  public final JBUIAlphaTextView toolsOrder;

  @NonNull
  public final JBUIAlphaTextView toolsRealDelete;

  @NonNull
  public final JBUIAlphaTextView toolsRealExport;

  @NonNull
  public final JBUIAlphaTextView toolsRealSavetoalbum;

  @NonNull
  public final JBUIAlphaTextView toolsRealShare;

  @NonNull
  public final JBUIAlphaTextView toolsShare;

  /**
   * The parameters keep the doc_detail_frag_list prefix of the layout ids, while the fields drop
   * it. The constructor does no checking of its own, so a caller other than bind must pass
   * non-null views itself.
   */
  public ScannerFragmentDocDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView docDetailFragListAddView,
      @NonNull JBUIAlphaTextView docDetailFragListComplete,
      @NonNull JBUIAlphaImageView docDetailFragListMoreView,
      @NonNull TextView docDetailFragListOrderTipsContainer,
      @NonNull RecyclerView docDetailFragListRecyclerView,
      @NonNull JBUIAlphaTextView docDetailFragListSelectAll,
      @NonNull LinearLayout docDetailFragListSelectModeContainer,
      @NonNull LinearLayout docDetailFragListShowModeContainer,
      @NonNull View docDetailFragListStatusBar,
      @NonNull JBUIAlphaImageView docDetailFragListTitleBack,
      @NonNull TextView docDetailFragListTitleView,
      @NonNull JBUIAlphaTextView docDetailFragListToolsExport,
      @NonNull JBUIAlphaTextView docDetailFragListToolsOrder,
      @NonNull JBUIAlphaTextView docDetailFragListToolsRealDelete,
      @NonNull JBUIAlphaTextView docDetailFragListToolsRealExport,
      @NonNull JBUIAlphaTextView docDetailFragListToolsRealSavetoalbum,
      @NonNull JBUIAlphaTextView docDetailFragListToolsRealShare,
      @NonNull JBUIAlphaTextView docDetailFragListToolsShare) {
    this.rootView = rootView;
    this.addView = docDetailFragListAddView;
    this.complete = docDetailFragListComplete;
    this.moreView = docDetailFragListMoreView;
    this.orderTipsContainer = docDetailFragListOrderTipsContainer;
    this.recyclerView = docDetailFragListRecyclerView;
    this.selectAll = docDetailFragListSelectAll;
    this.selectModeContainer = docDetailFragListSelectModeContainer;
    this.showModeContainer = docDetailFragListShowModeContainer;
    this.statusBar = docDetailFragListStatusBar;
    this.titleBack = docDetailFragListTitleBack;
    this.titleView = docDetailFragListTitleView;
    this.toolsExport = docDetailFragListToolsExport;
    this.toolsOrder = docDetailFragListToolsOrder;
    this.toolsRealDelete = docDetailFragListToolsRealDelete;
    this.toolsRealExport = docDetailFragListToolsRealExport;
    this.toolsRealSavetoalbum = docDetailFragListToolsRealSavetoalbum;
    this.toolsRealShare = docDetailFragListToolsRealShare;
    this.toolsShare = docDetailFragListToolsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerFragmentDocDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerFragmentDocDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build layout params for
    // the root. Attaching is done below as a separate step, and bind receives the same root either
    // way.
    View root = inflater.inflate(AppResources.layout.scanner_fragment_doc_detail_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerFragmentDocDetailListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the search. If both add_view and
      // complete were absent, only add_view would be reported.
      id = AppResources.id.doc_detail_frag_list_add_view;
      // findChildViewById is generic. A view that has the right id but an incompatible class
      // throws ClassCastException at the assignment instead of taking the missing-view path.
      JBUIAlphaImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_complete;
      JBUIAlphaTextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_more_view;
      JBUIAlphaImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_order_tips_container;
      // This id is bound as a TextView, so the layout must declare a TextView or a subclass here,
      // whatever the field name suggests.
      TextView orderTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTipsContainer == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_select_all;
      JBUIAlphaTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_select_mode_container;
      LinearLayout selectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectModeContainer == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_show_mode_container;
      LinearLayout showModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (showModeContainer == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_status_bar;
      // statusBar is fetched as a plain View, so any view class carrying this id satisfies the
      // lookup.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_tools_export;
      JBUIAlphaTextView toolsExport = ViewBindings.findChildViewById(rootView, id);
      if (toolsExport == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_tools_order;
      JBUIAlphaTextView toolsOrder = ViewBindings.findChildViewById(rootView, id);
      if (toolsOrder == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_tools_real_delete;
      JBUIAlphaTextView toolsRealDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolsRealDelete == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_tools_real_export;
      JBUIAlphaTextView toolsRealExport = ViewBindings.findChildViewById(rootView, id);
      if (toolsRealExport == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_tools_real_savetoalbum;
      JBUIAlphaTextView toolsRealSavetoalbum = ViewBindings.findChildViewById(rootView, id);
      if (toolsRealSavetoalbum == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_tools_real_share;
      JBUIAlphaTextView toolsRealShare = ViewBindings.findChildViewById(rootView, id);
      if (toolsRealShare == null) {
        break missingId;
      }

      id = AppResources.id.doc_detail_frag_list_tools_share;
      JBUIAlphaTextView toolsShare = ViewBindings.findChildViewById(rootView, id);
      if (toolsShare == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ScannerFragmentDocDetailListBinding((LinearLayout) rootView, addView, complete,
          moreView, orderTipsContainer, recyclerView, selectAll, selectModeContainer,
          showModeContainer, statusBar, titleBack, titleView, toolsExport, toolsOrder,
          toolsRealDelete, toolsRealExport, toolsRealSavetoalbum, toolsRealShare, toolsShare);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
