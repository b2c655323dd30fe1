/*
 * Gives typed access to every named view of the paper_correct layout. The two inflate methods
 * build the tree from R.layout.paper_correct and forward it to bind, which may also be called
 * alone on a tree inflated elsewhere. bind looks up 26 child views by id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id.
 * Otherwise it passes them, with the root cast to FrameLayout, to the constructor. The resulting
 * object only holds final references and does no further work, so callers read its fields directly
 * after a successful bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.home.widget.ScannerCorrectImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaperCorrectBinding implements ViewBinding {

    /**
     * Typed as FrameLayout because bind casts the root it is given to that class; a layout whose
     * top element is another view class makes bind throw ClassCastException before any field is
     * set.
     */
    @NonNull
    public final FrameLayout root;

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

    /**
     * Holds whatever view carries paper_answer_tag_view; bind throws ClassCastException if that
     * view is not a RecyclerView, so the layout element and this type must change together.
     */
    @NonNull
    public final RecyclerView paperAnswerTagView;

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

    /**
     * Declared with a project view class, so the element for paper_correct_show_image must be that
     * class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final ScannerCorrectImageView paperCorrectShowImage;

    @NonNull
    public final TextView paperCorrectShowProvider;

    @NonNull
    public final TextView paperCorrectShowResult;

    @NonNull
    public final TextView paperCorrectShowTime;

    /**
     * Typed as plain View, so the element with this id may be of any view class without breaking
     * bind; callers that need a more specific type must cast it themselves.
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
     * Also plain View, with the same freedom as paperCorrectStatusBar and the same need for
     * callers to cast.
     */
    @NonNull
    public final View paperCorrectWmarkImage;

    public PaperCorrectBinding(@NonNull FrameLayout rootView,
                                @NonNull ImageView paperAnswerArrowDown,
                                @NonNull FrameLayout paperAnswerContainer,
                                @NonNull ImageView paperAnswerImageView,
                                @NonNull TextView paperAnswerRecoResult,
                                @NonNull TextView paperAnswerRightResult,
                                @NonNull RecyclerView paperAnswerTagView,
                                @NonNull JBUIAlphaImageView paperCorrectMoreView,
                                @NonNull JBUIRoundTextView paperCorrectScanningCancel,
                                @NonNull ConstraintLayout paperCorrectScanningView,
                                @NonNull LinearLayout paperCorrectShowContainer,
                                @NonNull TextView paperCorrectShowDetailEnd,
                                @NonNull ImageView paperCorrectShowDetailImage,
                                @NonNull TextView paperCorrectShowDetailStart,
                                @NonNull ScannerCorrectImageView paperCorrectShowImage,
                                @NonNull TextView paperCorrectShowProvider,
                                @NonNull TextView paperCorrectShowResult,
                                @NonNull TextView paperCorrectShowTime,
                                @NonNull View paperCorrectStatusBar,
                                @NonNull JBUIAlphaImageView paperCorrectTitleBack,
                                @NonNull TextView paperCorrectTitleView,
                                @NonNull JBUIAlphaTextView paperCorrectToolsAddmark,
                                @NonNull JBUIAlphaTextView paperCorrectToolsAnswer,
                                @NonNull JBUIAlphaTextView paperCorrectToolsRetry,
                                @NonNull JBUIAlphaTextView paperCorrectToolsSaveAlbum,
                                @NonNull JBUIAlphaTextView paperCorrectToolsShare,
                                @NonNull View paperCorrectWmarkImage) {
        this.root = rootView;
        this.paperAnswerArrowDown = paperAnswerArrowDown;
        this.paperAnswerContainer = paperAnswerContainer;
        this.paperAnswerImageView = paperAnswerImageView;
        this.paperAnswerRecoResult = paperAnswerRecoResult;
        this.paperAnswerRightResult = paperAnswerRightResult;
        this.paperAnswerTagView = paperAnswerTagView;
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
    public static PaperCorrectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout params for the root
        // element, so the root's layout_ attributes from the XML are not turned into LayoutParams
        // until the view is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaperCorrectBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is always told not to attach, so parent, when given, is used only to create
        // matching layout params; attaching is done in the next step, and calling with
        // attachToParent true and a null parent throws at parent.addView.
        View root = inflater.inflate(R.layout.paper_correct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static PaperCorrectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this fixed order and the first failure ends the block, so when
            // several ids are missing only the earliest is reported. For example, if
            // paper_correct_title_view and paper_correct_tools_share are both absent, id still
            // holds paper_correct_title_view at the break, and the share lookup never runs.
            id = R.id.paper_answer_arrow_down;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and returns null when rootView is not a ViewGroup, in which case this first
            // check already exits the block.
            ImageView paperAnswerArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (paperAnswerArrowDown == null) {
                break missingId;
            }

            id = R.id.paper_answer_container;
            // The generic result is cast to the declared type on assignment, so a view with this
            // id but of another class throws ClassCastException here instead of taking the
            // missing-id path.
            FrameLayout paperAnswerContainer = ViewBindings.findChildViewById(rootView, id);
            if (paperAnswerContainer == null) {
                break missingId;
            }

            id = R.id.paper_answer_image_view;
            ImageView paperAnswerImageView = ViewBindings.findChildViewById(rootView, id);
            if (paperAnswerImageView == null) {
                break missingId;
            }

            id = R.id.paper_answer_reco_result;
            TextView paperAnswerRecoResult = ViewBindings.findChildViewById(rootView, id);
            if (paperAnswerRecoResult == null) {
                break missingId;
            }

            id = R.id.paper_answer_right_result;
            TextView paperAnswerRightResult = ViewBindings.findChildViewById(rootView, id);
            if (paperAnswerRightResult == null) {
                break missingId;
            }

            id = R.id.paper_answer_tag_view;
            // A null here means no descendant carries paper_answer_tag_view at all; a view with
            // that id that is not a RecyclerView fails on the assignment above instead.
            RecyclerView paperAnswerTagView = ViewBindings.findChildViewById(rootView, id);
            if (paperAnswerTagView == null) {
                break missingId;
            }

            id = R.id.paper_correct_more_view;
            // Ids from different regions of the layout are checked in one flat sequence; because
            // the whole subtree is searched, how deeply a view is nested does not affect whether
            // it is found.
            JBUIAlphaImageView paperCorrectMoreView = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectMoreView == null) {
                break missingId;
            }

            id = R.id.paper_correct_scanning_cancel;
            JBUIRoundTextView paperCorrectScanningCancel = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectScanningCancel == null) {
                break missingId;
            }

            id = R.id.paper_correct_scanning_view;
            ConstraintLayout paperCorrectScanningView = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectScanningView == null) {
                break missingId;
            }

            id = R.id.paper_correct_show_container;
            LinearLayout paperCorrectShowContainer = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowContainer == null) {
                break missingId;
            }

            id = R.id.paper_correct_show_detail_end;
            TextView paperCorrectShowDetailEnd = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowDetailEnd == null) {
                break missingId;
            }

            id = R.id.paper_correct_show_detail_image;
            ImageView paperCorrectShowDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowDetailImage == null) {
                break missingId;
            }

            id = R.id.paper_correct_show_detail_start;
            TextView paperCorrectShowDetailStart = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowDetailStart == null) {
                break missingId;
            }

            id = R.id.paper_correct_show_image;
            ScannerCorrectImageView paperCorrectShowImage = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowImage == null) {
                break missingId;
            }

            id = R.id.paper_correct_show_provider;
            TextView paperCorrectShowProvider = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowProvider == null) {
                break missingId;
            }

            id = R.id.paper_correct_show_result;
            TextView paperCorrectShowResult = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowResult == null) {
                break missingId;
            }

            id = R.id.paper_correct_show_time;
            TextView paperCorrectShowTime = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectShowTime == null) {
                break missingId;
            }

            id = R.id.paper_correct_status_bar;
            // Declared as View, so this lookup can fail only when the id is absent, never through
            // a class mismatch.
            View paperCorrectStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectStatusBar == null) {
                break missingId;
            }

            id = R.id.paper_correct_title_back;
            JBUIAlphaImageView paperCorrectTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectTitleBack == null) {
                break missingId;
            }

            id = R.id.paper_correct_title_view;
            TextView paperCorrectTitleView = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectTitleView == null) {
                break missingId;
            }

            id = R.id.paper_correct_tools_addmark;
            JBUIAlphaTextView paperCorrectToolsAddmark = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectToolsAddmark == null) {
                break missingId;
            }

            id = R.id.paper_correct_tools_answer;
            JBUIAlphaTextView paperCorrectToolsAnswer = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectToolsAnswer == null) {
                break missingId;
            }

            id = R.id.paper_correct_tools_retry;
            JBUIAlphaTextView paperCorrectToolsRetry = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectToolsRetry == null) {
                break missingId;
            }

            id = R.id.paper_correct_tools_save_album;
            JBUIAlphaTextView paperCorrectToolsSaveAlbum = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectToolsSaveAlbum == null) {
                break missingId;
            }

            id = R.id.paper_correct_tools_share;
            JBUIAlphaTextView paperCorrectToolsShare = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectToolsShare == null) {
                break missingId;
            }

            id = R.id.paper_correct_wmark_image;
            // Likewise typed View, so, as with the status bar, only an absent id can stop the
            // block at this final check.
            View paperCorrectWmarkImage = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectWmarkImage == null) {
                break missingId;
            }

            // Reached only when all 26 lookups returned non-null. The arguments follow the
            // constructor's parameter order, which must be kept in step when a view is added or
            // removed, because several neighbours share a type and a swap would still compile.
            return new PaperCorrectBinding((FrameLayout) rootView, paperAnswerArrowDown,
                    paperAnswerContainer, paperAnswerImageView, paperAnswerRecoResult,
                    paperAnswerRightResult, paperAnswerTagView, paperCorrectMoreView,
                    paperCorrectScanningCancel, paperCorrectScanningView, paperCorrectShowContainer,
                    paperCorrectShowDetailEnd, paperCorrectShowDetailImage,
                    paperCorrectShowDetailStart, paperCorrectShowImage, paperCorrectShowProvider,
                    paperCorrectShowResult, paperCorrectShowTime, paperCorrectStatusBar,
                    paperCorrectTitleBack, paperCorrectTitleView, paperCorrectToolsAddmark,
                    paperCorrectToolsAnswer, paperCorrectToolsRetry, paperCorrectToolsSaveAlbum,
                    paperCorrectToolsShare, paperCorrectWmarkImage);
        }
        // Reached only by a break, with id holding the resource that failed. getResourceName
        // converts it to its full package:type/entry name, and throws Resources.NotFoundException
        // instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so every field of a returned
        // PaperCorrectBinding is set; the message ends with the full name from the previous line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
