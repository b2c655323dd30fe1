/*
 * Binds the scanner_dialog_protocol_kindly layout, exposing its title and content text views and
 * its rounded cancel and confirm text views under a rounded linear-layout root. The inflate
 * overloads create the tree and delegate to bind. bind resolves all four children before calling
 * the constructor, so no binding exists unless every view was found. The protocol stay layout uses
 * the same four child ids, so both bindings read the same view ids.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogProtocolKindlyBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView protocolDialogCancelView;

  @NonNull
  public final JBUIRoundTextView protocolDialogConfirmView;

  @NonNull
  public final TextView protocolDialogContentView;

  @NonNull
  public final TextView protocolDialogTitleView;

  public ScannerDialogProtocolKindlyBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView protocolDialogCancelView,
      @NonNull JBUIRoundTextView protocolDialogConfirmView,
      @NonNull TextView protocolDialogContentView, @NonNull TextView protocolDialogTitleView) {
    this.rootView = rootView;
    this.protocolDialogCancelView = protocolDialogCancelView;
    this.protocolDialogConfirmView = protocolDialogConfirmView;
    this.protocolDialogContentView = protocolDialogContentView;
    this.protocolDialogTitleView = protocolDialogTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogProtocolKindlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so no layout parameters are derived from one and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogProtocolKindlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so its layout parameters apply to the root while the inflater
    // still returns the root itself.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_protocol_kindly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogProtocolKindlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the id before searching, so breaking out of the labeled block leaves the
      // failed id in place for the error below.
      id = AppResources.id.protocol_dialog_cancel_view;
      JBUIRoundTextView protocolDialogCancelView = ViewBindings.findChildViewById(rootView, id);
      if (protocolDialogCancelView == null) {
        break missingId;
      }

      id = AppResources.id.protocol_dialog_confirm_view;
      JBUIRoundTextView protocolDialogConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (protocolDialogConfirmView == null) {
        break missingId;
      }

      id = AppResources.id.protocol_dialog_content_view;
      TextView protocolDialogContentView = ViewBindings.findChildViewById(rootView, id);
      if (protocolDialogContentView == null) {
        break missingId;
      }

      id = AppResources.id.protocol_dialog_title_view;
      TextView protocolDialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (protocolDialogTitleView == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root must be a JBUIRoundLinearLayout or
      // the cast throws ClassCastException.
      return new ScannerDialogProtocolKindlyBinding((JBUIRoundLinearLayout) rootView,
          protocolDialogCancelView, protocolDialogConfirmView, protocolDialogContentView,
          protocolDialogTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
