package app.binding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.jbui.round.JBUIRoundTextView;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binds twelve required children under a LinearLayout root. Field names drop the ArMeasure and Gl
 * parts of the ids; for example, closeView holds ar_measure_gl_close_view.
 */
public final class ArMeasureBinding implements ViewBinding {
  @annotation.NonNull
  public final LinearLayout rootView;

  @annotation.NonNull
  public final ImageView addPointView;

  @annotation.NonNull
  public final TextView backPointView;

  @annotation.NonNull
  public final TextView deletePointView;

  @annotation.NonNull
  public final JBUIRoundTextView calareaText;

  @annotation.NonNull
  public final LinearLayout calareaView;

  @annotation.NonNull
  public final ImageView closeView;

  @annotation.NonNull
  public final LinearLayout guideView;

  @annotation.NonNull
  public final JBUIRoundTextView indicateView;

  @annotation.NonNull
  public final ImageView introView;

  @annotation.NonNull
  public final GLSurfaceView surfaceView;

  @annotation.NonNull
  public final ImageView videoView;

  @annotation.NonNull
  public final FrameLayout guideContainer;

  /**
   * Arguments must follow the field order. Several share a type (four ImageViews, two TextViews,
   * two LinearLayouts, two round text views), so a swap still compiles and binds the wrong view.
   */
  public ArMeasureBinding(@annotation.NonNull LinearLayout rootView,
      @annotation.NonNull ImageView arMeasureAddPointView,
      @annotation.NonNull TextView arMeasureBackPointView,
      @annotation.NonNull TextView arMeasureDeletePointView,
      @annotation.NonNull JBUIRoundTextView arMeasureGlCalareaText,
      @annotation.NonNull LinearLayout arMeasureGlCalareaView,
      @annotation.NonNull ImageView arMeasureGlCloseView,
      @annotation.NonNull LinearLayout arMeasureGlGuideView,
      @annotation.NonNull JBUIRoundTextView arMeasureGlIndicateView,
      @annotation.NonNull ImageView arMeasureGlIntroView,
      @annotation.NonNull GLSurfaceView arMeasureGlSurfaceView,
      @annotation.NonNull ImageView arMeasureGlVideoView,
      @annotation.NonNull FrameLayout arMeasureGuideContainer) {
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
  @annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static ArMeasureBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static ArMeasureBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and parent only supplies layout params. If attachToParent is
    // true and parent is null, addView below throws.
    View root = inflater.inflate(2131427458, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static ArMeasureBinding bind(@annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ar_measure_add_point_view;
      ImageView arMeasureAddPointView = ViewBindings.findChildViewById(rootView, id);
      if (arMeasureAddPointView == null) {
        break missingId;
      }

      id = R.id.ar_measure_back_point_view;
      TextView arMeasureBackPointView = ViewBindings.findChildViewById(rootView, id);
      if (arMeasureBackPointView == null) {
        break missingId;
      }

      id = R.id.ar_measure_delete_point_view;
      TextView arMeasureDeletePointView = ViewBindings.findChildViewById(rootView, id);
      if (arMeasureDeletePointView == null) {
        break missingId;
      }

      id = R.id.ar_measure_gl_calarea_text;
      JBUIRoundTextView arMeasureGlCalareaText = ViewBindings.findChildViewById(rootView, id);
      if (arMeasureGlCalareaText == null) {
        break missingId;
      }

      id = R.id.ar_measure_gl_calarea_view;
      LinearLayout arMeasureGlCalareaView = ViewBindings.findChildViewById(rootView, id);
      if (arMeasureGlCalareaView == null) {
        break missingId;
      }

      id = R.id.ar_measure_gl_close_view;
      ImageView arMeasureGlCloseView = ViewBindings.findChildViewById(rootView, id);
      if (arMeasureGlCloseView == null) {
        break missingId;
      }

      id = R.id.ar_measure_gl_guide_view;
      LinearLayout arMeasureGlGuideView = ViewBindings.findChildViewById(rootView, id);
      if (arMeasureGlGuideView == null) {
        break missingId;
      }

      id = R.id.ar_measure_gl_indicate_view;
      JBUIRoundTextView arMeasureGlIndicateView = ViewBindings.findChildViewById(rootView, id);
      if (arMeasureGlIndicateView == null) {
        break missingId;
      }

      id = R.id.ar_measure_gl_intro_view;
      ImageView arMeasureGlIntroView = ViewBindings.findChildViewById(rootView, id);
      if (arMeasureGlIntroView == null) {
        break missingId;
      }

      // The GL surface is required like every other child. A layout without it fails binding here
      // rather than leaving a null field.
      id = R.id.ar_measure_gl_surface_view;
      GLSurfaceView arMeasureGlSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (arMeasureGlSurfaceView == null) {
        break missingId;
      }

      id = R.id.ar_measure_gl_video_view;
      ImageView arMeasureGlVideoView = ViewBindings.findChildViewById(rootView, id);
      if (arMeasureGlVideoView == null) {
        break missingId;
      }

      id = R.id.ar_measure_guide_container;
      FrameLayout arMeasureGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (arMeasureGuideContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown, even though all twelve lookups succeeded.
      return new ArMeasureBinding((LinearLayout) rootView, arMeasureAddPointView,
          arMeasureBackPointView, arMeasureDeletePointView, arMeasureGlCalareaText,
          arMeasureGlCalareaView, arMeasureGlCloseView, arMeasureGlGuideView, arMeasureGlIndicateView,
          arMeasureGlIntroView, arMeasureGlSurfaceView, arMeasureGlVideoView,
          arMeasureGuideContainer);
    }
    // Even when several views are absent, only the first in lookup order is named, so fixing it
    // may expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
