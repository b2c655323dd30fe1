/*
 * Binds a LinearLayout-rooted layout with four child views, a status bar view, a SwitchButton, a
 * back image and a title, and exposes them as public final fields. inflate builds the tree and
 * calls bind, which resolves the children in that order and throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.kyleduo.switchbutton.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DirectPushBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final View statusBar;
    @NonNull
    public final SwitchButton switchView;
    @NonNull
    public final JBUIAlphaImageView titleBack;
    @NonNull
    public final TextView titleView;

    public DirectPushBinding(
        @NonNull LinearLayout rootView,
        @NonNull View directPushStatusBar,
        @NonNull SwitchButton directPushSwitchView,
        @NonNull JBUIAlphaImageView directPushTitleBack,
        @NonNull TextView directPushTitleView
    ) {
        root = rootView;
        statusBar = directPushStatusBar;
        switchView = directPushSwitchView;
        titleBack = directPushTitleBack;
        titleView = directPushTitleView;
    }

    @NonNull
    public static DirectPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root matching layout params; the
        // manual addView below needs a non-null parent when the flag is true.
        View view = inflater.inflate(2131427471, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return DirectPushBinding.bind(view);
    }

    @NonNull
    public static DirectPushBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so a null result leaves it naming the first missing
        // view for the exception.
        int id;
        id = 2131231206;
        View directPushStatusBar = ViewBindings.findChildViewById(rootView, 2131231206);
        if (directPushStatusBar != null) {
            id = 2131231207;
            // The result is cast to SwitchButton at assignment, so a differently typed view under
            // this id throws ClassCastException instead of reaching the missing-view path.
            SwitchButton directPushSwitchView = ViewBindings.findChildViewById(rootView, 2131231207);
            if (directPushSwitchView != null) {
                id = 2131231208;
                JBUIAlphaImageView directPushTitleBack = ViewBindings.findChildViewById(rootView, 2131231208);
                if (directPushTitleBack != null) {
                    id = 2131231209;
                    TextView directPushTitleView = ViewBindings.findChildViewById(rootView, 2131231209);
                    if (directPushTitleView != null) {
                        // Reached only after all four lookups succeed; the root cast requires a
                        // LinearLayout.
                        return new DirectPushBinding((LinearLayout) rootView, directPushStatusBar, directPushSwitchView, directPushTitleBack, directPushTitleView);
                    }
                }
            }
        }
        String resId = rootView.getResources().getResourceName(id);
        // The thrown message includes the full resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

    @NonNull
    public static DirectPushBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached.
        return DirectPushBinding.inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
