/*
 * Holds typed references to the views of the scanner_fragment_text_scan_list layout, whose root is
 * a LinearLayout. The inflate overloads create the tree and pass it to bind, which can also be
 * called on an existing tree. bind checks thirteen required ids in a fixed order and reports the
 * first missing one in a NullPointerException. It casts the root to LinearLayout only after every
 * id has been found.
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
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

/**
 * Fields are final, and after a successful bind none of them is null.
 */
public final class ScannerFragmentTextScanListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaImageView textScanFragListAddView;

  @NonNull
  public final JBUIAlphaImageView textScanFragListMoreView;

  /**
   * The recycler, select-all and share ids are shared with the detail layout's binding; each
   * binding looks only under its own root.
   */
  @NonNull
  public final RecyclerView textScanFragListRecyclerView;

  @NonNull
  public final JBUIAlphaTextView textScanFragListSelectAll;

  /**
   * The select-mode and show-mode containers must both be present; this class does not switch
   * between them.
   */
  @NonNull
  public final LinearLayout textScanFragListSelectModeContainer;

  @NonNull
  public final JBUIRoundTextView textScanFragListSelectShare;

  @NonNull
  public final LinearLayout textScanFragListShowModeContainer;

  /**
   * Declared as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View textScanFragListStatusBar;

  @NonNull
  public final JBUIAlphaImageView textScanFragListTitleBack;

  @NonNull
  public final TextView textScanFragListTitleView;

  @NonNull
  public final JBUIAlphaTextView textScanFragListToolsCopy;

  @NonNull
  public final JBUIAlphaTextView textScanFragListToolsExport;

  @NonNull
  public final JBUIAlphaTextView textScanFragListToolsTranslate;

  /**
   * Performs no null checks and relies on bind having found every view. The argument order in bind
   * must match this parameter order, since several parameters share a type.
   */
  public ScannerFragmentTextScanListBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView textScanFragListAddView,
      @NonNull JBUIAlphaImageView textScanFragListMoreView,
      @NonNull RecyclerView textScanFragListRecyclerView,
      @NonNull JBUIAlphaTextView textScanFragListSelectAll,
      @NonNull LinearLayout textScanFragListSelectModeContainer,
      @NonNull JBUIRoundTextView textScanFragListSelectShare,
      @NonNull LinearLayout textScanFragListShowModeContainer,
      @NonNull View textScanFragListStatusBar,
      @NonNull JBUIAlphaImageView textScanFragListTitleBack,
      @NonNull TextView textScanFragListTitleView,
      @NonNull JBUIAlphaTextView textScanFragListToolsCopy,
      @NonNull JBUIAlphaTextView textScanFragListToolsExport,
      @NonNull JBUIAlphaTextView textScanFragListToolsTranslate) {
    this.rootView = rootView;
    this.textScanFragListAddView = textScanFragListAddView;
    this.textScanFragListMoreView = textScanFragListMoreView;
    this.textScanFragListRecyclerView = textScanFragListRecyclerView;
    this.textScanFragListSelectAll = textScanFragListSelectAll;
    this.textScanFragListSelectModeContainer = textScanFragListSelectModeContainer;
    this.textScanFragListSelectShare = textScanFragListSelectShare;
    this.textScanFragListShowModeContainer = textScanFragListShowModeContainer;
    this.textScanFragListStatusBar = textScanFragListStatusBar;
    this.textScanFragListTitleBack = textScanFragListTitleBack;
    this.textScanFragListTitleView = textScanFragListTitleView;
    this.textScanFragListToolsCopy = textScanFragListToolsCopy;
    this.textScanFragListToolsExport = textScanFragListToolsExport;
    this.textScanFragListToolsTranslate = textScanFragListToolsTranslate;
  }

  /**
   * Returns the LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are dropped during inflation.
   */
  @NonNull
  public static ScannerFragmentTextScanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ScannerFragmentTextScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent
    // type; the attachment is done by hand below.
    View root = inflater.inflate(AppResources.layout.scanner_fragment_text_scan_list, parent, false);
    if (attachToParent) {
      // The view joins the parent before bind, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches below rootView and
   * does not match the root itself.
   */
  @NonNull
  public static ScannerFragmentTextScanListBinding bind(@NonNull View rootView) {
    // Keeps the most recent id tried, so the throw below can name the view that was missing.
    int id;
    // A break here skips the return and lands on the throw; the only normal exit from the block is
    // the return.
    missingId: {
      // Order decides the report. If the add view and the title view are both absent, only
      // text_scan_frag_list_add_view appears in the message.
      id = AppResources.id.text_scan_frag_list_add_view;
      JBUIAlphaImageView textScanFragListAddView = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListAddView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_frag_list_more_view;
      JBUIAlphaImageView textScanFragListMoreView = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListMoreView == null) {
        break missingId;
      }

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

      id = AppResources.id.text_scan_frag_list_select_mode_container;
      LinearLayout textScanFragListSelectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListSelectModeContainer == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_frag_list_select_share;
      JBUIRoundTextView textScanFragListSelectShare = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListSelectShare == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_frag_list_show_mode_container;
      LinearLayout textScanFragListShowModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListShowModeContainer == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_frag_list_status_bar;
      View textScanFragListStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_frag_list_title_back;
      JBUIAlphaImageView textScanFragListTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_frag_list_title_view;
      TextView textScanFragListTitleView = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListTitleView == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_frag_list_tools_copy;
      JBUIAlphaTextView textScanFragListToolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListToolsCopy == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_frag_list_tools_export;
      JBUIAlphaTextView textScanFragListToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListToolsExport == null) {
        break missingId;
      }

      id = AppResources.id.text_scan_frag_list_tools_translate;
      JBUIAlphaTextView textScanFragListToolsTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListToolsTranslate == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups pass, so a non-LinearLayout root with every
      // child present throws ClassCastException here.
      return new ScannerFragmentTextScanListBinding((LinearLayout) rootView,
          textScanFragListAddView, textScanFragListMoreView, textScanFragListRecyclerView,
          textScanFragListSelectAll, textScanFragListSelectModeContainer, textScanFragListSelectShare,
          textScanFragListShowModeContainer, textScanFragListStatusBar, textScanFragListTitleBack,
          textScanFragListTitleView, textScanFragListToolsCopy, textScanFragListToolsExport,
          textScanFragListToolsTranslate);
    }
    // Converts the id to its package:type/entry name, for example one ending in
    // id/text_scan_frag_list_more_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view path ends here; no partly built holder is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
