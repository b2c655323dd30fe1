/*
 * Binds the views of one screen layout: a LinearLayout root holding a title text with a back image
 * view, a status bar view, a RecyclerView for content, and separate empty and loading views.
 * Callers either call an inflate overload, which ends in bind, or pass an existing root straight
 * to bind. bind resolves every child by id once and fails on the first absent one, so every public
 * field is non-null once an instance exists, and the final fields never change afterwards.
 */
package app.binding;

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
import com.elravia.scanner.R;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

/**
 * Binding class for the layout R.layout.my_order.
 */
public final class MyOrderBinding implements ViewBinding {
  /**
   * The root view of this binding, which is returned by {@link #getRoot}.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ScannerUsualEmptyView emptyView;

  @NonNull
  public final ScannerUsualLoadingView loadingView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Only stores the references and does no lookup or check, so a caller building a binding by hand
   * must pass views from the same hierarchy as rootView.
   */
  public MyOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView myOrderContentView,
      @NonNull ScannerUsualEmptyView myOrderEmptyView,
      @NonNull ScannerUsualLoadingView myOrderLoadingView, @NonNull View myOrderStatusBar,
      @NonNull JBUIAlphaImageView myOrderTitleBack, @NonNull TextView myOrderTitleView) {
    this.root = rootView;
    this.contentView = myOrderContentView;
    this.emptyView = myOrderEmptyView;
    this.loadingView = myOrderLoadingView;
    this.statusBar = myOrderStatusBar;
    this.titleBack = myOrderTitleBack;
    this.titleView = myOrderTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no layout params from any
    // parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attachToRoot stays
    // false so the explicit addView below does the attaching. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming exactly the
    // first view that was not found, and later views are never checked. For example, if the
    // content view is found but the empty view is not, id holds R.id.my_order_empty_view when the
    // message is built.
    missingId: {
      id = R.id.my_order_content_view;
      RecyclerView myOrderContentView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderContentView == null) {
        break missingId;
      }

      id = R.id.my_order_empty_view;
      ScannerUsualEmptyView myOrderEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderEmptyView == null) {
        break missingId;
      }

      id = R.id.my_order_loading_view;
      ScannerUsualLoadingView myOrderLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderLoadingView == null) {
        break missingId;
      }

      id = R.id.my_order_status_bar;
      View myOrderStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (myOrderStatusBar == null) {
        break missingId;
      }

      id = R.id.my_order_title_back;
      JBUIAlphaImageView myOrderTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (myOrderTitleBack == null) {
        break missingId;
      }

      id = R.id.my_order_title_view;
      TextView myOrderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderTitleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException here, not in the missing-view error.
      return new MyOrderBinding((LinearLayout) rootView, myOrderContentView, myOrderEmptyView,
          myOrderLoadingView, myOrderStatusBar, myOrderTitleBack, myOrderTitleView);
    }
    // Reached only through a break; turns the numeric id into its resource name so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
