/*
 * Gives typed access to the direct push screen's layout: a LinearLayout root with a status bar, a
 * SwitchButton, a back button and a title. Both inflate methods end in bind, which resolves every
 * child by ID once and builds the object only when all four are found. Because bind throws rather
 * than returning a partial binding, every public field can stay non-null and final for the
 * binding's lifetime.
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

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.kyleduo.switchbutton.SwitchButton;
import com.elravia.scanner.AppResources;

public final class ScannerActivityDirectPushBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwitchButton switchView;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the views exactly as given and does no lookups, so only bind guarantees that they come
   * from one inflated tree.
   */
  public ScannerActivityDirectPushBinding(@NonNull LinearLayout rootView,
      @NonNull View directPushStatusBar, @NonNull SwitchButton directPushSwitchView,
      @NonNull JBUIAlphaImageView directPushTitleBack, @NonNull TextView directPushTitleView) {
    this.root = rootView;
    this.statusBar = directPushStatusBar;
    this.switchView = directPushSwitchView;
    this.titleBack = directPushTitleBack;
    this.titleView = directPushTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerActivityDirectPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityDirectPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params get built; attaching happens separately
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_activity_direct_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityDirectPushBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.id.direct_push_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = AppResources.id.direct_push_switch_view;
      SwitchButton switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = AppResources.id.direct_push_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = AppResources.id.direct_push_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ScannerActivityDirectPushBinding((LinearLayout) rootView, statusBar, switchView,
          titleBack, titleView);
    }
    // Reached only through a break, with id still holding the failing ID; if both the switch and
    // the title view are absent, the switch is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
