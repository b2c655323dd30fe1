/*
 * Wraps one inflated view tree rooted at a LinearLayout and exposes twelve descendants, including
 * a GLSurfaceView, as final fields. Callers inflate through either overload, which passes the new
 * root to bind, or they call bind on a tree they already have. bind looks the twelve ids up in a
 * fixed order and constructs the binding only after every lookup has succeeded, so an instance
 * built that way never holds a null field. The binding keeps no state beyond these references, and
 * getRoot returns the exact view given to bind.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArMeasureBinding implements ViewBinding {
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

  /**
   * This view is held like any other child and this class does not configure it, so renderer setup
   * and lifecycle calls stay with the code that uses the binding.
   */
  @NonNull
  public final GLSurfaceView surfaceView;

  @NonNull
  public final ImageView videoView;

  @NonNull
  public final FrameLayout guideContainer;

  /**
   * Stores the arguments as given, with no null or hierarchy check; only bind guarantees that the
   * views come from one tree under rootView.
   */
  public ArMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arMeasureAddPointView,
      @NonNull TextView arMeasureBackPointView,
      @NonNull TextView arMeasureDeletePointView,
      @NonNull JBUIRoundTextView arMeasureGlCalareaText,
      @NonNull LinearLayout arMeasureGlCalareaView,
      @NonNull ImageView arMeasureGlCloseView,
      @NonNull LinearLayout arMeasureGlGuideView,
      @NonNull JBUIRoundTextView arMeasureGlIndicateView,
      @NonNull ImageView arMeasureGlIntroView,
      @NonNull GLSurfaceView arMeasureGlSurfaceView,
      @NonNull ImageView arMeasureGlVideoView,
      @NonNull FrameLayout arMeasureGuideContainer) {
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

  @NonNull
  public static ArMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root has no container layout params until the caller attaches
    // getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting it derive layout params
    // from parent. addView below attaches instead, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131427458, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArMeasureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Twelve lookups run in the order below and stop at the first null. Suppose both the
    // delete-point view and the guide container are absent. The third lookup breaks out with id
    // set to R.id.ar_measure_delete_point_view, the message names only that id, and the guide
    // container is never looked up.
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

      // The cast requires the root to be a LinearLayout; a different root type raises
      // ClassCastException, not the missing-view error.
      return new ArMeasureBinding((LinearLayout) rootView, arMeasureAddPointView,
          arMeasureBackPointView, arMeasureDeletePointView, arMeasureGlCalareaText,
          arMeasureGlCalareaView, arMeasureGlCloseView, arMeasureGlGuideView, arMeasureGlIndicateView,
          arMeasureGlIntroView, arMeasureGlSurfaceView, arMeasureGlVideoView,
          arMeasureGuideContainer);
    }
    // id holds the value from the lookup that failed, since each step assigns it just before
    // searching. getResourceName turns that value into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
