/*
 * Holds the count_addition layout: a JBUIRoundLinearLayout root with a title, a clear control and
 * three title/content pairs for company, number and extra. Company and extra content are editable
 * AppCompatEditText fields, while number content is a plain TextView. inflate builds the tree and
 * hands it to bind, which resolves eight child ids in a fixed order. bind either builds the
 * binding with all of them or throws naming the first missing id. The fields are final and set
 * once, so a binding always points at the views of the single tree it was made from.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding
 */
public final class CountAdditionBinding implements ViewBinding {
    @NonNull
    public final JBUIRoundLinearLayout root;

    @NonNull
    public final TextView clearView;

    @NonNull
    public final AppCompatEditText companyContent;

    @NonNull
    public final TextView companyTitle;

    @NonNull
    public final AppCompatEditText extraContent;

    @NonNull
    public final TextView extraTitle;

    @NonNull
    public final TextView numberContent;

    @NonNull
    public final TextView numberTitle;

    @NonNull
    public final TextView titleView;

    /**
     * The constructor stores its arguments as given, with no checks. Only bind guarantees they
     * were found in the layout, so direct callers must pass views from one tree.
     */
    public CountAdditionBinding(@NonNull JBUIRoundLinearLayout rootView,
            @NonNull TextView countAdditionClearView,
            @NonNull AppCompatEditText countAdditionCompanyContentView,
            @NonNull TextView countAdditionCompanyTitleView,
            @NonNull AppCompatEditText countAdditionExtraContentView,
            @NonNull TextView countAdditionExtraTitleView,
            @NonNull TextView countAdditionNumberContentView,
            @NonNull TextView countAdditionNumberTitleView,
            @NonNull TextView countAdditionTitleView) {
        this.root = rootView;
        this.clearView = countAdditionClearView;
        this.companyContent = countAdditionCompanyContentView;
        this.companyTitle = countAdditionCompanyTitleView;
        this.extraContent = countAdditionExtraContentView;
        this.extraTitle = countAdditionExtraTitleView;
        this.numberContent = countAdditionNumberContentView;
        this.numberTitle = countAdditionNumberTitleView;
        this.titleView = countAdditionTitleView;
    }

    @Override
    @NonNull
    public JBUIRoundLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CountAdditionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree with no parent-derived layout params, which the caller must add
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountAdditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout root itself rather than
        // the parent, and bind needs that root. With attachToParent true, the parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.count_addition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountAdditionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Example: if count_addition_company_title is missing, the clear view and company content
        // lookups succeed and id is left holding that title's id. The break then skips the return,
        // so the message ends with that title's resource name.
        missingId: {
            id = R.id.count_addition_clear_view;
            TextView countAdditionClearView = ViewBindings.findChildViewById(rootView, id);
            if (countAdditionClearView == null) {
                break missingId;
            }

            id = R.id.count_addition_company_content;
            AppCompatEditText countAdditionCompanyContent = ViewBindings.findChildViewById(rootView, id);
            if (countAdditionCompanyContent == null) {
                break missingId;
            }

            id = R.id.count_addition_company_title;
            TextView countAdditionCompanyTitle = ViewBindings.findChildViewById(rootView, id);
            if (countAdditionCompanyTitle == null) {
                break missingId;
            }

            id = R.id.count_addition_extra_content;
            AppCompatEditText countAdditionExtraContent = ViewBindings.findChildViewById(rootView, id);
            if (countAdditionExtraContent == null) {
                break missingId;
            }

            id = R.id.count_addition_extra_title;
            TextView countAdditionExtraTitle = ViewBindings.findChildViewById(rootView, id);
            if (countAdditionExtraTitle == null) {
                break missingId;
            }

            id = R.id.count_addition_number_content;
            TextView countAdditionNumberContent = ViewBindings.findChildViewById(rootView, id);
            if (countAdditionNumberContent == null) {
                break missingId;
            }

            id = R.id.count_addition_number_title;
            TextView countAdditionNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (countAdditionNumberTitle == null) {
                break missingId;
            }

            id = R.id.count_addition_title_view;
            TextView countAdditionTitleView = ViewBindings.findChildViewById(rootView, id);
            if (countAdditionTitleView == null) {
                break missingId;
            }

            return new CountAdditionBinding((JBUIRoundLinearLayout) rootView, countAdditionClearView,
                    countAdditionCompanyContent, countAdditionCompanyTitle, countAdditionExtraContent,
                    countAdditionExtraTitle, countAdditionNumberContent, countAdditionNumberTitle,
                    countAdditionTitleView);
        }
        // getResourceName gives the id in package:type/entry form. If the id is unknown to these
        // resources, it throws Resources.NotFoundException instead of returning.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
