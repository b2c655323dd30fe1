/*
 * Turns the layout scanner_activity_life_measure into a binding whose LinearLayout root and four
 * child views (a RecyclerView, a status bar view, a back button and a title) are reached as
 * fields. All of them are found in one pass by bind, which both inflate overloads call last.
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
import com.elravia.scanner.R_2;

public final class ScannerActivityLifeMeasureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView chooseLmToolsRecyclerView;

  @NonNull
  public final View chooseLmToolsStatusBar;

  @NonNull
  public final JBUIAlphaImageView chooseLmToolsTitleBack;

  @NonNull
  public final TextView chooseLmToolsTitleView;

  public ScannerActivityLifeMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseLmToolsRecyclerView, @NonNull View chooseLmToolsStatusBar,
      @NonNull JBUIAlphaImageView chooseLmToolsTitleBack, @NonNull TextView chooseLmToolsTitleView) {
    this.rootView = rootView;
    this.chooseLmToolsRecyclerView = chooseLmToolsRecyclerView;
    this.chooseLmToolsStatusBar = chooseLmToolsStatusBar;
    this.chooseLmToolsTitleBack = chooseLmToolsTitleBack;
    this.chooseLmToolsTitleView = chooseLmToolsTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityLifeMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityLifeMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; the parent,
    // if any, only shapes its layout params.
    View root = inflater.inflate(R_2.layout.scanner_activity_life_measure, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityLifeMeasureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any break skips the return and reaches the error path with id still naming the view that was
    // not found.
    missingId: {
      // Checked in this order: if the RecyclerView exists but the status bar does not, id stays at
      // choose_lm_tools_status_bar and the back and title lookups never run.
      id = R_2.id.choose_lm_tools_recycler_view;
      RecyclerView chooseLmToolsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseLmToolsRecyclerView == null) {
        break missingId;
      }

      id = R_2.id.choose_lm_tools_status_bar;
      View chooseLmToolsStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (chooseLmToolsStatusBar == null) {
        break missingId;
      }

      id = R_2.id.choose_lm_tools_title_back;
      JBUIAlphaImageView chooseLmToolsTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (chooseLmToolsTitleBack == null) {
        break missingId;
      }

      id = R_2.id.choose_lm_tools_title_view;
      TextView chooseLmToolsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (chooseLmToolsTitleView == null) {
        break missingId;
      }

      // The root is cast here, after all four children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ScannerActivityLifeMeasureBinding((LinearLayout) rootView,
          chooseLmToolsRecyclerView, chooseLmToolsStatusBar, chooseLmToolsTitleBack,
          chooseLmToolsTitleView);
    }
    // Resolves the failed id to its package:type/entry name for the message; an id these resources
    // do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
