/*
 * Gives typed access to a language-select item layout: a ConstraintLayout root with a check image,
 * a second image and a name text. inflate creates the view tree and delegates to bind, and bind
 * can also wrap a view the caller inflated itself, for example a recycled item view. bind resolves
 * the three children in a fixed order and returns an immutable binding. If any child is absent, it
 * throws a NullPointerException naming the first missing one.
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

public final class ScannerItemLanSelectViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView languageSelectCheckView;

    @NonNull
    public final ImageView languageSelectImageView;

    @NonNull
    public final TextView languageSelectNameView;

    /**
     * Parameter order must match the call in bind, where views are passed in the order they were
     * looked up.
     */
    public ScannerItemLanSelectViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView languageSelectCheckView, @NonNull ImageView languageSelectImageView,
            @NonNull TextView languageSelectNameView) {
        this.rootView = rootView;
        this.languageSelectCheckView = languageSelectCheckView;
        this.languageSelectImageView = languageSelectImageView;
        this.languageSelectNameView = languageSelectNameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerItemLanSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no container layout params until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerItemLanSelectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so the returned view is this layout's root, which bind casts;
        // attaching to a given parent happens just below.
        View root = inflater.inflate(AppResources.layout.scanner_item_lan_select_view, parent, false);
        // When attachToParent is true, a null parent makes addView throw, so callers that attach
        // must supply one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScannerItemLanSelectViewBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored before its lookup; a break therefore leaves id pointing at the view
        // that was not found, and no later view is searched.
        missingId: {
            id = AppResources.id.language_select_check_view;
            ImageView languageSelectCheckView = ViewBindings.findChildViewById(rootView, id);
            if (languageSelectCheckView == null) {
                break missingId;
            }

            id = AppResources.id.language_select_image_view;
            ImageView languageSelectImageView = ViewBindings.findChildViewById(rootView, id);
            if (languageSelectImageView == null) {
                break missingId;
            }

            id = AppResources.id.language_select_name_view;
            TextView languageSelectNameView = ViewBindings.findChildViewById(rootView, id);
            if (languageSelectNameView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ScannerItemLanSelectViewBinding((ConstraintLayout) rootView, languageSelectCheckView,
                    languageSelectImageView, languageSelectNameView);
        }
        // Converts the stored numeric ID into its resource name so the error identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
