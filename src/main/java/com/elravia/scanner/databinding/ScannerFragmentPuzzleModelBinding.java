/*
 * Binds the scanner_fragment_puzzle_model layout: a LinearLayout root and eight required
 * descendants, including a ViewPager2 with its page indicator and two ImageViews. inflate builds
 * the view tree and delegates to bind, which looks the descendants up by id in constructor order.
 * bind builds the binding once every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first id it could not find. Every field is final and set only in the constructor, so
 * a binding always reflects the views present at bind time.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R_2;
import com.elravia.scanner.module.imgedit.widget.ImageEditPageIndicator;

/**
 * A view binding class for the layout {@code scanner_fragment_puzzle_model.xml}
 * Use {@link ScannerFragmentPuzzleModelBinding#inflate} methods to create instances.
 * Be aware that binding instances wrap view instances so it's important to null them out when the view is destroyed.
 */
public final class ScannerFragmentPuzzleModelBinding implements ViewBinding {
  /**
   * Same instance as the view passed to bind and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView puzzleModelConfirmView;

  @NonNull
  public final ImageView puzzleModelHTypeView;

  @NonNull
  public final ImageEditPageIndicator puzzleModelNormalIndicator;

  @NonNull
  public final ViewPager2 puzzleModelNormalViewPager;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View puzzleModelStatusBar;

  @NonNull
  public final JBUIAlphaImageView puzzleModelTitleBack;

  @NonNull
  public final TextView puzzleModelTitleView;

  @NonNull
  public final ImageView puzzleModelVTypeView;

  /**
   * Copies references only; callers bypassing bind take on the non-null and type guarantees
   * themselves.
   */
  public ScannerFragmentPuzzleModelBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView puzzleModelConfirmView, @NonNull ImageView puzzleModelHTypeView,
      @NonNull ImageEditPageIndicator puzzleModelNormalIndicator,
      @NonNull ViewPager2 puzzleModelNormalViewPager, @NonNull View puzzleModelStatusBar,
      @NonNull JBUIAlphaImageView puzzleModelTitleBack, @NonNull TextView puzzleModelTitleView,
      @NonNull ImageView puzzleModelVTypeView) {
    this.rootView = rootView;
    this.puzzleModelConfirmView = puzzleModelConfirmView;
    this.puzzleModelHTypeView = puzzleModelHTypeView;
    this.puzzleModelNormalIndicator = puzzleModelNormalIndicator;
    this.puzzleModelNormalViewPager = puzzleModelNormalViewPager;
    this.puzzleModelStatusBar = puzzleModelStatusBar;
    this.puzzleModelTitleBack = puzzleModelTitleBack;
    this.puzzleModelTitleView = puzzleModelTitleView;
    this.puzzleModelVTypeView = puzzleModelVTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerFragmentPuzzleModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's XML layout_ attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerFragmentPuzzleModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; passing parent still lets it build
    // LayoutParams for that parent.
    View root = inflater.inflate(R_2.layout.scanner_fragment_puzzle_model, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // If bind then throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ScannerFragmentPuzzleModelBinding bind(@NonNull View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    // Each step sets id before searching, so the error path can name the lookup that failed.
    missingId: {
      id = R_2.id.puzzle_model_confirm_view;
      JBUIRoundTextView puzzleModelConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleModelConfirmView == null) {
        break missingId;
      }

      // A view found here that is not an ImageView causes ClassCastException at this assignment
      // rather than the missing-view error.
      id = R_2.id.puzzle_model_h_type_view;
      ImageView puzzleModelHTypeView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleModelHTypeView == null) {
        break missingId;
      }

      id = R_2.id.puzzle_model_normal_indicator;
      ImageEditPageIndicator puzzleModelNormalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (puzzleModelNormalIndicator == null) {
        break missingId;
      }

      id = R_2.id.puzzle_model_normal_view_pager;
      ViewPager2 puzzleModelNormalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (puzzleModelNormalViewPager == null) {
        break missingId;
      }

      id = R_2.id.puzzle_model_status_bar;
      View puzzleModelStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (puzzleModelStatusBar == null) {
        break missingId;
      }

      id = R_2.id.puzzle_model_title_back;
      JBUIAlphaImageView puzzleModelTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (puzzleModelTitleBack == null) {
        break missingId;
      }

      id = R_2.id.puzzle_model_title_view;
      TextView puzzleModelTitleView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleModelTitleView == null) {
        break missingId;
      }

      id = R_2.id.puzzle_model_v_type_view;
      ImageView puzzleModelVTypeView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleModelVTypeView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ScannerFragmentPuzzleModelBinding((LinearLayout) rootView,
          puzzleModelConfirmView, puzzleModelHTypeView, puzzleModelNormalIndicator,
          puzzleModelNormalViewPager, puzzleModelStatusBar, puzzleModelTitleBack,
          puzzleModelTitleView, puzzleModelVTypeView);
    }
    // Yields a package:id/entry name, for example one ending in id/puzzle_model_v_type_view when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
