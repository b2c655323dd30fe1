/*
 * Binds a layout rooted in a LinearLayout to four required children: a RecyclerView, a plain View,
 * a JBUIAlphaImageView and a TextView. The inflate overloads inflate the layout and hand the
 * result to bind. bind looks the children up in field order and throws on the first id it cannot
 * find, so a binding built by bind holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.R;

public final class BodyCheckHistoryBinding
        implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Exposed bare: nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final JBUIAlphaImageView titleBack;

    @NonNull
    public final TextView titleView;

    /**
     * Assigns the arguments positionally without checks; only bind ensures they are non-null and
     * taken from the right ids.
     */
    public BodyCheckHistoryBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView bodyCheckHistoryRecyclerView,
            @NonNull View bodyCheckHistoryStatusBar,
            @NonNull JBUIAlphaImageView bodyCheckHistoryTitleBack,
            @NonNull TextView bodyCheckHistoryTitleView
    ) {
        this.root = rootView;
        this.recyclerView = bodyCheckHistoryRecyclerView;
        this.statusBar = bodyCheckHistoryStatusBar;
        this.titleBack = bodyCheckHistoryTitleBack;
        this.titleView = bodyCheckHistoryTitleView;
    }

    @NonNull
    public static BodyCheckHistoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating without attaching makes the return value the layout root rather than parent.
        // The root still gets parent-derived layout params when parent is non-null.
        View view = inflater.inflate(2131427462, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return BodyCheckHistoryBinding.bind(view);
    }

    @NonNull
    public static BodyCheckHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the break leaves the failing id behind. If
        // body_check_history_title_back is missing, two lookups succeed and the message names that
        // third id.
        missingId:
        {
            id = R.id.body_check_history_recycler_view;
            RecyclerView bodyCheckHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckHistoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.body_check_history_status_bar;
            View bodyCheckHistoryStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckHistoryStatusBar == null) {
                break missingId;
            }

            id = R.id.body_check_history_title_back;
            JBUIAlphaImageView bodyCheckHistoryTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckHistoryTitleBack == null) {
                break missingId;
            }

            id = R.id.body_check_history_title_view;
            TextView bodyCheckHistoryTitleView = ViewBindings.findChildViewById(rootView, id);
            if (bodyCheckHistoryTitleView == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException for a different root
            // class, and it is reached only after all four children were found.
            return new BodyCheckHistoryBinding(
                    (LinearLayout) rootView,
                    bodyCheckHistoryRecyclerView,
                    bodyCheckHistoryStatusBar,
                    bodyCheckHistoryTitleBack,
                    bodyCheckHistoryTitleView
            );
        }
        // Only reached by break; the resource name makes the thrown message readable instead of
        // showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BodyCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is returned unattached and without parent-derived
        // layout params.
        return BodyCheckHistoryBinding.inflate(inflater, null, false);
    }

    /**
     * The covariant LinearLayout return spares callers a cast from View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
