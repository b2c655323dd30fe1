/*
 * Gives typed access to a dialog's title, content and its cancel and confirm buttons. The inflate
 * overloads build the tree from a layout resource and pass it to bind. bind requires all four
 * children and builds the binding only when each is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProtocolDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout's top view to JBUIRoundLinearLayout.
   */
  @NonNull
  public final JBUIRoundLinearLayout root;

  @NonNull
  public final JBUIRoundTextView cancelView;

  @NonNull
  public final JBUIRoundTextView confirmView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the four child views and the root as given, with no checks of its own.
   */
  public ProtocolDialogBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView cancelView, @NonNull JBUIRoundTextView confirmView,
      @NonNull TextView contentView, @NonNull TextView titleView) {
    this.root = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree, which suits a dialog whose window takes the root as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the dialog's own top view; if attachToParent is true, the next
    // lines attach it and then need a non-null parent.
    View root = inflater.inflate(2131427537, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.protocolDialogCancelView;
      JBUIRoundTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.protocolDialogConfirmView;
      JBUIRoundTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.protocolDialogContentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.protocolDialogTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null.
      return new ProtocolDialogBinding((JBUIRoundLinearLayout) rootView, cancelView, confirmView,
          contentView, titleView);
    }
    // If confirmView is absent, id is protocolDialogConfirmView when the block exits, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
