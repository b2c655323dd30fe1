/*
 * Wraps the ar_introduce layout, whose root is a JBUIRoundLinearLayout, and holds typed references
 * to its confirm button and content text. Callers get an instance from inflate, which builds the
 * view tree and passes it to bind, or they call bind on a tree inflated elsewhere. bind looks up
 * each child by id and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding
 */
public final class ArIntroduceBinding implements ViewBinding {
    @NonNull
    public final JBUIRoundLinearLayout root;

    @NonNull
    public final JBUIRoundTextView confirmButton;

    @NonNull
    public final TextView contentView;

    public ArIntroduceBinding(@NonNull JBUIRoundLinearLayout rootView,
            @NonNull JBUIRoundTextView arIntroduceConfirmButton,
            @NonNull TextView arIntroduceContentView) {
        this.root = rootView;
        this.confirmButton = arIntroduceConfirmButton;
        this.contentView = arIntroduceContentView;
    }

    @Override
    @NonNull
    public JBUIRoundLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ArIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params for the root, and
        // attaching happens separately below. So attachToParent true needs a non-null parent, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ar_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArIntroduceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw.
        // Reaching the code after the block therefore always means a lookup failed.
        missingId: {
            id = R.id.ar_introduce_confirm_button;
            JBUIRoundTextView arIntroduceConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (arIntroduceConfirmButton == null) {
                break missingId;
            }

            id = R.id.ar_introduce_content_view;
            TextView arIntroduceContentView = ViewBindings.findChildViewById(rootView, id);
            if (arIntroduceContentView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a JBUIRoundLinearLayout. A root of another type
            // passed to bind ends in ClassCastException here, even when both children were found.
            return new ArIntroduceBinding((JBUIRoundLinearLayout) rootView, arIntroduceConfirmButton,
                    arIntroduceContentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
