/*
 * Binds the privilege item layout, a ConstraintLayout holding one image view, so callers get the
 * image without looking it up; inflate creates the view tree and bind checks for the image and
 * wraps it.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerItemPrivilegeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView privilegeImageView;

  public ScannerItemPrivilegeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView privilegeImageView) {
    this.rootView = rootView;
    this.privilegeImageView = privilegeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached; to attach it, call the three-argument form with a non-null parent
    // and true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemPrivilegeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_item_privilege_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws NullPointerException;
      // the view is added after inflation, so bind still gets the item root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemPrivilegeViewBinding bind(@NonNull View rootView) {
    int id = AppResources.id.privilege_image_view;
    ImageView privilegeImageView = ViewBindings.findChildViewById(rootView, id);
    // A missing privilege_image_view is reported by its full resource name rather than its number,
    // which makes the failing layout easy to identify.
    if (privilegeImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ScannerItemPrivilegeViewBinding((ConstraintLayout) rootView, privilegeImageView);
  }
}
