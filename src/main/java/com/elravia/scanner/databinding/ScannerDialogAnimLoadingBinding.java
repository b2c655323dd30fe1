/*
 * Binds the animated loading dialog layout, which has a ConstraintLayout root and one required
 * text view for its description. inflate builds the tree and bind finds that text view, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerDialogAnimLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descView;

  public ScannerDialogAnimLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descView) {
    this.rootView = rootView;
    this.descView = descView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogAnimLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogAnimLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching rather than the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_anim_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogAnimLoadingBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the check throws at once if the
    // lookup returns null.
    int id = AppResources.id.anim_loading_desc;
    TextView descView = ViewBindings.findChildViewById(rootView, id);
    if (descView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
    return new ScannerDialogAnimLoadingBinding((ConstraintLayout) rootView, descView);
  }
}
