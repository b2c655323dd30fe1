/*
 * Binds a LinearLayout-rooted layout that holds three RecyclerViews, a status bar view, a back
 * image and a title text, and exposes each one as a public final field. Control runs from inflate
 * to bind, which resolves the six children in declared order. bind then either builds the binding
 * with all of them or throws an exception naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseCatBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView recycler1;
    @NonNull
    public final RecyclerView recycler2;
    @NonNull
    public final RecyclerView recycler3;
    @NonNull
    public final View statusBar;
    @NonNull
    public final JBUIAlphaImageView titleBack;
    @NonNull
    public final TextView titleView;

    public ChooseCatBinding2(
        @NonNull LinearLayout rootView,
        @NonNull RecyclerView chooseCatRecycler1,
        @NonNull RecyclerView chooseCatRecycler2,
        @NonNull RecyclerView chooseCatRecycler3,
        @NonNull View chooseCatStatusBar,
        @NonNull JBUIAlphaImageView chooseCatTitleBack,
        @NonNull TextView chooseCatTitleView
    ) {
        root = rootView;
        recycler1 = chooseCatRecycler1;
        recycler2 = chooseCatRecycler2;
        recycler3 = chooseCatRecycler3;
        statusBar = chooseCatStatusBar;
        titleBack = chooseCatTitleBack;
        titleView = chooseCatTitleView;
    }

    @NonNull
    public static ChooseCatBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; the view is attached by hand below, which
        // requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(2131427468, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ChooseCatBinding2.bind(view);
    }

    @NonNull
    public static ChooseCatBinding2 bind(@NonNull View rootView) {
        // Example: if recycler1 and recycler2 are found but the third lookup returns null, id is
        // left at that third value and the thrown message names it.
        int id;
        id = 2131231112;
        // Each result is cast to the declared type at assignment, so a view with a matching id but
        // a different class throws ClassCastException rather than counting as missing.
        RecyclerView chooseCatRecycler1 = ViewBindings.findChildViewById(rootView, 2131231112);
        if (chooseCatRecycler1 != null) {
            id = 2131231113;
            RecyclerView chooseCatRecycler2 = ViewBindings.findChildViewById(rootView, 2131231113);
            if (chooseCatRecycler2 != null) {
                id = 2131231114;
                RecyclerView chooseCatRecycler3 = ViewBindings.findChildViewById(rootView, 2131231114);
                if (chooseCatRecycler3 != null) {
                    id = 2131231116;
                    View chooseCatStatusBar = ViewBindings.findChildViewById(rootView, 2131231116);
                    if (chooseCatStatusBar != null) {
                        id = 2131231117;
                        JBUIAlphaImageView chooseCatTitleBack = ViewBindings.findChildViewById(rootView, 2131231117);
                        if (chooseCatTitleBack != null) {
                            id = 2131231118;
                            TextView chooseCatTitleView = ViewBindings.findChildViewById(rootView, 2131231118);
                            if (chooseCatTitleView != null) {
                                // Only reached when every lookup succeeded; casting the root
                                // throws ClassCastException unless it is a LinearLayout.
                                return new ChooseCatBinding2((LinearLayout) rootView, chooseCatRecycler1, chooseCatRecycler2, chooseCatRecycler3, chooseCatStatusBar, chooseCatTitleBack, chooseCatTitleView);
                            }
                        }
                    }
                }
            }
        }
        String resId = rootView.getResources().getResourceName(id);
        // Missing children are signalled by a NullPointerException carrying the resource name, so
        // no binding with null fields is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

    @NonNull
    public static ChooseCatBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to place the root.
        return ChooseCatBinding2.inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
