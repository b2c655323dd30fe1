/*
 * Binds the nine child views of the scanner_fragment_home_file layout, a LinearLayout root, to
 * typed final fields. inflate builds the tree and passes the root to bind. bind checks each id in
 * turn and constructs the object only when every view is present; otherwise it throws with the
 * name of the first missing id.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

public final class ScannerFragmentHomeFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ScannerUsualLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JBUIAlphaImageView searchCloseText;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final JBUIAlphaImageView selectView;

  @NonNull
  public final View statusHolder;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaImageView vipView;

  /**
   * Parameter names keep the file_ prefix of the layout ids. The constructor only stores
   * references and validates nothing.
   */
  public ScannerFragmentHomeFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fileEmptyView, @NonNull ScannerUsualLoadingView fileLoadingView,
      @NonNull RecyclerView fileRecyclerView, @NonNull JBUIAlphaImageView fileSearchCloseText,
      @NonNull AppCompatEditText fileSearchEditText,
      @NonNull JBUIAlphaImageView fileSelectView, @NonNull View fileStatusHolder,
      @NonNull TextView fileTitleView, @NonNull JBUIAlphaImageView fileVipView) {
    this.rootView = rootView;
    this.emptyView = fileEmptyView;
    this.loadingView = fileLoadingView;
    this.recyclerView = fileRecyclerView;
    this.searchCloseText = fileSearchCloseText;
    this.searchEditText = fileSearchEditText;
    this.selectView = fileSelectView;
    this.statusHolder = fileStatusHolder;
    this.titleView = fileTitleView;
    this.vipView = fileVipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerFragmentHomeFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerFragmentHomeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. parent only supplies layout params, and the
    // explicit addView below does the attaching, so bind always sees the layout's own root.
    View root = inflater.inflate(AppResources.layout.scanner_fragment_home_file, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerFragmentHomeFileBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies exactly which view was
    // absent.
    int id;
    missingId: {
      // The first null in this sequence decides the reported id. For example, with both empty_view
      // and vip_view missing, the message names only empty_view.
      id = AppResources.id.file_empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.id.file_loading_view;
      ScannerUsualLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = AppResources.id.file_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.file_search_close_text;
      JBUIAlphaImageView searchCloseText = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseText == null) {
        break missingId;
      }

      id = AppResources.id.file_search_edit_text;
      // The view must be an AppCompatEditText or a subclass. Another class with this id fails with
      // ClassCastException, not the missing-view message.
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = AppResources.id.file_select_view;
      JBUIAlphaImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = AppResources.id.file_status_holder;
      // Typed as a plain View, so any view class with this id passes.
      View statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      id = AppResources.id.file_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.id.file_vip_view;
      JBUIAlphaImageView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ScannerFragmentHomeFileBinding((LinearLayout) rootView, emptyView, loadingView,
          recyclerView, searchCloseText, searchEditText, selectView, statusHolder, titleView,
          vipView);
    }
    // Reached only when a lookup returned null. The numeric id is converted to its resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
