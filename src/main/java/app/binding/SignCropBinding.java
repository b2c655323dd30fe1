/*
 * Holds typed references to the eight child views of the sign_crop layout and to its LinearLayout
 * root. inflate creates the tree from R.layout.sign_crop and passes it to bind, which may also be
 * used on a tree inflated elsewhere. bind checks the ids one by one, from sign_crop_confirm_button
 * to sign_crop_tool_turn_right, and returns a binding only when every view is present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.signmgr.widget.ScannerSignCropperView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignCropBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final JBUIRoundTextView signCropConfirmButton;

    /**
     * The view with sign_crop_crop_view must be this project class or a subclass; otherwise bind
     * throws ClassCastException when it assigns the lookup.
     */
    @NonNull
    public final ScannerSignCropperView signCropCropView;

    @NonNull
    public final View signCropStatusBar;

    @NonNull
    public final JBUIAlphaImageView signCropTitleBack;

    @NonNull
    public final TextView signCropTitleView;

    @NonNull
    public final JBUIAlphaTextView signCropToolSelectAll;

    @NonNull
    public final JBUIAlphaTextView signCropToolTurnLeft;

    @NonNull
    public final JBUIAlphaTextView signCropToolTurnRight;

    public SignCropBinding(@NonNull LinearLayout rootView,
                            @NonNull JBUIRoundTextView signCropConfirmButton,
                            @NonNull ScannerSignCropperView signCropCropView,
                            @NonNull View signCropStatusBar,
                            @NonNull JBUIAlphaImageView signCropTitleBack,
                            @NonNull TextView signCropTitleView,
                            @NonNull JBUIAlphaTextView signCropToolSelectAll,
                            @NonNull JBUIAlphaTextView signCropToolTurnLeft,
                            @NonNull JBUIAlphaTextView signCropToolTurnRight) {
        this.root = rootView;
        this.signCropConfirmButton = signCropConfirmButton;
        this.signCropCropView = signCropCropView;
        this.signCropStatusBar = signCropStatusBar;
        this.signCropTitleBack = signCropTitleBack;
        this.signCropTitleView = signCropTitleView;
        this.signCropToolSelectAll = signCropToolSelectAll;
        this.signCropToolTurnLeft = signCropToolTurnLeft;
        this.signCropToolTurnRight = signCropToolTurnRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SignCropBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent, so the root element's layout_ attributes
        // produce no LayoutParams until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignCropBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is split from inflation so that parent, when not null, only shapes the root's
        // layout params; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.sign_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind runs after attaching, a missing id throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static SignCropBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.sign_crop_confirm_button;
            JBUIRoundTextView signCropConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (signCropConfirmButton == null) {
                break missingId;
            }

            id = R.id.sign_crop_crop_view;
            ScannerSignCropperView signCropCropView = ViewBindings.findChildViewById(rootView, id);
            if (signCropCropView == null) {
                break missingId;
            }

            id = R.id.sign_crop_status_bar;
            // Plain View, so any view class is accepted for sign_crop_status_bar, and only its
            // absence fails here.
            View signCropStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (signCropStatusBar == null) {
                break missingId;
            }

            id = R.id.sign_crop_title_back;
            JBUIAlphaImageView signCropTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (signCropTitleBack == null) {
                break missingId;
            }

            id = R.id.sign_crop_title_view;
            TextView signCropTitleView = ViewBindings.findChildViewById(rootView, id);
            if (signCropTitleView == null) {
                break missingId;
            }

            id = R.id.sign_crop_tool_select_all;
            // The three tool lookups share one type, so the constructor call below relies on
            // argument order alone to keep select-all, turn-left and turn-right apart.
            JBUIAlphaTextView signCropToolSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (signCropToolSelectAll == null) {
                break missingId;
            }

            id = R.id.sign_crop_tool_turn_left;
            JBUIAlphaTextView signCropToolTurnLeft = ViewBindings.findChildViewById(rootView, id);
            if (signCropToolTurnLeft == null) {
                break missingId;
            }

            id = R.id.sign_crop_tool_turn_right;
            JBUIAlphaTextView signCropToolTurnRight = ViewBindings.findChildViewById(rootView, id);
            if (signCropToolTurnRight == null) {
                break missingId;
            }

            return new SignCropBinding((LinearLayout) rootView, signCropConfirmButton,
                    signCropCropView, signCropStatusBar, signCropTitleBack, signCropTitleView,
                    signCropToolSelectAll, signCropToolTurnLeft, signCropToolTurnRight);
        }
        // Expands the failed id to its full resource name. For instance, with sign_crop_title_view
        // absent, the first four lookups pass, id stops at that name, and the three tool lookups
        // never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
