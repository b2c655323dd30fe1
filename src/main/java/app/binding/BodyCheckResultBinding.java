/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes sixteen of its views as
 * public final fields, so callers can reach them without doing their own lookups. The
 * three-argument inflate builds the view tree and passes it to bind, and the one-argument inflate
 * calls it with no parent. bind resolves each child by id in a fixed order and only runs the
 * constructor once every lookup has succeeded. An instance holds only references into the tree it
 * was built from, and getRoot returns the root stored at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.module.bodycheck.widget.BodyCheckIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BodyCheckResultBinding implements ViewBinding {
    /**
     * Root of the bound layout: bind fills it by casting the view it was given, and getRoot
     * returns this same object.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView historyView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final BodyCheckIndicator indicatorView;
    @NonNull
    public final FrameLayout lockContainer;
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TextView referDetail;
    @NonNull
    public final TextView referTitle;
    @NonNull
    public final JBUIRoundTextView showView;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final JBUIAlphaImageView titleBack;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final JBUIAlphaTextView unitView;
    @NonNull
    public final ImageView vipButton;

    public BodyCheckResultBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout bodyCheckResultContentContainer,
        @NonNull TextView bodyCheckResultHistoryView,
        @NonNull ImageView bodyCheckResultIconView,
        @NonNull BodyCheckIndicator bodyCheckResultIndicatorView,
        @NonNull FrameLayout bodyCheckResultLockContainer,
        @NonNull TextView bodyCheckResultNumberView,
        @NonNull TextView bodyCheckResultReferDetail,
        @NonNull TextView bodyCheckResultReferTitle,
        @NonNull JBUIRoundTextView bodyCheckResultShowView,
        @NonNull View bodyCheckResultStatusBar,
        @NonNull TextView bodyCheckResultTextView,
        @NonNull JBUIAlphaImageView bodyCheckResultTitleBack,
        @NonNull TextView bodyCheckResultTitleView,
        @NonNull JBUIAlphaTextView bodyCheckResultUnitView,
        @NonNull ImageView bodyCheckResultVipButton
    ) {
        root = rootView;
        contentContainer = bodyCheckResultContentContainer;
        historyView = bodyCheckResultHistoryView;
        iconView = bodyCheckResultIconView;
        indicatorView = bodyCheckResultIndicatorView;
        lockContainer = bodyCheckResultLockContainer;
        numberView = bodyCheckResultNumberView;
        referDetail = bodyCheckResultReferDetail;
        referTitle = bodyCheckResultReferTitle;
        showView = bodyCheckResultShowView;
        statusBar = bodyCheckResultStatusBar;
        textView = bodyCheckResultTextView;
        titleBack = bodyCheckResultTitleBack;
        titleView = bodyCheckResultTitleView;
        unitView = bodyCheckResultUnitView;
        vipButton = bodyCheckResultVipButton;
    }

    @NonNull
    public static BodyCheckResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // that match the parent's type without adding the view; attaching is then done by hand so
        // the same root can still be bound and returned.
        View view = inflater.inflate(2131427463, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after any attach and always works on the inflated root, never on the
        // parent.
        return BodyCheckResultBinding.bind(view);
    }

    @NonNull
    public static BodyCheckResultBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup returns null the nested chain
        // falls through with id still set to that view, so the exception reports the first missing
        // view in this order.
        int id;
        id = 2131230995;
        // findChildViewById searches the descendants of rootView, and its generic result is cast
        // to the declared type at assignment, so a view with the right id but a different class
        // throws ClassCastException here instead of yielding null.
        LinearLayout bodyCheckResultContentContainer = ViewBindings.findChildViewById(rootView, 2131230995);
        if (bodyCheckResultContentContainer != null) {
            id = 2131230996;
            TextView bodyCheckResultHistoryView = ViewBindings.findChildViewById(rootView, 2131230996);
            if (bodyCheckResultHistoryView != null) {
                id = 2131230997;
                ImageView bodyCheckResultIconView = ViewBindings.findChildViewById(rootView, 2131230997);
                if (bodyCheckResultIconView != null) {
                    id = 2131230998;
                    // Example: if the first three lookups succeed and this one returns null, id
                    // stays at this lookup's value and the thrown message names this view's
                    // resource, not any later one.
                    BodyCheckIndicator bodyCheckResultIndicatorView = ViewBindings.findChildViewById(rootView, 2131230998);
                    if (bodyCheckResultIndicatorView != null) {
                        id = 2131230999;
                        FrameLayout bodyCheckResultLockContainer = ViewBindings.findChildViewById(rootView, 2131230999);
                        if (bodyCheckResultLockContainer != null) {
                            id = 2131231000;
                            TextView bodyCheckResultNumberView = ViewBindings.findChildViewById(rootView, 2131231000);
                            if (bodyCheckResultNumberView != null) {
                                id = 2131231001;
                                TextView bodyCheckResultReferDetail = ViewBindings.findChildViewById(rootView, 2131231001);
                                if (bodyCheckResultReferDetail != null) {
                                    id = 2131231002;
                                    TextView bodyCheckResultReferTitle = ViewBindings.findChildViewById(rootView, 2131231002);
                                    if (bodyCheckResultReferTitle != null) {
                                        id = 2131231003;
                                        JBUIRoundTextView bodyCheckResultShowView = ViewBindings.findChildViewById(rootView, 2131231003);
                                        if (bodyCheckResultShowView != null) {
                                            id = 2131231004;
                                            View bodyCheckResultStatusBar = ViewBindings.findChildViewById(rootView, 2131231004);
                                            if (bodyCheckResultStatusBar != null) {
                                                id = 2131231005;
                                                TextView bodyCheckResultTextView = ViewBindings.findChildViewById(rootView, 2131231005);
                                                if (bodyCheckResultTextView != null) {
                                                    id = 2131231006;
                                                    JBUIAlphaImageView bodyCheckResultTitleBack = ViewBindings.findChildViewById(rootView, 2131231006);
                                                    if (bodyCheckResultTitleBack != null) {
                                                        id = 2131231007;
                                                        TextView bodyCheckResultTitleView = ViewBindings.findChildViewById(rootView, 2131231007);
                                                        if (bodyCheckResultTitleView != null) {
                                                            id = 2131231008;
                                                            JBUIAlphaTextView bodyCheckResultUnitView = ViewBindings.findChildViewById(rootView, 2131231008);
                                                            if (bodyCheckResultUnitView != null) {
                                                                id = 2131231009;
                                                                ImageView bodyCheckResultVipButton = ViewBindings.findChildViewById(rootView, 2131231009);
                                                                if (bodyCheckResultVipButton != null) {
                                                                    // Reached only when all fifteen child lookups are
                                                                    // non-null; the cast assumes the layout's root is a
                                                                    // LinearLayout and throws ClassCastException if it
                                                                    // is not.
                                                                    return new BodyCheckResultBinding((LinearLayout) rootView, bodyCheckResultContentContainer, bodyCheckResultHistoryView, bodyCheckResultIconView, bodyCheckResultIndicatorView, bodyCheckResultLockContainer, bodyCheckResultNumberView, bodyCheckResultReferDetail, bodyCheckResultReferTitle, bodyCheckResultShowView, bodyCheckResultStatusBar, bodyCheckResultTextView, bodyCheckResultTitleBack, bodyCheckResultTitleView, bodyCheckResultUnitView, bodyCheckResultVipButton);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric id into its full resource name, read from the
        // root's own resources, for the message.
        String resId = rootView.getResources().getResourceName(id);
        // A missing child surfaces as a NullPointerException instead of a partly filled binding,
        // so callers get either every field set or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

    @NonNull
    public static BodyCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and nothing is attached; the caller
        // must add the returned root somewhere itself.
        return BodyCheckResultBinding.inflate(inflater, null, false);
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast to
     * use the root as a LinearLayout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
