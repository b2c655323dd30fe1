/*
 * Binds the tab page layout to typed fields: a FrameLayout root holding a content FrameLayout and
 * a ScannerHomeTabLayout. inflate creates the tree and delegates to bind. bind looks up the two
 * children by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.R;
import com.elravia.scanner.home.tablet.ScannerHomeTabLayout;

public final class ScannerActivityTabpageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ScannerHomeTabLayout tabContainer;

  public ScannerActivityTabpageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull ScannerHomeTabLayout tabContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityTabpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityTabpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Parent, when given, only shapes the root's layout params,
    // and the flag below does the adding.
    View root = inflater.inflate(R.layout.scanner_activity_tabpage, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityTabpageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked before the tab container, so if both are missing, the content container's ID is
      // the one reported.
      id = R.id.tab_page_content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.tab_page_tab_container;
      ScannerHomeTabLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ScannerActivityTabpageBinding((FrameLayout) rootView, contentContainer,
          tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
