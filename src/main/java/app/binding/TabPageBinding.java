/*
 * Binds a FrameLayout root that holds a FrameLayout content container and a ScannerHomeTabLayout.
 * inflate passes the new root to bind. bind looks up both children by id and throws an exception
 * naming the first one it cannot find.
 */
package app.binding;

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

public final class TabPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ScannerHomeTabLayout tabContainer;

  public TabPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tabPageContentContainer,
      @NonNull ScannerHomeTabLayout tabPageTabContainer) {
    this.rootView = rootView;
    this.contentContainer = tabPageContentContainer;
    this.tabContainer = tabPageTabContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root; attaching to parent is done
    // separately below.
    View root = inflater.inflate(2131427505, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, past the return, to the throw.
    missingId: {
      id = R.id.tab_page_content_container;
      // Looked up before tab_page_tab_container, so if both are missing only this id is reported.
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
      return new TabPageBinding((FrameLayout) rootView, contentContainer, tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
