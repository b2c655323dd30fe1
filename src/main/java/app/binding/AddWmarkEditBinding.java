/*
 * Exposes the children of one view tree as typed final fields under a rounded constraint-layout
 * root: two linear containers, cancel and confirm round texts, clear and close images, a
 * constraint container, an edit field and a title. Construction runs inflate then bind, or bind
 * alone on an existing tree. bind collects nine children in a fixed order, tracking the last id
 * tried. It constructs the holder only when none is missing; otherwise it raises an error naming
 * that id.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddWmarkEditBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundConstraintLayout root;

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
   * The constructor does no checks of its own. The non-null guarantee holds only for instances
   * made through bind.
   */
  public AddWmarkEditBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull LinearLayout addWmarkEditApplyAllContainer,
      @NonNull LinearLayout addWmarkEditButtonContainer,
      @NonNull JBUIRoundTextView addWmarkEditCancelView,
      @NonNull JBUIAlphaImageView addWmarkEditClearView, @NonNull ImageView addWmarkEditCloseView,
      @NonNull JBUIRoundTextView addWmarkEditConfirmView,
      @NonNull ConstraintLayout addWmarkEditContainer,
      @NonNull AppCompatEditText addWmarkEditEditView, @NonNull TextView addWmarkEditTitleView) {
    this.root = rootView;
    this.applyAllContainer = addWmarkEditApplyAllContainer;
    this.buttonContainer = addWmarkEditButtonContainer;
    this.cancelView = addWmarkEditCancelView;
    this.clearView = addWmarkEditClearView;
    this.closeView = addWmarkEditCloseView;
    this.confirmView = addWmarkEditConfirmView;
    this.container = addWmarkEditContainer;
    this.editView = addWmarkEditEditView;
    this.titleView = addWmarkEditTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddWmarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: parent is null and attachToParent is false, so the caller
    // adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWmarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent without adding it. The addView below does the attaching, so a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(2131427517, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWmarkEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Nine lookups run in alphabetical order of id name. The first null ends the block with id
    // still set to that lookup's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.add_wmark_edit_apply_all_container;
      LinearLayout addWmarkEditApplyAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditApplyAllContainer == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_button_container;
      LinearLayout addWmarkEditButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditButtonContainer == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_cancel_view;
      JBUIRoundTextView addWmarkEditCancelView = ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditCancelView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_clear_view;
      JBUIAlphaImageView addWmarkEditClearView = ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditClearView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_close_view;
      ImageView addWmarkEditCloseView = ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditCloseView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_confirm_view;
      JBUIRoundTextView addWmarkEditConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditConfirmView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_container;
      ConstraintLayout addWmarkEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditContainer == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_edit_view;
      // The edit field is typed AppCompatEditText, so a plain EditText under this id would fail
      // the generic cast at this assignment.
      AppCompatEditText addWmarkEditEditView = ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditEditView == null) {
        break missingId;
      }

      id = R.id.add_wmark_edit_title_view;
      TextView addWmarkEditTitleView = ViewBindings.findChildViewById(rootView, id);
      if (addWmarkEditTitleView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast of rootView to the rounded constraint
      // layout can still throw ClassCastException.
      return new AddWmarkEditBinding((JBUIRoundConstraintLayout) rootView,
          addWmarkEditApplyAllContainer, addWmarkEditButtonContainer, addWmarkEditCancelView,
          addWmarkEditClearView, addWmarkEditCloseView, addWmarkEditConfirmView,
          addWmarkEditContainer, addWmarkEditEditView, addWmarkEditTitleView);
    }
    // Example: if the close image is absent, id equals R.id.add_wmark_edit_close_view at the
    // break, and the exception text ends with its name in package:id/add_wmark_edit_close_view
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
