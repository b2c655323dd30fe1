/*
 * Binds the scanner_dialog_add_sign_select layout to typed final fields; its root is a
 * JBUIRoundLinearLayout with four required children. inflate builds the tree and passes it to
 * bind, which looks up the children in order. If any child is absent, bind throws with the
 * resource name of the first missing id.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.elravia.scanner.AppResources;

public final class ScannerDialogAddSignSelectBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView addSignSelectClearView;

  @NonNull
  public final FrameLayout addSignSelectSignPick;

  @NonNull
  public final FrameLayout addSignSelectSignTake;

  @NonNull
  public final TextView addSignSelectTitleView;

  /**
   * Stores the views without null checks; bind calls this only once all four lookups have
   * succeeded.
   */
  public ScannerDialogAddSignSelectBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull ImageView addSignSelectClearView, @NonNull FrameLayout addSignSelectSignPick,
      @NonNull FrameLayout addSignSelectSignTake, @NonNull TextView addSignSelectTitleView) {
    this.rootView = rootView;
    this.addSignSelectClearView = addSignSelectClearView;
    this.addSignSelectSignPick = addSignSelectSignPick;
    this.addSignSelectSignTake = addSignSelectSignTake;
    this.addSignSelectTitleView = addSignSelectTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogAddSignSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogAddSignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. Attaching, if requested,
    // happens next and requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_add_sign_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogAddSignSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id still holds the
    // id that failed.
    missingId: {
      // Lookups run in this order, so if several ids are missing only the first is reported, e.g.
      // add_sign_select_clear_view ahead of add_sign_select_title_view.
      id = AppResources.id.add_sign_select_clear_view;
      ImageView addSignSelectClearView = ViewBindings.findChildViewById(rootView, id);
      if (addSignSelectClearView == null) {
        break missingId;
      }

      id = AppResources.id.add_sign_select_sign_pick;
      FrameLayout addSignSelectSignPick = ViewBindings.findChildViewById(rootView, id);
      if (addSignSelectSignPick == null) {
        break missingId;
      }

      id = AppResources.id.add_sign_select_sign_take;
      FrameLayout addSignSelectSignTake = ViewBindings.findChildViewById(rootView, id);
      if (addSignSelectSignTake == null) {
        break missingId;
      }

      id = AppResources.id.add_sign_select_title_view;
      TextView addSignSelectTitleView = ViewBindings.findChildViewById(rootView, id);
      if (addSignSelectTitleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a JBUIRoundLinearLayout; any other root type throws
      // ClassCastException here.
      return new ScannerDialogAddSignSelectBinding((JBUIRoundLinearLayout) rootView,
          addSignSelectClearView, addSignSelectSignPick, addSignSelectSignTake,
          addSignSelectTitleView);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
