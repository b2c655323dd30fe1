/*
 * Wraps the views of the feedback_main_activity layout so callers reach its title, back icon,
 * status holder, list and the text view named "mine" as typed fields instead of repeated lookups.
 * Callers either inflate, which builds the layout and then hands its root to bind, or call bind
 * directly on a root they already have. bind looks up every child in a fixed order and builds the
 * object only when all five are found; otherwise it throws on the first one missing.
 */
package com.zalnevan.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.feedback.R;

/**
 * Every field is final, non-null and set once in the constructor, so a built instance always
 * refers to the same views.
 */
public final class FeedbackMainActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView feedbackMainMineView;

  @NonNull
  public final RecyclerView feedbackMainRecyclerView;

  @NonNull
  public final View feedbackMainStatusHolder;

  @NonNull
  public final ImageView feedbackMainTitleBack;

  @NonNull
  public final TextView feedbackMainTitleView;

  public FeedbackMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackMainMineView, @NonNull RecyclerView feedbackMainRecyclerView,
      @NonNull View feedbackMainStatusHolder, @NonNull ImageView feedbackMainTitleBack,
      @NonNull TextView feedbackMainTitleView) {
    this.rootView = rootView;
    this.feedbackMainMineView = feedbackMainMineView;
    this.feedbackMainRecyclerView = feedbackMainRecyclerView;
    this.feedbackMainStatusHolder = feedbackMainStatusHolder;
    this.feedbackMainTitleBack = feedbackMainTitleBack;
    this.feedbackMainTitleView = feedbackMainTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and stays detached, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the parent is used only to build the
    // root's layout params; attaching happens on the next lines so that bind always receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.feedback_main_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackMainActivityBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of that child when the block is left.
    int id;
    // The checks run top to bottom and the first child not found ends the block. For example, if
    // the recycler view is absent, the loop of checks stops at feedback_main_recycler_view with id
    // left holding that value, and the later children are never looked up.
    missingId: {
      id = R.id.feedback_main_mine_view;
      TextView feedbackMainMineView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMainMineView == null) {
        break missingId;
      }

      id = R.id.feedback_main_recycler_view;
      RecyclerView feedbackMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMainRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedback_main_status_holder;
      View feedbackMainStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMainStatusHolder == null) {
        break missingId;
      }

      id = R.id.feedback_main_title_back;
      ImageView feedbackMainTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMainTitleBack == null) {
        break missingId;
      }

      id = R.id.feedback_main_title_view;
      TextView feedbackMainTitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMainTitleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException even when all children are present.
      return new FeedbackMainActivityBinding((LinearLayout) rootView, feedbackMainMineView,
          feedbackMainRecyclerView, feedbackMainStatusHolder, feedbackMainTitleBack,
          feedbackMainTitleView);
    }
    // Only reached after a break. The message names the child through Resources.getResourceName,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
