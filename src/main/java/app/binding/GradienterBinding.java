package app.binding;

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

/**
 * Holds the required children of scanner_fragment_gradienter. Field names drop the gradienter
 * prefix used by the ids.
 */
public final class GradienterBinding implements wo.b_2 {
  @f.wu_2
  public final RelativeLayout rootView;

  @f.wu_2
  public final ScannerGradienterWidget gradienterView;

  @f.wu_2
  public final PreviewView previewView;

  @f.wu_2
  public final View previewMask;

  @f.wu_2
  public final TextView showView;

  @f.wu_2
  public final View statusBar;

  @f.wu_2
  public final JBUIAlphaImageView titleBack;

  @f.wu_2
  public final ConstraintLayout titleContainer;

  @f.wu_2
  public final TextView titleView;

  /**
   * Parameter order differs from field order: the preview mask comes last. statusBar and the mask
   * are both plain Views, as are showView and titleView TextViews, so a swap compiles silently.
   */
  public GradienterBinding(@f.wu_2 RelativeLayout rootView,
      @f.wu_2 ScannerGradienterWidget gradienterGradienterView,
      @f.wu_2 PreviewView gradienterPreviewView, @f.wu_2 TextView gradienterShowView,
      @f.wu_2 View gradienterStatusBar, @f.wu_2 JBUIAlphaImageView gradienterTitleBack,
      @f.wu_2 ConstraintLayout gradienterTitleContainer, @f.wu_2 TextView gradienterTitleView,
      @f.wu_2 View radienterPreviewMask) {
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
  @f.wu_2
  public RelativeLayout w() {
    return rootView;
  }

  @f.wu_2
  public static GradienterBinding inflate(@f.wu_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.wu_2
  public static GradienterBinding inflate(@f.wu_2 LayoutInflater inflater,
      @f.wk_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind runs on the bare root, then added by hand when requested.
    View root = inflater.inflate(R.layout.scanner_fragment_gradienter, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.wu_2
  public static GradienterBinding bind(@f.wu_2 View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.gradienter_gradienter_view;
      ScannerGradienterWidget gradienterGradienterView = (ScannerGradienterWidget) wo.g_2.w(rootView, id);
      if (gradienterGradienterView == null) {
        break missingId;
      }

      id = R.id.gradienter_preview_view;
      PreviewView gradienterPreviewView = (PreviewView) wo.g_2.w(rootView, id);
      if (gradienterPreviewView == null) {
        break missingId;
      }

      id = R.id.gradienter_show_view;
      TextView gradienterShowView = (TextView) wo.g_2.w(rootView, id);
      if (gradienterShowView == null) {
        break missingId;
      }

      id = R.id.gradienter_status_bar;
      View gradienterStatusBar = wo.g_2.w(rootView, id);
      if (gradienterStatusBar == null) {
        break missingId;
      }

      id = R.id.gradienter_title_back;
      JBUIAlphaImageView gradienterTitleBack = (JBUIAlphaImageView) wo.g_2.w(rootView, id);
      if (gradienterTitleBack == null) {
        break missingId;
      }

      id = R.id.gradienter_title_container;
      ConstraintLayout gradienterTitleContainer = (ConstraintLayout) wo.g_2.w(rootView, id);
      if (gradienterTitleContainer == null) {
        break missingId;
      }

      id = R.id.gradienter_title_view;
      TextView gradienterTitleView = (TextView) wo.g_2.w(rootView, id);
      if (gradienterTitleView == null) {
        break missingId;
      }

      // The id is spelled radienter_preview_mask, and the lookup must use that exact name.
      id = R.id.radienter_preview_mask;
      View radienterPreviewMask = wo.g_2.w(rootView, id);
      if (radienterPreviewMask == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GradienterBinding((RelativeLayout) rootView, gradienterGradienterView,
          gradienterPreviewView, gradienterShowView, gradienterStatusBar, gradienterTitleBack,
          gradienterTitleContainer, gradienterTitleView, radienterPreviewMask);
    }
    // Only reachable through a break, so id names the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
