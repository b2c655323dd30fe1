/*
 * Binds the image-edit filter item layout, in which a ScannerPhotoViewWrapper root contains one
 * PhotoView. Both inflate methods produce the root and pass it to bind. bind finds the PhotoView
 * among the root's descendants and returns the binding; if the PhotoView is missing, bind throws a
 * NullPointerException that carries the ID's resource name.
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

public final class ScannerItemImageEditFilterBinding implements ViewBinding {
    /**
     * The root is the wrapper class itself, so getRoot hands callers a ScannerPhotoViewWrapper
     * without any cast.
     */
    @NonNull
    public final ScannerPhotoViewWrapper rootView;

    @NonNull
    public final PhotoView editFilterItemImageView;

    public ScannerItemImageEditFilterBinding(@NonNull ScannerPhotoViewWrapper rootView,
            @NonNull PhotoView editFilterItemImageView) {
        this.rootView = rootView;
        this.editFilterItemImageView = editFilterItemImageView;
    }

    @Override
    @NonNull
    public ScannerPhotoViewWrapper getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerItemImageEditFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerItemImageEditFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the wrapper root and not the parent; the
        // optional parent only supplies layout params.
        View root = inflater.inflate(AppResources.layout.scanner_item_image_edit_filter, parent, false);
        // Adding by hand keeps bind's input the layout root, but it needs a non-null parent when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScannerItemImageEditFilterBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so the failure path can report it after a break.
        missingId: {
            id = AppResources.id.edit_filter_item_image_view;
            PhotoView editFilterItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (editFilterItemImageView == null) {
                break missingId;
            }

            // This cast requires the passed view to be a ScannerPhotoViewWrapper, or bind throws
            // ClassCastException before building anything.
            return new ScannerItemImageEditFilterBinding((ScannerPhotoViewWrapper) rootView, editFilterItemImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
