/*
 * Binds the image picker layout: a LinearLayout root with two RecyclerViews, empty and loading
 * views, a status holder, a ConstraintLayout title bar and back, next and title views. Both
 * inflate variants end in bind, which resolves the nine children by ID and constructs the binding
 * only when all are found, throwing on the first absent one. The binding holds references only;
 * switching between the lists, the empty view and the loading view is left to its callers.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

public final class ScannerActivityImagePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView albumView;

  @NonNull
  public final ScannerUsualEmptyView emptyView;

  @NonNull
  public final ScannerUsualLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusHolder;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final JBUIAlphaImageView titleBackView;

  @NonNull
  public final JBUIRoundTextView nextView;

  @NonNull
  public final JBUIAlphaTextView titleView;

  /**
   * Argument order must match the call in bind: albumView and recyclerView are both RecyclerView,
   * so swapping them would compile but give each field the other list.
   */
  public ScannerActivityImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imagePickerAlbumView, @NonNull ScannerUsualEmptyView imagePickerEmptyView,
      @NonNull ScannerUsualLoadingView imagePickerLoadingView,
      @NonNull RecyclerView imagePickerRecyclerView, @NonNull View imagePickerStatusHolder,
      @NonNull ConstraintLayout imagePickerTitleBar,
      @NonNull JBUIAlphaImageView imagePickerTitlebarBackView,
      @NonNull JBUIRoundTextView imagePickerTitlebarNextView,
      @NonNull JBUIAlphaTextView imagePickerTitlebarTitleView) {
    this.root = rootView;
    this.albumView = imagePickerAlbumView;
    this.emptyView = imagePickerEmptyView;
    this.loadingView = imagePickerLoadingView;
    this.recyclerView = imagePickerRecyclerView;
    this.statusHolder = imagePickerStatusHolder;
    this.titleBar = imagePickerTitleBar;
    this.titleBackView = imagePickerTitlebarBackView;
    this.nextView = imagePickerTitlebarNextView;
    this.titleView = imagePickerTitlebarTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no container to resolve
    // against and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; addView below is called directly, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityImagePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding that ID; reaching the return means all
    // nine children were found.
    missingId: {
      id = AppResources.id.image_picker_album_view;
      // A view of another class under this ID fails with a ClassCastException at this assignment,
      // before any null check, rather than with the missing-view message.
      RecyclerView albumView = ViewBindings.findChildViewById(rootView, id);
      if (albumView == null) {
        break missingId;
      }

      id = AppResources.id.image_picker_empty_view;
      ScannerUsualEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.id.image_picker_loading_view;
      ScannerUsualLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = AppResources.id.image_picker_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.image_picker_status_holder;
      // statusHolder is requested as a plain View, so any view class under this ID is accepted;
      // only its absence can fail here.
      View statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      id = AppResources.id.image_picker_title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The three titlebar IDs sort after image_picker_title_bar, so they are checked only once
      // the title bar has been found.
      id = AppResources.id.image_picker_titlebar_back_view;
      JBUIAlphaImageView titleBackView = ViewBindings.findChildViewById(rootView, id);
      if (titleBackView == null) {
        break missingId;
      }

      id = AppResources.id.image_picker_titlebar_next_view;
      JBUIRoundTextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = AppResources.id.image_picker_titlebar_title_view;
      JBUIAlphaTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails at this cast.
      return new ScannerActivityImagePickerBinding((LinearLayout) rootView, albumView, emptyView,
          loadingView, recyclerView, statusHolder, titleBar, titleBackView, nextView, titleView);
    }
    // With both image_picker_recycler_view and image_picker_titlebar_next_view missing, the
    // message names image_picker_recycler_view, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
