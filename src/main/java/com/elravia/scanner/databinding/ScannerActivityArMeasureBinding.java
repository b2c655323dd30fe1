/*
 * Inflates or wraps the AR measure layout and resolves its twelve child views into final fields in
 * one pass. Callers either use inflate, which builds the tree from the layout resource and passes
 * its root to bind, or call bind on a tree they already hold. bind looks up every id in a fixed
 * order and stops at the first one absent, so a binding object only ever exists with all fields
 * filled. The root must be a LinearLayout, and the GLSurfaceView is returned as found, with no
 * renderer or other setup applied here.
 */
package com.elravia.scanner.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

/**
 * Holds references only: views are looked up once in bind and never again, so each field stays
 * tied to the tree that was bound.
 */
public final class ScannerActivityArMeasureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addPointView;

  @NonNull
  public final TextView backPointView;

  @NonNull
  public final TextView deletePointView;

  @NonNull
  public final JBUIRoundTextView calareaText;

  @NonNull
  public final LinearLayout calareaView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout guideView;

  @NonNull
  public final JBUIRoundTextView indicateView;

  @NonNull
  public final ImageView introView;

  @NonNull
  public final GLSurfaceView surfaceView;

  @NonNull
  public final ImageView videoView;

  @NonNull
  public final FrameLayout guideContainer;

  public ScannerActivityArMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arMeasureAddPointView, @NonNull TextView arMeasureBackPointView,
      @NonNull TextView arMeasureDeletePointView, @NonNull JBUIRoundTextView arMeasureGlCalareaText,
      @NonNull LinearLayout arMeasureGlCalareaView, @NonNull ImageView arMeasureGlCloseView,
      @NonNull LinearLayout arMeasureGlGuideView, @NonNull JBUIRoundTextView arMeasureGlIndicateView,
      @NonNull ImageView arMeasureGlIntroView, @NonNull GLSurfaceView arMeasureGlSurfaceView,
      @NonNull ImageView arMeasureGlVideoView, @NonNull FrameLayout arMeasureGuideContainer) {
    this.rootView = rootView;
    this.addPointView = arMeasureAddPointView;
    this.backPointView = arMeasureBackPointView;
    this.deletePointView = arMeasureDeletePointView;
    this.calareaText = arMeasureGlCalareaText;
    this.calareaView = arMeasureGlCalareaView;
    this.closeView = arMeasureGlCloseView;
    this.guideView = arMeasureGlGuideView;
    this.indicateView = arMeasureGlIndicateView;
    this.introView = arMeasureGlIntroView;
    this.surfaceView = arMeasureGlSurfaceView;
    this.videoView = arMeasureGlVideoView;
    this.guideContainer = arMeasureGuideContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root's layout_ attributes get no
   * container to resolve against and the view is attached nowhere.
   */
  @NonNull
  public static ScannerActivityArMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityArMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and the call then returns the inflated root rather than the parent, which bind needs because
    // it casts that root to LinearLayout.
    View root = inflater.inflate(AppResources.layout.scanner_activity_ar_measure, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityArMeasureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order, so with several ids missing the message names the first; if both
    // ar_measure_back_point_view and ar_measure_delete_point_view are absent, the error reports
    // the back point id.
    missingId: {
      id = AppResources.id.ar_measure_add_point_view;
      // findChildViewById searches below the root, not the root itself, and its generic result is
      // cast to the declared type, so a view with this id but another class fails here with
      // ClassCastException.
      ImageView addPointView = ViewBindings.findChildViewById(rootView, id);
      if (addPointView == null) {
        break missingId;
      }

      id = AppResources.id.ar_measure_back_point_view;
      TextView backPointView = ViewBindings.findChildViewById(rootView, id);
      if (backPointView == null) {
        break missingId;
      }

      id = AppResources.id.ar_measure_delete_point_view;
      TextView deletePointView = ViewBindings.findChildViewById(rootView, id);
      if (deletePointView == null) {
        break missingId;
      }

      id = AppResources.id.ar_measure_gl_calarea_text;
      JBUIRoundTextView calareaText = ViewBindings.findChildViewById(rootView, id);
      if (calareaText == null) {
        break missingId;
      }

      id = AppResources.id.ar_measure_gl_calarea_view;
      LinearLayout calareaView = ViewBindings.findChildViewById(rootView, id);
      if (calareaView == null) {
        break missingId;
      }

      id = AppResources.id.ar_measure_gl_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = AppResources.id.ar_measure_gl_guide_view;
      LinearLayout guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = AppResources.id.ar_measure_gl_indicate_view;
      JBUIRoundTextView indicateView = ViewBindings.findChildViewById(rootView, id);
      if (indicateView == null) {
        break missingId;
      }

      id = AppResources.id.ar_measure_gl_intro_view;
      ImageView introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = AppResources.id.ar_measure_gl_surface_view;
      GLSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = AppResources.id.ar_measure_gl_video_view;
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = AppResources.id.ar_measure_guide_container;
      FrameLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new ScannerActivityArMeasureBinding((LinearLayout) rootView, addPointView,
          backPointView, deletePointView, calareaText, calareaView, closeView, guideView,
          indicateView, introView, surfaceView, videoView, guideContainer);
    }
    // id still holds the value from the failed lookup and is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
