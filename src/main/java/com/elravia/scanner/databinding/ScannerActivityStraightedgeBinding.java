/*
 * Binds the straightedge screen layout to typed fields: a ConstraintLayout root, five round text
 * views and the custom straightedge widget. Callers either inflate a fresh tree, which then runs
 * bind, or call bind on a tree that is already inflated. Either way every child must be present.
 * Otherwise bind throws a NullPointerException naming the first missing ID before any binding
 * exists.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.lifemeasure.module.straightedge.widget.ScannerStraightWidget;

public final class ScannerActivityStraightedgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JBUIRoundTextView continueButton;

  @NonNull
  public final JBUIRoundTextView exitButton;

  @NonNull
  public final JBUIRoundTextView resetButton;

  /**
   * Has the same round text view type as the buttons; nothing here tells it apart from them except
   * its ID.
   */
  @NonNull
  public final JBUIRoundTextView resultView;

  @NonNull
  public final ScannerStraightWidget straightedgeView;

  @NonNull
  public final JBUIRoundTextView unitChangeButton;

  /**
   * Stores the views it is given without checking them; bind is the path that guarantees none is
   * null.
   */
  public ScannerActivityStraightedgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull JBUIRoundTextView continueButton, @NonNull JBUIRoundTextView exitButton,
      @NonNull JBUIRoundTextView resetButton, @NonNull JBUIRoundTextView resultView,
      @NonNull ScannerStraightWidget straightedgeView,
      @NonNull JBUIRoundTextView unitChangeButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.exitButton = exitButton;
    this.resetButton = resetButton;
    this.resultView = resultView;
    this.straightedgeView = straightedgeView;
    this.unitChangeButton = unitChangeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityStraightedgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityStraightedgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Parent, if given, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.scanner_activity_straightedge, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityStraightedgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before every lookup, so after a break it identifies the view that failed.
    // With six checks in sequence, the earliest missing view is the one reported.
    missingId: {
      id = R.id.straightedge_continue_button;
      JBUIRoundTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.straightedge_exit_button;
      JBUIRoundTextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.straightedge_reset_button;
      JBUIRoundTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.straightedge_result_view;
      JBUIRoundTextView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.straightedge_straightedge_view;
      ScannerStraightWidget straightedgeView = ViewBindings.findChildViewById(rootView, id);
      if (straightedgeView == null) {
        break missingId;
      }

      id = R.id.straightedge_unit_change_button;
      JBUIRoundTextView unitChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (unitChangeButton == null) {
        break missingId;
      }

      // All six lookups succeeded. Casting the root throws ClassCastException if the layout's root
      // isn't a ConstraintLayout.
      return new ScannerActivityStraightedgeBinding((ConstraintLayout) rootView, continueButton,
          exitButton, resetButton, resultView, straightedgeView, unitChangeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
