/*
 * Binds the language selection layout, a rounded linear container holding a title, a RecyclerView
 * list and alpha-styled cancel and confirm texts. The inflate overloads inflate the layout and
 * delegate to bind, which requires all four children. bind returns a binding holding them
 * alongside the root, and the class keeps no state beyond these final references.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;

/**
 * 语言选项UI.
 */
public final class LanguageSelectBinding2 implements ViewBinding {
    @NonNull
    public final JBUIRoundLinearLayout root;

    @NonNull
    public final JBUIAlphaTextView cancelView;

    @NonNull
    public final JBUIAlphaTextView confirmView;

    /**
     * List view found by id; the binding only exposes it and sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    public LanguageSelectBinding2(@NonNull JBUIRoundLinearLayout rootView,
            @NonNull JBUIAlphaTextView languageSelectCancelView,
            @NonNull JBUIAlphaTextView languageSelectConfirmView,
            @NonNull RecyclerView languageSelectRecyclerView,
            @NonNull TextView languageSelectTitleView) {
        this.root = rootView;
        this.cancelView = languageSelectCancelView;
        this.confirmView = languageSelectConfirmView;
        this.recyclerView = languageSelectRecyclerView;
        this.titleView = languageSelectTitleView;
    }

    @Override
    @NonNull
    public JBUIRoundLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LanguageSelectBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the inflated root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageSelectBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when a parent is given. The later addView, done
        // only on request, is what joins the tree, and it requires parent to be non-null.
        View root = inflater.inflate(2131427528, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageSelectBinding2 bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order cancel, confirm, recycler, title. The first null in
        // that order ends the block with id pointing at it, and the later children are not
        // searched.
        missingId: {
            id = R.id.language_select_cancel_view;
            JBUIAlphaTextView languageSelectCancelView = ViewBindings.findChildViewById(rootView, id);
            if (languageSelectCancelView == null) {
                break missingId;
            }

            id = R.id.language_select_confirm_view;
            JBUIAlphaTextView languageSelectConfirmView = ViewBindings.findChildViewById(rootView, id);
            if (languageSelectConfirmView == null) {
                break missingId;
            }

            id = R.id.language_select_recycler_view;
            RecyclerView languageSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (languageSelectRecyclerView == null) {
                break missingId;
            }

            id = R.id.language_select_title_view;
            TextView languageSelectTitleView = ViewBindings.findChildViewById(rootView, id);
            if (languageSelectTitleView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the layout root to
            // be a JBUIRoundLinearLayout.
            return new LanguageSelectBinding2((JBUIRoundLinearLayout) rootView,
                    languageSelectCancelView, languageSelectConfirmView, languageSelectRecyclerView,
                    languageSelectTitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
