/*
 * Wraps the signature-display item layout, a FrameLayout root with one required ImageView child.
 * inflate creates the layout and passes its root to bind. bind looks up sign_show_item_image_view
 * and throws a NullPointerException naming that id when it is absent.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerItemSignatureShowedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Stores the views unchecked; bind is what ensures the image view exists.
   */
  public ScannerItemSignatureShowedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView signShowItemImageView) {
    this.rootView = rootView;
    this.imageView = signShowItemImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemSignatureShowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is left to addView so that the binding always wraps the inflated FrameLayout, not
   * parent.
   */
  @NonNull
  public static ScannerItemSignatureShowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_item_signature_showed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemSignatureShowedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.id.sign_show_item_image_view;
      ImageView signShowItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (signShowItemImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ScannerItemSignatureShowedBinding((FrameLayout) rootView, signShowItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
