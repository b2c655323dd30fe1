/*
 * Binds a screen layout rooted at a LinearLayout. It holds a status bar view, a back image with a
 * title text, and two rounded containers, cw and pc, each with an image and a title. inflate
 * produces the view tree and passes it to bind, which resolves all nine children by id in field
 * order. bind stops at the first absent child with an exception naming it, and the resulting
 * binding only exposes final references to the views.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;

public final class TextScanBinding implements ViewBinding {
    /**
     * Top-level LinearLayout returned by getRoot; every other field is a view found beneath it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final JBUIRoundConstraintLayout cwContainer;

    @NonNull
    public final ImageView cwImageView;

    @NonNull
    public final TextView cwTitleView;

    @NonNull
    public final JBUIRoundConstraintLayout pcContainer;

    @NonNull
    public final ImageView pcImageView;

    @NonNull
    public final TextView pcTitleView;

    /**
     * Held as a plain View; bind only checks that it exists and neither sizes nor styles it.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final JBUIAlphaImageView titleBack;

    @NonNull
    public final TextView titleView;

    public TextScanBinding(@NonNull LinearLayout rootView,
            @NonNull JBUIRoundConstraintLayout textScanCwContainer,
            @NonNull ImageView textScanCwImageView, @NonNull TextView textScanCwTitleView,
            @NonNull JBUIRoundConstraintLayout textScanPcContainer,
            @NonNull ImageView textScanPcImageView, @NonNull TextView textScanPcTitleView,
            @NonNull View textScanStatusBar, @NonNull JBUIAlphaImageView textScanTitleBack,
            @NonNull TextView textScanTitleView) {
        this.root = rootView;
        this.cwContainer = textScanCwContainer;
        this.cwImageView = textScanCwImageView;
        this.cwTitleView = textScanCwTitleView;
        this.pcContainer = textScanPcContainer;
        this.pcImageView = textScanPcImageView;
        this.pcTitleView = textScanPcTitleView;
        this.statusBar = textScanStatusBar;
        this.titleBack = textScanTitleBack;
        this.titleView = textScanTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so no container
        // supplies layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent's layout params. The addView
        // below attaches only on request and needs a non-null parent when it does.
        View root = inflater.inflate(2131427508, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextScanBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups run in field order, and id is reassigned before each, so on a break it
        // names the failing child. For example, if the first five are found and the pc title is
        // not, id ends as text_scan_pc_title_view and the containers after it are never searched.
        missingId: {
            id = R.id.text_scan_cw_container;
            JBUIRoundConstraintLayout cwContainer = ViewBindings.findChildViewById(rootView, id);
            if (cwContainer == null) {
                break missingId;
            }

            id = R.id.text_scan_cw_image_view;
            ImageView cwImageView = ViewBindings.findChildViewById(rootView, id);
            if (cwImageView == null) {
                break missingId;
            }

            id = R.id.text_scan_cw_title_view;
            TextView cwTitleView = ViewBindings.findChildViewById(rootView, id);
            if (cwTitleView == null) {
                break missingId;
            }

            id = R.id.text_scan_pc_container;
            JBUIRoundConstraintLayout pcContainer = ViewBindings.findChildViewById(rootView, id);
            if (pcContainer == null) {
                break missingId;
            }

            id = R.id.text_scan_pc_image_view;
            ImageView pcImageView = ViewBindings.findChildViewById(rootView, id);
            if (pcImageView == null) {
                break missingId;
            }

            id = R.id.text_scan_pc_title_view;
            TextView pcTitleView = ViewBindings.findChildViewById(rootView, id);
            if (pcTitleView == null) {
                break missingId;
            }

            id = R.id.text_scan_status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.text_scan_title_back;
            JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.text_scan_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // All nine children were found. The cast requires the layout's root to be a
            // LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view
            // error.
            return new TextScanBinding((LinearLayout) rootView, cwContainer, cwImageView, cwTitleView,
                    pcContainer, pcImageView, pcTitleView, statusBar, titleBack, titleView);
        }
        // Failure path only: the resource name of the unmatched id becomes part of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
