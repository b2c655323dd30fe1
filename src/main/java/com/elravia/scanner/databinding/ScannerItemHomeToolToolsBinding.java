/*
 * Gives typed access to the home tool-tools item layout: a plain ConstraintLayout root holding a
 * rounded container, two image views and a text view. Callers either inflate the layout through
 * one of the inflate methods or hand an existing view to bind. Every route ends in bind, which
 * resolves each child in turn and returns a fully populated, immutable binding. A missing child
 * instead raises a NullPointerException naming the first ID that could not be found.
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

import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.elravia.scanner.AppResources;

public final class ScannerItemHomeToolToolsBinding implements ViewBinding {
    /**
     * Layout root; bind casts its argument to ConstraintLayout, so the layout's top element must
     * be that class or a subclass.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final JBUIRoundConstraintLayout homeToolToolsContainer;

    @NonNull
    public final ImageView homeToolToolsHotView;

    @NonNull
    public final ImageView homeToolToolsImageView;

    @NonNull
    public final TextView homeToolToolsTextView;

    public ScannerItemHomeToolToolsBinding(@NonNull ConstraintLayout rootView,
            @NonNull JBUIRoundConstraintLayout homeToolToolsContainer,
            @NonNull ImageView homeToolToolsHotView, @NonNull ImageView homeToolToolsImageView,
            @NonNull TextView homeToolToolsTextView) {
        this.rootView = rootView;
        this.homeToolToolsContainer = homeToolToolsContainer;
        this.homeToolToolsHotView = homeToolToolsHotView;
        this.homeToolToolsImageView = homeToolToolsImageView;
        this.homeToolToolsTextView = homeToolToolsTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerItemHomeToolToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerItemHomeToolToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout's own root and not the
        // parent. A supplied parent still gives the root correct layout params before it is
        // attached manually.
        View root = inflater.inflate(AppResources.layout.scanner_item_home_tool_tools, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is invoked on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScannerItemHomeToolToolsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names exactly the view that
        // failed. Later lookups are skipped once one child is absent.
        missingId: {
            id = AppResources.id.home_tool_tools_container;
            JBUIRoundConstraintLayout homeToolToolsContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeToolToolsContainer == null) {
                break missingId;
            }

            id = AppResources.id.home_tool_tools_hot_view;
            ImageView homeToolToolsHotView = ViewBindings.findChildViewById(rootView, id);
            if (homeToolToolsHotView == null) {
                break missingId;
            }

            id = AppResources.id.home_tool_tools_image_view;
            ImageView homeToolToolsImageView = ViewBindings.findChildViewById(rootView, id);
            if (homeToolToolsImageView == null) {
                break missingId;
            }

            id = AppResources.id.home_tool_tools_text_view;
            TextView homeToolToolsTextView = ViewBindings.findChildViewById(rootView, id);
            if (homeToolToolsTextView == null) {
                break missingId;
            }

            return new ScannerItemHomeToolToolsBinding((ConstraintLayout) rootView, homeToolToolsContainer,
                    homeToolToolsHotView, homeToolToolsImageView, homeToolToolsTextView);
        }
        // Resolves the failing numeric ID to its resource name, so the exception shows which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
