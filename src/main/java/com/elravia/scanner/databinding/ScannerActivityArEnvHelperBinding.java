/*
 * Inflates the AR environment help layout and looks up its required views once, so callers reach
 * them as final fields. inflate builds the view tree, attaches it if asked, and passes the root to
 * bind. bind fails at once if either required id is missing, and casts the root to LinearLayout,
 * so the layout's root must be one.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.R;

/**
 * Binds the AR environment help page: its status bar view and its close button.
 */
public final class ScannerActivityArEnvHelperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView arEnvHelperClose;

  @NonNull
  public final View arEnvHelperStatusBar;

  private ScannerActivityArEnvHelperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arEnvHelperClose, @NonNull View arEnvHelperStatusBar) {
    this.rootView = rootView;
    this.arEnvHelperClose = arEnvHelperClose;
    this.arEnvHelperStatusBar = arEnvHelperStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityArEnvHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityArEnvHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout's own root rather than the parent;
    // it is added by hand below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.scanner_activity_ar_env_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityArEnvHelperBinding bind(@NonNull View rootView) {
    // id moves on only after a lookup succeeds, so when one fails the exception below names the
    // view that was not found.
    int id = R.id.ar_env_helper_close;
    TextView arEnvHelperClose = ViewBindings.findChildViewById(rootView, id);
    if (arEnvHelperClose != null) {
      id = R.id.ar_env_helper_status_bar;
      View arEnvHelperStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (arEnvHelperStatusBar != null) {
        return new ScannerActivityArEnvHelperBinding((LinearLayout) rootView, arEnvHelperClose,
            arEnvHelperStatusBar);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
