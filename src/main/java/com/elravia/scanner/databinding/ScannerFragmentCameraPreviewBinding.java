/*
 * Wraps the camera preview fragment layout, giving typed access to twenty-two views: a CameraX
 * PreviewView, the custom edge-detect, function-select and multi-tab views, a RecyclerView,
 * buttons, texts and several containers. inflate builds
 * AppResources.layout.scanner_fragment_camera_preview and hands the root to bind. bind finds
 * twenty of the views by id among the root's descendants and takes statusHolder straight from the
 * root. Any missing required id stops construction with an exception, so a binding always has
 * every field set.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.module.scanprev.widget.PreviewEdgeDetectView;
import com.elravia.scanner.module.scanprev.widget.PreviewFuncSelectView;
import com.elravia.scanner.module.scanprev.widget.PreviewMultiTableView;

public final class ScannerFragmentCameraPreviewBinding implements ViewBinding {
  /**
   * Same object as statusHolder; both come from casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * counter, next and prevImage use ids with the camera_capprev_ prefix, while the other looked-up
   * views use camera_preview_; both groups are required alike.
   */
  @NonNull
  public final JBUIRoundTextView counter;

  @NonNull
  public final JBUIRoundTextView next;

  @NonNull
  public final ImageView prevImage;

  /**
   * Typed as plain View, so the layout may use any view class under camera_preview_adapter_view
   * without changing this field.
   */
  @NonNull
  public final View adapterView;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final ImageView close;

  @NonNull
  public final PreviewEdgeDetectView edgeDetectView;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final FrameLayout funcSelectContainer;

  @NonNull
  public final FrameLayout guideContainer;

  @NonNull
  public final PreviewMultiTableView multiTabView;

  @NonNull
  public final ConstraintLayout previewArea;

  /**
   * A CameraX PreviewView; code that drives the camera can reach it through this field.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView secondSelectView;

  @NonNull
  public final PreviewFuncSelectView selectView;

  /**
   * Not a separate view: it refers to the root itself, so writes through statusHolder and through
   * getRoot affect the same layout.
   */
  @NonNull
  public final ConstraintLayout statusHolder;

  @NonNull
  public final TextView tabShowView;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Takes the views as given without checks; rootView and statusHolder are expected to be the same
   * object, as bind passes them, but nothing here enforces that.
   */
  public ScannerFragmentCameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull JBUIRoundTextView counter,
      @NonNull JBUIRoundTextView next, @NonNull ImageView prevImage, @NonNull View adapterView,
      @NonNull TextView album, @NonNull TextView back, @NonNull ImageView capture,
      @NonNull ImageView close, @NonNull PreviewEdgeDetectView edgeDetectView,
      @NonNull ImageView flashImage, @NonNull FrameLayout funcSelectContainer,
      @NonNull FrameLayout guideContainer, @NonNull PreviewMultiTableView multiTabView,
      @NonNull ConstraintLayout previewArea, @NonNull PreviewView previewView,
      @NonNull RecyclerView secondSelectView, @NonNull PreviewFuncSelectView selectView,
      @NonNull ConstraintLayout statusHolder, @NonNull TextView tabShowView,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.container = container;
    this.counter = counter;
    this.next = next;
    this.prevImage = prevImage;
    this.adapterView = adapterView;
    this.album = album;
    this.back = back;
    this.capture = capture;
    this.close = close;
    this.edgeDetectView = edgeDetectView;
    this.flashImage = flashImage;
    this.funcSelectContainer = funcSelectContainer;
    this.guideContainer = guideContainer;
    this.multiTabView = multiTabView;
    this.previewArea = previewArea;
    this.previewView = previewView;
    this.secondSelectView = secondSelectView;
    this.selectView = selectView;
    this.statusHolder = statusHolder;
    this.tabShowView = tabShowView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerFragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the root bind expects; when
   * attachToParent is true addView attaches it, and a null parent then throws.
   */
  @NonNull
  public static ScannerFragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_fragment_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so the reported id is the first missing one in that order; the
   * views found before it are discarded with the exception.
   */
  @NonNull
  public static ScannerFragmentCameraPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.camera_capprev_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.id.camera_capprev_counter;
      JBUIRoundTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = AppResources.id.camera_capprev_next;
      JBUIRoundTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = AppResources.id.camera_capprev_previmage;
      ImageView prevImage = ViewBindings.findChildViewById(rootView, id);
      if (prevImage == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_adapter_view;
      // No type is required beyond View, so this lookup fails only when the id is absent, never
      // because of the view's class.
      View adapterView = ViewBindings.findChildViewById(rootView, id);
      if (adapterView == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_capture;
      ImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_edge_detect_view;
      PreviewEdgeDetectView edgeDetectView = ViewBindings.findChildViewById(rootView, id);
      if (edgeDetectView == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_flash_image;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_func_select_container;
      FrameLayout funcSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (funcSelectContainer == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_guide_container;
      FrameLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_multi_tab_view;
      PreviewMultiTableView multiTabView = ViewBindings.findChildViewById(rootView, id);
      if (multiTabView == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_preview_area;
      ConstraintLayout previewArea = ViewBindings.findChildViewById(rootView, id);
      if (previewArea == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_second_select_view;
      RecyclerView secondSelectView = ViewBindings.findChildViewById(rootView, id);
      if (secondSelectView == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_select_view;
      // findChildViewById searches only descendants, so a view that is the root itself must be
      // taken by cast instead of by id; statusHolder is handled that way and cannot trigger the
      // missing-id path.
      PreviewFuncSelectView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // The status holder is the root view itself.
      ConstraintLayout statusHolder = (ConstraintLayout) rootView;

      // If the root was not a ConstraintLayout, the cast just above already threw
      // ClassCastException, so only roots of the right type reach these last two lookups.
      id = AppResources.id.camera_preview_tab_show_view;
      TextView tabShowView = ViewBindings.findChildViewById(rootView, id);
      if (tabShowView == null) {
        break missingId;
      }

      id = AppResources.id.camera_preview_top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Because statusHolder already cast rootView, this second cast cannot fail; a wrong root
      // type surfaces earlier, after the first seventeen lookups succeeded.
      return new ScannerFragmentCameraPreviewBinding((ConstraintLayout) rootView, container,
          counter, next, prevImage, adapterView, album, back, capture, close, edgeDetectView,
          flashImage, funcSelectContainer, guideContainer, multiTabView, previewArea, previewView,
          secondSelectView, selectView, statusHolder, tabShowView, topBar);
    }
    // Example: if only the top bar is missing, all twenty earlier steps pass, id holds
    // camera_preview_top_bar, and the NullPointerException message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
