/*
 * Binds the image-edit crop item layout, whose FrameLayout root holds a single
 * ScannerCroppedImageView. Inflation goes through inflate, which always hands the new root to
 * bind. bind checks that the cropped image view is present and either returns the binding or
 * throws a NullPointerException that names the missing ID.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;
import com.elravia.scanner.home.widget.ScannerCroppedImageView;

public final class ScannerItemImageEditCropBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ScannerCroppedImageView editCropItemImageView;

    /**
     * Both views must already belong to the same inflated layout; the constructor only stores
     * them.
     */
    public ScannerItemImageEditCropBinding(@NonNull FrameLayout rootView,
            @NonNull ScannerCroppedImageView editCropItemImageView) {
        this.rootView = rootView;
        this.editCropItemImageView = editCropItemImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerItemImageEditCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerItemImageEditCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the returned view is the layout root that bind expects,
        // even when a parent is given for layout params.
        View root = inflater.inflate(AppResources.layout.scanner_item_image_edit_crop, parent, false);
        // parent must be non-null here; a null parent with attachToParent true fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScannerItemImageEditCropBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break always means the cropped image view is missing, and id
        // already holds its ID for the message.
        missingId: {
            id = AppResources.id.edit_crop_item_image_view;
            ScannerCroppedImageView editCropItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (editCropItemImageView == null) {
                break missingId;
            }

            // Casting to FrameLayout throws ClassCastException if the passed view is some other
            // class.
            return new ScannerItemImageEditCropBinding((FrameLayout) rootView, editCropItemImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
