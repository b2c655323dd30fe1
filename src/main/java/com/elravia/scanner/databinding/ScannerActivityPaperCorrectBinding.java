/*
 * Holds typed references to the required views of the paper-correction screen layout so callers
 * reach them without repeated id lookups. Both inflate overloads build the view tree from
 * R_2.layout.scanner_activity_paper_correct and hand its root to bind. bind looks up each of the
 * 27 child views by id in a fixed order, then passes them to the constructor together with the
 * root cast to FrameLayout. Every field is final and non-null, so the object never changes once
 * built. A missing view stops bind at the first absent id and raises a NullPointerException naming
 * that id, so a partly filled binding is never returned.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R_2;
import com.elravia.scanner.home.widget.ScannerCorrectImageView;
import com.elravia.scanner.usual.widget.ScannerUsualCoverView;

/**
 * Binding 试卷批改界面
 */
public final class ScannerActivityPaperCorrectBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts the given root to FrameLayout, so the layout's outer
     * element must be a FrameLayout or binding fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Each child field's declared type is the type bind assigns the looked-up view to. If the
     * layout declares an incompatible class for this id, bind fails with ClassCastException rather
     * than with the missing-view exception.
     */
    @NonNull
    public final ImageView paperAnswerArrowDown;

    @NonNull
    public final FrameLayout paperAnswerContainer;

    @NonNull
    public final ImageView paperAnswerImageView;

    @NonNull
    public final TextView paperAnswerRecoResult;

    @NonNull
    public final TextView paperAnswerRightResult;

    @NonNull
    public final RecyclerView paperAnswerTagView;

    @NonNull
    public final ScannerUsualCoverView paperCorrectCoverContainer;

    @NonNull
    public final JBUIAlphaImageView paperCorrectMoreView;

    @NonNull
    public final JBUIRoundTextView paperCorrectScanningCancel;

    @NonNull
    public final ConstraintLayout paperCorrectScanningView;

    @NonNull
    public final LinearLayout paperCorrectShowContainer;

    @NonNull
    public final TextView paperCorrectShowDetailEnd;

    @NonNull
    public final ImageView paperCorrectShowDetailImage;

    @NonNull
    public final TextView paperCorrectShowDetailStart;

    @NonNull
    public final ScannerCorrectImageView paperCorrectShowImage;

    @NonNull
    public final TextView paperCorrectShowProvider;

    @NonNull
    public final TextView paperCorrectShowResult;

    @NonNull
    public final TextView paperCorrectShowTime;

    /**
     * Typed only as View, so any view class under paper_correct_status_bar satisfies bind. Callers
     * needing more than View methods must cast it themselves.
     */
    @NonNull
    public final View paperCorrectStatusBar;

    @NonNull
    public final JBUIAlphaImageView paperCorrectTitleBack;

    @NonNull
    public final TextView paperCorrectTitleView;

    @NonNull
    public final JBUIAlphaTextView paperCorrectToolsAddmark;

    @NonNull
    public final JBUIAlphaTextView paperCorrectToolsAnswer;

    @NonNull
    public final JBUIAlphaTextView paperCorrectToolsRetry;

    @NonNull
    public final JBUIAlphaTextView paperCorrectToolsSaveAlbum;

    @NonNull
    public final JBUIAlphaTextView paperCorrectToolsShare;

    /**
     * Also typed as plain View, so bind accepts any view class for paper_correct_wmark_image.
     */
    @NonNull
    public final View paperCorrectWmarkImage;

    public ScannerActivityPaperCorrectBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView paperAnswerArrowDown, @NonNull FrameLayout paperAnswerContainer,
            @NonNull ImageView paperAnswerImageView, @NonNull TextView paperAnswerRecoResult,
            @NonNull TextView paperAnswerRightResult, @NonNull RecyclerView paperAnswerTagView,
            @NonNull ScannerUsualCoverView paperCorrectCoverContainer,
            @NonNull JBUIAlphaImageView paperCorrectMoreView,
            @NonNull JBUIRoundTextView paperCorrectScanningCancel,
            @NonNull ConstraintLayout paperCorrectScanningView,
            @NonNull LinearLayout paperCorrectShowContainer,
            @NonNull TextView paperCorrectShowDetailEnd,
            @NonNull ImageView paperCorrectShowDetailImage,
            @NonNull TextView paperCorrectShowDetailStart,
            @NonNull ScannerCorrectImageView paperCorrectShowImage,
            @NonNull TextView paperCorrectShowProvider, @NonNull TextView paperCorrectShowResult,
            @NonNull TextView paperCorrectShowTime, @NonNull View paperCorrectStatusBar,
            @NonNull JBUIAlphaImageView paperCorrectTitleBack, @NonNull TextView paperCorrectTitleView,
            @NonNull JBUIAlphaTextView paperCorrectToolsAddmark,
            @NonNull JBUIAlphaTextView paperCorrectToolsAnswer,
            @NonNull JBUIAlphaTextView paperCorrectToolsRetry,
            @NonNull JBUIAlphaTextView paperCorrectToolsSaveAlbum,
            @NonNull JBUIAlphaTextView paperCorrectToolsShare, @NonNull View paperCorrectWmarkImage) {
        this.root = rootView;
        this.paperAnswerArrowDown = paperAnswerArrowDown;
        this.paperAnswerContainer = paperAnswerContainer;
        this.paperAnswerImageView = paperAnswerImageView;
        this.paperAnswerRecoResult = paperAnswerRecoResult;
        this.paperAnswerRightResult = paperAnswerRightResult;
        this.paperAnswerTagView = paperAnswerTagView;
        this.paperCorrectCoverContainer = paperCorrectCoverContainer;
        this.paperCorrectMoreView = paperCorrectMoreView;
        this.paperCorrectScanningCancel = paperCorrectScanningCancel;
        this.paperCorrectScanningView = paperCorrectScanningView;
        this.paperCorrectShowContainer = paperCorrectShowContainer;
        this.paperCorrectShowDetailEnd = paperCorrectShowDetailEnd;
        this.paperCorrectShowDetailImage = paperCorrectShowDetailImage;
        this.paperCorrectShowDetailStart = paperCorrectShowDetailStart;
        this.paperCorrectShowImage = paperCorrectShowImage;
        this.paperCorrectShowProvider = paperCorrectShowProvider;
        this.paperCorrectShowResult = paperCorrectShowResult;
        this.paperCorrectShowTime = paperCorrectShowTime;
        this.paperCorrectStatusBar = paperCorrectStatusBar;
        this.paperCorrectTitleBack = paperCorrectTitleBack;
        this.paperCorrectTitleView = paperCorrectTitleView;
        this.paperCorrectToolsAddmark = paperCorrectToolsAddmark;
        this.paperCorrectToolsAnswer = paperCorrectToolsAnswer;
        this.paperCorrectToolsRetry = paperCorrectToolsRetry;
        this.paperCorrectToolsSaveAlbum = paperCorrectToolsSaveAlbum;
        this.paperCorrectToolsShare = paperCorrectToolsShare;
        this.paperCorrectWmarkImage = paperCorrectWmarkImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScannerActivityPaperCorrectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerActivityPaperCorrectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R_2.layout.scanner_activity_paper_correct, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, otherwise addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScannerActivityPaperCorrectBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup returned null, and the error can name it.
        int id;
        // Each failed lookup jumps past the end of this block with break, skipping the constructor
        // call. The success path returns inside the block, so code after it runs only after a
        // break.
        missingId: {
            id = R_2.id.paper_answer_arrow_down;
            ImageView paperAnswerArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (paperAnswerArrowDown == null) {
                break missingId;
            }

            // Example: if paper_answer_arrow_down is found but paper_answer_container is absent,
            // id holds R_2.id.paper_answer_container at the break and the exception names it. The
            // remaining 25 views are never checked.
            id = R_2.id.paper_answer_container;
            FrameLayout paperAnswerContainer = ViewBindings.findChildViewById(rootView, id);
            if (paperAnswerContainer == null) {
                break missingId;
            }

            id = R_2.id.paper_answer_image_view;
            ImageView paperAnswerImageView = ViewBindings.findChildViewById(rootView, id);
            if (paperAnswerImageView == null) {
                break missingId;
            }

            id = R_2.id.paper_answer_reco_result;
            TextView paperAnswerRecoResult = ViewBindings.findChildViewById(rootView, id);
            if (paperAnswerRecoResult == null) {
                break missingId;
            }

            id = R_2.id.paper_answer_right_result;
            TextView paperAnswerRightResult = ViewBindings.findChildViewById(rootView, id);
            if (paperAnswerRightResult == null) {
                break missingId;
            }

            id = R_2.id.paper_answer_tag_view;
            RecyclerView paperAnswerTagView = ViewBindings.findChildViewById(rootView, id);
            if (paperAnswerTagView == null) {
                break missingId;
            }

            // ScannerUsualCoverView is an app widget type. The layout must use that class, or a
            // subclass, under this id.
            id = com.elravia.scanner.R.id.paper_correct_cover_container;
            ScannerUsualCoverView paperCorrectCoverContainer = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectCoverContainer == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_more_view;
            JBUIAlphaImageView paperCorrectMoreView = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectMoreView == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_scanning_cancel;
            JBUIRoundTextView paperCorrectScanningCancel = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectScanningCancel == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_scanning_view;
            ConstraintLayout paperCorrectScanningView = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectScanningView == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_show_container;
            LinearLayout paperCorrectShowContainer = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowContainer == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_show_detail_end;
            TextView paperCorrectShowDetailEnd = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowDetailEnd == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_show_detail_image;
            ImageView paperCorrectShowDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowDetailImage == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_show_detail_start;
            TextView paperCorrectShowDetailStart = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowDetailStart == null) {
                break missingId;
            }

            // Same rule as the other app widget: the view under paper_correct_show_image must be a
            // ScannerCorrectImageView or a subclass.
            id = R_2.id.paper_correct_show_image;
            ScannerCorrectImageView paperCorrectShowImage = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowImage == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_show_provider;
            TextView paperCorrectShowProvider = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowProvider == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_show_result;
            TextView paperCorrectShowResult = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowResult == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_show_time;
            TextView paperCorrectShowTime = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowTime == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_status_bar;
            // Only a View is required here, so this lookup succeeds for any view class carrying
            // this id.
            View paperCorrectStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectStatusBar == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_title_back;
            JBUIAlphaImageView paperCorrectTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectTitleBack == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_title_view;
            TextView paperCorrectTitleView = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectTitleView == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_tools_addmark;
            JBUIAlphaTextView paperCorrectToolsAddmark = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectToolsAddmark == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_tools_answer;
            JBUIAlphaTextView paperCorrectToolsAnswer = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectToolsAnswer == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_tools_retry;
            JBUIAlphaTextView paperCorrectToolsRetry = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectToolsRetry == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_tools_save_album;
            JBUIAlphaTextView paperCorrectToolsSaveAlbum = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectToolsSaveAlbum == null) {
                break missingId;
            }

            id = R_2.id.paper_correct_tools_share;
            JBUIAlphaTextView paperCorrectToolsShare = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectToolsShare == null) {
                break missingId;
            }

            // Last lookup. Its failure still reports correctly because id was updated just before
            // it.
            id = R_2.id.paper_correct_wmark_image;
            View paperCorrectWmarkImage = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectWmarkImage == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the root to be a
            // FrameLayout, and the argument order must stay in step with the constructor's
            // parameter list.
            return new ScannerActivityPaperCorrectBinding((FrameLayout) rootView, paperAnswerArrowDown,
                    paperAnswerContainer, paperAnswerImageView, paperAnswerRecoResult,
                    paperAnswerRightResult, paperAnswerTagView, paperCorrectCoverContainer,
                    paperCorrectMoreView, paperCorrectScanningCancel, paperCorrectScanningView,
                    paperCorrectShowContainer, paperCorrectShowDetailEnd, paperCorrectShowDetailImage,
                    paperCorrectShowDetailStart, paperCorrectShowImage, paperCorrectShowProvider,
                    paperCorrectShowResult, paperCorrectShowTime, paperCorrectStatusBar,
                    paperCorrectTitleBack, paperCorrectTitleView, paperCorrectToolsAddmark,
                    paperCorrectToolsAnswer, paperCorrectToolsRetry, paperCorrectToolsSaveAlbum,
                    paperCorrectToolsShare, paperCorrectWmarkImage);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so a missing paper_correct_show_time gives a message ending in
        // id/paper_correct_show_time. The local variable shares the label's name, which Java
        // allows because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A plain NullPointerException signals the missing view, so code that wants to handle
        // layout mismatches must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
