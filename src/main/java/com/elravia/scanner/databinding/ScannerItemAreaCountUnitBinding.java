/*
 * Wraps the scanner_item_area_count_unit layout, a FrameLayout root with a single text view.
 * inflate creates the views and passes the root to bind, which either returns a binding holding
 * that text view or throws when it is absent.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerItemAreaCountUnitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView areaCountUnitTextView;

  public ScannerItemAreaCountUnitBinding(@NonNull FrameLayout rootView,
      @NonNull TextView areaCountUnitTextView) {
    this.rootView = rootView;
    this.areaCountUnitTextView = areaCountUnitTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemAreaCountUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemAreaCountUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent layout parameters are applied even when attachToParent is false, because the parent
    // is still passed to the inflater.
    View root = inflater.inflate(AppResources.layout.scanner_item_area_count_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemAreaCountUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is siacu_text_view, although the field is named areaCountUnitTextView. A
      // layout change must keep that id for the lookup to succeed.
      id = AppResources.id.siacu_text_view;
      TextView areaCountUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaCountUnitTextView == null) {
        break missingId;
      }

      // With only one required child, a non-null result here is the whole success condition. The
      // root must be a FrameLayout for the cast to hold.
      return new ScannerItemAreaCountUnitBinding((FrameLayout) rootView, areaCountUnitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
