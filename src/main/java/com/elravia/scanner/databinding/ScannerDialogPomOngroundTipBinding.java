/*
 * Wraps the scanner_dialog_pom_onground_tip layout so callers reach its rounded confirm text view
 * through a typed field instead of repeated lookups. Both inflate overloads end in bind. bind
 * either returns a binding with both fields set or throws, so a half-filled binding is never
 * handed out. getRoot returns the layout's outer rounded linear layout.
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

public final class ScannerDialogPomOngroundTipBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView poMeasureConfirmButton;

  public ScannerDialogPomOngroundTipBinding(@NonNull JBUIRoundLinearLayout rootView,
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
  public static ScannerDialogPomOngroundTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogPomOngroundTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters. Attaching here would make it
    // return parent rather than the inflated view that bind expects.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_pom_onground_tip, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogPomOngroundTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before the lookup so that breaking out of the labeled block leaves id naming
      // the view that was missing.
      id = AppResources.id.po_measure_confirm_button;
      JBUIRoundTextView poMeasureConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (poMeasureConfirmButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a JBUIRoundLinearLayout.
      return new ScannerDialogPomOngroundTipBinding((JBUIRoundLinearLayout) rootView, poMeasureConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
