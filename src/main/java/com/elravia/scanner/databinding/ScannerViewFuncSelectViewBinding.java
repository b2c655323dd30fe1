/*
 * Wraps the scanner_view_func_select_view layout, whose root is a FrameLayout holding one required
 * text view. Either inflate overload creates the root view and hands it to bind, which finds the
 * text view by ID and builds the binding, or throws if the view is absent.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerViewFuncSelectViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView viewFuncSelectText;

    public ScannerViewFuncSelectViewBinding(@NonNull FrameLayout rootView,
        @NonNull TextView viewFuncSelectText) {
        this.rootView = rootView;
        this.viewFuncSelectText = viewFuncSelectText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerViewFuncSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root is attached nowhere and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerViewFuncSelectViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets it supply layout params, while the returned value
        // stays the inflated root rather than the parent.
        View root = inflater.inflate(AppResources.layout.scanner_view_func_select_view, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScannerViewFuncSelectViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.view_func_select_text;
            TextView viewFuncSelectText = ViewBindings.findChildViewById(rootView, id);
            if (viewFuncSelectText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a FrameLayout.
            return new ScannerViewFuncSelectViewBinding((FrameLayout) rootView, viewFuncSelectText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
