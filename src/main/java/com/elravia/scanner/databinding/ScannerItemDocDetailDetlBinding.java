/*
 * Binds the scanner_item_doc_detail_detl layout, whose root is a ScannerPhotoViewWrapper
 * containing one zoomable PhotoView. inflate builds it and passes it to bind, which finds the
 * PhotoView or throws. The binding exposes the wrapper as its root and the PhotoView as its only
 * child field.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.module.detail.smartscan.widget.ScannerPhotoViewWrapper;

public final class ScannerItemDocDetailDetlBinding implements ViewBinding {
  @NonNull
  public final ScannerPhotoViewWrapper rootView;

  /**
   * The field is typed as PhotoView, so the view carrying doc_detail_detl_image_view in the layout
   * must be a PhotoView or a subclass of it.
   */
  @NonNull
  public final PhotoView docDetailDetlImageView;

  public ScannerItemDocDetailDetlBinding(@NonNull ScannerPhotoViewWrapper rootView,
      @NonNull PhotoView docDetailDetlImageView) {
    this.rootView = rootView;
    this.docDetailDetlImageView = docDetailDetlImageView;
  }

  @Override
  @NonNull
  public ScannerPhotoViewWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemDocDetailDetlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemDocDetailDetlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_item_doc_detail_detl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemDocDetailDetlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // PhotoView is searched among the wrapper's descendants. It must be a child, since the root
      // view itself is not what this lookup checks.
      id = AppResources.id.doc_detail_detl_image_view;
      PhotoView docDetailDetlImageView = ViewBindings.findChildViewById(rootView, id);
      if (docDetailDetlImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be ScannerPhotoViewWrapper. Changing the
      // root in the layout without changing this type breaks every bind.
      return new ScannerItemDocDetailDetlBinding((ScannerPhotoViewWrapper) rootView,
          docDetailDetlImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
