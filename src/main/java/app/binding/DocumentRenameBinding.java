/*
 * Binds the document rename layout: a rounded container with a title, a rounded edit field and
 * rounded cancel and confirm texts. Inflation flows through the three-argument inflate into bind.
 * bind resolves all four children by id in a fixed order and wraps them, with the root, in one
 * binding of final references. bind can also be called alone on a tree inflated elsewhere.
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
import com.zalnevan.jbui.round.JBUIRoundEditText;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * “文档重命名” UI.
 */
public final class DocumentRenameBinding implements ViewBinding {
    /**
     * Top-level view of the layout, also returned by getRoot. The four other fields are views
     * found beneath it.
     */
    @NonNull
    public final JBUIRoundConstraintLayout root;

    @NonNull
    public final JBUIRoundTextView cancelView;

    @NonNull
    public final JBUIRoundTextView confirmView;

    @NonNull
    public final JBUIRoundEditText editView;

    @NonNull
    public final TextView titleView;

    public DocumentRenameBinding(@NonNull JBUIRoundConstraintLayout rootView,
            @NonNull JBUIRoundTextView documentRenameCancelView,
            @NonNull JBUIRoundTextView documentRenameConfirmView,
            @NonNull JBUIRoundEditText documentRenameEditView,
            @NonNull TextView documentRenameTitleView) {
        this.root = rootView;
        this.cancelView = documentRenameCancelView;
        this.confirmView = documentRenameConfirmView;
        this.editView = documentRenameEditView;
        this.titleView = documentRenameTitleView;
    }

    @Override
    @NonNull
    public JBUIRoundConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DocumentRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentRenameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params. Attaching happens
        // separately below, only when requested, and then requires parent to be non-null.
        View root = inflater.inflate(2131427526, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentRenameBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single exit for failure: each null lookup breaks out with id
        // still set to the child just searched. For example, if cancel and confirm are found but
        // the edit field is not, id is the edit field's id when the block ends.
        missingId: {
            id = R.id.document_rename_cancel_view;
            JBUIRoundTextView documentRenameCancelView = ViewBindings.findChildViewById(rootView, id);
            if (documentRenameCancelView == null) {
                break missingId;
            }

            id = R.id.document_rename_confirm_view;
            JBUIRoundTextView documentRenameConfirmView = ViewBindings.findChildViewById(rootView, id);
            if (documentRenameConfirmView == null) {
                break missingId;
            }

            id = R.id.document_rename_edit_view;
            JBUIRoundEditText documentRenameEditView = ViewBindings.findChildViewById(rootView, id);
            if (documentRenameEditView == null) {
                break missingId;
            }

            id = R.id.document_rename_title_view;
            TextView documentRenameTitleView = ViewBindings.findChildViewById(rootView, id);
            if (documentRenameTitleView == null) {
                break missingId;
            }

            return new DocumentRenameBinding((JBUIRoundConstraintLayout) rootView,
                    documentRenameCancelView, documentRenameConfirmView, documentRenameEditView,
                    documentRenameTitleView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message reports which child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
