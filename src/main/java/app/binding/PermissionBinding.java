/*
 * Binds a layout with two parallel groups of views, one for the camera and one for storage. Each
 * group has a container, a title, a description, a status text and an arrow image, and a back
 * image view, title text and status bar view sit alongside them. The inflate overloads end in
 * bind, which finds all thirteen children by id and throws on the first one missing, so every
 * field of a constructed binding is non-null and fixed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaConstraintLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.R;

/**
 * Binding class for the layout R.layout.permission.
 */
public final class PermissionBinding implements ViewBinding {
  /**
   * The root view of this binding, which is returned by {@link #getRoot}.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The five camera fields below and the five storage fields after them mirror each other; each
   * group is filled from ids with its own prefix, permission_camera_ or permission_storage_.
   */
  @NonNull
  public final ImageView cameraArrow;

  /**
   * A JBUIAlphaConstraintLayout that wraps the camera group; the storage group has a matching
   * container of the same type.
   */
  @NonNull
  public final JBUIAlphaConstraintLayout cameraContainer;

  @NonNull
  public final TextView cameraDesc;

  @NonNull
  public final TextView cameraStatus;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView storageArrow;

  @NonNull
  public final JBUIAlphaConstraintLayout storageContainer;

  @NonNull
  public final TextView storageDesc;

  @NonNull
  public final TextView storageStatus;

  @NonNull
  public final TextView storageTitle;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Takes fourteen views by position and does no checks. Seven parameters are TextViews and the
   * camera and storage arrows and containers come in same-typed pairs, so swapped arguments still
   * compile and quietly cross-wire the groups; bind supplies them in the matching order.
   */
  public PermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView permissionCameraArrow,
      @NonNull JBUIAlphaConstraintLayout permissionCameraContainer,
      @NonNull TextView permissionCameraDesc, @NonNull TextView permissionCameraStatus,
      @NonNull TextView permissionCameraTitle, @NonNull View permissionStatusBar,
      @NonNull ImageView permissionStorageArrow,
      @NonNull JBUIAlphaConstraintLayout permissionStorageContainer,
      @NonNull TextView permissionStorageDesc, @NonNull TextView permissionStorageStatus,
      @NonNull TextView permissionStorageTitle, @NonNull JBUIAlphaImageView permissionTitleBack,
      @NonNull TextView permissionTitleView) {
    this.root = rootView;
    this.cameraArrow = permissionCameraArrow;
    this.cameraContainer = permissionCameraContainer;
    this.cameraDesc = permissionCameraDesc;
    this.cameraStatus = permissionCameraStatus;
    this.cameraTitle = permissionCameraTitle;
    this.statusBar = permissionStatusBar;
    this.storageArrow = permissionStorageArrow;
    this.storageContainer = permissionStorageContainer;
    this.storageDesc = permissionStorageDesc;
    this.storageStatus = permissionStorageStatus;
    this.storageTitle = permissionStorageTitle;
    this.titleBack = permissionTitleBack;
    this.titleView = permissionTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens through the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order written, camera views first, then the status bar, storage views
    // and title views. Each step stores its id before searching, so the break leaves id on the
    // first absent view. If permission_camera_status and permission_storage_title were both
    // missing, only the camera status id would be reported.
    missingId: {
      id = R.id.permission_camera_arrow;
      ImageView permissionCameraArrow = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraArrow == null) {
        break missingId;
      }

      id = R.id.permission_camera_container;
      JBUIAlphaConstraintLayout permissionCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraContainer == null) {
        break missingId;
      }

      id = R.id.permission_camera_desc;
      TextView permissionCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraDesc == null) {
        break missingId;
      }

      id = R.id.permission_camera_status;
      TextView permissionCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraStatus == null) {
        break missingId;
      }

      id = R.id.permission_camera_title;
      TextView permissionCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraTitle == null) {
        break missingId;
      }

      id = R.id.permission_status_bar;
      // A plain View, found like the others; the binding adds no behaviour to it.
      View permissionStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (permissionStatusBar == null) {
        break missingId;
      }

      id = R.id.permission_storage_arrow;
      ImageView permissionStorageArrow = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageArrow == null) {
        break missingId;
      }

      id = R.id.permission_storage_container;
      JBUIAlphaConstraintLayout permissionStorageContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageContainer == null) {
        break missingId;
      }

      id = R.id.permission_storage_desc;
      TextView permissionStorageDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageDesc == null) {
        break missingId;
      }

      id = R.id.permission_storage_status;
      TextView permissionStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageStatus == null) {
        break missingId;
      }

      id = R.id.permission_storage_title;
      TextView permissionStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageTitle == null) {
        break missingId;
      }

      id = R.id.permission_title_back;
      JBUIAlphaImageView permissionTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleBack == null) {
        break missingId;
      }

      id = R.id.permission_title_view;
      TextView permissionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleView == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new PermissionBinding((LinearLayout) rootView, permissionCameraArrow,
          permissionCameraContainer, permissionCameraDesc, permissionCameraStatus,
          permissionCameraTitle, permissionStatusBar, permissionStorageArrow,
          permissionStorageContainer, permissionStorageDesc, permissionStorageStatus,
          permissionStorageTitle, permissionTitleBack, permissionTitleView);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
