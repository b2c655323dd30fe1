/*
 * Wraps the text_scan_detail layout, whose root FrameLayout is itself the container. bind does no
 * child lookup and stores the same object in both root and container.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding
 */
public final class TextScanDetailBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout container;

    public TextScanDetailBinding2(@NonNull FrameLayout rootView,
            @NonNull FrameLayout textScanDetailFragContainer) {
        this.root = rootView;
        this.container = textScanDetailFragContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextScanDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextScanDetailBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_scan_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextScanDetailBinding2 bind(@NonNull View rootView) {
        // Unlike the id-based bindings, the only failure checked here is a null root, reported as
        // a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast twice to FrameLayout, so container == root and views added to container
        // go straight into the layout root. A root of another type throws ClassCastException.
        FrameLayout textScanDetailFragContainer = (FrameLayout) rootView;

        return new TextScanDetailBinding2((FrameLayout) rootView, textScanDetailFragContainer);
    }
}
