/*
 * Binds a loading indicator and its text label inside a container supplied by the caller. inflate
 * attaches the layout's views to that parent and binds the parent itself, so root is the
 * container, not a new view. bind checks the progress view first and the text view second, and
 * throws a NullPointerException naming whichever is missing first.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnevan.jbui.widget.JBUILoadingView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingDataBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final View root;

    /**
     * @see R.id#loading_data_progress_bar
     */
    @NonNull
    public final JBUILoadingView progressBar;

    /**
     * 文本
     *
     * @see R.id#loading_data_text_view
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public static LoadingDataBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The layout's views are added straight into parent, so the later lookups search parent's
        // children.
        inflater.inflate(2131427604, parent);
        return bind(parent);
    }

    @NonNull
    public static LoadingDataBinding bind(@NonNull View rootView) {
        int id;
        // If the progress view is missing, the text view is never looked up; the message names
        // only the first missing id.
        missingId: {
            id = 2131231641;
            JBUILoadingView progressBar = (JBUILoadingView) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131231642;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new LoadingDataBinding(rootView, progressBar, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LoadingDataBinding(@NonNull View rootView,
            @NonNull JBUILoadingView loadingDataProgressBar,
            @NonNull TextView loadingDataTextView) {
        this.root = rootView;
        this.progressBar = loadingDataProgressBar;
        this.textView = loadingDataTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
