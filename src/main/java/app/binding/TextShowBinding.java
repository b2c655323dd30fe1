/*
 * Holds the text_show layout: a LinearLayout root with a status bar, a back image, a title, a body
 * text view and three JBUIAlphaTextView tool entries named copy, export and translate. inflate
 * creates the tree and routes it through bind. bind resolves all seven children by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * one. The binding keeps no state beyond these final references.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding
 */
public final class TextShowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * A plain View type, so bind accepts any kind of view carrying text_show_status_bar.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView textView;

    @NonNull
    public final JBUIAlphaImageView titleBack;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final JBUIAlphaTextView toolsCopy;

    @NonNull
    public final JBUIAlphaTextView toolsExport;

    @NonNull
    public final JBUIAlphaTextView toolsTranslate;

    /**
     * No checks run here; bind is the path that ensures every argument was found under the same
     * root.
     */
    public TextShowBinding(@NonNull LinearLayout rootView, @NonNull View textShowStatusBar,
            @NonNull TextView textShowTextView, @NonNull JBUIAlphaImageView textShowTitleBack,
            @NonNull TextView textShowTitleView, @NonNull JBUIAlphaTextView textShowToolsCopy,
            @NonNull JBUIAlphaTextView textShowToolsExport,
            @NonNull JBUIAlphaTextView textShowToolsTranslate) {
        this.root = rootView;
        this.statusBar = textShowStatusBar;
        this.textView = textShowTextView;
        this.titleBack = textShowTitleBack;
        this.titleView = textShowTitleView;
        this.toolsCopy = textShowToolsCopy;
        this.toolsExport = textShowToolsExport;
        this.toolsTranslate = textShowToolsTranslate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the root itself, which bind needs, and the parent
        // only shapes layout params. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.text_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextShowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Lookups run in status bar, text, back, title, copy, export, translate order. Example:
        // with both export and translate absent, the break happens at export, so the message names
        // text_show_tools_export and translate is never searched.
        missingId: {
            id = R.id.text_show_status_bar;
            View textShowStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (textShowStatusBar == null) {
                break missingId;
            }

            id = R.id.text_show_text_view;
            TextView textShowTextView = ViewBindings.findChildViewById(rootView, id);
            if (textShowTextView == null) {
                break missingId;
            }

            id = R.id.text_show_title_back;
            JBUIAlphaImageView textShowTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (textShowTitleBack == null) {
                break missingId;
            }

            id = R.id.text_show_title_view;
            TextView textShowTitleView = ViewBindings.findChildViewById(rootView, id);
            if (textShowTitleView == null) {
                break missingId;
            }

            id = R.id.text_show_tools_copy;
            JBUIAlphaTextView textShowToolsCopy = ViewBindings.findChildViewById(rootView, id);
            if (textShowToolsCopy == null) {
                break missingId;
            }

            id = R.id.text_show_tools_export;
            JBUIAlphaTextView textShowToolsExport = ViewBindings.findChildViewById(rootView, id);
            if (textShowToolsExport == null) {
                break missingId;
            }

            id = R.id.text_show_tools_translate;
            JBUIAlphaTextView textShowToolsTranslate = ViewBindings.findChildViewById(rootView, id);
            if (textShowToolsTranslate == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; another root type throws ClassCastException
            // here.
            return new TextShowBinding((LinearLayout) rootView, textShowStatusBar, textShowTextView,
                    textShowTitleBack, textShowTitleView, textShowToolsCopy, textShowToolsExport,
                    textShowToolsTranslate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
