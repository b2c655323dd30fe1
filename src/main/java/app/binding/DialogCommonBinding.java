/*
 * Binds a dialog layout made of a rounded constraint container with a title text and a content
 * text. Callers either inflate the layout through either inflate method, both of which end in
 * bind, or pass an existing view tree straight to bind. bind finds each child by id and throws as
 * soon as one is absent.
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

public final class DialogCommonBinding implements ViewBinding {
    @NonNull
    public final JBUIRoundConstraintLayout root;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView titleView;

    public DialogCommonBinding(@NonNull JBUIRoundConstraintLayout rootView,
            @NonNull TextView dialogCommonContentView, @NonNull TextView dialogCommonTitleView) {
        this.root = rootView;
        this.contentView = dialogCommonContentView;
        this.titleView = dialogCommonTitleView;
    }

    @Override
    @NonNull
    public JBUIRoundConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while never attaching here lets the inflater build layout params from
        // parent, and attaching stays a separate step. attachToParent true therefore requires a
        // non-null parent.
        View root = inflater.inflate(2131427522, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the most recent lookup, checked content first and then title. A break
        // out of this block therefore leaves id naming the first child that was not found.
        missingId: {
            id = R.id.dialog_common_content_view;
            TextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.dialog_common_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new DialogCommonBinding((JBUIRoundConstraintLayout) rootView, contentView,
                    titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
