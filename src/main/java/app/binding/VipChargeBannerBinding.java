/*
 * Binds a banner whose ConstraintLayout root holds one image. The inflate methods create the
 * banner detached, add it to a parent only when attachToParent is true, and bind the root. bind
 * does a single lookup, throws a NullPointerException naming the image's id if it is absent, and
 * otherwise casts the root and stores both views in final fields.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipChargeBannerBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * @see R.id#vip_charge_banner_image_view
     */
    @NonNull
    public final ImageView bannerImageView;

    @NonNull
    public static VipChargeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipChargeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the banner root. The parent may be null
        // and then supplies no layout parameters.
        View root = inflater.inflate(2131427598, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipChargeBannerBinding bind(@NonNull View rootView) {
        // This is the only required child, so a single null check is enough and no labelled block
        // is needed.
        int id = 2131232517;
        ImageView bannerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bannerImageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the image is found. A root of another type throws a
        // ClassCastException here.
        return new VipChargeBannerBinding((ConstraintLayout) rootView, bannerImageView);
    }

    public VipChargeBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView vipChargeBannerImageView) {
        this.root = rootView;
        this.bannerImageView = vipChargeBannerImageView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
