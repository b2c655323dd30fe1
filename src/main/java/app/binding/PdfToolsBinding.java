/*
 * Binds an inflated layout, whose root is a JBUIRoundLinearLayout, to three required
 * JBUIRoundTextView children kept in final fields. Both inflate overloads end in bind(). bind()
 * looks up each child id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id that is absent, so a returned binding never holds a
 * null view.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdfToolsBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView importedToolPdftoexcel;

  @NonNull
  public final JBUIRoundTextView importedToolPdftoimage;

  @NonNull
  public final JBUIRoundTextView importedToolPdftoword;

  public PdfToolsBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView importedToolPdftoexcel,
      @NonNull JBUIRoundTextView importedToolPdftoimage,
      @NonNull JBUIRoundTextView importedToolPdftoword) {
    this.rootView = rootView;
    this.importedToolPdftoexcel = importedToolPdftoexcel;
    this.importedToolPdftoimage = importedToolPdftoimage;
    this.importedToolPdftoword = importedToolPdftoword;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still gives the root layout
    // params of the parent's type, and attaching is done by hand below. Passing attachToParent
    // true with a null parent fails at addView. The integer is the layout's resource id written as
    // a literal.
    View root = inflater.inflate(2131427527, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfToolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imported_tool_pdftoexcel;
      JBUIRoundTextView importedToolPdftoexcel = ViewBindings.findChildViewById(rootView, id);
      if (importedToolPdftoexcel == null) {
        break missingId;
      }

      id = R.id.imported_tool_pdftoimage;
      JBUIRoundTextView importedToolPdftoimage = ViewBindings.findChildViewById(rootView, id);
      if (importedToolPdftoimage == null) {
        break missingId;
      }

      id = R.id.imported_tool_pdftoword;
      JBUIRoundTextView importedToolPdftoword = ViewBindings.findChildViewById(rootView, id);
      if (importedToolPdftoword == null) {
        break missingId;
      }

      // The cast needs the root itself to be a JBUIRoundLinearLayout. Any other root class throws
      // ClassCastException here, even though all three children were found.
      return new PdfToolsBinding((JBUIRoundLinearLayout) rootView, importedToolPdftoexcel,
          importedToolPdftoimage, importedToolPdftoword);
    }
    // id still holds the lookup that failed, so the message names the first missing child in
    // lookup order rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
