package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import f.wk_2;
import f.wu_2;
import wo.b_2;
import wo.g_2;

/**
 * Binding for a layout with three required text views under a round linear root. It follows the
 * same all-or-nothing lookup rules.
 */
public final class PdfToolsBinding implements b_2 {
  @wu_2
  public final JBUIRoundLinearLayout rootView;

  @wu_2
  public final JBUIRoundTextView importedToolPdftoexcel;

  @wu_2
  public final JBUIRoundTextView importedToolPdftoimage;

  @wu_2
  public final JBUIRoundTextView importedToolPdftoword;

  public PdfToolsBinding(@wu_2 JBUIRoundLinearLayout rootView,
      @wu_2 JBUIRoundTextView importedToolPdftoexcel,
      @wu_2 JBUIRoundTextView importedToolPdftoimage,
      @wu_2 JBUIRoundTextView importedToolPdftoword) {
    this.rootView = rootView;
    this.importedToolPdftoexcel = importedToolPdftoexcel;
    this.importedToolPdftoimage = importedToolPdftoimage;
    this.importedToolPdftoword = importedToolPdftoword;
  }

  @Override
  @wu_2
  public JBUIRoundLinearLayout w() {
    return rootView;
  }

  @wu_2
  public static PdfToolsBinding inflate(@wu_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @wu_2
  public static PdfToolsBinding inflate(@wu_2 LayoutInflater inflater,
      @wk_2 ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(2131427527, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wu_2
  public static PdfToolsBinding bind(@wu_2 View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imported_tool_pdftoexcel;
      JBUIRoundTextView importedToolPdftoexcel = g_2.w(rootView, id);
      if (importedToolPdftoexcel == null) {
        break missingId;
      }

      id = R.id.imported_tool_pdftoimage;
      JBUIRoundTextView importedToolPdftoimage = g_2.w(rootView, id);
      if (importedToolPdftoimage == null) {
        break missingId;
      }

      id = R.id.imported_tool_pdftoword;
      JBUIRoundTextView importedToolPdftoword = g_2.w(rootView, id);
      if (importedToolPdftoword == null) {
        break missingId;
      }

      // The root is cast after the three lookups, so a missing child is reported before a root of
      // the wrong type.
      return new PdfToolsBinding((JBUIRoundLinearLayout) rootView, importedToolPdftoexcel,
          importedToolPdftoimage, importedToolPdftoword);
    }
    // Only the first missing id is reported, checked in the order excel, image, word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
