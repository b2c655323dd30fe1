/*
 * Binds the text edit screen layout to typed fields: a LinearLayout root with a confirm view, an
 * AppCompatEditText, a status bar view and a back image. inflate builds the tree from the layout
 * resource and passes it to bind. bind finds each child by ID and builds the binding only once all
 * four are found; otherwise it throws, naming the first missing ID.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;

public final class ScannerActivityTextEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView confirmView;

  @NonNull
  public final AppCompatEditText editView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  public ScannerActivityTextEditBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView confirmView, @NonNull AppCompatEditText editView,
      @NonNull View statusBar, @NonNull JBUIAlphaImageView titleBack) {
    this.rootView = rootView;
    this.confirmView = confirmView;
    this.editView = editView;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches. addView below does it when asked, and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.scanner_activity_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityTextEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On a break, id still holds the ID whose lookup returned null, and it is read after the block
    // to build the message.
    missingId: {
      id = R.id.text_edit_confirm_view;
      JBUIRoundTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.text_edit_edit_view;
      AppCompatEditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.text_edit_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text_edit_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a LinearLayout.
      return new ScannerActivityTextEditBinding((LinearLayout) rootView, confirmView, editView,
          statusBar, titleBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
