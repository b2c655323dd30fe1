/*
 * Binds the loading dialog layout, a rounded constraint container with a description text and a
 * loading indicator, to typed fields. Both inflate methods inflate the layout, optionally add it
 * to a parent, and hand the tree to bind. bind resolves the two children by id and builds the
 * binding.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.widget.JBUILoadingView;

/**
 * 菊花弹窗.
 */
public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    public final JBUIRoundConstraintLayout root;

    @NonNull
    public final TextView descView;

    @NonNull
    public final JBUILoadingView progressView;

    public DialogLoadingBinding(@NonNull JBUIRoundConstraintLayout rootView,
            @NonNull TextView dialogLoadingDescView,
            @NonNull JBUILoadingView dialogLoadingProgressView) {
        this.root = rootView;
        this.descView = dialogLoadingDescView;
        this.progressView = dialogLoadingProgressView;
    }

    @Override
    @NonNull
    public JBUIRoundConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching means the inflated root gets no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427529, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run description first, then the progress indicator. id is overwritten before
        // each one, so when a lookup returns null the break leaves id naming that missing child.
        missingId: {
            id = R.id.dialog_loading_desc_view;
            TextView dialogLoadingDescView = ViewBindings.findChildViewById(rootView, id);
            if (dialogLoadingDescView == null) {
                break missingId;
            }

            id = R.id.dialog_loading_progress_view;
            JBUILoadingView dialogLoadingProgressView = ViewBindings.findChildViewById(rootView, id);
            if (dialogLoadingProgressView == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level view is a JBUIRoundConstraintLayout. Any
            // other root type fails here with a ClassCastException rather than the missing-view
            // error.
            return new DialogLoadingBinding((JBUIRoundConstraintLayout) rootView,
                    dialogLoadingDescView, dialogLoadingProgressView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
