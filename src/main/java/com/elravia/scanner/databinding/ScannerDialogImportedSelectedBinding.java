/*
 * Binds the imported-file tool dialog and exposes its three conversion entries, to Excel, image
 * and Word, as typed fields. inflate inflates the layout and delegates to bind, which finds each
 * entry by id under the root. bind throws if any entry is missing, so a returned binding never
 * holds a null view. Callers attach listeners to these fields and show getRoot().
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

public final class ScannerDialogImportedSelectedBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView pdfToExcelView;

  @NonNull
  public final JBUIRoundTextView pdfToImageView;

  @NonNull
  public final JBUIRoundTextView pdfToWordView;

  public ScannerDialogImportedSelectedBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView pdfToExcelView, @NonNull JBUIRoundTextView pdfToImageView,
      @NonNull JBUIRoundTextView pdfToWordView) {
    this.rootView = rootView;
    this.pdfToExcelView = pdfToExcelView;
    this.pdfToImageView = pdfToImageView;
    this.pdfToWordView = pdfToWordView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    // The same linear layout passed to the constructor, so getRoot() and rootView are one object.
    return rootView;
  }

  @NonNull
  public static ScannerDialogImportedSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogImportedSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, only added afterwards when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_imported_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogImportedSelectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed check jumps past the return to the throw below, with id left at the view that was
    // not found.
    missingId: {
      id = AppResources.id.imported_tool_pdftoexcel;
      JBUIRoundTextView pdfToExcelView = ViewBindings.findChildViewById(rootView, id);
      if (pdfToExcelView == null) {
        break missingId;
      }

      id = AppResources.id.imported_tool_pdftoimage;
      JBUIRoundTextView pdfToImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfToImageView == null) {
        break missingId;
      }

      id = AppResources.id.imported_tool_pdftoword;
      JBUIRoundTextView pdfToWordView = ViewBindings.findChildViewById(rootView, id);
      if (pdfToWordView == null) {
        break missingId;
      }

      // The root must be a JBUIRoundLinearLayout, or this cast throws.
      return new ScannerDialogImportedSelectedBinding((JBUIRoundLinearLayout) rootView,
          pdfToExcelView, pdfToImageView, pdfToWordView);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the
    // missing tool entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
