/*
 * Binds the splash layout: a ConstraintLayout root with two FrameLayouts, a LinearLayout and an
 * ImageView. inflate turns the layout resource into a view tree and hands it to bind. bind fetches
 * the four children by ID, then passes them with the root to the constructor. The fields are final
 * and public, so callers read views straight from the binding, and getRoot gives the view to set
 * as content or add to a container.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.R;

public final class ScannerActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adverContainer;

  @NonNull
  public final LinearLayout adverToplevel;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView logoView;

  public ScannerActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adverContainer, @NonNull LinearLayout adverToplevel,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView logoView) {
    this.rootView = rootView;
    this.adverContainer = adverContainer;
    this.adverToplevel = adverToplevel;
    this.fragmentContainer = fragmentContainer;
    this.logoView = logoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the flag below decides whether the root is added
    // to parent.
    View root = inflater.inflate(R.layout.scanner_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in declaration order. The first null breaks out with id still set to that
    // lookup's ID, which the code after the block turns into a resource name for the error.
    missingId: {
      id = R.id.aspire_splash_adver_container;
      FrameLayout adverContainer = ViewBindings.findChildViewById(rootView, id);
      if (adverContainer == null) {
        break missingId;
      }

      id = R.id.aspire_splash_adver_toplevel;
      LinearLayout adverToplevel = ViewBindings.findChildViewById(rootView, id);
      if (adverToplevel == null) {
        break missingId;
      }

      id = R.id.aspire_splash_fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.aspire_splash_logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      return new ScannerActivitySplashBinding((ConstraintLayout) rootView, adverContainer,
          adverToplevel, fragmentContainer, logoView);
    }
    // getResourceName gives a readable name, so the message shows the layout ID instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
