/*
 * Binds a privilege card whose ConstraintLayout root holds a single image. The inflate methods
 * build the layout detached, attach it to a parent only when asked, and bind the root. With just
 * one child, bind needs no labelled block: it looks up the image and either throws a
 * NullPointerException naming that id or builds the binding.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivilegeBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * 特权 - 图片显示
     *
     * @see R.id#privilege_image_view
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public static PrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the card root. The parent only supplies layout
        // parameters here.
        View root = inflater.inflate(2131427588, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivilegeBinding bind(@NonNull View rootView) {
        // There is one lookup, so the id never changes and the error message always names this
        // image.
        int id = 2131232017;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast without a check. A different root type throws a ClassCastException even
        // though the image was found.
        return new PrivilegeBinding((ConstraintLayout) rootView, imageView);
    }

    public PrivilegeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView privilegeImageView) {
        this.root = rootView;
        this.imageView = privilegeImageView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
