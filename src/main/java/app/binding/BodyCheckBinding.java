/*
 * Wraps a layout whose root is a LinearLayout and exposes thirteen of its child views as public
 * final fields, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and pass the resulting view to bind. bind looks up each required child by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The
 * constructor only stores references, so the non-null guarantee comes from bind. Instances hold no
 * other state, and getRoot returns the same LinearLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.widget.JBUIProgressView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.bodycheck.widget.BodyCheckHRateView;

/**
 * Implementing ViewBinding lets code that handles any binding reach the root through getRoot
 * without knowing this concrete layout.
 */
public final class BodyCheckBinding
        implements ViewBinding {

    /**
     * This is the same object as the view passed to bind, cast to LinearLayout there, and it is
     * what getRoot hands back.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout calculateContainer;

    @NonNull
    public final TextView calculateProgress;

    /**
     * Typed as the library JBUIProgressView rather than a platform view, so the view under
     * body_check_calculate_progview must be that class or a subclass or bind fails its cast.
     */
    @NonNull
    public final JBUIProgressView calculateProgressView;

    @NonNull
    public final LinearLayout checkingContainer;

    /**
     * A CameraX PreviewView; this binding only holds the reference and starts nothing on it.
     */
    @NonNull
    public final PreviewView previewView;

    /**
     * Typed as the app's BodyCheckHRateView, so the layout must place exactly that class, or a
     * subclass, under body_check_rate_anim_view.
     */
    @NonNull
    public final BodyCheckHRateView rateAnimView;

    /**
     * Typed only as View, so any view class under body_check_status_bar satisfies bind, and this
     * lookup can fail only by being absent.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView tipsFunc;

    @NonNull
    public final ImageView tipsGuide;

    @NonNull
    public final ImageView tipsNotion;

    @NonNull
    public final JBUIAlphaImageView titleBack;

    @NonNull
    public final TextView titleView;

    public BodyCheckBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout bodyCheckCalculateContainer,
            @NonNull TextView bodyCheckCalculateProgress,
            @NonNull JBUIProgressView bodyCheckCalculateProgview,
            @NonNull LinearLayout bodyCheckCheckingContainer,
            @NonNull PreviewView bodyCheckPreviewView,
            @NonNull BodyCheckHRateView bodyCheckRateAnimView,
            @NonNull View bodyCheckStatusBar,
            @NonNull TextView bodyCheckTextView,
            @NonNull ImageView bodyCheckTipsFunc,
            @NonNull ImageView bodyCheckTipsGuide,
            @NonNull ImageView bodyCheckTipsNotion,
            @NonNull JBUIAlphaImageView bodyCheckTitleBack,
            @NonNull TextView bodyCheckTitleView
    ) {
        this.root = rootView;
        this.calculateContainer = bodyCheckCalculateContainer;
        this.calculateProgress = bodyCheckCalculateProgress;
        this.calculateProgressView = bodyCheckCalculateProgview;
        this.checkingContainer = bodyCheckCheckingContainer;
        this.previewView = bodyCheckPreviewView;
        this.rateAnimView = bodyCheckRateAnimView;
        this.statusBar = bodyCheckStatusBar;
        this.textView = bodyCheckTextView;
        this.tipsFunc = bodyCheckTipsFunc;
        this.tipsGuide = bodyCheckTipsGuide;
        this.tipsNotion = bodyCheckTipsNotion;
        this.titleBack = bodyCheckTitleBack;
        this.titleView = bodyCheckTitleView;
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root itself, with layout
     * params generated from parent when parent is non-null. The view is then added by hand only
     * when asked.
     */
    @NonNull
    public static BodyCheckBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View view = inflater.inflate(2131427461, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after any attach, so if bind throws, the inflated view stays added to
        // parent.
        return BodyCheckBinding.bind(view);
    }

    @NonNull
    public static BodyCheckBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so a break leaves id holding the id that
        // failed. For example, if body_check_preview_view is absent, the first four lookups
        // succeed and the fifth breaks out. The message then names body_check_preview_view, and
        // the later views are never looked up.
        missingId:
        {
            id = R.id.body_check_calculate_container;
            // findChildViewById is generic, so this assignment casts to LinearLayout. A view of
            // the wrong class under this id throws ClassCastException here instead of taking the
            // missing-id path.
            LinearLayout bodyCheckCalculateContainer = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckCalculateContainer == null) {
                break missingId;
            }

            id = R.id.body_check_calculate_progress;
            TextView bodyCheckCalculateProgress = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckCalculateProgress == null) {
                break missingId;
            }

            id = R.id.body_check_calculate_progview;
            JBUIProgressView bodyCheckCalculateProgview = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckCalculateProgview == null) {
                break missingId;
            }

            id = R.id.body_check_checking_container;
            LinearLayout bodyCheckCheckingContainer = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckCheckingContainer == null) {
                break missingId;
            }

            id = R.id.body_check_preview_view;
            PreviewView bodyCheckPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckPreviewView == null) {
                break missingId;
            }

            id = R.id.body_check_rate_anim_view;
            BodyCheckHRateView bodyCheckRateAnimView = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckRateAnimView == null) {
                break missingId;
            }

            id = R.id.body_check_status_bar;
            View bodyCheckStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckStatusBar == null) {
                break missingId;
            }

            id = R.id.body_check_text_view;
            TextView bodyCheckTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckTextView == null) {
                break missingId;
            }

            id = R.id.body_check_tips_func;
            ImageView bodyCheckTipsFunc = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckTipsFunc == null) {
                break missingId;
            }

            id = R.id.body_check_tips_guide;
            ImageView bodyCheckTipsGuide = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckTipsGuide == null) {
                break missingId;
            }

            id = R.id.body_check_tips_notion;
            ImageView bodyCheckTipsNotion = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckTipsNotion == null) {
                break missingId;
            }

            id = R.id.body_check_title_back;
            JBUIAlphaImageView bodyCheckTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckTitleBack == null) {
                break missingId;
            }

            id = R.id.body_check_title_view;
            TextView bodyCheckTitleView = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckTitleView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when rootView is not a LinearLayout, and it
            // runs only after all thirteen children were found.
            return new BodyCheckBinding(
                    (LinearLayout) rootView,
                    bodyCheckCalculateContainer,
                    bodyCheckCalculateProgress,
                    bodyCheckCalculateProgview,
                    bodyCheckCheckingContainer,
                    bodyCheckPreviewView,
                    bodyCheckRateAnimView,
                    bodyCheckStatusBar,
                    bodyCheckTextView,
                    bodyCheckTipsFunc,
                    bodyCheckTipsGuide,
                    bodyCheckTipsNotion,
                    bodyCheckTitleBack,
                    bodyCheckTitleView
            );
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns a partly filled binding: it either returns every view or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and false, so no parent layout params are applied and the caller must
     * attach getRoot itself.
     */
    @NonNull
    public static BodyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return BodyCheckBinding.inflate(inflater, null, false);
    }

    /**
     * Narrows the View return of ViewBinding to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
