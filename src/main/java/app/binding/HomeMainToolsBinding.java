/*
 * Gives typed access to a layout with a JBUIAlphaRelativeLayout root and four required children: a
 * rounded container, two image views and a title text. inflate creates the tree and hands it to
 * bind. bind resolves the children in a fixed order and constructs the binding only when every
 * lookup succeeds. bind can also be used on its own for a view tree inflated elsewhere.
 */
package app.binding;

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
import com.elravia.scanner.R;

/**
 * VBinding : HomeMainTools
 */
public final class HomeMainToolsBinding implements ViewBinding {

    @NonNull
    public final JBUIAlphaRelativeLayout root;

    @NonNull
    public final JBUIRoundConstraintLayout toolsContainer;

    /**
     * Filled from home_main_tools_hot_view, while imageView comes from home_main_tools_image_view;
     * both are plain ImageViews, so swapping the ids in bind would still compile.
     */
    @NonNull
    public final ImageView hotView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    public HomeMainToolsBinding(
        @NonNull JBUIAlphaRelativeLayout rootView,
        @NonNull JBUIRoundConstraintLayout homeMainToolsContainer,
        @NonNull ImageView homeMainToolsHotView,
        @NonNull ImageView homeMainToolsImageView,
        @NonNull TextView homeMainToolsTitleView
    ) {
        this.root = rootView;
        this.toolsContainer = homeMainToolsContainer;
        this.hotView = homeMainToolsHotView;
        this.imageView = homeMainToolsImageView;
        this.titleView = homeMainToolsTitleView;
    }

    @Override
    @NonNull
    public JBUIAlphaRelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeMainToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMainToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; when attachToParent is true, parent must be
        // non-null because addView is called on it directly.
        View root = inflater.inflate(2131427575, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMainToolsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Lookups run in the order container, hot view, image view, title. If the hot view and the
        // title are both missing, only the hot view's id is reported, since the break happens at
        // the first failure.
        missingId: {
            id = R.id.home_main_tools_container;
            JBUIRoundConstraintLayout toolsContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolsContainer == null) {
                break missingId;
            }

            id = R.id.home_main_tools_hot_view;
            ImageView hotView = ViewBindings.findChildViewById(rootView, id);
            if (hotView == null) {
                break missingId;
            }

            id = R.id.home_main_tools_image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.home_main_tools_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the root cast throws
            // ClassCastException if the layout's top element is not a JBUIAlphaRelativeLayout.
            return new HomeMainToolsBinding((JBUIAlphaRelativeLayout) rootView, toolsContainer,
                hotView, imageView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
