/*
 * Binds one category item with a ConstraintLayout root holding a detail text, an icon and a title.
 * The two inflate methods share one path: inflate detached, add to the parent only when
 * attachToParent is true, then bind the root. bind looks up the three children in the order
 * detail, icon, title, stops at the first null, and reports that child's resource name in a
 * NullPointerException. Otherwise the constructor stores the root and the children in final
 * fields.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecogCatItemBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * 描述
     *
     * @see R.id#recog_cat_detail_view
     */
    @NonNull
    public final TextView detailView;

    /**
     * 图标
     *
     * @see R.id#recog_cat_image_view
     */
    @NonNull
    public final ImageView imageView;

    /**
     * 标题
     *
     * @see R.id#recog_cat_title_view
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public static RecogCatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecogCatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root. The parent only shapes the
        // layout parameters and may be null.
        View root = inflater.inflate(2131427589, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecogCatItemBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the shared throw below, with id still set to the lookup that
        // failed. A missing icon is reported even if the title is also missing.
        missingId: {
            id = 2131232057;
            TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = 2131232058;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131232059;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The children are all confirmed before the root is cast. A root that is not a
            // ConstraintLayout therefore fails with a ClassCastException rather than the
            // missing-view error.
            return new RecogCatItemBinding((ConstraintLayout) rootView, detailView, imageView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public RecogCatItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView recogCatDetailView,
            @NonNull ImageView recogCatImageView, @NonNull TextView recogCatTitleView) {
        this.root = rootView;
        this.detailView = recogCatDetailView;
        this.imageView = recogCatImageView;
        this.titleView = recogCatTitleView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
