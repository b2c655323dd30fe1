/*
 * Binds the recent-document item layout: a rounded ConstraintLayout root with an image area, name,
 * date, page and tag views, a divider, and a row of tool controls for cloud, delete, rename and
 * share. Both inflate methods inflate the layout and pass the root to bind, which looks up all
 * fourteen children by resource ID in a fixed sequence. Once every child is found, the constructor
 * stores them in final fields, so a returned binding never exposes a null view. If any child is
 * missing, the sequence stops and a NullPointerException names the first absent ID.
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

import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerItemMainRecentViewBinding implements ViewBinding {
    /**
     * Layout root; bind casts its argument to JBUIRoundConstraintLayout, so the layout's top
     * element must be that class.
     */
    @NonNull
    public final JBUIRoundConstraintLayout rootView;

    @NonNull
    public final ImageView cflagView;

    @NonNull
    public final TextView dateView;

    /**
     * Typed as plain View, so this lookup succeeds whatever widget class the divider uses in the
     * layout.
     */
    @NonNull
    public final View dividerView;

    /**
     * The container and the image view are looked up separately, so each must carry its own ID in
     * the layout.
     */
    @NonNull
    public final JBUIRoundFrameLayout imageContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView pagesView;

    @NonNull
    public final JBUIRoundTextView tagView;

    /**
     * The cloud tool is a JBUIAlphaLinearLayout whose image and text are also exposed as separate
     * fields, toolsCloudImage and toolsCloudText.
     */
    @NonNull
    public final JBUIAlphaLinearLayout toolsCloud;

    @NonNull
    public final ImageView toolsCloudImage;

    @NonNull
    public final JBUIAlphaTextView toolsCloudText;

    @NonNull
    public final JBUIAlphaTextView toolsDelete;

    @NonNull
    public final JBUIAlphaTextView toolsRename;

    @NonNull
    public final JBUIAlphaTextView toolsShare;

    /**
     * Takes the root followed by all fourteen children in the same order that bind looks them up;
     * swapping two arguments of the same type, such as the JBUIAlphaTextView tools, would still
     * compile but bind the wrong views.
     */
    public ScannerItemMainRecentViewBinding(@NonNull JBUIRoundConstraintLayout rootView,
            @NonNull ImageView cflagView, @NonNull TextView dateView, @NonNull View dividerView,
            @NonNull JBUIRoundFrameLayout imageContainer, @NonNull ImageView imageView,
            @NonNull TextView nameView, @NonNull TextView pagesView,
            @NonNull JBUIRoundTextView tagView, @NonNull JBUIAlphaLinearLayout toolsCloud,
            @NonNull ImageView toolsCloudImage, @NonNull JBUIAlphaTextView toolsCloudText,
            @NonNull JBUIAlphaTextView toolsDelete, @NonNull JBUIAlphaTextView toolsRename,
            @NonNull JBUIAlphaTextView toolsShare) {
        this.rootView = rootView;
        this.cflagView = cflagView;
        this.dateView = dateView;
        this.dividerView = dividerView;
        this.imageContainer = imageContainer;
        this.imageView = imageView;
        this.nameView = nameView;
        this.pagesView = pagesView;
        this.tagView = tagView;
        this.toolsCloud = toolsCloud;
        this.toolsCloudImage = toolsCloudImage;
        this.toolsCloudText = toolsCloudText;
        this.toolsDelete = toolsDelete;
        this.toolsRename = toolsRename;
        this.toolsShare = toolsShare;
    }

    @Override
    @NonNull
    public JBUIRoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerItemMainRecentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerItemMainRecentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because attaching would make it return the parent
        // instead of this layout's root, and bind needs the root to cast and search.
        View root = inflater.inflate(AppResources.layout.scanner_item_main_recent_view, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScannerItemMainRecentViewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its ID into id and breaks out on null. For example, if the
        // date view is missing, the cflag lookup succeeds, id becomes the date view's ID, the
        // break skips the remaining twelve lookups, and the message below names the date view.
        missingId: {
            id = AppResources.id.main_recent_cflag_view;
            ImageView cflagView = ViewBindings.findChildViewById(rootView, id);
            if (cflagView == null) {
                break missingId;
            }

            id = AppResources.id.main_recent_date_view;
            TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = AppResources.id.main_recent_divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = AppResources.id.main_recent_image_container;
            JBUIRoundFrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = AppResources.id.main_recent_image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = AppResources.id.main_recent_name_view;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = AppResources.id.main_recent_pages_view;
            TextView pagesView = ViewBindings.findChildViewById(rootView, id);
            if (pagesView == null) {
                break missingId;
            }

            id = AppResources.id.main_recent_tag_view;
            JBUIRoundTextView tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            // The four tool lookups that follow resolve each control independently; a layout that
            // hides a tool must still include its view, or bind throws.
            id = AppResources.id.main_recent_tools_cloud;
            JBUIAlphaLinearLayout toolsCloud = ViewBindings.findChildViewById(rootView, id);
            if (toolsCloud == null) {
                break missingId;
            }

            id = AppResources.id.main_recent_tools_cloud_image;
            ImageView toolsCloudImage = ViewBindings.findChildViewById(rootView, id);
            if (toolsCloudImage == null) {
                break missingId;
            }

            id = AppResources.id.main_recent_tools_cloud_text;
            JBUIAlphaTextView toolsCloudText = ViewBindings.findChildViewById(rootView, id);
            if (toolsCloudText == null) {
                break missingId;
            }

            id = AppResources.id.main_recent_tools_delete;
            JBUIAlphaTextView toolsDelete = ViewBindings.findChildViewById(rootView, id);
            if (toolsDelete == null) {
                break missingId;
            }

            id = AppResources.id.main_recent_tools_rename;
            JBUIAlphaTextView toolsRename = ViewBindings.findChildViewById(rootView, id);
            if (toolsRename == null) {
                break missingId;
            }

            id = AppResources.id.main_recent_tools_share;
            JBUIAlphaTextView toolsShare = ViewBindings.findChildViewById(rootView, id);
            if (toolsShare == null) {
                break missingId;
            }

            // Arguments are passed in lookup order to match the constructor; the root cast throws
            // ClassCastException if the root is not a JBUIRoundConstraintLayout.
            return new ScannerItemMainRecentViewBinding((JBUIRoundConstraintLayout) rootView, cflagView,
                    dateView, dividerView, imageContainer, imageView, nameView, pagesView, tagView,
                    toolsCloud, toolsCloudImage, toolsCloudText, toolsDelete, toolsRename, toolsShare);
        }
        // getResourceName converts the failing ID into its resource name, so the exception
        // identifies which of the fourteen views was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
