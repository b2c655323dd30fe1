/*
 * Wraps the scanner_view_image_album_entity layout, a ConstraintLayout root holding a count text,
 * an image and a name text. Inflating creates that root, optionally adds it to a parent, and
 * passes it to bind, which resolves the three children by ID and fails on the first one missing.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerViewImageAlbumEntityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameView;

    public ScannerViewImageAlbumEntityBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView countView, @NonNull ImageView imageView, @NonNull TextView nameView) {
        this.rootView = rootView;
        this.countView = countView;
        this.imageView = imageView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerViewImageAlbumEntityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerViewImageAlbumEntityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a non-null parent only supplies layout params, and
        // attaching is left to the flag check below.
        View root = inflater.inflate(AppResources.layout.scanner_view_image_album_entity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScannerViewImageAlbumEntityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.image_album_entity_count_view;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = AppResources.id.image_album_entity_image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = AppResources.id.image_album_entity_name_view;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // Casting throws ClassCastException if bind is given a root that is not a
            // ConstraintLayout.
            return new ScannerViewImageAlbumEntityBinding((ConstraintLayout) rootView, countView,
                imageView, nameView);
        }
        // id names whichever lookup failed, for example image_album_entity_name_view when only the
        // name view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
