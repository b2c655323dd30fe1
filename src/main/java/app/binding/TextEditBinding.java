/*
 * Wraps the text_edit layout: a LinearLayout root with a status bar view, a back image, an
 * editable AppCompatEditText and a confirm view. inflate builds the tree without attaching it,
 * optionally adds it to the parent and returns bind's result. bind resolves the four children in
 * confirm, edit, status bar, back order and throws a NullPointerException naming the first absent
 * id.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding
 */
public final class TextEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final JBUIRoundTextView confirmView;

    @NonNull
    public final AppCompatEditText editView;

    /**
     * Typed as plain View, so any view kind carrying text_edit_status_bar satisfies bind.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final JBUIAlphaImageView titleBack;

    public TextEditBinding(@NonNull LinearLayout rootView,
            @NonNull JBUIRoundTextView textEditConfirmView,
            @NonNull AppCompatEditText textEditEditView, @NonNull View textEditStatusBar,
            @NonNull JBUIAlphaImageView textEditTitleBack) {
        this.root = rootView;
        this.confirmView = textEditConfirmView;
        this.editView = textEditEditView;
        this.statusBar = textEditStatusBar;
        this.titleBack = textEditTitleBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and nothing attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Example: if only text_edit_title_back is missing, the first three lookups succeed and id
        // holds the back id when the break runs. The exception message then ends with that id's
        // resource name.
        missingId: {
            id = R.id.text_edit_confirm_view;
            JBUIRoundTextView textEditConfirmView = ViewBindings.findChildViewById(rootView, id);
            if (textEditConfirmView == null) {
                break missingId;
            }

            id = R.id.text_edit_edit_view;
            AppCompatEditText textEditEditView = ViewBindings.findChildViewById(rootView, id);
            if (textEditEditView == null) {
                break missingId;
            }

            id = R.id.text_edit_status_bar;
            View textEditStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (textEditStatusBar == null) {
                break missingId;
            }

            id = R.id.text_edit_title_back;
            JBUIAlphaImageView textEditTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (textEditTitleBack == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout, so any other root type throws
            // ClassCastException even when all four children exist.
            return new TextEditBinding((LinearLayout) rootView, textEditConfirmView, textEditEditView,
                    textEditStatusBar, textEditTitleBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
