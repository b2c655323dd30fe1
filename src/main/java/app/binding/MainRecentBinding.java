/*
 * Binds a layout rooted in a JBUIRoundConstraintLayout to fourteen required children: image, text
 * and divider views, a rounded image container, a rounded tag, and a cloud group plus delete,
 * rename and share controls. inflate creates the tree and passes it to bind. bind looks up every
 * child by id in field order and constructs the binding only if all of them are found. The
 * constructor only stores its arguments, so bind's argument order decides which view lands in
 * which field.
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

import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;

/**
 * VBinding : MainRecent
 */
public final class MainRecentBinding implements ViewBinding {

    @NonNull
    public final JBUIRoundConstraintLayout root;

    /**
     * One of three plain ImageView fields, along with imageView and toolsCloudImage. The compiler
     * cannot tell them apart, so their ids and argument positions in bind must stay matched.
     */
    @NonNull
    public final ImageView cflagView;

    @NonNull
    public final TextView dateView;

    /**
     * Typed as plain View, so the lookup in bind succeeds for any view type that carries
     * main_recent_divider_view.
     */
    @NonNull
    public final View dividerView;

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
     * toolsCloud, toolsCloudImage and toolsCloudText are three separate lookups, and bind requires
     * each id to be present on its own.
     */
    @NonNull
    public final JBUIAlphaLinearLayout toolsCloud;

    @NonNull
    public final ImageView toolsCloudImage;

    @NonNull
    public final JBUIAlphaTextView toolsCloudText;

    /**
     * The delete, rename and share fields, plus toolsCloudText, are all JBUIAlphaTextView, so
     * swapping two of their ids would compile and bind the wrong view.
     */
    @NonNull
    public final JBUIAlphaTextView toolsDelete;

    @NonNull
    public final JBUIAlphaTextView toolsRename;

    @NonNull
    public final JBUIAlphaTextView toolsShare;

    /**
     * Takes the fourteen children in field order. Nothing is checked here, so callers other than
     * bind must supply matching non-null views themselves.
     */
    public MainRecentBinding(
        @NonNull JBUIRoundConstraintLayout rootView,
        @NonNull ImageView mainRecentCflagView,
        @NonNull TextView mainRecentDateView,
        @NonNull View mainRecentDividerView,
        @NonNull JBUIRoundFrameLayout mainRecentImageContainer,
        @NonNull ImageView mainRecentImageView,
        @NonNull TextView mainRecentNameView,
        @NonNull TextView mainRecentPagesView,
        @NonNull JBUIRoundTextView mainRecentTagView,
        @NonNull JBUIAlphaLinearLayout mainRecentToolsCloud,
        @NonNull ImageView mainRecentToolsCloudImage,
        @NonNull JBUIAlphaTextView mainRecentToolsCloudText,
        @NonNull JBUIAlphaTextView mainRecentToolsDelete,
        @NonNull JBUIAlphaTextView mainRecentToolsRename,
        @NonNull JBUIAlphaTextView mainRecentToolsShare
    ) {
        this.root = rootView;
        this.cflagView = mainRecentCflagView;
        this.dateView = mainRecentDateView;
        this.dividerView = mainRecentDividerView;
        this.imageContainer = mainRecentImageContainer;
        this.imageView = mainRecentImageView;
        this.nameView = mainRecentNameView;
        this.pagesView = mainRecentPagesView;
        this.tagView = mainRecentTagView;
        this.toolsCloud = mainRecentToolsCloud;
        this.toolsCloudImage = mainRecentToolsCloudImage;
        this.toolsCloudText = mainRecentToolsCloudText;
        this.toolsDelete = mainRecentToolsDelete;
        this.toolsRename = mainRecentToolsRename;
        this.toolsShare = mainRecentToolsShare;
    }

    @Override
    @NonNull
    public JBUIRoundConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainRecentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root; parent only supplies layout params, and the addView
        // below needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(2131427582, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainRecentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Example: with main_recent_tag_view and main_recent_tools_share both missing, the tag
        // lookup comes first, so the exception names only main_recent_tag_view.
        missingId: {
            id = R.id.main_recent_cflag_view;
            ImageView mainRecentCflagView = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentCflagView == null) {
                break missingId;
            }

            id = R.id.main_recent_date_view;
            TextView mainRecentDateView = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentDateView == null) {
                break missingId;
            }

            id = R.id.main_recent_divider_view;
            View mainRecentDividerView = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentDividerView == null) {
                break missingId;
            }

            id = R.id.main_recent_image_container;
            // If the view with this id is not a JBUIRoundFrameLayout, the cast applied to the
            // generic result throws ClassCastException rather than the missing-view exception.
            JBUIRoundFrameLayout mainRecentImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentImageContainer == null) {
                break missingId;
            }

            id = R.id.main_recent_image_view;
            ImageView mainRecentImageView = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentImageView == null) {
                break missingId;
            }

            id = R.id.main_recent_name_view;
            TextView mainRecentNameView = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentNameView == null) {
                break missingId;
            }

            id = R.id.main_recent_pages_view;
            TextView mainRecentPagesView = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentPagesView == null) {
                break missingId;
            }

            id = R.id.main_recent_tag_view;
            JBUIRoundTextView mainRecentTagView = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentTagView == null) {
                break missingId;
            }

            id = R.id.main_recent_tools_cloud;
            // A present view of the wrong type, such as a plain LinearLayout here, fails with
            // ClassCastException instead of reaching the throw at the end.
            JBUIAlphaLinearLayout mainRecentToolsCloud = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentToolsCloud == null) {
                break missingId;
            }

            id = R.id.main_recent_tools_cloud_image;
            ImageView mainRecentToolsCloudImage = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentToolsCloudImage == null) {
                break missingId;
            }

            id = R.id.main_recent_tools_cloud_text;
            JBUIAlphaTextView mainRecentToolsCloudText = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentToolsCloudText == null) {
                break missingId;
            }

            id = R.id.main_recent_tools_delete;
            JBUIAlphaTextView mainRecentToolsDelete = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentToolsDelete == null) {
                break missingId;
            }

            id = R.id.main_recent_tools_rename;
            JBUIAlphaTextView mainRecentToolsRename = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentToolsRename == null) {
                break missingId;
            }

            id = R.id.main_recent_tools_share;
            JBUIAlphaTextView mainRecentToolsShare = ViewBindings.findChildViewById(rootView, id);
            if (mainRecentToolsShare == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // JBUIRoundConstraintLayout; the remaining arguments follow the constructor's
            // parameter order exactly.
            return new MainRecentBinding((JBUIRoundConstraintLayout) rootView, mainRecentCflagView,
                mainRecentDateView, mainRecentDividerView, mainRecentImageContainer,
                mainRecentImageView, mainRecentNameView, mainRecentPagesView, mainRecentTagView,
                mainRecentToolsCloud, mainRecentToolsCloudImage, mainRecentToolsCloudText,
                mainRecentToolsDelete, mainRecentToolsRename, mainRecentToolsShare);
        }
        // id holds whichever of the fourteen ids was assigned last before the break, and
        // getResourceName renders it as a package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
