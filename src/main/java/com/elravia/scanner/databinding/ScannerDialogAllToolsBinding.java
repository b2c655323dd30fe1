/*
 * Binds the all-tools dialog layout to typed references: a close button, a title and five
 * RecyclerViews. inflate builds the view tree and passes its root to bind. bind finds each
 * required child under the root in a fixed order and creates the holder only if every one exists.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.elravia.scanner.AppResources;

public final class ScannerDialogAllToolsBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * bind fills recv1 to recv5 from all_tools_recv_1 to all_tools_recv_5 in turn; they are separate
   * views even though they share a type.
   */
  @NonNull
  public final RecyclerView recv1;

  @NonNull
  public final RecyclerView recv2;

  @NonNull
  public final RecyclerView recv3;

  @NonNull
  public final RecyclerView recv4;

  @NonNull
  public final RecyclerView recv5;

  @NonNull
  public final TextView titleView;

  /**
   * The five RecyclerView parameters are interchangeable to the compiler, so their order here must
   * match the call in bind, or a field would refer to a different view than its id.
   */
  public ScannerDialogAllToolsBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull ImageView closeView, @NonNull RecyclerView recv1, @NonNull RecyclerView recv2,
      @NonNull RecyclerView recv3, @NonNull RecyclerView recv4, @NonNull RecyclerView recv5,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.recv1 = recv1;
    this.recv2 = recv2;
    this.recv3 = recv3;
    this.recv4 = recv4;
    this.recv5 = recv5;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogAllToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogAllToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and parent only supplies the root's layout
    // params. A true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_all_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogAllToolsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // If all_tools_recv_3 is absent, for example, closeView, recv1 and recv2 are found, id is left
    // holding the recv_3 id, and the error names that view.
    missingId: {
      id = AppResources.id.all_tools_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = AppResources.id.all_tools_recv_1;
      RecyclerView recv1 = ViewBindings.findChildViewById(rootView, id);
      if (recv1 == null) {
        break missingId;
      }

      id = AppResources.id.all_tools_recv_2;
      RecyclerView recv2 = ViewBindings.findChildViewById(rootView, id);
      if (recv2 == null) {
        break missingId;
      }

      id = AppResources.id.all_tools_recv_3;
      RecyclerView recv3 = ViewBindings.findChildViewById(rootView, id);
      if (recv3 == null) {
        break missingId;
      }

      id = AppResources.id.all_tools_recv_4;
      RecyclerView recv4 = ViewBindings.findChildViewById(rootView, id);
      if (recv4 == null) {
        break missingId;
      }

      id = AppResources.id.all_tools_recv_5;
      RecyclerView recv5 = ViewBindings.findChildViewById(rootView, id);
      if (recv5 == null) {
        break missingId;
      }

      id = AppResources.id.all_tools_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a JBUIRoundLinearLayout.
      return new ScannerDialogAllToolsBinding((JBUIRoundLinearLayout) rootView, closeView, recv1,
          recv2, recv3, recv4, recv5, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
