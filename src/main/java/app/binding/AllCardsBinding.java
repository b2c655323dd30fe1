/*
 * Holds typed references to the root and the two required children of one inflated layout, so
 * callers read fields instead of searching the tree. Both inflate overloads create the view tree
 * and pass it to bind, which looks up each child by id and throws if any is absent. bind can also
 * be called on a view inflated elsewhere. All fields are final and set once through the
 * constructor.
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
 * VBinding : AllCards
 */
public final class AllCardsBinding implements ViewBinding {

    /**
     * Same object that getRoot returns; bind casts the root to ConstraintLayout, so a layout with
     * another top element fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public AllCardsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView allCardsImageView,
        @NonNull TextView allCardsTextView
    ) {
        this.root = rootView;
        this.imageView = allCardsImageView;
        this.textView = allCardsTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AllCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies the root's layout params;
        // attaching happens below, which means parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(2131427566, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllCardsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // A break leaves this block past the return and reaches the throw, with id still set to
        // the lookup that failed.
        missingId: {
            id = R.id.all_cards_image_view;
            // findChildViewById gives null when no descendant has this id; a view of another type
            // throws ClassCastException here instead, because the generic result is cast to
            // ImageView.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.all_cards_text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new AllCardsBinding((ConstraintLayout) rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
