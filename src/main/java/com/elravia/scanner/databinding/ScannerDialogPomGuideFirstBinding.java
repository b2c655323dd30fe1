/*
 * Binds seven views of the scanner_dialog_pom_guide_first layout under a LinearLayout root: a
 * confirm button, a description, a spinner, an edit field, a status bar view, a back image and a
 * title. inflate builds the tree and passes its root to bind. bind resolves each view by id in a
 * fixed order and either constructs the binding or throws, naming the first absent id.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogPomGuideFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final TextView descView;

  @NonNull
  public final AppCompatSpinner editSpinner;

  @NonNull
  public final EditText editView;

  /**
   * Typed as plain View, so callers get only View methods here without a cast.
   */
  @NonNull
  public final View statusBar;

  /**
   * Bound from pom_guide_title_back.
   */
  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Takes the views as given; the guarantee that none is null comes only from bind.
   */
  public ScannerDialogPomGuideFirstBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView pomGuideConfirmButton, @NonNull TextView pomGuideDescView,
      @NonNull AppCompatSpinner pomGuideEditSpinner, @NonNull EditText pomGuideEditView,
      @NonNull View pomGuideStatusBar, @NonNull JBUIAlphaImageView pomGuideTitleBack,
      @NonNull TextView pomGuideTitleView) {
    this.rootView = rootView;
    this.confirmButton = pomGuideConfirmButton;
    this.descView = pomGuideDescView;
    this.editSpinner = pomGuideEditSpinner;
    this.editView = pomGuideEditView;
    this.statusBar = pomGuideStatusBar;
    this.titleBack = pomGuideTitleBack;
    this.titleView = pomGuideTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogPomGuideFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot() to a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogPomGuideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives this layout's root rather than parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_pom_guide_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogPomGuideFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null, so with the spinner missing id is left as
      // pom_guide_edit_spinner and the edit, status bar, back and title lookups never run.
      id = AppResources.id.pom_guide_confirm_button;
      JBUIRoundTextView pomGuideConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (pomGuideConfirmButton == null) {
        break missingId;
      }

      id = AppResources.id.pom_guide_desc_view;
      TextView pomGuideDescView = ViewBindings.findChildViewById(rootView, id);
      if (pomGuideDescView == null) {
        break missingId;
      }

      id = AppResources.id.pom_guide_edit_spinner;
      AppCompatSpinner pomGuideEditSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pomGuideEditSpinner == null) {
        break missingId;
      }

      id = AppResources.id.pom_guide_edit_view;
      EditText pomGuideEditView = ViewBindings.findChildViewById(rootView, id);
      if (pomGuideEditView == null) {
        break missingId;
      }

      id = AppResources.id.pom_guide_status_bar;
      // Assigned to a View, so any view with this id passes; the typed lookups above instead throw
      // ClassCastException if their view has the right id but another class.
      View pomGuideStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (pomGuideStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.pom_guide_title_back;
      JBUIAlphaImageView pomGuideTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (pomGuideTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.pom_guide_title_view;
      TextView pomGuideTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pomGuideTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new ScannerDialogPomGuideFirstBinding((LinearLayout) rootView, pomGuideConfirmButton,
          pomGuideDescView, pomGuideEditSpinner, pomGuideEditView, pomGuideStatusBar, pomGuideTitleBack,
          pomGuideTitleView);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
