/*
 * Gives typed access to the two child views and the ConstraintLayout root of the aspire_splash
 * layout. inflate builds the tree from R.layout.aspire_splash and forwards it to bind, which can
 * also be called on a tree inflated elsewhere. bind looks for the fragment container first and
 * then the logo view. It either passes both to the constructor or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elravia.scanner.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AspireSplashBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout aspireSplashFragmentContainer;

    @NonNull
    public final ImageView aspireSplashLogoView;

    public AspireSplashBinding(@NonNull ConstraintLayout rootView,
                                @NonNull FrameLayout aspireSplashFragmentContainer,
                                @NonNull ImageView aspireSplashLogoView) {
        this.root = rootView;
        this.aspireSplashFragmentContainer = aspireSplashFragmentContainer;
        this.aspireSplashLogoView = aspireSplashLogoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AspireSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AspireSplashBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, while parent still shapes the root's
        // layout params; calling with attachToParent true and a null parent throws at addView.
        View root = inflater.inflate(R.layout.aspire_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AspireSplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.aspire_splash_fragment_container;
            FrameLayout aspireSplashFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (aspireSplashFragmentContainer == null) {
                break missingId;
            }

            id = R.id.aspire_splash_logo_view;
            ImageView aspireSplashLogoView = ViewBindings.findChildViewById(rootView, id);
            if (aspireSplashLogoView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the top element of the layout is not a
            // ConstraintLayout.
            return new AspireSplashBinding((ConstraintLayout) rootView, aspireSplashFragmentContainer,
                    aspireSplashLogoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
