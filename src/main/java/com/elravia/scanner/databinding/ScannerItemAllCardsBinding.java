/*
 * Binds the views of the scanner_item_all_cards layout, whose root is a ConstraintLayout holding
 * one image view and one text view. Both inflate overloads end in bind, and a caller that already
 * has an inflated root can call bind directly. bind looks up each required child once and keeps it
 * in a final field, so later code reads the views without searching the hierarchy again.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerItemAllCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView allCardsImageView;

  @NonNull
  public final TextView allCardsTextView;

  public ScannerItemAllCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allCardsImageView, @NonNull TextView allCardsTextView) {
    this.rootView = rootView;
    this.allCardsImageView = allCardsImageView;
    this.allCardsTextView = allCardsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemAllCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemAllCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets layout parameters
    // built from the parent while the attaching itself stays under this method's control.
    View root = inflater.inflate(AppResources.layout.scanner_item_all_cards, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemAllCardsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just made, so leaving the labelled block early lets the
    // exception below name the first view that was not found.
    int id;
    missingId: {
      id = AppResources.id.all_cards_image_view;
      ImageView allCardsImageView = ViewBindings.findChildViewById(rootView, id);
      if (allCardsImageView == null) {
        break missingId;
      }

      id = AppResources.id.all_cards_text_view;
      TextView allCardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (allCardsTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, which is what getRoot returns.
      return new ScannerItemAllCardsBinding((ConstraintLayout) rootView, allCardsImageView,
          allCardsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
