/*
 * Binds the card preview guide: a button, a frame container, an image, a Lottie animation view and
 * a tips text, inflated into a caller-given parent that becomes the root. bind looks up the five
 * views by ID in that order, and construction happens only after every lookup has returned a view.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerViewPrevCardsGuideBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final JBUIRoundTextView button;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final JBUIRoundTextView tips;

    public ScannerViewPrevCardsGuideBinding(@NonNull View rootView,
        @NonNull JBUIRoundTextView button, @NonNull FrameLayout container,
        @NonNull ImageView image, @NonNull LottieAnimationView lottie,
        @NonNull JBUIRoundTextView tips) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.image = image;
        this.lottie = lottie;
        this.tips = tips;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerViewPrevCardsGuideBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Checked by hand because the annotation is not enforced; a null parent fails before
        // anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adds the guide's views to parent instead of returning a new root, so bind is called with
        // parent.
        inflater.inflate(AppResources.layout.scanner_view_prev_cards_guide, parent);
        return bind(parent);
    }

    @NonNull
    public static ScannerViewPrevCardsGuideBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order matters only for the error: the first absent view in the sequence is the
        // one reported.
        missingId: {
            id = AppResources.id.prev_card_guide_button;
            JBUIRoundTextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = AppResources.id.prev_card_guide_container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = AppResources.id.prev_card_guide_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = AppResources.id.prev_card_guide_lottie;
            // The LottieAnimationView is found like any other view; nothing here sets up its
            // animation.
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = AppResources.id.prev_card_guide_tips;
            JBUIRoundTextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            return new ScannerViewPrevCardsGuideBinding(rootView, button, container, image, lottie,
                tips);
        }
        // For example, with button, container and image present but the Lottie view absent, id is
        // prev_card_guide_lottie and its name is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
