/*
 * Binds a ConstraintLayout-rooted layout to three required children: a check image, a second image
 * and a name text. inflate builds the tree and delegates to bind. bind resolves each child by id
 * and either returns a populated binding or throws, naming the first absent child. bind can also
 * be applied to a view tree that was inflated elsewhere.
 */
package app.binding;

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

import com.elravia.scanner.R;

/**
 * VBinding : LanguageSelect
 */
public final class LanguageSelectBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from language_select_check_view; checkView and imageView are both ImageViews, so
     * their order in the constructor call is the only thing keeping them apart.
     */
    @NonNull
    public final ImageView checkView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameView;

    public LanguageSelectBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView languageSelectCheckView,
        @NonNull ImageView languageSelectImageView,
        @NonNull TextView languageSelectNameView
    ) {
        this.root = rootView;
        this.checkView = languageSelectCheckView;
        this.imageView = languageSelectImageView;
        this.nameView = languageSelectNameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. parent, when given, only supplies layout params, and
        // attaching needs a non-null parent because addView is called on it.
        View root = inflater.inflate(2131427580, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageSelectBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Checked in the order check view, image view, name view; the first failed lookup ends the
        // block and leaves its id for the message.
        missingId: {
            id = R.id.language_select_check_view;
            ImageView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.language_select_image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.language_select_name_view;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
            return new LanguageSelectBinding((ConstraintLayout) rootView, checkView, imageView,
                nameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
