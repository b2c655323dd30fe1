/*
 * Holds typed references to the nine required child views of the PDF-conversion screen layout,
 * whose root is a LinearLayout. Both inflate overloads inflate
 * R_2.layout.scanner_activity_pdf_convert and pass the root to bind. bind checks each id in a
 * fixed order and only then calls the constructor, which stores the views unchanged. The first
 * absent id ends bind with a NullPointerException naming that id.
 */
package com.elravia.scanner.databinding;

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
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUILoadingView;
import com.elravia.scanner.R_2;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

/**
 * Binding PDF转换界面
 */
public final class ScannerActivityPdfConvertBinding implements ViewBinding {
    /**
     * bind casts the supplied root to LinearLayout, so the layout's outer element must be one.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final JBUIRoundTextView pdfConvertConfirmView;

    @NonNull
    public final LinearLayout pdfConvertContentView;

    @NonNull
    public final ScannerUsualEmptyView pdfConvertEmptyView;

    @NonNull
    public final ScannerUsualLoadingView pdfConvertLoadingView;

    @NonNull
    public final RecyclerView pdfConvertResultView;

    /**
     * Typed as plain View, so bind accepts any view class under pdf_convert_status_bar.
     */
    @NonNull
    public final View pdfConvertStatusBar;

    @NonNull
    public final JBUIAlphaImageView pdfConvertTitleBack;

    @NonNull
    public final JBUILoadingView pdfConvertTitleLoading;

    @NonNull
    public final TextView pdfConvertTitleView;

    /**
     * Stores arguments only, with no checks, so bind is the path that guarantees none is null.
     */
    public ScannerActivityPdfConvertBinding(@NonNull LinearLayout rootView,
            @NonNull JBUIRoundTextView pdfConvertConfirmView,
            @NonNull LinearLayout pdfConvertContentView,
            @NonNull ScannerUsualEmptyView pdfConvertEmptyView,
            @NonNull ScannerUsualLoadingView pdfConvertLoadingView,
            @NonNull RecyclerView pdfConvertResultView, @NonNull View pdfConvertStatusBar,
            @NonNull JBUIAlphaImageView pdfConvertTitleBack,
            @NonNull JBUILoadingView pdfConvertTitleLoading, @NonNull TextView pdfConvertTitleView) {
        this.root = rootView;
        this.pdfConvertConfirmView = pdfConvertConfirmView;
        this.pdfConvertContentView = pdfConvertContentView;
        this.pdfConvertEmptyView = pdfConvertEmptyView;
        this.pdfConvertLoadingView = pdfConvertLoadingView;
        this.pdfConvertResultView = pdfConvertResultView;
        this.pdfConvertStatusBar = pdfConvertStatusBar;
        this.pdfConvertTitleBack = pdfConvertTitleBack;
        this.pdfConvertTitleLoading = pdfConvertTitleLoading;
        this.pdfConvertTitleView = pdfConvertTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScannerActivityPdfConvertBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerActivityPdfConvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, because attaching here would make inflate return the
        // parent instead of the layout root. The parent, if given, only supplies LayoutParams.
        View root = inflater.inflate(R_2.layout.scanner_activity_pdf_convert, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScannerActivityPdfConvertBinding bind(@NonNull View rootView) {
        // Kept outside the block so the failing id survives the break.
        int id;
        missingId: {
            id = R_2.id.pdf_convert_confirm_view;
            JBUIRoundTextView pdfConvertConfirmView = ViewBindings.findChildViewById(rootView, id);
            if (pdfConvertConfirmView == null) {
                break missingId;
            }

            id = R_2.id.pdf_convert_content_view;
            LinearLayout pdfConvertContentView = ViewBindings.findChildViewById(rootView, id);
            if (pdfConvertContentView == null) {
                break missingId;
            }

            id = R_2.id.pdf_convert_empty_view;
            ScannerUsualEmptyView pdfConvertEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (pdfConvertEmptyView == null) {
                break missingId;
            }

            // Example: if the first three views exist but pdf_convert_loading_view does not, the
            // break leaves id at that value and the five later lookups are skipped.
            id = R_2.id.pdf_convert_loading_view;
            ScannerUsualLoadingView pdfConvertLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (pdfConvertLoadingView == null) {
                break missingId;
            }

            id = R_2.id.pdf_convert_result_view;
            RecyclerView pdfConvertResultView = ViewBindings.findChildViewById(rootView, id);
            if (pdfConvertResultView == null) {
                break missingId;
            }

            id = R_2.id.pdf_convert_status_bar;
            View pdfConvertStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (pdfConvertStatusBar == null) {
                break missingId;
            }

            id = R_2.id.pdf_convert_title_back;
            JBUIAlphaImageView pdfConvertTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (pdfConvertTitleBack == null) {
                break missingId;
            }

            id = R_2.id.pdf_convert_title_loading;
            JBUILoadingView pdfConvertTitleLoading = ViewBindings.findChildViewById(rootView, id);
            // JBUILoadingView here is a different class from the ScannerUsualLoadingView above.
            // Each id must map to its own declared class.
            if (pdfConvertTitleLoading == null) {
                break missingId;
            }

            id = R_2.id.pdf_convert_title_view;
            TextView pdfConvertTitleView = ViewBindings.findChildViewById(rootView, id);
            if (pdfConvertTitleView == null) {
                break missingId;
            }

            // Only reached when all nine lookups succeeded. The LinearLayout cast fails for any
            // other root type.
            return new ScannerActivityPdfConvertBinding((LinearLayout) rootView,
                    pdfConvertConfirmView, pdfConvertContentView, pdfConvertEmptyView,
                    pdfConvertLoadingView, pdfConvertResultView, pdfConvertStatusBar,
                    pdfConvertTitleBack, pdfConvertTitleLoading, pdfConvertTitleView);
        }
        // getResourceName gives the package:type/entry form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
