/*
 * Binds a layout whose TextView, JBUILoadingView and ImageView are inflated directly into a
 * required parent, so that parent serves as the root. inflate attaches the layout's views and then
 * runs bind on the parent. bind resolves the three children in order and fails on the first absent
 * id. The resulting fields point into the parent's tree, which the binding does not own.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.widget.JBUILoadingView;
import com.elravia.scanner.AppResources;

public final class ScannerViewCheckAgeCheckingBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView descView;

  @NonNull
  public final JBUILoadingView loadingView;

  @NonNull
  public final ImageView pointView;

  public ScannerViewCheckAgeCheckingBinding(@NonNull View rootView,
      @NonNull TextView cacDescView, @NonNull JBUILoadingView cacLoadingView,
      @NonNull ImageView cacPointView) {
    this.root = rootView;
    this.descView = cacDescView;
    this.loadingView = cacLoadingView;
    this.pointView = cacPointView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ScannerViewCheckAgeCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the @NonNull annotation does not stop null at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.scanner_view_check_age_checking, parent);
    // bind receives the parent, not the inflater's return value, so getRoot returns the container
    // that now holds the inflated views.
    return bind(parent);
  }

  @NonNull
  public static ScannerViewCheckAgeCheckingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run text, loading view, image; whichever is missing first leaves its id in id for
      // the error message.
      id = AppResources.id.cac_desc_view;
      TextView cacDescView = ViewBindings.findChildViewById(rootView, id);
      if (cacDescView == null) {
        break missingId;
      }

      id = AppResources.id.cac_loading_view;
      JBUILoadingView cacLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (cacLoadingView == null) {
        break missingId;
      }

      id = AppResources.id.cac_point_view;
      ImageView cacPointView = ViewBindings.findChildViewById(rootView, id);
      if (cacPointView == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a plain View, so bind works for any parent
      // type.
      return new ScannerViewCheckAgeCheckingBinding(rootView, cacDescView, cacLoadingView, cacPointView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
