/*
 * Binds the scanner_activity_text_show layout, a LinearLayout root with a status bar, title row,
 * text view and three tool buttons, to typed final fields. inflate always inflates without
 * attaching, optionally adds the root to the parent itself, then hands the root to bind. bind
 * resolves seven child views in a fixed order and returns a binding only when all of them exist.
 * If any view is missing, it throws a NullPointerException naming the view.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.elravia.scanner.AppResources;

public final class ScannerActivityTextShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView toolsCopy;

  @NonNull
  public final JBUIAlphaTextView toolsExport;

  @NonNull
  public final JBUIAlphaTextView toolsTranslate;

  /**
   * Assigns the views exactly as passed; nothing here checks them, so non-null values are
   * guaranteed only when the instance comes from bind.
   */
  public ScannerActivityTextShowBinding(@NonNull LinearLayout rootView,
      @NonNull View textShowStatusBar, @NonNull TextView textShowTextView,
      @NonNull JBUIAlphaImageView textShowTitleBack, @NonNull TextView textShowTitleView,
      @NonNull JBUIAlphaTextView textShowToolsCopy, @NonNull JBUIAlphaTextView textShowToolsExport,
      @NonNull JBUIAlphaTextView textShowToolsTranslate) {
    this.root = rootView;
    this.statusBar = textShowStatusBar;
    this.textView = textShowTextView;
    this.titleBack = textShowTitleBack;
    this.titleView = textShowTitleView;
    this.toolsCopy = textShowToolsCopy;
    this.toolsExport = textShowToolsExport;
    this.toolsTranslate = textShowToolsTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerActivityTextShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityTextShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root View comes back rather than the parent; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(AppResources.layout.scanner_activity_text_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityTextShowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id at the view that was not found and jumps past the return; if
    // text_show_tools_copy is absent, the four views before it were found and the error names that
    // copy view.
    missingId: {
      id = AppResources.id.text_show_status_bar;
      // The lookup goes through the root's children, so a view with this id at the root itself
      // would not count.
      View textShowStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (textShowStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.text_show_text_view;
      TextView textShowTextView = ViewBindings.findChildViewById(rootView, id);
      if (textShowTextView == null) {
        break missingId;
      }

      id = AppResources.id.text_show_title_back;
      JBUIAlphaImageView textShowTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (textShowTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.text_show_title_view;
      TextView textShowTitleView = ViewBindings.findChildViewById(rootView, id);
      if (textShowTitleView == null) {
        break missingId;
      }

      id = AppResources.id.text_show_tools_copy;
      JBUIAlphaTextView textShowToolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (textShowToolsCopy == null) {
        break missingId;
      }

      id = AppResources.id.text_show_tools_export;
      JBUIAlphaTextView textShowToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (textShowToolsExport == null) {
        break missingId;
      }

      id = AppResources.id.text_show_tools_translate;
      JBUIAlphaTextView textShowToolsTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textShowToolsTranslate == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ScannerActivityTextShowBinding((LinearLayout) rootView, textShowStatusBar,
          textShowTextView, textShowTitleBack, textShowTitleView, textShowToolsCopy,
          textShowToolsExport, textShowToolsTranslate);
    }
    // getResourceName gives the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
