/*
 * Holds the five child views of one list item whose root is a FrameLayout: a check mark, the
 * image, a mask overlay and two rounded text views. Both inflate methods build the item layout
 * detached, optionally add it to a parent, and hand the item root to bind. bind looks up each
 * child in field order and stops at the first one missing. The fields are final and set once in
 * the constructor, so the binding and its view references stay fixed for the life of the item.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GardeRioListItemBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * 选中效果
     *
     * @see R.id#paper_clean_list_check_view
     */
    @NonNull
    public final ImageView checkView;

    /**
     * 图片显示
     *
     * @see R.id#paper_clean_list_image_view
     */
    @NonNull
    public final ImageView imageView;

    /**
     * 蒙版层
     *
     * @see R.id#paper_clean_list_mask_view
     */
    @NonNull
    public final View maskView;

    /**
     * 页码
     *
     * @see R.id#paper_clean_list_page_view
     */
    @NonNull
    public final JBUIRoundTextView pageView;

    /**
     * 记录
     *
     * @see R.id#paper_clean_list_recod_view
     */
    @NonNull
    public final JBUIRoundTextView recordView;

    @NonNull
    public static GardeRioListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This is shorthand for a detached item. With a null parent, the inflater has no container
        // from which to build layout parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GardeRioListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create the root's layout parameters.
        // Attachment is always false here and is done below by hand, so the returned view is the
        // item root rather than the parent.
        View root = inflater.inflate(2131427585, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GardeRioListItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and id keeps the last one tried, so the exception names the
        // first missing child and skips any checks after it.
        missingId: {
            id = 2131231882;
            ImageView checkView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = 2131231883;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131231884;
            // The mask is bound as a plain View, so whatever widget type the layout uses for it
            // passes this step without a cast.
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = 2131231885;
            JBUIRoundTextView pageView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (pageView == null) {
                break missingId;
            }

            id = 2131231886;
            JBUIRoundTextView recordView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (recordView == null) {
                break missingId;
            }

            // The root is cast without a check. A root that is not a FrameLayout throws a
            // ClassCastException here, after every child has already been found.
            return new GardeRioListItemBinding((FrameLayout) rootView, checkView, imageView, maskView, pageView,
                    recordView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public GardeRioListItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView gardeRioListCheckView,
            @NonNull ImageView gardeRioListImageView,
            @NonNull View gardeRioListMaskView,
            @NonNull JBUIRoundTextView gardeRioListPageView,
            @NonNull JBUIRoundTextView gardeRioListRecodView) {
        this.root = rootView;
        this.checkView = gardeRioListCheckView;
        this.imageView = gardeRioListImageView;
        this.maskView = gardeRioListMaskView;
        this.pageView = gardeRioListPageView;
        this.recordView = gardeRioListRecodView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
