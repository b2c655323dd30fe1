/*
 * Wraps a layout whose root FrameLayout is itself the preview container, so bind does no child
 * lookups and both fields refer to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ScannerPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout previewContainer;

    public ScannerPreviewBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout scannerCameraPreviewContainer
    ) {
        root = rootView;
        previewContainer = scannerCameraPreviewContainer;
    }

    @NonNull
    public static ScannerPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-attach order as the other bindings; a true flag needs a non-null
        // parent.
        View view = inflater.inflate(2131427464, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ScannerPreviewBinding.bind(view);
    }

    @NonNull
    public static ScannerPreviewBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException with the message "rootView" on null input, since there is
        // no child lookup here to report a missing id.
        Objects.requireNonNull(rootView, "rootView");

        // The same root is passed for both arguments, so root and previewContainer are always the
        // same FrameLayout; a root of any other class throws ClassCastException.
        return new ScannerPreviewBinding((FrameLayout) rootView,
            (FrameLayout) rootView
        );
    }

    @NonNull
    public static ScannerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return ScannerPreviewBinding.inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
