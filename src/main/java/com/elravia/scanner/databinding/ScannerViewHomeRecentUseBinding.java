/*
 * Binds the recent-use section of the home screen, inflating its views into a required parent that
 * also becomes the root. bind collects the empty view, more view, recycler view and title view by
 * ID, in that order, and builds the binding only when all four are found.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerViewHomeRecentUseBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final JBUIRoundTextView emptyView;

    @NonNull
    public final JBUIAlphaTextView moreView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    public ScannerViewHomeRecentUseBinding(@NonNull View rootView,
        @NonNull JBUIRoundTextView emptyView, @NonNull JBUIAlphaTextView moreView,
        @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.moreView = moreView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerViewHomeRecentUseBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Throws before inflating so a null parent never reaches the inflater; the annotation
        // alone does not stop it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(AppResources.layout.scanner_view_home_recent_use, parent);
        // parent, not a newly created view, is bound, because the inflate call above attached the
        // layout's children to it.
        return bind(parent);
    }

    @NonNull
    public static ScannerViewHomeRecentUseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.home_recent_empty_view;
            // findChildViewById searches the root's child views and their descendants, so these
            // views must sit below parent rather than be parent itself.
            JBUIRoundTextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = AppResources.id.home_recent_more_view;
            JBUIAlphaTextView moreView = ViewBindings.findChildViewById(rootView, id);
            if (moreView == null) {
                break missingId;
            }

            id = AppResources.id.home_recent_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AppResources.id.home_recent_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ScannerViewHomeRecentUseBinding(rootView, emptyView, moreView, recyclerView,
                titleView);
        }
        // For example, if the first three views are found but the title view is not, id is still
        // home_recent_title_view here, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
