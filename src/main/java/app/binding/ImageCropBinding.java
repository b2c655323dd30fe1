/*
 * Binds a LinearLayout-rooted layout to typed fields for ten required children: a title, a confirm
 * button, a ScannerCroppedImageView, a status-bar view, a back button and five tool buttons.
 * inflate creates the tree and passes it to bind. bind looks up the ten children by id in field
 * order and builds the binding only if each one is found. The constructor just stores its
 * arguments, so the argument order in bind is what ties each found view to its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.home.widget.ScannerCroppedImageView;

/**
 * VBinding : ImageCrop
 */
public final class ImageCropBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Set from R.id.image_repair_detl_title_view rather than an img_crop id, so the layout must
     * keep that id for bind to succeed.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final JBUIRoundTextView confirmButton;

    @NonNull
    public final ScannerCroppedImageView croppedView;

    /**
     * Typed as plain View, so any view carrying img_crop_status_bar satisfies bind without a cast
     * failure.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final JBUIAlphaImageView titleBack;

    /**
     * The five tool fields share the type JBUIAlphaTextView, so a mix-up between their ids in bind
     * would not be caught at compile time.
     */
    @NonNull
    public final JBUIAlphaTextView toolRecapture;

    @NonNull
    public final JBUIAlphaTextView toolSelectAll;

    @NonNull
    public final JBUIAlphaTextView toolSelectAuto;

    @NonNull
    public final JBUIAlphaTextView toolTurnLeft;

    @NonNull
    public final JBUIAlphaTextView toolTurnRight;

    public ImageCropBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView imageRepairDetlTitleView,
        @NonNull JBUIRoundTextView imgCropConfirmButton,
        @NonNull ScannerCroppedImageView imgCropCroppedView,
        @NonNull View imgCropStatusBar,
        @NonNull JBUIAlphaImageView imgCropTitleBack,
        @NonNull JBUIAlphaTextView imgCropToolRecapture,
        @NonNull JBUIAlphaTextView imgCropToolSelectAll,
        @NonNull JBUIAlphaTextView imgCropToolSelectAuto,
        @NonNull JBUIAlphaTextView imgCropToolTurnLeft,
        @NonNull JBUIAlphaTextView imgCropToolTurnRight
    ) {
        this.root = rootView;
        this.titleView = imageRepairDetlTitleView;
        this.confirmButton = imgCropConfirmButton;
        this.croppedView = imgCropCroppedView;
        this.statusBar = imgCropStatusBar;
        this.titleBack = imgCropTitleBack;
        this.toolRecapture = imgCropToolRecapture;
        this.toolSelectAll = imgCropToolSelectAll;
        this.toolSelectAuto = imgCropToolSelectAuto;
        this.toolTurnLeft = imgCropToolTurnLeft;
        this.toolTurnRight = imgCropToolTurnRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageCropBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root receives no parent-generated layout params and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; parent only provides layout params, and
        // the root is added explicitly below when asked.
        View root = inflater.inflate(2131427560, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageCropBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Example: if img_crop_title_back and img_crop_tool_recapture are both missing, the
        // lookups break at the back button first, so the exception names only that id.
        missingId: {
            id = R.id.image_repair_detl_title_view;
            TextView imageRepairDetlTitleView = ViewBindings.findChildViewById(rootView, id);
            if (imageRepairDetlTitleView == null) {
                break missingId;
            }

            id = R.id.img_crop_confirm_button;
            JBUIRoundTextView imgCropConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (imgCropConfirmButton == null) {
                break missingId;
            }

            id = R.id.img_crop_cropped_view;
            // A view with this id that is not a ScannerCroppedImageView makes the cast of the
            // generic result throw ClassCastException.
            ScannerCroppedImageView imgCropCroppedView = ViewBindings.findChildViewById(rootView, id);
            if (imgCropCroppedView == null) {
                break missingId;
            }

            id = R.id.img_crop_status_bar;
            View imgCropStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (imgCropStatusBar == null) {
                break missingId;
            }

            id = R.id.img_crop_title_back;
            JBUIAlphaImageView imgCropTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (imgCropTitleBack == null) {
                break missingId;
            }

            id = R.id.img_crop_tool_recapture;
            JBUIAlphaTextView imgCropToolRecapture = ViewBindings.findChildViewById(rootView, id);
            if (imgCropToolRecapture == null) {
                break missingId;
            }

            id = R.id.img_crop_tool_select_all;
            JBUIAlphaTextView imgCropToolSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (imgCropToolSelectAll == null) {
                break missingId;
            }

            id = R.id.img_crop_tool_select_auto;
            JBUIAlphaTextView imgCropToolSelectAuto = ViewBindings.findChildViewById(rootView, id);
            if (imgCropToolSelectAuto == null) {
                break missingId;
            }

            id = R.id.img_crop_tool_turn_left;
            JBUIAlphaTextView imgCropToolTurnLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgCropToolTurnLeft == null) {
                break missingId;
            }

            id = R.id.img_crop_tool_turn_right;
            JBUIAlphaTextView imgCropToolTurnRight = ViewBindings.findChildViewById(rootView, id);
            if (imgCropToolTurnRight == null) {
                break missingId;
            }

            // Arguments must stay in constructor order; the first cast throws ClassCastException
            // if the layout's top element is not a LinearLayout.
            return new ImageCropBinding((LinearLayout) rootView, imageRepairDetlTitleView,
                imgCropConfirmButton, imgCropCroppedView, imgCropStatusBar, imgCropTitleBack,
                imgCropToolRecapture, imgCropToolSelectAll, imgCropToolSelectAuto,
                imgCropToolTurnLeft, imgCropToolTurnRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id still holds the last id assigned before the break, and getResourceName turns it into
        // its package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
