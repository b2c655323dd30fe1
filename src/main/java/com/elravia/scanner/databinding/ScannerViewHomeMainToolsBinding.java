/*
 * Binds the home tools section, whose views are inflated directly into a caller-supplied parent
 * that then serves as the binding's root. bind resolves the more link, recycler view, title and
 * title container by ID in that fixed order. The first one not found stops the search and raises
 * an exception naming its resource.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.elravia.scanner.AppResources;

public final class ScannerViewHomeMainToolsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final JBUIAlphaTextView viewMore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleContainer;

    public ScannerViewHomeMainToolsBinding(@NonNull View rootView,
        @NonNull JBUIAlphaTextView viewMore, @NonNull RecyclerView recyclerView,
        @NonNull TextView title, @NonNull ConstraintLayout titleContainer) {
        this.rootView = rootView;
        this.viewMore = viewMore;
        this.recyclerView = recyclerView;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerViewHomeMainToolsBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so this check makes a null parent fail with the
        // message parent before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, inflate adds the layout's views to parent, so
        // the lookups below search parent itself.
        inflater.inflate(AppResources.layout.scanner_view_home_main_tools, parent);
        return bind(parent);
    }

    @NonNull
    public static ScannerViewHomeMainToolsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so leaving the block through break keeps the ID of the
        // view that was missing.
        missingId: {
            id = AppResources.id.home_tools_view_more;
            JBUIAlphaTextView viewMore = ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }

            id = AppResources.id.home_tools_view_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AppResources.id.home_tools_view_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = AppResources.id.home_tools_view_title_container;
            ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            return new ScannerViewHomeMainToolsBinding(rootView, viewMore, recyclerView, title,
                titleContainer);
        }
        // getResourceName converts the numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
