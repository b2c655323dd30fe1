/*
 * Gives typed access to the scanner_dialog_pom_unground_tip layout. Its only required child is the
 * confirm text view with id po_measure_confirm_button, the same id the onground tip layout uses.
 * Either inflate overload flows into bind, which does the lookup once and stores the result in
 * final fields, so the binding never changes after construction.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogPomUngroundTipBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView poMeasureConfirmButton;

  public ScannerDialogPomUngroundTipBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView poMeasureConfirmButton) {
    this.rootView = rootView;
    this.poMeasureConfirmButton = poMeasureConfirmButton;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogPomUngroundTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogPomUngroundTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed on, because the inflater returns
    // parent when attaching and bind needs the layout's own root.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_pom_unground_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogPomUngroundTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.po_measure_confirm_button;
      JBUIRoundTextView poMeasureConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (poMeasureConfirmButton == null) {
        break missingId;
      }

      return new ScannerDialogPomUngroundTipBinding((JBUIRoundLinearLayout) rootView, poMeasureConfirmButton);
    }
    // Reached only through the break, so the name in the exception message comes from the last id
    // assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
