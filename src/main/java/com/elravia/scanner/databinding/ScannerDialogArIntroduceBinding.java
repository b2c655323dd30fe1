/*
 * Binds the AR introduction dialog layout: a rounded linear root holding a confirm button and a
 * content text view. inflate builds the views, and bind looks up the button first and then the
 * text. It creates the holder only when both exist; otherwise it throws a NullPointerException
 * that names the first absent id.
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

public final class ScannerDialogArIntroduceBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final TextView contentView;

  /**
   * The two child parameters have different types, so the compiler rejects a swapped argument
   * order here.
   */
  public ScannerDialogArIntroduceBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView confirmButton, @NonNull TextView contentView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogArIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogArIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, since it is passed only for layout params; the addView below needs it to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_ar_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogArIntroduceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The button is checked first, so a layout missing both views reports only the confirm
    // button's id.
    missingId: {
      id = AppResources.id.ar_introduce_confirm_button;
      JBUIRoundTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = AppResources.id.ar_introduce_content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast assumes a JBUIRoundLinearLayout root; any other root class throws
      // ClassCastException.
      return new ScannerDialogArIntroduceBinding((JBUIRoundLinearLayout) rootView, confirmButton,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
