/*
 * Wraps one inflated layout whose root is a ScannerPhotoViewWrapper holding a single required
 * PhotoView child. inflate builds the tree and passes it to bind. bind finds the child by id and
 * constructs the binding, or throws if the child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.detail.smartscan.widget.ScannerPhotoViewWrapper;

/**
 * VBinding : DocDetailImage
 */
public final class DocDetailImageBinding implements ViewBinding {

    @NonNull
    public final ScannerPhotoViewWrapper root;

    @NonNull
    public final PhotoView imageView;

    public DocDetailImageBinding(
        @NonNull ScannerPhotoViewWrapper rootView,
        @NonNull PhotoView docDetailDetlImageView
    ) {
        this.root = rootView;
        this.imageView = docDetailDetlImageView;
    }

    @Override
    @NonNull
    public ScannerPhotoViewWrapper getRoot() {
        return root;
    }

    @NonNull
    public static DocDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocDetailImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent, if any, only supplies layout params;
        // attaching is left to the branch below, which needs a non-null parent.
        View root = inflater.inflate(2131427572, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocDetailImageBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, id always names the PhotoView id when the break reaches the throw
        // below.
        missingId: {
            id = R.id.doc_detail_detl_image_view;
            PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top element is not a
            // ScannerPhotoViewWrapper.
            return new DocDetailImageBinding((ScannerPhotoViewWrapper) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
