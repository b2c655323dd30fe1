/*
 * Binds a scanned-file list item: a rounded ConstraintLayout root holding fifteen children. These
 * are expiry and tag labels, a flag image, date, name and page texts, a divider, an image inside a
 * rounded frame, and a row of cloud, delete, rename and share controls. The inflate methods create
 * the item detached, optionally attach it, and pass the root to bind. bind walks the fifteen
 * lookups in a fixed order with id tracking the current one. It breaks to a single throw on the
 * first null, so only that child is named. When all are found, the root is cast to the rounded
 * layout type and everything goes to the constructor.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root and all fifteen children are final fields set only in the constructor, so one instance
 * always refers to the same view tree.
 */
public final class ScanFileItemBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final JBUIRoundConstraintLayout root;

    /**
     * @see R.id#scan_file_item_cexpire_view
     */
    @NonNull
    public final JBUIRoundTextView expireView;

    /**
     * @see R.id#scan_file_item_cflag_view
     */
    @NonNull
    public final ImageView flagView;

    /**
     * 文件信息 - 文件时间
     *
     * @see R.id#scan_file_item_date_view
     */
    @NonNull
    public final TextView dateView;

    /**
     * 分割线
     *
     * @see R.id#scan_file_item_divider_view
     */
    @NonNull
    public final View dividerView;

    /**
     * 图片 - 布局
     *
     * @see R.id#scan_file_item_image_container
     */
    @NonNull
    public final JBUIRoundFrameLayout imageContainer;

    /**
     * 图片
     *
     * @see R.id#scan_file_item_image_view
     */
    @NonNull
    public final ImageView imageView;

    /**
     * 文件信息 - 文件名
     *
     * @see R.id#scan_file_item_name_view
     */
    @NonNull
    public final TextView nameView;

    /**
     * 文件信息 - 页码
     *
     * @see R.id#scan_file_item_pages_view
     */
    @NonNull
    public final TextView pagesView;

    /**
     * @see R.id#scan_file_item_tag_view
     */
    @NonNull
    public final JBUIRoundTextView tagView;

    /**
     * 功能 - cloud - 布局
     *
     * @see R.id#scan_file_item_tools_cloud
     */
    @NonNull
    public final JBUIAlphaLinearLayout toolsCloud;

    /**
     * 功能 - cloud - 图片
     *
     * @see R.id#scan_file_item_tools_cloud_image
     */
    @NonNull
    public final ImageView toolsCloudImage;

    /**
     * 功能 - cloud - 文本
     *
     * @see R.id#scan_file_item_tools_cloud_text
     */
    @NonNull
    public final JBUIAlphaTextView toolsCloudText;

    /**
     * 功能 - delete - 文本
     *
     * @see R.id#scan_file_item_tools_delete
     */
    @NonNull
    public final JBUIAlphaTextView toolsDelete;

    /**
     * 功能 - 重命名
     *
     * @see R.id#scan_file_item_tools_rename
     */
    @NonNull
    public final JBUIAlphaTextView toolsRename;

    /**
     * 功能 - 分享
     *
     * @see R.id#scan_file_item_tools_share
     */
    @NonNull
    public final JBUIAlphaTextView toolsShare;

    @NonNull
    public static ScanFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout parameters are generated for the root, and the item is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the item root. With true it would return the
        // parent, and bind would search the wrong view.
        View root = inflater.inflate(2131427593, parent, false);
        // The manual attach needs a non-null parent. Passing true with null throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanFileItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup and is read only after a break. So with date, name and
        // share all missing, the message names the date view, because it is checked first.
        int id;
        missingId: {
            // Each cast runs on the result of findChildViewById. A view of the wrong class under
            // an id throws a ClassCastException instead of taking the missing-id path.
            id = 2131232192;
            JBUIRoundTextView expireView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (expireView == null) {
                break missingId;
            }

            id = 2131232193;
            ImageView flagView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }

            id = 2131232194;
            TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = 2131232195;
            // The divider is taken as a plain View, so it is only checked for presence, never for
            // a type.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = 2131232196;
            // The image frame and the image inside it are looked up separately from the root. Both
            // must exist even though one contains the other.
            JBUIRoundFrameLayout imageContainer = (JBUIRoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = 2131232197;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131232198;
            TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = 2131232199;
            TextView pagesView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pagesView == null) {
                break missingId;
            }

            id = 2131232201;
            JBUIRoundTextView tagView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = 2131232202;
            // The cloud control is a layout with its own image and text, which are the next two
            // lookups. All three must be present for the binding to succeed.
            JBUIAlphaLinearLayout toolsCloud = (JBUIAlphaLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolsCloud == null) {
                break missingId;
            }

            id = 2131232203;
            ImageView toolsCloudImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolsCloudImage == null) {
                break missingId;
            }

            id = 2131232204;
            JBUIAlphaTextView toolsCloudText = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
            if (toolsCloudText == null) {
                break missingId;
            }

            id = 2131232205;
            // Delete, rename and share are each an alpha text view. A layout that uses another
            // class for any of them fails its cast here.
            JBUIAlphaTextView toolsDelete = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
            if (toolsDelete == null) {
                break missingId;
            }

            id = 2131232206;
            JBUIAlphaTextView toolsRename = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
            if (toolsRename == null) {
                break missingId;
            }

            id = 2131232207;
            JBUIAlphaTextView toolsShare = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
            if (toolsShare == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order, not the lookup order;
            // the two happen to be the same. Swapping two views of the same type would compile but
            // bind them to the wrong fields.
            return new ScanFileItemBinding((JBUIRoundConstraintLayout) rootView, expireView, flagView, dateView,
                    dividerView, imageContainer, imageView, nameView, pagesView, tagView, toolsCloud, toolsCloudImage,
                    toolsCloudText, toolsDelete, toolsRename, toolsShare);
        }
        // This is reached only by a break. It turns the failing id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The constructor does no lookups or checks of its own. Callers that build a binding directly
     * must supply non-null views matching the layout.
     */
    public ScanFileItemBinding(@NonNull JBUIRoundConstraintLayout rootView,
            @NonNull JBUIRoundTextView scanFileItemCexpireView,
            @NonNull ImageView scanFileItemCflagView,
            @NonNull TextView scanFileItemDateView, @NonNull View scanFileItemDividerView,
            @NonNull JBUIRoundFrameLayout scanFileItemImageContainer,
            @NonNull ImageView scanFileItemImageView,
            @NonNull TextView scanFileItemNameView, @NonNull TextView scanFileItemPagesView,
            @NonNull JBUIRoundTextView scanFileItemTagView,
            @NonNull JBUIAlphaLinearLayout scanFileItemToolsCloud,
            @NonNull ImageView scanFileItemToolsCloudImage,
            @NonNull JBUIAlphaTextView scanFileItemToolsCloudText,
            @NonNull JBUIAlphaTextView scanFileItemToolsDelete,
            @NonNull JBUIAlphaTextView scanFileItemToolsRename,
            @NonNull JBUIAlphaTextView scanFileItemToolsShare) {
        this.root = rootView;
        this.expireView = scanFileItemCexpireView;
        this.flagView = scanFileItemCflagView;
        this.dateView = scanFileItemDateView;
        this.dividerView = scanFileItemDividerView;
        this.imageContainer = scanFileItemImageContainer;
        this.imageView = scanFileItemImageView;
        this.nameView = scanFileItemNameView;
        this.pagesView = scanFileItemPagesView;
        this.tagView = scanFileItemTagView;
        this.toolsCloud = scanFileItemToolsCloud;
        this.toolsCloudImage = scanFileItemToolsCloudImage;
        this.toolsCloudText = scanFileItemToolsCloudText;
        this.toolsDelete = scanFileItemToolsDelete;
        this.toolsRename = scanFileItemToolsRename;
        this.toolsShare = scanFileItemToolsShare;
    }

    @NonNull
    @Override
    public JBUIRoundConstraintLayout getRoot() {
        // The root is returned with its rounded layout type, a narrower type than the View
        // declared by the interface.
        return root;
    }
}
