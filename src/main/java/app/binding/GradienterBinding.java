/*
 * Binds the eight required children of a layout holding a PreviewView, under a RelativeLayout
 * root, to typed final fields. inflate delegates to bind. bind looks up the ids in a fixed order,
 * casts each one, and builds the binding only if all resolve; otherwise it throws, naming the
 * first missing id. Field names drop the prefix used by the ids and constructor parameters, so
 * only parameter order ties each id to its field.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.lifemeasure.module.gradienter.widget.ScannerGradienterWidget;

public final class GradienterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScannerGradienterWidget gradienterView;

  @NonNull
  public final PreviewView previewView;

  /**
   * Declared third among the fields, yet set from the last constructor parameter and found by the
   * last lookup in bind; reordering fields is harmless, but reordering parameters is not.
   */
  @NonNull
  public final View previewMask;

  @NonNull
  public final TextView showView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView titleView;

  /**
   * The parameters include two TextView pairs-alike (show view, title view) and two plain Views
   * (status bar, preview mask); swapping either pair compiles yet binds the wrong view, and bind
   * passes them in exactly this order.
   */
  public GradienterBinding(@NonNull RelativeLayout rootView,
      @NonNull ScannerGradienterWidget gradienterGradienterView,
      @NonNull PreviewView gradienterPreviewView, @NonNull TextView gradienterShowView,
      @NonNull View gradienterStatusBar, @NonNull JBUIAlphaImageView gradienterTitleBack,
      @NonNull ConstraintLayout gradienterTitleContainer, @NonNull TextView gradienterTitleView,
      @NonNull View radienterPreviewMask) {
    this.rootView = rootView;
    this.gradienterView = gradienterGradienterView;
    this.previewView = gradienterPreviewView;
    this.showView = gradienterShowView;
    this.statusBar = gradienterStatusBar;
    this.titleBack = gradienterTitleBack;
    this.titleContainer = gradienterTitleContainer;
    this.titleView = gradienterTitleView;
    this.previewMask = radienterPreviewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradienterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView rather than by the inflater; attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static GradienterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scanner_fragment_gradienter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradienterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.gradienter_gradienter_view;
      ScannerGradienterWidget gradienterGradienterView = (ScannerGradienterWidget) ViewBindings.findChildViewById(rootView, id);
      if (gradienterGradienterView == null) {
        break missingId;
      }

      id = R.id.gradienter_preview_view;
      PreviewView gradienterPreviewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (gradienterPreviewView == null) {
        break missingId;
      }

      id = R.id.gradienter_show_view;
      TextView gradienterShowView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gradienterShowView == null) {
        break missingId;
      }

      id = R.id.gradienter_status_bar;
      // Status bar and preview mask are found as plain View with no cast, so any view class under
      // those ids is accepted.
      View gradienterStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (gradienterStatusBar == null) {
        break missingId;
      }

      id = R.id.gradienter_title_back;
      JBUIAlphaImageView gradienterTitleBack = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (gradienterTitleBack == null) {
        break missingId;
      }

      id = R.id.gradienter_title_container;
      // A title container of another layout class throws ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout gradienterTitleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gradienterTitleContainer == null) {
        break missingId;
      }

      id = R.id.gradienter_title_view;
      TextView gradienterTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gradienterTitleView == null) {
        break missingId;
      }

      id = R.id.radienter_preview_mask;
      View radienterPreviewMask = ViewBindings.findChildViewById(rootView, id);
      if (radienterPreviewMask == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the RelativeLayout cast of the root runs
      // last.
      return new GradienterBinding((RelativeLayout) rootView, gradienterGradienterView,
          gradienterPreviewView, gradienterShowView, gradienterStatusBar, gradienterTitleBack,
          gradienterTitleContainer, gradienterTitleView, radienterPreviewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
