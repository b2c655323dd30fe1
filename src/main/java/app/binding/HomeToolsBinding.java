/*
 * Binds a tools section made of a "more" text view, a RecyclerView, a title and a ConstraintLayout
 * around the title. inflate puts the layout's views directly into the given parent and binds that
 * parent, so root is the parent itself, typed as a plain View. bind finds each child in turn and
 * throws a NullPointerException naming the first one missing. Any further setup, such as an
 * adapter for the list, is left to the caller.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeToolsBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final View root;

    /**
     * @see R.id#home_tools_view_more
     */
    @NonNull
    public final JBUIAlphaTextView viewMore;

    /**
     * @see R.id#home_tools_view_recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * view - 标题
     *
     * @see R.id#home_tools_view_title
     */
    @NonNull
    public final TextView title;

    /**
     * 标题 - 布局
     *
     * @see R.id#home_tools_view_title_container
     */
    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public static HomeToolsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new children to parent. That is why the next line
        // can bind parent and find them.
        inflater.inflate(2131427606, parent);
        return bind(parent);
    }

    @NonNull
    public static HomeToolsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup being tried. A break lands on the shared error path with the
        // id of the first child that was not found.
        missingId: {
            id = 2131231422;
            JBUIAlphaTextView viewMore = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }

            id = 2131231423;
            // The list is only located here. No layout manager or adapter is set, so it stays
            // empty until the caller configures it.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131231424;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131231425;
            ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // Every field comes from a non-null lookup, so the @NonNull promises on the fields
            // hold once this constructor runs.
            return new HomeToolsBinding(rootView, viewMore, recyclerView, title, titleContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public HomeToolsBinding(@NonNull View rootView, @NonNull JBUIAlphaTextView homeToolsViewMore,
            @NonNull RecyclerView homeToolsViewRecyclerView, @NonNull TextView homeToolsViewTitle,
            @NonNull ConstraintLayout homeToolsViewTitleContainer) {
        this.root = rootView;
        this.viewMore = homeToolsViewMore;
        this.recyclerView = homeToolsViewRecyclerView;
        this.title = homeToolsViewTitle;
        this.titleContainer = homeToolsViewTitleContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
