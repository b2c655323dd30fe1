/*
 * Gives typed access to the views of the permission screen, whose root is a LinearLayout holding a
 * title row and two rows, one for camera and one for storage. Each row has its own container,
 * title, description, status text and arrow. The inflate methods create the layout and pass its
 * root to bind. bind checks each required id in order and throws on the first absent one, so a
 * returned instance always has every field set.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaConstraintLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.R_2;

public final class ScannerActivityPermissionBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView permissionCameraArrow;

  @NonNull
  public final JBUIAlphaConstraintLayout permissionCameraContainer;

  @NonNull
  public final TextView permissionCameraDesc;

  @NonNull
  public final TextView permissionCameraStatus;

  @NonNull
  public final TextView permissionCameraTitle;

  /**
   * Held as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View permissionStatusBar;

  @NonNull
  public final ImageView permissionStorageArrow;

  @NonNull
  public final JBUIAlphaConstraintLayout permissionStorageContainer;

  @NonNull
  public final TextView permissionStorageDesc;

  @NonNull
  public final TextView permissionStorageStatus;

  @NonNull
  public final TextView permissionStorageTitle;

  @NonNull
  public final JBUIAlphaImageView permissionTitleBack;

  @NonNull
  public final TextView permissionTitleView;

  /**
   * The parameters include nine TextView and two each of ImageView and JBUIAlphaConstraintLayout,
   * so the argument order in bind must match this order exactly. A swap would compile but mix up,
   * for example, the camera and storage status texts.
   */
  public ScannerActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView permissionCameraArrow,
      @NonNull JBUIAlphaConstraintLayout permissionCameraContainer,
      @NonNull TextView permissionCameraDesc, @NonNull TextView permissionCameraStatus,
      @NonNull TextView permissionCameraTitle, @NonNull View permissionStatusBar,
      @NonNull ImageView permissionStorageArrow,
      @NonNull JBUIAlphaConstraintLayout permissionStorageContainer,
      @NonNull TextView permissionStorageDesc, @NonNull TextView permissionStorageStatus,
      @NonNull TextView permissionStorageTitle, @NonNull JBUIAlphaImageView permissionTitleBack,
      @NonNull TextView permissionTitleView) {
    this.rootView = rootView;
    this.permissionCameraArrow = permissionCameraArrow;
    this.permissionCameraContainer = permissionCameraContainer;
    this.permissionCameraDesc = permissionCameraDesc;
    this.permissionCameraStatus = permissionCameraStatus;
    this.permissionCameraTitle = permissionCameraTitle;
    this.permissionStatusBar = permissionStatusBar;
    this.permissionStorageArrow = permissionStorageArrow;
    this.permissionStorageContainer = permissionStorageContainer;
    this.permissionStorageDesc = permissionStorageDesc;
    this.permissionStorageStatus = permissionStorageStatus;
    this.permissionStorageTitle = permissionStorageTitle;
    this.permissionTitleBack = permissionTitleBack;
    this.permissionTitleView = permissionTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ScannerActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is always deferred.
    // The root is added by hand below when attachToParent is true, before bind runs.
    View root = inflater.inflate(R_2.layout.scanner_activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it still names the view that was not
    // found. The exception after this labeled block depends on that.
    missingId: {
      id = R_2.id.permission_camera_arrow;
      ImageView permissionCameraArrow = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraArrow == null) {
        break missingId;
      }

      id = R_2.id.permission_camera_container;
      JBUIAlphaConstraintLayout permissionCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraContainer == null) {
        break missingId;
      }

      id = R_2.id.permission_camera_desc;
      TextView permissionCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraDesc == null) {
        break missingId;
      }

      id = R_2.id.permission_camera_status;
      TextView permissionCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraStatus == null) {
        break missingId;
      }

      id = R_2.id.permission_camera_title;
      TextView permissionCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraTitle == null) {
        break missingId;
      }

      id = R_2.id.permission_status_bar;
      View permissionStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (permissionStatusBar == null) {
        break missingId;
      }

      id = R_2.id.permission_storage_arrow;
      ImageView permissionStorageArrow = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageArrow == null) {
        break missingId;
      }

      id = R_2.id.permission_storage_container;
      JBUIAlphaConstraintLayout permissionStorageContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageContainer == null) {
        break missingId;
      }

      id = R_2.id.permission_storage_desc;
      TextView permissionStorageDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageDesc == null) {
        break missingId;
      }

      id = R_2.id.permission_storage_status;
      TextView permissionStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageStatus == null) {
        break missingId;
      }

      id = R_2.id.permission_storage_title;
      TextView permissionStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageTitle == null) {
        break missingId;
      }

      id = R_2.id.permission_title_back;
      JBUIAlphaImageView permissionTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleBack == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all thirteen children
      // were found.
      id = R_2.id.permission_title_view;
      TextView permissionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a LinearLayout.
      // This is checked only after all child lookups succeed.
      return new ScannerActivityPermissionBinding((LinearLayout) rootView, permissionCameraArrow,
          permissionCameraContainer, permissionCameraDesc, permissionCameraStatus,
          permissionCameraTitle, permissionStatusBar, permissionStorageArrow,
          permissionStorageContainer, permissionStorageDesc, permissionStorageStatus,
          permissionStorageTitle, permissionTitleBack, permissionTitleView);
    }
    // The resource name of the first missing id, in lookup order, goes into the message. For
    // example, if only permission_storage_desc is absent, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
