/*
 * Binds an image picker entry made of an image view and a select view, inflated into a
 * caller-given parent that becomes the root. bind fetches the two views by ID, image first, and
 * throws naming the first absent one.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerViewImagePickerEntityBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final JBUIRoundTextView selectView;

    public ScannerViewImagePickerEntityBinding(@NonNull View rootView,
        @NonNull ImageView imageView, @NonNull JBUIRoundTextView selectView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.selectView = selectView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerViewImagePickerEntityBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Guards against null despite the annotation, failing with the message parent before
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the binding's root is parent itself.
        inflater.inflate(AppResources.layout.scanner_view_image_picker_entity, parent);
        return bind(parent);
    }

    @NonNull
    public static ScannerViewImagePickerEntityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.image_picker_entity_image_view;
            // Only the parent's children and their descendants are searched, not the root view.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = AppResources.id.image_picker_entity_select_view;
            JBUIRoundTextView selectView = ViewBindings.findChildViewById(rootView, id);
            if (selectView == null) {
                break missingId;
            }

            return new ScannerViewImagePickerEntityBinding(rootView, imageView, selectView);
        }
        // If the image view exists but the select view does not, id is
        // image_picker_entity_select_view and this yields its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
