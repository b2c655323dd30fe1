/*
 * Gives typed access to the nine child views of the scanner_activity_puzzle_select layout under a
 * LinearLayout root. inflate builds the tree without letting the inflater attach it, optionally
 * adds it to the parent, then delegates to bind. bind finds each child by ID and casts it, then
 * either constructs the binding or throws naming the first absent ID. The instance only stores
 * references, so the views' lifetime and state belong to whoever holds it.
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

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.elravia.scanner.AppResources;

public final class ScannerActivityPuzzleSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView puzzleSelectCwImageView;

  @NonNull
  public final TextView puzzleSelectCwTitleView;

  @NonNull
  public final JBUIRoundConstraintLayout puzzleSelectHContainer;

  @NonNull
  public final ImageView puzzleSelectPcImageView;

  @NonNull
  public final TextView puzzleSelectPcTitleView;

  /**
   * Typed as plain View, so bind applies no cast and accepts any kind of view under this ID.
   */
  @NonNull
  public final View puzzleSelectStatusBar;

  @NonNull
  public final JBUIAlphaImageView puzzleSelectTitleBack;

  @NonNull
  public final TextView puzzleSelectTitleView;

  @NonNull
  public final JBUIRoundConstraintLayout puzzleSelectVContainer;

  /**
   * Parameters map to fields one to one in declaration order. bind passes them in the same order,
   * so reordering here means reordering the call at the end of bind.
   */
  public ScannerActivityPuzzleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView puzzleSelectCwImageView, @NonNull TextView puzzleSelectCwTitleView,
      @NonNull JBUIRoundConstraintLayout puzzleSelectHContainer,
      @NonNull ImageView puzzleSelectPcImageView, @NonNull TextView puzzleSelectPcTitleView,
      @NonNull View puzzleSelectStatusBar, @NonNull JBUIAlphaImageView puzzleSelectTitleBack,
      @NonNull TextView puzzleSelectTitleView,
      @NonNull JBUIRoundConstraintLayout puzzleSelectVContainer) {
    this.rootView = rootView;
    this.puzzleSelectCwImageView = puzzleSelectCwImageView;
    this.puzzleSelectCwTitleView = puzzleSelectCwTitleView;
    this.puzzleSelectHContainer = puzzleSelectHContainer;
    this.puzzleSelectPcImageView = puzzleSelectPcImageView;
    this.puzzleSelectPcTitleView = puzzleSelectPcTitleView;
    this.puzzleSelectStatusBar = puzzleSelectStatusBar;
    this.puzzleSelectTitleBack = puzzleSelectTitleBack;
    this.puzzleSelectTitleView = puzzleSelectTitleView;
    this.puzzleSelectVContainer = puzzleSelectVContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityPuzzleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityPuzzleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.scanner_activity_puzzle_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityPuzzleSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // A null from any lookup breaks out of this labeled block with id still holding that lookup's
    // ID. Success returns inside the block, so the throw after it only runs on failure. Lookup
    // order decides which ID is reported when several are absent.
    missingId: {
      id = AppResources.id.puzzle_select_cw_image_view;
      // A view found under the ID but of a different class throws ClassCastException here rather
      // than being reported as missing.
      ImageView puzzleSelectCwImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (puzzleSelectCwImageView == null) {
        break missingId;
      }

      id = AppResources.id.puzzle_select_cw_title_view;
      TextView puzzleSelectCwTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (puzzleSelectCwTitleView == null) {
        break missingId;
      }

      id = AppResources.id.puzzle_select_h_container;
      JBUIRoundConstraintLayout puzzleSelectHContainer = (JBUIRoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (puzzleSelectHContainer == null) {
        break missingId;
      }

      id = AppResources.id.puzzle_select_pc_image_view;
      ImageView puzzleSelectPcImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (puzzleSelectPcImageView == null) {
        break missingId;
      }

      id = AppResources.id.puzzle_select_pc_title_view;
      TextView puzzleSelectPcTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (puzzleSelectPcTitleView == null) {
        break missingId;
      }

      id = AppResources.id.puzzle_select_status_bar;
      View puzzleSelectStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (puzzleSelectStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.puzzle_select_title_back;
      JBUIAlphaImageView puzzleSelectTitleBack = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (puzzleSelectTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.puzzle_select_title_view;
      TextView puzzleSelectTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (puzzleSelectTitleView == null) {
        break missingId;
      }

      id = AppResources.id.puzzle_select_v_container;
      JBUIRoundConstraintLayout puzzleSelectVContainer = (JBUIRoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (puzzleSelectVContainer == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a root that is not a
      // LinearLayout passes the lookups and fails here.
      return new ScannerActivityPuzzleSelectBinding((LinearLayout) rootView,
          puzzleSelectCwImageView, puzzleSelectCwTitleView, puzzleSelectHContainer,
          puzzleSelectPcImageView, puzzleSelectPcTitleView, puzzleSelectStatusBar,
          puzzleSelectTitleBack, puzzleSelectTitleView, puzzleSelectVContainer);
    }
    // getResourceName expands the integer ID into its full resource name, so the exception message
    // names the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
