/*
 * Wraps the usual cover layout, whose only required child is a rounded button. inflate adds the
 * layout into a non-null parent and binds against it, so the parent serves as the root. bind fails
 * with the resource name of the missing view if the button id is absent.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerViewUsualCoverBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIRoundTextView button;

  public ScannerViewUsualCoverBinding(@NonNull View rootView,
      @NonNull JBUIRoundTextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerViewUsualCoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since inflation attaches directly to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.scanner_view_usual_cover, parent);
    return bind(parent);
  }

  @NonNull
  public static ScannerViewUsualCoverBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the error path is scanner_cover_button.
    missingId: {
      id = AppResources.id.scanner_cover_button;
      JBUIRoundTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ScannerViewUsualCoverBinding(rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
