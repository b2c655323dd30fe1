/*
 * Binds the image edit indicator, a left image, right image and text view inflated into a required
 * parent that serves as root. bind resolves them by ID in left, right, text order and returns the
 * binding only when all three exist.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerViewImgEditIndicatorBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView leftView;

    @NonNull
    public final ImageView rightView;

    @NonNull
    public final TextView textView;

    public ScannerViewImgEditIndicatorBinding(@NonNull View rootView,
        @NonNull ImageView leftView, @NonNull ImageView rightView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerViewImgEditIndicatorBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Stops a null parent with a NullPointerException carrying the message parent, since
        // @NonNull is not checked at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching inflate: the views become children of parent and the return value is ignored.
        inflater.inflate(AppResources.layout.scanner_view_img_edit_indicator, parent);
        return bind(parent);
    }

    @NonNull
    public static ScannerViewImgEditIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // Shared exit for every failed lookup; id is overwritten before each search so it names
        // the current target.
        missingId: {
            id = AppResources.id.img_edit_ind_left_view;
            ImageView leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            id = AppResources.id.img_edit_ind_right_view;
            ImageView rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            id = AppResources.id.img_edit_ind_text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ScannerViewImgEditIndicatorBinding(rootView, leftView, rightView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix and the resource name, for example the name of
        // img_edit_ind_text_view when the text view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
