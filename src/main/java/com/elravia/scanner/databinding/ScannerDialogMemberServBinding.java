/*
 * Binds the member service dialog: an action button, a close icon, a title and a WebView for the
 * page content. inflate inflates the layout and passes the root to bind, which finds all four
 * views by id beneath the root. A returned binding always holds all four; if any is missing, bind
 * throws instead. Loading content into the WebView and wiring the button and close icon are left
 * to the caller.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogMemberServBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView buttonView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  public ScannerDialogMemberServBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView buttonView, @NonNull ImageView closeView,
      @NonNull TextView titleView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.closeView = closeView;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    // The root is the round linear layout given at construction.
    return rootView;
  }

  @NonNull
  public static ScannerDialogMemberServBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogMemberServBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_member_serv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogMemberServBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run button, close, title, web view, and the first null one ends the search.
    missingId: {
      id = AppResources.id.member_serv_button_view;
      JBUIRoundTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = AppResources.id.member_serv_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = AppResources.id.member_serv_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.id.member_serv_web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a JBUIRoundLinearLayout, or this cast throws.
      return new ScannerDialogMemberServBinding((JBUIRoundLinearLayout) rootView, buttonView,
          closeView, titleView, webView);
    }
    // Example: if only the WebView is missing, id holds member_serv_web_view, and that name
    // appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
