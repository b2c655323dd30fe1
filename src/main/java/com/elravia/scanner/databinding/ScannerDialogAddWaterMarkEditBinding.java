/*
 * Binds the add-watermark edit dialog layout to typed view references. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up nine required children one after another
 * and creates the holder only when all of them are found. The first absent child ends the lookup
 * with a NullPointerException that names its id. The fields are final and set once in the
 * constructor, and getRoot returns the root layout the dialog shows.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogAddWaterMarkEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a view found beneath
   * it.
   */
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final LinearLayout applyAllContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final JBUIRoundTextView cancelView;

  @NonNull
  public final JBUIAlphaImageView clearView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final JBUIRoundTextView confirmView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText editView;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments are positional and several share a type (two LinearLayouts, two JBUIRoundTextViews),
   * so swapping cancelView and confirmView, for example, would compile and wire each button to the
   * other's field.
   */
  public ScannerDialogAddWaterMarkEditBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull LinearLayout applyAllContainer, @NonNull LinearLayout buttonContainer,
      @NonNull JBUIRoundTextView cancelView, @NonNull JBUIAlphaImageView clearView,
      @NonNull ImageView closeView, @NonNull JBUIRoundTextView confirmView,
      @NonNull ConstraintLayout container, @NonNull AppCompatEditText editView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.applyAllContainer = applyAllContainer;
    this.buttonContainer = buttonContainer;
    this.cancelView = cancelView;
    this.clearView = clearView;
    this.closeView = closeView;
    this.confirmView = confirmView;
    this.container = container;
    this.editView = editView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogAddWaterMarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root gets none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogAddWaterMarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // always left false here. The addView below does the attaching instead, so parent must be
    // non-null whenever attachToParent is true, or the call throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_add_water_mark_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogAddWaterMarkEditBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so it holds exactly the first missing one. For example,
    // if clearView is absent, the break comes after cancelView was found and the message names the
    // clear view's id.
    missingId: {
      id = AppResources.id.add_wmark_edit_apply_all_container;
      LinearLayout applyAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyAllContainer == null) {
        break missingId;
      }

      id = AppResources.id.add_wmark_edit_button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = AppResources.id.add_wmark_edit_cancel_view;
      JBUIRoundTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = AppResources.id.add_wmark_edit_clear_view;
      JBUIAlphaImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = AppResources.id.add_wmark_edit_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = AppResources.id.add_wmark_edit_confirm_view;
      JBUIRoundTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = AppResources.id.add_wmark_edit_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.id.add_wmark_edit_edit_view;
      AppCompatEditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = AppResources.id.add_wmark_edit_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a JBUIRoundConstraintLayout.
      return new ScannerDialogAddWaterMarkEditBinding((JBUIRoundConstraintLayout) rootView,
          applyAllContainer, buttonContainer, cancelView, clearView, closeView, confirmView,
          container, editView, titleView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
