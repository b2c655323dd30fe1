/*
 * Holds the eight views of a LinearLayout-rooted layout, including a CameraX PreviewView, as
 * public final fields. inflate creates the tree and passes it to bind, which looks up seven
 * children by id in a fixed order and throws on the first one that is absent. The one-argument
 * inflate is the same call with no parent and no attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckAgeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView albumButton;
    @NonNull
    public final ImageView captureButton;
    @NonNull
    public final ImageView changeButton;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final View statusBar;
    @NonNull
    public final JBUIAlphaImageView titleBack;
    @NonNull
    public final TextView titleView;

    public CheckAgeBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView checkAgeButtonAlbum,
        @NonNull ImageView checkAgeButtonCapture,
        @NonNull ImageView checkAgeButtonChange,
        @NonNull PreviewView checkAgePreviewView,
        @NonNull View checkAgeStatusBar,
        @NonNull JBUIAlphaImageView checkAgeTitleBack,
        @NonNull TextView checkAgeTitleView
    ) {
        root = rootView;
        albumButton = checkAgeButtonAlbum;
        captureButton = checkAgeButtonCapture;
        changeButton = checkAgeButtonChange;
        previewView = checkAgePreviewView;
        statusBar = checkAgeStatusBar;
        titleBack = checkAgeTitleBack;
        titleView = checkAgeTitleView;
    }

    @NonNull
    public static CheckAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so the parent only supplies layout
        // params; the addView below does the attaching and needs a non-null parent when the flag
        // is true.
        View view = inflater.inflate(2131427465, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return CheckAgeBinding.bind(view);
    }

    @NonNull
    public static CheckAgeBinding bind(@NonNull View rootView) {
        // id tracks the lookup under way, so after a null result the exception names whichever
        // view was missing first in this order.
        int id;
        id = 2131231076;
        ImageView checkAgeButtonAlbum = ViewBindings.findChildViewById(rootView, 2131231076);
        if (checkAgeButtonAlbum != null) {
            id = 2131231077;
            ImageView checkAgeButtonCapture = ViewBindings.findChildViewById(rootView, 2131231077);
            if (checkAgeButtonCapture != null) {
                id = 2131231078;
                ImageView checkAgeButtonChange = ViewBindings.findChildViewById(rootView, 2131231078);
                if (checkAgeButtonChange != null) {
                    id = 2131231090;
                    // A child found under this id whose class is not PreviewView fails with
                    // ClassCastException at this assignment instead of falling through to the
                    // missing-view error.
                    PreviewView checkAgePreviewView = ViewBindings.findChildViewById(rootView, 2131231090);
                    if (checkAgePreviewView != null) {
                        id = 2131231102;
                        View checkAgeStatusBar = ViewBindings.findChildViewById(rootView, 2131231102);
                        if (checkAgeStatusBar != null) {
                            id = 2131231103;
                            JBUIAlphaImageView checkAgeTitleBack = ViewBindings.findChildViewById(rootView, 2131231103);
                            if (checkAgeTitleBack != null) {
                                id = 2131231104;
                                TextView checkAgeTitleView = ViewBindings.findChildViewById(rootView, 2131231104);
                                if (checkAgeTitleView != null) {
                                    // Only reached after all seven lookups return non-null; the
                                    // root cast requires the layout's top view to be a
                                    // LinearLayout.
                                    return new CheckAgeBinding((LinearLayout) rootView, checkAgeButtonAlbum, checkAgeButtonCapture, checkAgeButtonChange, checkAgePreviewView, checkAgeStatusBar, checkAgeTitleBack, checkAgeTitleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing id, resolved through the root's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

    @NonNull
    public static CheckAgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no parent until the
        // caller adds it.
        return CheckAgeBinding.inflate(inflater, null, false);
    }

    /**
     * Returns the root stored at construction, typed as LinearLayout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
