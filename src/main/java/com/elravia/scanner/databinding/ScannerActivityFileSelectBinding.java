/*
 * Binds the file selection screen layout: a LinearLayout root holding an all view, a RecyclerView,
 * a status bar, a back button, a title and four tool views named for delete, rename, save to album
 * and share. Either inflate variant ends in bind, which resolves all nine children by ID before
 * constructing, so an instance exists only when every child was found. The binding only holds
 * references; listeners, adapters and text are left to its callers.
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

public final class ScannerActivityFileSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView allView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView toolsDelete;

  @NonNull
  public final JBUIAlphaTextView toolsRename;

  @NonNull
  public final JBUIAlphaTextView toolsSaveAlbum;

  @NonNull
  public final JBUIAlphaTextView toolsShare;

  /**
   * Argument order must match the call in bind: the four tool views share one type and allView and
   * titleView share another, so a swapped argument would still compile but wire the wrong view to
   * a field.
   */
  public ScannerActivityFileSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileSelectAllView, @NonNull RecyclerView fileSelectRecyclerView,
      @NonNull View fileSelectStatusBar, @NonNull JBUIAlphaImageView fileSelectTitleBack,
      @NonNull TextView fileSelectTitleView, @NonNull JBUIAlphaTextView fileSelectToolsDelete,
      @NonNull JBUIAlphaTextView fileSelectToolsRename,
      @NonNull JBUIAlphaTextView fileSelectToolsSaveAlbum,
      @NonNull JBUIAlphaTextView fileSelectToolsShare) {
    this.root = rootView;
    this.allView = fileSelectAllView;
    this.recyclerView = fileSelectRecyclerView;
    this.statusBar = fileSelectStatusBar;
    this.titleBack = fileSelectTitleBack;
    this.titleView = fileSelectTitleView;
    this.toolsDelete = fileSelectToolsDelete;
    this.toolsRename = fileSelectToolsRename;
    this.toolsSaveAlbum = fileSelectToolsSaveAlbum;
    this.toolsShare = fileSelectToolsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout attributes get no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below is called directly, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_activity_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityFileSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds that ID; reaching the return means all nine children were found.
    missingId: {
      id = AppResources.id.file_select_all_view;
      // A view found under this ID but of another class fails with a ClassCastException at this
      // assignment, not with the missing-view message.
      TextView allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = AppResources.id.file_select_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.file_select_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = AppResources.id.file_select_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = AppResources.id.file_select_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The four tool lookups share one type, so only their IDs tell them apart.
      id = AppResources.id.file_select_tools_delete;
      JBUIAlphaTextView toolsDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolsDelete == null) {
        break missingId;
      }

      id = AppResources.id.file_select_tools_rename;
      JBUIAlphaTextView toolsRename = ViewBindings.findChildViewById(rootView, id);
      if (toolsRename == null) {
        break missingId;
      }

      id = AppResources.id.file_select_tools_save_album;
      JBUIAlphaTextView toolsSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (toolsSaveAlbum == null) {
        break missingId;
      }

      id = AppResources.id.file_select_tools_share;
      JBUIAlphaTextView toolsShare = ViewBindings.findChildViewById(rootView, id);
      if (toolsShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails at this cast.
      return new ScannerActivityFileSelectBinding((LinearLayout) rootView, allView, recyclerView,
          statusBar, titleBack, titleView, toolsDelete, toolsRename, toolsSaveAlbum, toolsShare);
    }
    // Checks run in alphabetical ID order, so with both file_select_title_view and
    // file_select_tools_share missing, the message names file_select_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
