/*
 * Binds a ConstraintLayout-rooted layout that holds a button, a NoviceGuideIndicator and a
 * ViewPager2, and exposes them as public final fields. inflate creates the view and hands it to
 * bind, which finds the three children in order and either builds the binding or throws naming the
 * first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.splash.novice.NoviceGuideIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoviceGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final JBUIRoundTextView buttonView;
    @NonNull
    public final NoviceGuideIndicator pageIndicator;
    @NonNull
    public final ViewPager2 viewPager;

    public NoviceGuideBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull JBUIRoundTextView noviceGuideButtonView,
        @NonNull NoviceGuideIndicator noviceGuidePageIndicator,
        @NonNull ViewPager2 noviceGuideViewPager
    ) {
        root = rootView;
        buttonView = noviceGuideButtonView;
        pageIndicator = noviceGuidePageIndicator;
        viewPager = noviceGuideViewPager;
    }

    @NonNull
    public static NoviceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only contributes layout params; the attach is done
        // by addView, which needs a non-null parent when requested.
        View view = inflater.inflate(2131427449, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return NoviceGuideBinding.bind(view);
    }

    @NonNull
    public static NoviceGuideBinding bind(@NonNull View rootView) {
        // id follows the current lookup; example: if the button is found but the indicator lookup
        // returns null, id keeps the indicator's value and the message names it.
        int id;
        id = 2131231823;
        JBUIRoundTextView noviceGuideButtonView = ViewBindings.findChildViewById(rootView, 2131231823);
        if (noviceGuideButtonView != null) {
            id = 2131231826;
            NoviceGuideIndicator noviceGuidePageIndicator = ViewBindings.findChildViewById(rootView, 2131231826);
            if (noviceGuidePageIndicator != null) {
                id = 2131231830;
                ViewPager2 noviceGuideViewPager = ViewBindings.findChildViewById(rootView, 2131231830);
                if (noviceGuideViewPager != null) {
                    // The root is cast to ConstraintLayout, so a different root class throws
                    // ClassCastException even when all three children exist.
                    return new NoviceGuideBinding((ConstraintLayout) rootView, noviceGuideButtonView, noviceGuidePageIndicator, noviceGuideViewPager);
                }
            }
        }
        String resId = rootView.getResources().getResourceName(id);
        // A missing view becomes a NullPointerException with its resource name instead of a
        // binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

    @NonNull
    public static NoviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return NoviceGuideBinding.inflate(inflater, null, false);
    }

    /**
     * Returns the stored root typed as ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
