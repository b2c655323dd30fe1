/*
 * Binds the area-count length dialog layout: a spinner and a text input with a divider, tips and
 * title texts, and cancel and confirm buttons. inflate builds the tree and passes its root to
 * bind. bind fetches seven required children in a fixed order and creates the holder only if all
 * are present. Otherwise it throws a NullPointerException with the resource name of the first id
 * not found.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.elravia.scanner.AppResources;

public final class ScannerDialogAreaCountLengthBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView titleView;

  /**
   * The field is typed as a plain View, so any view class under acl_edit_divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView tipsView;

  /**
   * Parameter order follows bind's lookup order, not the order of the field declarations.
   * tipsView, titleView, cancelView and confirmView are all TextView, so a misordered call would
   * compile and silently cross-wire them.
   */
  public ScannerDialogAreaCountLengthBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatSpinner spinner, @NonNull EditText editView,
      @NonNull TextView tipsView, @NonNull TextView titleView, @NonNull TextView cancelView,
      @NonNull TextView confirmView) {
    this.rootView = rootView;
    this.divider = divider;
    this.spinner = spinner;
    this.editView = editView;
    this.tipsView = tipsView;
    this.titleView = titleView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogAreaCountLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogAreaCountLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_area_count_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogAreaCountLengthBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The last two lookups use document_rename_cancel_view and document_rename_confirm_view rather
    // than acl ids, so this layout must contain views with those ids or bind fails on them.
    missingId: {
      id = AppResources.id.acl_edit_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.acl_edit_spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = AppResources.id.acl_edit_view;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = AppResources.id.acl_tips_view;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = AppResources.id.acl_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.id.document_rename_cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = AppResources.id.document_rename_confirm_view;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a
      // JBUIRoundConstraintLayout root and throws ClassCastException otherwise.
      return new ScannerDialogAreaCountLengthBinding((JBUIRoundConstraintLayout) rootView, divider,
          spinner, editView, tipsView, titleView, cancelView, confirmView);
    }
    // If only the spinner is absent, for example, the divider is found, id still holds
    // acl_edit_spinner, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
