/*
 * Binds the scanner_activity_red_packet layout: a LinearLayout root holding a status bar view,
 * title views, a RecyclerView and a ScannerUsualEmptyView. inflate builds the tree and delegates
 * to bind, which looks up five children by ID. bind then either constructs the binding or throws
 * naming the first one absent.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;

public final class ScannerActivityRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScannerUsualEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Plain View, so bind casts nothing for red_packet_status_bar and accepts any view class there.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments are stored in the order bind passes them, with no checks, so direct callers must
   * supply non-null views.
   */
  public ScannerActivityRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull ScannerUsualEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull View statusBar, @NonNull JBUIAlphaImageView titleBack,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true, addView
    // runs on it, so it must be non-null.
    View root = inflater.inflate(AppResources.layout.scanner_activity_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityRedPacketBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // A null lookup breaks out with id holding the failed ID. Success returns from inside, so the
    // throw below runs only when a view is absent, naming the first in lookup order.
    missingId: {
      id = AppResources.id.red_packet_empty_view;
      ScannerUsualEmptyView emptyView = (ScannerUsualEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_title_back;
      JBUIAlphaImageView titleBack = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = AppResources.id.red_packet_title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens after all five lookups succeed and throws
      // ClassCastException for any other root type.
      return new ScannerActivityRedPacketBinding((LinearLayout) rootView, emptyView, recyclerView,
          statusBar, titleBack, titleView);
    }
    // Expands the integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
