/*
 * Gives typed, named access to the children of one inflated view tree. The root is a rounded
 * constraint layout holding a divider, a spinner, an edit field and four text views. Callers
 * either call inflate, which builds the tree from a fixed layout resource id and hands it to bind,
 * or call bind on a tree they already have. bind resolves every child before it constructs the
 * object, so a returned instance has all eight fields set, and they never change.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.elravia.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AclEditBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  public AclEditBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull View aclEditDivider, @NonNull AppCompatSpinner aclEditSpinner,
      @NonNull EditText aclEditView, @NonNull TextView aclTipsView,
      @NonNull TextView aclTitleView, @NonNull TextView documentRenameCancelView,
      @NonNull TextView documentRenameConfirmView) {
    this.root = rootView;
    this.divider = aclEditDivider;
    this.spinner = aclEditSpinner;
    this.editView = aclEditView;
    this.tipsView = aclTipsView;
    this.titleView = aclTitleView;
    // cancelView and confirmView are filled from the document_rename_cancel_view and
    // document_rename_confirm_view ids, so these field names do not match their resource names.
    this.cancelView = documentRenameCancelView;
    this.confirmView = documentRenameConfirmView;
  }

  /**
   * Returns the narrower root type, so callers get the layout without a cast.
   */
  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AclEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AclEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the add happens
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131427520, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AclEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical order of id name. For example, if both the spinner and the tips
    // view are absent, id holds acl_edit_spinner at the break, and that is the one reported.
    missingId: {
      id = R.id.acl_edit_divider;
      View aclEditDivider = ViewBindings.findChildViewById(rootView, id);
      if (aclEditDivider == null) {
        break missingId;
      }

      id = R.id.acl_edit_spinner;
      AppCompatSpinner aclEditSpinner = ViewBindings.findChildViewById(rootView, id);
      if (aclEditSpinner == null) {
        break missingId;
      }

      id = R.id.acl_edit_view;
      EditText aclEditView = ViewBindings.findChildViewById(rootView, id);
      if (aclEditView == null) {
        break missingId;
      }

      id = R.id.acl_tips_view;
      TextView aclTipsView = ViewBindings.findChildViewById(rootView, id);
      if (aclTipsView == null) {
        break missingId;
      }

      id = R.id.acl_title_view;
      TextView aclTitleView = ViewBindings.findChildViewById(rootView, id);
      if (aclTitleView == null) {
        break missingId;
      }

      id = R.id.document_rename_cancel_view;
      TextView documentRenameCancelView = ViewBindings.findChildViewById(rootView, id);
      if (documentRenameCancelView == null) {
        break missingId;
      }

      id = R.id.document_rename_confirm_view;
      TextView documentRenameConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (documentRenameConfirmView == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root of another type fails here with
      // a ClassCastException rather than the missing-view error.
      return new AclEditBinding((JBUIRoundConstraintLayout) rootView, aclEditDivider,
          aclEditSpinner, aclEditView, aclTipsView, aclTitleView, documentRenameCancelView,
          documentRenameConfirmView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
