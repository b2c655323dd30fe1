/*
 * Gives typed access to the views of the scanner_activity_compass layout, whose root is a
 * RelativeLayout. inflate creates the view tree from the layout and always hands it to bind. bind
 * looks up twenty-one child views one after another, each under its own ID, and the constructor
 * stores them unchanged in final fields. A binding comes back only when every view was found with
 * the expected type. Otherwise the first failure ends bind with an exception, and no partly filled
 * binding exists.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.lifemeasure.module.compass.widget.ScannerCompassWidget;

public final class ScannerActivityCompassBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView compassAirPressureTitle;

  @NonNull
  public final TextView compassAirPressureView;

  /**
   * Declared as ScannerCompassWidget, so the assignment in bind throws a ClassCastException if the
   * view under compass_compass_view is any other class.
   */
  @NonNull
  public final ScannerCompassWidget compassCompassView;

  @NonNull
  public final ImageView compassDirectionLeft;

  /**
   * Declared as a RelativeLayout, so the view with this ID must be a RelativeLayout or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final RelativeLayout compassDirectionPortraitContainer;

  @NonNull
  public final ImageView compassDirectionRight;

  @NonNull
  public final TextView compassDirectionShowView;

  @NonNull
  public final TextView compassEastLonTitle;

  @NonNull
  public final TextView compassEastLonView;

  @NonNull
  public final TextView compassElevationTitle;

  @NonNull
  public final TextView compassElevationView;

  @NonNull
  public final TextView compassLocationView;

  @NonNull
  public final TextView compassNorthLatTitle;

  @NonNull
  public final TextView compassNorthLatView;

  /**
   * Declared only as View, so any view class under compass_preview_mask passes the type check.
   */
  @NonNull
  public final View compassPreviewMask;

  /**
   * A CameraX PreviewView from androidx.camera.view. Its ID must belong to a view of that class,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PreviewView compassPreviewView;

  @NonNull
  public final View compassStatusBar;

  @NonNull
  public final TextView compassTipsShowView;

  @NonNull
  public final JBUIAlphaImageView compassTitleBack;

  @NonNull
  public final ConstraintLayout compassTitleContainer;

  @NonNull
  public final TextView compassTitleView;

  /**
   * Takes the root and the twenty-one children in the same order that bind finds them, and keeps
   * them as given without checking them.
   */
  public ScannerActivityCompassBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView compassAirPressureTitle, @NonNull TextView compassAirPressureView,
      @NonNull ScannerCompassWidget compassCompassView, @NonNull ImageView compassDirectionLeft,
      @NonNull RelativeLayout compassDirectionPortraitContainer,
      @NonNull ImageView compassDirectionRight, @NonNull TextView compassDirectionShowView,
      @NonNull TextView compassEastLonTitle, @NonNull TextView compassEastLonView,
      @NonNull TextView compassElevationTitle, @NonNull TextView compassElevationView,
      @NonNull TextView compassLocationView, @NonNull TextView compassNorthLatTitle,
      @NonNull TextView compassNorthLatView, @NonNull View compassPreviewMask,
      @NonNull PreviewView compassPreviewView, @NonNull View compassStatusBar,
      @NonNull TextView compassTipsShowView, @NonNull JBUIAlphaImageView compassTitleBack,
      @NonNull ConstraintLayout compassTitleContainer, @NonNull TextView compassTitleView) {
    this.rootView = rootView;
    this.compassAirPressureTitle = compassAirPressureTitle;
    this.compassAirPressureView = compassAirPressureView;
    this.compassCompassView = compassCompassView;
    this.compassDirectionLeft = compassDirectionLeft;
    this.compassDirectionPortraitContainer = compassDirectionPortraitContainer;
    this.compassDirectionRight = compassDirectionRight;
    this.compassDirectionShowView = compassDirectionShowView;
    this.compassEastLonTitle = compassEastLonTitle;
    this.compassEastLonView = compassEastLonView;
    this.compassElevationTitle = compassElevationTitle;
    this.compassElevationView = compassElevationView;
    this.compassLocationView = compassLocationView;
    this.compassNorthLatTitle = compassNorthLatTitle;
    this.compassNorthLatView = compassNorthLatView;
    this.compassPreviewMask = compassPreviewMask;
    this.compassPreviewView = compassPreviewView;
    this.compassStatusBar = compassStatusBar;
    this.compassTipsShowView = compassTipsShowView;
    this.compassTitleBack = compassTitleBack;
    this.compassTitleContainer = compassTitleContainer;
    this.compassTitleView = compassTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always returns the RelativeLayout stored at construction, which is the root of the tree that
    // every other field lies under.
    return rootView;
  }

  @NonNull
  public static ScannerActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no parent layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and the attach is done by addView
    // afterwards. A null parent with attachToParent true therefore fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.scanner_activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityCompassBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block allows one exit point for every missing view. id is set before each
    // lookup, so after a break it names the view that could not be found.
    missingId: {
      // The checks run in this fixed order, and only the first missing ID is reported. For
      // example, if compass_elevation_view and compass_title_view are both absent, the break
      // happens at compass_elevation_view, and compass_title_view is never looked up.
      id = R.id.compass_air_pressure_title;
      TextView compassAirPressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (compassAirPressureTitle == null) {
        break missingId;
      }

      id = R.id.compass_air_pressure_view;
      TextView compassAirPressureView = ViewBindings.findChildViewById(rootView, id);
      if (compassAirPressureView == null) {
        break missingId;
      }

      id = R.id.compass_compass_view;
      ScannerCompassWidget compassCompassView = ViewBindings.findChildViewById(rootView, id);
      if (compassCompassView == null) {
        break missingId;
      }

      id = R.id.compass_direction_left;
      ImageView compassDirectionLeft = ViewBindings.findChildViewById(rootView, id);
      if (compassDirectionLeft == null) {
        break missingId;
      }

      id = R.id.compass_direction_portrait_container;
      RelativeLayout compassDirectionPortraitContainer = ViewBindings.findChildViewById(rootView, id);
      if (compassDirectionPortraitContainer == null) {
        break missingId;
      }

      id = R.id.compass_direction_right;
      ImageView compassDirectionRight = ViewBindings.findChildViewById(rootView, id);
      if (compassDirectionRight == null) {
        break missingId;
      }

      id = R.id.compass_direction_show_view;
      TextView compassDirectionShowView = ViewBindings.findChildViewById(rootView, id);
      if (compassDirectionShowView == null) {
        break missingId;
      }

      id = R.id.compass_east_lon_title;
      TextView compassEastLonTitle = ViewBindings.findChildViewById(rootView, id);
      if (compassEastLonTitle == null) {
        break missingId;
      }

      id = R.id.compass_east_lon_view;
      TextView compassEastLonView = ViewBindings.findChildViewById(rootView, id);
      if (compassEastLonView == null) {
        break missingId;
      }

      id = R.id.compass_elevation_title;
      TextView compassElevationTitle = ViewBindings.findChildViewById(rootView, id);
      if (compassElevationTitle == null) {
        break missingId;
      }

      id = R.id.compass_elevation_view;
      TextView compassElevationView = ViewBindings.findChildViewById(rootView, id);
      if (compassElevationView == null) {
        break missingId;
      }

      id = R.id.compass_location_view;
      TextView compassLocationView = ViewBindings.findChildViewById(rootView, id);
      if (compassLocationView == null) {
        break missingId;
      }

      id = R.id.compass_north_lat_title;
      TextView compassNorthLatTitle = ViewBindings.findChildViewById(rootView, id);
      if (compassNorthLatTitle == null) {
        break missingId;
      }

      id = R.id.compass_north_lat_view;
      TextView compassNorthLatView = ViewBindings.findChildViewById(rootView, id);
      if (compassNorthLatView == null) {
        break missingId;
      }

      id = R.id.compass_preview_mask;
      View compassPreviewMask = ViewBindings.findChildViewById(rootView, id);
      if (compassPreviewMask == null) {
        break missingId;
      }

      // Each generic findChildViewById call is cast to the type of its variable. The cast fails
      // with a ClassCastException for a view of the wrong class, which is a different failure from
      // the null check.
      id = R.id.compass_preview_view;
      PreviewView compassPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (compassPreviewView == null) {
        break missingId;
      }

      id = R.id.compass_status_bar;
      View compassStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (compassStatusBar == null) {
        break missingId;
      }

      id = R.id.compass_tips_show_view;
      TextView compassTipsShowView = ViewBindings.findChildViewById(rootView, id);
      if (compassTipsShowView == null) {
        break missingId;
      }

      id = R.id.compass_title_back;
      JBUIAlphaImageView compassTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (compassTitleBack == null) {
        break missingId;
      }

      id = R.id.compass_title_container;
      ConstraintLayout compassTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (compassTitleContainer == null) {
        break missingId;
      }

      id = R.id.compass_title_view;
      TextView compassTitleView = ViewBindings.findChildViewById(rootView, id);
      if (compassTitleView == null) {
        break missingId;
      }

      // This point is reached only when all twenty-one lookups returned non-null. The cast to
      // RelativeLayout throws if bind was given a root of another type.
      return new ScannerActivityCompassBinding((RelativeLayout) rootView,
          compassAirPressureTitle, compassAirPressureView, compassCompassView, compassDirectionLeft,
          compassDirectionPortraitContainer, compassDirectionRight, compassDirectionShowView,
          compassEastLonTitle, compassEastLonView, compassElevationTitle, compassElevationView,
          compassLocationView, compassNorthLatTitle, compassNorthLatView, compassPreviewMask,
          compassPreviewView, compassStatusBar, compassTipsShowView, compassTitleBack,
          compassTitleContainer, compassTitleView);
    }
    // getResourceName gives the ID in package:type/entry form, so the message names the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
