/*
 * Binds a screen layout whose root is a ConstraintLayout, holding twenty descendant views, among
 * them a CameraX PreviewView and three ConstraintLayout containers. Either inflate overload feeds
 * the new root to bind, which resolves every ID and constructs the binding, or throws naming the
 * first ID not found. The fields are final and filled once by the constructor, so one binding
 * stays tied to one inflated tree; a fresh inflate produces a separate tree and binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;

/**
 * No field can be null once constructed, since bind throws before reaching the constructor if any
 * lookup fails, so callers may use the fields without null checks.
 */
public final class PomeasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomBackView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView bottomEditNameView;

  @NonNull
  public final JBUIRoundTextView bottomEditView;

  @NonNull
  public final View bottomGuideView;

  @NonNull
  public final TextView bottomIndicatorView;

  @NonNull
  public final ImageView captureView;

  @NonNull
  public final ImageView midGuideView;

  @NonNull
  public final ImageView midLineView;

  @NonNull
  public final ImageView midTextView;

  @NonNull
  public final JBUIRoundTextView modeOnGroundView;

  @NonNull
  public final JBUIRoundTextView modeUnGroundView;

  @NonNull
  public final ConstraintLayout previewArea;

  /**
   * Only located here; nothing in this class connects a camera or surface to it.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View statusHolder;

  @NonNull
  public final ImageView tipsCloseView;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView topCloseView;

  @NonNull
  public final JBUIAlphaTextView topTipsView;

  /**
   * Arguments are matched by position, not by name: six are ImageView, three TextView, three
   * JBUIRoundTextView, four ConstraintLayout counting the root, and two plain View, so swapping
   * two of the same type compiles and silently binds the wrong view. Keep this order in step with
   * the call at the end of bind.
   */
  public PomeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pomeasureBottomBackView,
      @NonNull ConstraintLayout pomeasureBottomContainer,
      @NonNull TextView pomeasureBottomEditNameView,
      @NonNull JBUIRoundTextView pomeasureBottomEditView,
      @NonNull View pomeasureBottomGuideView, @NonNull TextView pomeasureBottomIndicatorView,
      @NonNull ImageView pomeasureCaptureView, @NonNull ImageView pomeasureMidGuide1,
      @NonNull ImageView pomeasureMidLineView, @NonNull ImageView pomeasureMidTextView,
      @NonNull JBUIRoundTextView pomeasureModeOnGround,
      @NonNull JBUIRoundTextView pomeasureModeUnGround,
      @NonNull ConstraintLayout pomeasurePreviewArea, @NonNull PreviewView pomeasurePreviewView,
      @NonNull View pomeasureStatusHolder, @NonNull ImageView pomeasureTipsCloseView,
      @NonNull LinearLayout pomeasureTipsContainer, @NonNull ConstraintLayout pomeasureTopBar,
      @NonNull ImageView pomeasureTopCloseView, @NonNull JBUIAlphaTextView pomeasureTopTipsView) {
    this.rootView = rootView;
    this.bottomBackView = pomeasureBottomBackView;
    this.bottomContainer = pomeasureBottomContainer;
    this.bottomEditNameView = pomeasureBottomEditNameView;
    this.bottomEditView = pomeasureBottomEditView;
    this.bottomGuideView = pomeasureBottomGuideView;
    this.bottomIndicatorView = pomeasureBottomIndicatorView;
    this.captureView = pomeasureCaptureView;
    // The field drops the numeric suffix of its ID, pomeasure_mid_guide_1, so searching the layout
    // for the field name will not find it.
    this.midGuideView = pomeasureMidGuide1;
    this.midLineView = pomeasureMidLineView;
    this.midTextView = pomeasureMidTextView;
    this.modeOnGroundView = pomeasureModeOnGround;
    this.modeUnGroundView = pomeasureModeUnGround;
    this.previewArea = pomeasurePreviewArea;
    this.previewView = pomeasurePreviewView;
    this.statusHolder = pomeasureStatusHolder;
    this.tipsCloseView = pomeasureTipsCloseView;
    this.tipsContainer = pomeasureTipsContainer;
    this.topBar = pomeasureTopBar;
    this.topCloseView = pomeasureTopCloseView;
    this.topTipsView = pomeasureTopTipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PomeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without layout params from a container; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PomeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the inflated root rather than the
    // parent; the parent is used only for layout params. When attachToParent is true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(2131427490, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PomeasureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of their ID names, and each break exits this labeled block
    // with id holding the failed ID. With several views missing only the first in that order is
    // reported: if both pomeasure_capture_view and pomeasure_top_bar are absent, the error names
    // pomeasure_capture_view.
    missingId: {
      id = R.id.pomeasure_bottom_back_view;
      // findChildViewById searches the whole subtree below rootView but not rootView itself, so
      // views nested inside any child container are found as well; the result is cast to the
      // declared local type, so an ID attached to a different widget class throws
      // ClassCastException.
      TextView pomeasureBottomBackView = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureBottomBackView == null) {
        break missingId;
      }

      id = R.id.pomeasure_bottom_container;
      ConstraintLayout pomeasureBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureBottomContainer == null) {
        break missingId;
      }

      id = R.id.pomeasure_bottom_edit_name_view;
      TextView pomeasureBottomEditNameView = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureBottomEditNameView == null) {
        break missingId;
      }

      id = R.id.pomeasure_bottom_edit_view;
      JBUIRoundTextView pomeasureBottomEditView = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureBottomEditView == null) {
        break missingId;
      }

      id = R.id.pomeasure_bottom_guide_view;
      View pomeasureBottomGuideView = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureBottomGuideView == null) {
        break missingId;
      }

      id = R.id.pomeasure_bottom_indicator_view;
      TextView pomeasureBottomIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureBottomIndicatorView == null) {
        break missingId;
      }

      id = R.id.pomeasure_capture_view;
      ImageView pomeasureCaptureView = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureCaptureView == null) {
        break missingId;
      }

      id = R.id.pomeasure_mid_guide_1;
      ImageView pomeasureMidGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureMidGuide1 == null) {
        break missingId;
      }

      id = R.id.pomeasure_mid_line_view;
      ImageView pomeasureMidLineView = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureMidLineView == null) {
        break missingId;
      }

      id = R.id.pomeasure_mid_text_view;
      ImageView pomeasureMidTextView = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureMidTextView == null) {
        break missingId;
      }

      id = R.id.pomeasure_mode_on_ground;
      JBUIRoundTextView pomeasureModeOnGround = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureModeOnGround == null) {
        break missingId;
      }

      id = R.id.pomeasure_mode_un_ground;
      JBUIRoundTextView pomeasureModeUnGround = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureModeUnGround == null) {
        break missingId;
      }

      id = R.id.pomeasure_preview_area;
      ConstraintLayout pomeasurePreviewArea = ViewBindings.findChildViewById(rootView, id);
      if (pomeasurePreviewArea == null) {
        break missingId;
      }

      id = R.id.pomeasure_preview_view;
      PreviewView pomeasurePreviewView = ViewBindings.findChildViewById(rootView, id);
      if (pomeasurePreviewView == null) {
        break missingId;
      }

      id = R.id.pomeasure_status_holder;
      View pomeasureStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureStatusHolder == null) {
        break missingId;
      }

      id = R.id.pomeasure_tips_close_view;
      ImageView pomeasureTipsCloseView = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureTipsCloseView == null) {
        break missingId;
      }

      id = R.id.pomeasure_tips_container;
      LinearLayout pomeasureTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureTipsContainer == null) {
        break missingId;
      }

      id = R.id.pomeasure_top_bar;
      ConstraintLayout pomeasureTopBar = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureTopBar == null) {
        break missingId;
      }

      id = R.id.pomeasure_top_close_view;
      ImageView pomeasureTopCloseView = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureTopCloseView == null) {
        break missingId;
      }

      id = R.id.pomeasure_top_tips_view;
      JBUIAlphaTextView pomeasureTopTipsView = ViewBindings.findChildViewById(rootView, id);
      if (pomeasureTopTipsView == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all twenty lookups succeeded.
      return new PomeasureBinding((ConstraintLayout) rootView, pomeasureBottomBackView,
          pomeasureBottomContainer, pomeasureBottomEditNameView, pomeasureBottomEditView,
          pomeasureBottomGuideView, pomeasureBottomIndicatorView, pomeasureCaptureView,
          pomeasureMidGuide1, pomeasureMidLineView, pomeasureMidTextView, pomeasureModeOnGround,
          pomeasureModeUnGround, pomeasurePreviewArea, pomeasurePreviewView, pomeasureStatusHolder,
          pomeasureTipsCloseView, pomeasureTipsContainer, pomeasureTopBar, pomeasureTopCloseView,
          pomeasureTopTipsView);
    }
    // Throwing here means bind never returns a binding with a null field; the message carries the
    // full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
