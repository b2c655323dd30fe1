/*
 * Binds a LinearLayout-rooted layout to five required children, including a FrameLayout and two
 * widgets from the JBUI alpha package. inflate produces the root view and passes it to bind. bind
 * finds each child by id in a set order and either constructs the binding or throws, naming the
 * first missing id. Fields are final and assigned only in the constructor, so a binding is fixed
 * once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.elravia.scanner.R;

public final class ImageEditBinding
        implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Typed as FrameLayout, so a view of another class under image_edit_frag_container makes bind
     * throw ClassCastException rather than report a missing id.
     */
    @NonNull
    public final FrameLayout fragContainer;

    @NonNull
    public final View statusBar;

    @NonNull
    public final JBUIAlphaImageView titleBack;

    @NonNull
    public final TextView titleView;

    /**
     * Its id uses the img_edit prefix, unlike the other image_edit ids, so bind looks it up under
     * R.id.img_edit_title_replace.
     */
    @NonNull
    public final JBUIAlphaTextView titleReplace;

    public ImageEditBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout imageEditFragContainer,
            @NonNull View imageEditStatusBar,
            @NonNull JBUIAlphaImageView imageEditTitleBack,
            @NonNull TextView imageEditTitleView,
            @NonNull JBUIAlphaTextView imgEditTitleReplace
    ) {
        this.root = rootView;
        this.fragContainer = imageEditFragContainer;
        this.statusBar = imageEditStatusBar;
        this.titleBack = imageEditTitleBack;
        this.titleView = imageEditTitleView;
        this.titleReplace = imgEditTitleReplace;
    }

    @NonNull
    public static ImageEditBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so the inflated root is returned. The explicit
        // addView below attaches it only when asked, and that requires a non-null parent.
        View view = inflater.inflate(2131427475, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ImageEditBinding.bind(view);
    }

    @NonNull
    public static ImageEditBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. If only img_edit_title_replace is
        // missing, four lookups succeed and the message names it.
        missingId:
        {
            id = R.id.image_edit_frag_container;
            FrameLayout imageEditFragContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageEditFragContainer == null) {
                break missingId;
            }

            id = R.id.image_edit_status_bar;
            View imageEditStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (imageEditStatusBar == null) {
                break missingId;
            }

            id = R.id.image_edit_title_back;
            JBUIAlphaImageView imageEditTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (imageEditTitleBack == null) {
                break missingId;
            }

            id = R.id.image_edit_title_view;
            TextView imageEditTitleView = ViewBindings.findChildViewById(rootView, id);
            if (imageEditTitleView == null) {
                break missingId;
            }

            id = R.id.img_edit_title_replace;
            // The generic lookup casts to JBUIAlphaTextView on assignment, so a plain TextView
            // under this id fails with ClassCastException.
            JBUIAlphaTextView imgEditTitleReplace = ViewBindings.findChildViewById(rootView, id);
            if (imgEditTitleReplace == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens last, after every child was found.
            return new ImageEditBinding(
                    (LinearLayout) rootView,
                    imageEditFragContainer,
                    imageEditStatusBar,
                    imageEditTitleBack,
                    imageEditTitleView,
                    imgEditTitleReplace
            );
        }
        // id still holds the lookup that broke out; getResourceName gives its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back unattached and without parent-derived layout params; the caller
        // attaches it.
        return ImageEditBinding.inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
