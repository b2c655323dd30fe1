/*
 * Binds the scanner_dialog_protocol_stay layout, which has the same four child ids and view types
 * as the protocol kindly binding: rounded cancel and confirm text views plus title and content
 * text views under a rounded linear-layout root. Both inflate overloads route through bind. bind
 * checks each child in turn and throws on the first one absent, so a returned binding always has
 * every field filled.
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

public final class ScannerDialogProtocolStayBinding implements ViewBinding {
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

  /**
   * Takes already-resolved views; unlike bind, it performs no lookups or null checks itself.
   */
  public ScannerDialogProtocolStayBinding(@NonNull JBUIRoundLinearLayout rootView,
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
  public static ScannerDialogProtocolStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogProtocolStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_dialog_protocol_stay, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogProtocolStayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With content and title both missing, id
      // ends as protocol_dialog_content_view because that check runs first and breaks out.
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

      return new ScannerDialogProtocolStayBinding((JBUIRoundLinearLayout) rootView,
          protocolDialogCancelView, protocolDialogConfirmView, protocolDialogContentView,
          protocolDialogTitleView);
    }
    // Runs only after a break and turns the stored id into its resource name for the exception
    // text. For instance, a missing confirm view yields a message ending in the
    // protocol_dialog_confirm_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
