/*
 * Binds the life-measure item layout: a ConstraintLayout root containing a detail text, an image
 * and a title text. Each inflate method inflates the layout and passes the root to bind, and bind
 * can also wrap an existing view directly. bind checks the three children one by one and builds an
 * immutable binding from them. If a child is absent, bind throws a NullPointerException that names
 * the first missing ID.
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

public final class ScannerItemLifeMeasureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Two of the children are TextViews; the constructor order, detail before image before title,
     * must match the order in which bind passes them.
     */
    @NonNull
    public final TextView lifeMeasureDetailView;

    @NonNull
    public final ImageView lifeMeasureImageView;

    @NonNull
    public final TextView lifeMeasureTitleView;

    public ScannerItemLifeMeasureBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView lifeMeasureDetailView, @NonNull ImageView lifeMeasureImageView,
            @NonNull TextView lifeMeasureTitleView) {
        this.rootView = rootView;
        this.lifeMeasureDetailView = lifeMeasureDetailView;
        this.lifeMeasureImageView = lifeMeasureImageView;
        this.lifeMeasureTitleView = lifeMeasureTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerItemLifeMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerItemLifeMeasureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root rather than the parent, while a
        // non-null parent still shapes the root's layout params.
        View root = inflater.inflate(AppResources.layout.scanner_item_life_measure, parent, false);
        // The caller must give a non-null parent whenever attachToParent is true, since addView is
        // called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScannerItemLifeMeasureBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so that, once a break leaves the block, it identifies
        // the first view missing from the layout.
        missingId: {
            id = AppResources.id.life_measure_detail_view;
            TextView lifeMeasureDetailView = ViewBindings.findChildViewById(rootView, id);
            if (lifeMeasureDetailView == null) {
                break missingId;
            }

            id = AppResources.id.life_measure_image_view;
            ImageView lifeMeasureImageView = ViewBindings.findChildViewById(rootView, id);
            if (lifeMeasureImageView == null) {
                break missingId;
            }

            id = AppResources.id.life_measure_title_view;
            TextView lifeMeasureTitleView = ViewBindings.findChildViewById(rootView, id);
            if (lifeMeasureTitleView == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's top
            // element is some other class.
            return new ScannerItemLifeMeasureBinding((ConstraintLayout) rootView, lifeMeasureDetailView,
                    lifeMeasureImageView, lifeMeasureTitleView);
        }
        // The numeric ID is turned into its resource name to make the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
