/*
 * Binds the more-operations dialog, whose one required child is the list inside a round linear
 * layout root. inflate inflates the layout and delegates to bind, which fails if the list is
 * absent. Callers fill the list through recyclerView.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.elravia.scanner.AppResources;

public final class ScannerDialogMoreOperatorBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ScannerDialogMoreOperatorBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    // Returns the root given to the constructor.
    return rootView;
  }

  @NonNull
  public static ScannerDialogMoreOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogMoreOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only an explicit addView attaches the root, so passing true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_more_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogMoreOperatorBinding bind(@NonNull View rootView) {
    // With one view there is no chain of lookups, so a plain check replaces the labeled block used
    // by the other bindings.
    int id = AppResources.id.more_operator_recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      // The message carries the list's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to JBUIRoundLinearLayout, so a root of another type throws here.
    return new ScannerDialogMoreOperatorBinding((JBUIRoundLinearLayout) rootView, recyclerView);
  }
}
