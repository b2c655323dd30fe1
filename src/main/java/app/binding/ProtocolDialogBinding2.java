/*
 * Binds a dialog layout with a JBUIRoundLinearLayout root to its cancel and confirm round text
 * views plus its content and title TextViews. inflate builds the tree and calls bind, which finds
 * the four children and either builds the binding or throws NullPointerException naming the first
 * one absent.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ProtocolDialogBinding2 implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView protocolDialogCancel;

  @NonNull
  public final JBUIRoundTextView protocolDialogConfirm;

  @NonNull
  public final TextView protocolDialogContent;

  @NonNull
  public final TextView protocolDialogTitle;

  /**
   * Cancel and confirm share the type JBUIRoundTextView, as do content and title as TextView, so
   * swapping either pair compiles but binds the wrong views.
   */
  public ProtocolDialogBinding2(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView protocolDialogCancel,
      @NonNull JBUIRoundTextView protocolDialogConfirm, @NonNull TextView protocolDialogContent,
      @NonNull TextView protocolDialogTitle) {
    this.rootView = rootView;
    this.protocolDialogCancel = protocolDialogCancel;
    this.protocolDialogConfirm = protocolDialogConfirm;
    this.protocolDialogContent = protocolDialogContent;
    this.protocolDialogTitle = protocolDialogTitle;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from the inflater and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call; the parent argument serves only to produce layout
    // parameters for the root, and any attaching happens in the step after.
    View root = inflater.inflate(2131427538, parent, false);
    // Callers asking to attach must supply a non-null parent, or addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolDialogBinding2 bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A null result at any step breaks to just after this block, leaving id at that step's
    // resource id for the exception message.
    missingId: {
      id = R.id.protocol_dialog_cancel_view;
      JBUIRoundTextView protocolDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (protocolDialogCancel == null) {
        break missingId;
      }

      id = R.id.protocol_dialog_confirm_view;
      // Checked after cancel, so if both buttons are missing only the cancel id is reported.
      JBUIRoundTextView protocolDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (protocolDialogConfirm == null) {
        break missingId;
      }

      id = R.id.protocol_dialog_content_view;
      TextView protocolDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (protocolDialogContent == null) {
        break missingId;
      }

      id = R.id.protocol_dialog_title_view;
      TextView protocolDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (protocolDialogTitle == null) {
        break missingId;
      }

      // Requires the inflated root to be a JBUIRoundLinearLayout; another root class fails with
      // ClassCastException even if all four children were found.
      return new ProtocolDialogBinding2((JBUIRoundLinearLayout) rootView, protocolDialogCancel,
          protocolDialogConfirm, protocolDialogContent, protocolDialogTitle);
    }
    // Converts the integer id into its package:type/entry resource name so the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
