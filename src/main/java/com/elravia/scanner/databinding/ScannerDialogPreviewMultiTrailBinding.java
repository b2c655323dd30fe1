/*
 * Binds the scanner_dialog_preview_multi_trail layout: a rounded linear-layout root holding a
 * title, a content text, a close image, and rounded cancel and confirm text views. The inflate
 * overloads only create the view tree and pass it to bind. bind looks up the five children in a
 * fixed order and builds the binding in one constructor call. Every field is final and non-null,
 * so callers may use any of them without null checks.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogPreviewMultiTrailBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView multiTrailCancelView;

  @NonNull
  public final ImageView multiTrailCloseView;

  @NonNull
  public final JBUIRoundTextView multiTrailConfirmView;

  @NonNull
  public final TextView multiTrailContentView;

  @NonNull
  public final TextView multiTrailTitleView;

  /**
   * Stores the views as given; this constructor does no lookups or checks of its own, and bind is
   * the path that verifies them.
   */
  public ScannerDialogPreviewMultiTrailBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView multiTrailCancelView, @NonNull ImageView multiTrailCloseView,
      @NonNull JBUIRoundTextView multiTrailConfirmView, @NonNull TextView multiTrailContentView,
      @NonNull TextView multiTrailTitleView) {
    this.rootView = rootView;
    this.multiTrailCancelView = multiTrailCancelView;
    this.multiTrailCloseView = multiTrailCloseView;
    this.multiTrailConfirmView = multiTrailConfirmView;
    this.multiTrailContentView = multiTrailContentView;
    this.multiTrailTitleView = multiTrailTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogPreviewMultiTrailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogPreviewMultiTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_dialog_preview_multi_trail, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view. With a null
      // parent and a true flag, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogPreviewMultiTrailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order cancel, close, confirm, content, title, and the first one that
      // returns null ends the block. For example, if both the close and title views are absent,
      // the error names multi_trail_close_view because it is checked first.
      id = AppResources.id.multi_trail_cancel_view;
      JBUIRoundTextView multiTrailCancelView = ViewBindings.findChildViewById(rootView, id);
      if (multiTrailCancelView == null) {
        break missingId;
      }

      id = AppResources.id.multi_trail_close_view;
      ImageView multiTrailCloseView = ViewBindings.findChildViewById(rootView, id);
      if (multiTrailCloseView == null) {
        break missingId;
      }

      id = AppResources.id.multi_trail_confirm_view;
      JBUIRoundTextView multiTrailConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (multiTrailConfirmView == null) {
        break missingId;
      }

      id = AppResources.id.multi_trail_content_view;
      TextView multiTrailContentView = ViewBindings.findChildViewById(rootView, id);
      if (multiTrailContentView == null) {
        break missingId;
      }

      id = AppResources.id.multi_trail_title_view;
      TextView multiTrailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (multiTrailTitleView == null) {
        break missingId;
      }

      // Casting the root to JBUIRoundLinearLayout throws ClassCastException if the bound view is
      // of another type.
      return new ScannerDialogPreviewMultiTrailBinding((JBUIRoundLinearLayout) rootView,
          multiTrailCancelView, multiTrailCloseView, multiTrailConfirmView, multiTrailContentView,
          multiTrailTitleView);
    }
    // id still holds the identifier whose lookup failed, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
