/*
 * Binds the view tree of layout scanner_activity_my_cloud, holding ten required child views plus
 * the root as final fields. The inflate overloads build the tree and pass it to bind. bind looks
 * up each id in turn and stops at the first missing one with an exception carrying that id's
 * resource name. Every public path that yields an instance goes through bind, so every field of
 * such an instance refers to a real view.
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
import com.elravia.scanner.AppResources;
import com.elravia.scanner.home.module.mine.widget.ScannerCloudProgressView;

public final class ScannerActivityMyCloudBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the tree's root to LinearLayout, so the layout's root element
   * must be that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView myCloudDescribeView;

  @NonNull
  public final View myCloudDividerView;

  /**
   * The view with this id must be a ScannerCloudProgressView or a subclass. findChildViewById is
   * generic, so a type mismatch surfaces as a ClassCastException at the assignment in bind, not as
   * a null.
   */
  @NonNull
  public final ScannerCloudProgressView myCloudProgressView;

  @NonNull
  public final View myCloudStatusBar;

  @NonNull
  public final JBUIAlphaImageView myCloudTitleBack;

  @NonNull
  public final TextView myCloudTitleView;

  /**
   * Total and used space each have a title TextView and a separate value TextView. bind requires
   * all four.
   */
  @NonNull
  public final TextView myCloudTotalSpaceTitle;

  @NonNull
  public final TextView myCloudTotalSpaceView;

  @NonNull
  public final TextView myCloudUsedSpaceTitle;

  @NonNull
  public final TextView myCloudUsedSpaceView;

  public ScannerActivityMyCloudBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myCloudDescribeView, @NonNull View myCloudDividerView,
      @NonNull ScannerCloudProgressView myCloudProgressView, @NonNull View myCloudStatusBar,
      @NonNull JBUIAlphaImageView myCloudTitleBack, @NonNull TextView myCloudTitleView,
      @NonNull TextView myCloudTotalSpaceTitle, @NonNull TextView myCloudTotalSpaceView,
      @NonNull TextView myCloudUsedSpaceTitle, @NonNull TextView myCloudUsedSpaceView) {
    // Assignment only, with no checks. The @NonNull marks are enforced by bind, not here.
    this.rootView = rootView;
    this.myCloudDescribeView = myCloudDescribeView;
    this.myCloudDividerView = myCloudDividerView;
    this.myCloudProgressView = myCloudProgressView;
    this.myCloudStatusBar = myCloudStatusBar;
    this.myCloudTitleBack = myCloudTitleBack;
    this.myCloudTitleView = myCloudTitleView;
    this.myCloudTotalSpaceTitle = myCloudTotalSpaceTitle;
    this.myCloudTotalSpaceView = myCloudTotalSpaceView;
    this.myCloudUsedSpaceTitle = myCloudUsedSpaceTitle;
    this.myCloudUsedSpaceView = myCloudUsedSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityMyCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The root stays detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityMyCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the call returns the layout root itself. Attaching is then done
    // explicitly below if requested.
    View root = inflater.inflate(AppResources.layout.scanner_activity_my_cloud, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityMyCloudBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it identifies the failing view.
    int id;
    // Labeled block used as a single exit for every missing view, avoiding ten separate throw
    // statements.
    missingId: {
      // Order of checks decides which id is reported. With both my_cloud_status_bar and
      // my_cloud_used_space_view absent, the message names my_cloud_status_bar, since it is looked
      // up fourth and the other last.
      id = AppResources.id.my_cloud_describe_view;
      TextView myCloudDescribeView = ViewBindings.findChildViewById(rootView, id);
      if (myCloudDescribeView == null) {
        break missingId;
      }

      id = AppResources.id.my_cloud_divider_view;
      View myCloudDividerView = ViewBindings.findChildViewById(rootView, id);
      if (myCloudDividerView == null) {
        break missingId;
      }

      id = AppResources.id.my_cloud_progress_view;
      ScannerCloudProgressView myCloudProgressView = ViewBindings.findChildViewById(rootView, id);
      if (myCloudProgressView == null) {
        break missingId;
      }

      id = AppResources.id.my_cloud_status_bar;
      View myCloudStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (myCloudStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.my_cloud_title_back;
      JBUIAlphaImageView myCloudTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (myCloudTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.my_cloud_title_view;
      TextView myCloudTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myCloudTitleView == null) {
        break missingId;
      }

      id = AppResources.id.my_cloud_total_space_title;
      TextView myCloudTotalSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (myCloudTotalSpaceTitle == null) {
        break missingId;
      }

      id = AppResources.id.my_cloud_total_space_view;
      TextView myCloudTotalSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (myCloudTotalSpaceView == null) {
        break missingId;
      }

      id = AppResources.id.my_cloud_used_space_title;
      TextView myCloudUsedSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (myCloudUsedSpaceTitle == null) {
        break missingId;
      }

      id = AppResources.id.my_cloud_used_space_view;
      TextView myCloudUsedSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (myCloudUsedSpaceView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast here can still fail if the root is
      // not a LinearLayout.
      return new ScannerActivityMyCloudBinding((LinearLayout) rootView, myCloudDescribeView,
          myCloudDividerView, myCloudProgressView, myCloudStatusBar, myCloudTitleBack,
          myCloudTitleView, myCloudTotalSpaceTitle, myCloudTotalSpaceView, myCloudUsedSpaceTitle,
          myCloudUsedSpaceView);
    }
    // Converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a caller never holds a binding with missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
