/*
 * Wraps the home main-tools item layout so callers reach its root and four child views through
 * typed final fields instead of repeated lookups. Both inflate methods and a direct call to bind
 * end in bind, which looks up every required child by resource ID and then builds the instance. If
 * a child is missing, construction stops with a NullPointerException that names the first absent
 * ID, so a returned binding never holds a null view. The fields are set once in the constructor
 * and never change after that.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaRelativeLayout;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.elravia.scanner.AppResources;

public final class ScannerItemHomeMainToolsBinding implements ViewBinding {
    /**
     * Layout root; bind casts the view it receives to this type, so a root of any other class
     * makes bind fail with ClassCastException.
     */
    @NonNull
    public final JBUIAlphaRelativeLayout rootView;

    @NonNull
    public final JBUIRoundConstraintLayout homeMainToolsContainer;

    @NonNull
    public final ImageView homeMainToolsHotView;

    @NonNull
    public final ImageView homeMainToolsImageView;

    @NonNull
    public final TextView homeMainToolsTitleView;

    public ScannerItemHomeMainToolsBinding(@NonNull JBUIAlphaRelativeLayout rootView,
            @NonNull JBUIRoundConstraintLayout homeMainToolsContainer,
            @NonNull ImageView homeMainToolsHotView, @NonNull ImageView homeMainToolsImageView,
            @NonNull TextView homeMainToolsTitleView) {
        this.rootView = rootView;
        this.homeMainToolsContainer = homeMainToolsContainer;
        this.homeMainToolsHotView = homeMainToolsHotView;
        this.homeMainToolsImageView = homeMainToolsImageView;
        this.homeMainToolsTitleView = homeMainToolsTitleView;
    }

    @Override
    @NonNull
    public JBUIAlphaRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerItemHomeMainToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerItemHomeMainToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself rather
        // than the parent, which is the view bind needs. A non-null parent still supplies layout
        // params; attaching happens by hand below.
        View root = inflater.inflate(AppResources.layout.scanner_item_home_main_tools, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScannerItemHomeMainToolsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id holding the ID of
        // the first view not found. Lookups run in field order and stop at the first absence.
        missingId: {
            id = AppResources.id.home_main_tools_container;
            JBUIRoundConstraintLayout homeMainToolsContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeMainToolsContainer == null) {
                break missingId;
            }

            id = AppResources.id.home_main_tools_hot_view;
            ImageView homeMainToolsHotView = ViewBindings.findChildViewById(rootView, id);
            if (homeMainToolsHotView == null) {
                break missingId;
            }

            id = AppResources.id.home_main_tools_image_view;
            ImageView homeMainToolsImageView = ViewBindings.findChildViewById(rootView, id);
            if (homeMainToolsImageView == null) {
                break missingId;
            }

            id = AppResources.id.home_main_tools_title_view;
            TextView homeMainToolsTitleView = ViewBindings.findChildViewById(rootView, id);
            if (homeMainToolsTitleView == null) {
                break missingId;
            }

            return new ScannerItemHomeMainToolsBinding((JBUIAlphaRelativeLayout) rootView, homeMainToolsContainer,
                    homeMainToolsHotView, homeMainToolsImageView, homeMainToolsTitleView);
        }
        // getResourceName turns the numeric ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
