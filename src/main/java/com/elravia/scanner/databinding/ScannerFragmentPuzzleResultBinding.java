/*
 * Maps the scanner_fragment_puzzle_result layout onto a LinearLayout root plus seven required
 * descendants, among them a PhotoView and a ScannerUsualCoverView. The inflate overloads produce
 * the tree and pass it to bind. bind finds each descendant by id in constructor order and
 * constructs the binding only if none is missing, throwing with the first missing id otherwise.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R_2;
import com.elravia.scanner.usual.widget.ScannerUsualCoverView;

/**
 * A view binding class for the layout {@code scanner_fragment_puzzle_result.xml}
 * Use {@link ScannerFragmentPuzzleResultBinding#inflate} methods to create instances.
 * Be aware that binding instances wrap view instances so it's important to null them out when the view is destroyed.
 */
public final class ScannerFragmentPuzzleResultBinding implements ViewBinding {
  /**
   * The object bind received, returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScannerUsualCoverView puzzleResultCoverView;

  @NonNull
  public final PhotoView puzzleResultPhotoView;

  @NonNull
  public final JBUIRoundTextView puzzleResultSaveView;

  @NonNull
  public final JBUIRoundTextView puzzleResultShareView;

  /**
   * Declared as View, so the lookup accepts whatever view type holds this id.
   */
  @NonNull
  public final View puzzleResultStatusBar;

  @NonNull
  public final JBUIAlphaImageView puzzleResultTitleBack;

  @NonNull
  public final TextView puzzleResultTitleView;

  /**
   * Stores references without checks; only bind ensures they are present and correctly typed.
   */
  public ScannerFragmentPuzzleResultBinding(@NonNull LinearLayout rootView,
      @NonNull ScannerUsualCoverView puzzleResultCoverView,
      @NonNull PhotoView puzzleResultPhotoView, @NonNull JBUIRoundTextView puzzleResultSaveView,
      @NonNull JBUIRoundTextView puzzleResultShareView, @NonNull View puzzleResultStatusBar,
      @NonNull JBUIAlphaImageView puzzleResultTitleBack, @NonNull TextView puzzleResultTitleView) {
    this.rootView = rootView;
    this.puzzleResultCoverView = puzzleResultCoverView;
    this.puzzleResultPhotoView = puzzleResultPhotoView;
    this.puzzleResultSaveView = puzzleResultSaveView;
    this.puzzleResultShareView = puzzleResultShareView;
    this.puzzleResultStatusBar = puzzleResultStatusBar;
    this.puzzleResultTitleBack = puzzleResultTitleBack;
    this.puzzleResultTitleView = puzzleResultTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerFragmentPuzzleResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The inflated root gets no LayoutParams here, since no parent is given to derive them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerFragmentPuzzleResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches, so it returns the layout root; the optional parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R_2.layout.scanner_fragment_puzzle_result, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, and the add happens before bind, so a
      // failed bind leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerFragmentPuzzleResultBinding bind(@NonNull View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    // Every failing check breaks here with id still naming the view just searched for.
    missingId: {
      id = com.elravia.scanner.R.id.puzzle_result_cover_view;
      ScannerUsualCoverView puzzleResultCoverView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleResultCoverView == null) {
        break missingId;
      }

      id = R_2.id.puzzle_result_photo_view;
      PhotoView puzzleResultPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleResultPhotoView == null) {
        break missingId;
      }

      // If both the save and share views are absent, only puzzle_result_save_view is reported,
      // since lookups stop at the first null.
      id = R_2.id.puzzle_result_save_view;
      JBUIRoundTextView puzzleResultSaveView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleResultSaveView == null) {
        break missingId;
      }

      id = R_2.id.puzzle_result_share_view;
      JBUIRoundTextView puzzleResultShareView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleResultShareView == null) {
        break missingId;
      }

      id = R_2.id.puzzle_result_status_bar;
      View puzzleResultStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (puzzleResultStatusBar == null) {
        break missingId;
      }

      id = R_2.id.puzzle_result_title_back;
      JBUIAlphaImageView puzzleResultTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (puzzleResultTitleBack == null) {
        break missingId;
      }

      id = R_2.id.puzzle_result_title_view;
      TextView puzzleResultTitleView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleResultTitleView == null) {
        break missingId;
      }

      // Casting the root can still fail with ClassCastException after all seven children are
      // found, if the root is not a LinearLayout.
      return new ScannerFragmentPuzzleResultBinding((LinearLayout) rootView,
          puzzleResultCoverView, puzzleResultPhotoView, puzzleResultSaveView, puzzleResultShareView,
          puzzleResultStatusBar, puzzleResultTitleBack, puzzleResultTitleView);
    }
    // Produces a package:id/entry name for the message, so the thrown text identifies the view by
    // its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
