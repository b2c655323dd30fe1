/*
 * Builds and holds typed references to the views of the scanner_activity_choose_reg layout.
 * inflate turns that layout into a view tree and passes it to bind. bind finds four child views by
 * ID and passes them, with the root cast to LinearLayout, to the constructor. The fields are
 * final, so each binding stays tied to the one tree it was built from. If a child is missing, bind
 * fails with an exception that names the absent ID instead of leaving a field null.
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
import com.elravia.scanner.R;

public final class ScannerActivityChooseRegBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView chooseCatRecyclerView;

  @NonNull
  public final View chooseCatStatusBar;

  @NonNull
  public final JBUIAlphaImageView chooseCatTitleBack;

  @NonNull
  public final TextView chooseCatTitleView;

  /**
   * Only stores the references and does no lookup or check, so code that skips bind must pass
   * views from the same tree itself.
   */
  public ScannerActivityChooseRegBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseCatRecyclerView, @NonNull View chooseCatStatusBar,
      @NonNull JBUIAlphaImageView chooseCatTitleBack, @NonNull TextView chooseCatTitleView) {
    this.rootView = rootView;
    this.chooseCatRecyclerView = chooseCatRecyclerView;
    this.chooseCatStatusBar = chooseCatStatusBar;
    this.chooseCatTitleBack = chooseCatTitleBack;
    this.chooseCatTitleView = chooseCatTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityChooseRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityChooseRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so parent only supplies layout params and
    // addView below does the attaching. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.scanner_activity_choose_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityChooseRegBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried. When a lookup returns null, the break leaves id on the
    // first missing view, and that ID is the one reported after the block.
    missingId: {
      id = R.id.choose_cat_recycler_view;
      RecyclerView chooseCatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseCatRecyclerView == null) {
        break missingId;
      }

      id = R.id.choose_cat_status_bar;
      View chooseCatStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (chooseCatStatusBar == null) {
        break missingId;
      }

      id = R.id.choose_cat_title_back;
      JBUIAlphaImageView chooseCatTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (chooseCatTitleBack == null) {
        break missingId;
      }

      id = R.id.choose_cat_title_view;
      TextView chooseCatTitleView = ViewBindings.findChildViewById(rootView, id);
      if (chooseCatTitleView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind is not a LinearLayout, even
      // when all four children were found.
      return new ScannerActivityChooseRegBinding((LinearLayout) rootView, chooseCatRecyclerView,
          chooseCatStatusBar, chooseCatTitleBack, chooseCatTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
