/*
 * Binds the dislike_list layout, a LinearLayout root with a TTDislikeListView and a personalize
 * prompt text. bind finds both children by id and throws a NullPointerException naming the first
 * one absent. The inflate overloads create the tree and route it through bind.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding
 */
public final class DislikeListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TTDislikeListView dislikeList;

    @NonNull
    public final TextView personalizePrompt;

    public DislikeListBinding(@NonNull LinearLayout rootView,
            @NonNull TTDislikeListView lvDislikeCustom,
            @NonNull TextView tvPersonalizePrompt) {
        this.root = rootView;
        this.dislikeList = lvDislikeCustom;
        this.personalizePrompt = tvPersonalizePrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DislikeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DislikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only to build layout params. Because addView runs
        // afterwards, attachToParent true with a null parent fails with NullPointerException.
        View root = inflater.inflate(R.layout.dislike_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DislikeListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // The list is checked before the prompt, so when both are missing the message names
        // lv_dislike_custom.
        missingId: {
            id = R.id.lv_dislike_custom;
            TTDislikeListView lvDislikeCustom = ViewBindings.findChildViewById(rootView, id);
            if (lvDislikeCustom == null) {
                break missingId;
            }

            id = R.id.tv_personalize_prompt;
            TextView tvPersonalizePrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalizePrompt == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // children were already found.
            return new DislikeListBinding((LinearLayout) rootView, lvDislikeCustom,
                    tvPersonalizePrompt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
