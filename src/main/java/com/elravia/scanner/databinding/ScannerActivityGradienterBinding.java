/*
 * Binds the gradienter screen layout: a RelativeLayout root holding a ScannerGradienterWidget, a
 * CameraX PreviewView, a text view, a status bar, a back button, a ConstraintLayout title
 * container, a title and a preview mask view. Creation always reaches bind, which looks up the
 * eight children and constructs the binding only when all are present, throwing on the first
 * absent one. It holds references only; it neither starts a camera nor drives the widget.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.module.lifemeasure.module.gradienter.widget.ScannerGradienterWidget;

public final class ScannerActivityGradienterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScannerGradienterWidget gradienterView;

  @NonNull
  public final PreviewView previewView;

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

  @NonNull
  public final View previewMask;

  /**
   * Argument order must match bind's call; showView and titleView are both TextView and statusBar
   * and previewMask both plain View, so swapping a pair would compile but bind the wrong views.
   */
  public ScannerActivityGradienterBinding(@NonNull RelativeLayout rootView,
      @NonNull ScannerGradienterWidget gradienterGradienterView,
      @NonNull PreviewView gradienterPreviewView, @NonNull TextView gradienterShowView,
      @NonNull View gradienterStatusBar, @NonNull JBUIAlphaImageView gradienterTitleBack,
      @NonNull ConstraintLayout gradienterTitleContainer, @NonNull TextView gradienterTitleView,
      @NonNull View radienterPreviewMask) {
    this.root = rootView;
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
    return root;
  }

  @NonNull
  public static ScannerActivityGradienterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes get no container to resolve against, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityGradienterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_activity_gradienter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityGradienterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing ID; the return
    // inside is reached only when all eight lookups succeed.
    missingId: {
      id = AppResources.id.gradienter_gradienter_view;
      // A view of a different class under this ID fails with a ClassCastException at this
      // assignment rather than the missing-view message.
      ScannerGradienterWidget gradienterView = ViewBindings.findChildViewById(rootView, id);
      if (gradienterView == null) {
        break missingId;
      }

      id = AppResources.id.gradienter_preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = AppResources.id.gradienter_show_view;
      TextView showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      id = AppResources.id.gradienter_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = AppResources.id.gradienter_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // Lookups search beneath the root at any depth, so a child is found whether it sits directly
      // under the root or is nested inside another container.
      id = AppResources.id.gradienter_title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = AppResources.id.gradienter_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This ID sorts after all gradienter_ IDs and is checked last, so it is reported only when
      // the seven earlier lookups succeeded.
      id = AppResources.id.radienter_preview_mask;
      View previewMask = ViewBindings.findChildViewById(rootView, id);
      if (previewMask == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails at this cast.
      return new ScannerActivityGradienterBinding((RelativeLayout) rootView, gradienterView,
          previewView, showView, statusBar, titleBack, titleContainer, titleView, previewMask);
    }
    // With both gradienter_show_view and gradienter_title_view missing, the message names
    // gradienter_show_view, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
