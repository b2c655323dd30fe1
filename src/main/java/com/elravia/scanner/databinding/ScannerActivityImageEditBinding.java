/*
 * Binds the image edit screen: a LinearLayout root with a FrameLayout fragment container, a status
 * bar, a back button, a title and a replace view. Both inflate variants end in bind, which
 * resolves the five children by ID and constructs the binding only if all exist. The replace
 * view's ID has the img_edit prefix, which sorts after the image_edit IDs, so it is checked last.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.elravia.scanner.AppResources;

public final class ScannerActivityImageEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView replaceView;

  /**
   * Argument order must match the call in bind; statusBar is a plain View and titleView a
   * TextView, so a swapped argument of a compatible type would still compile and wire the wrong
   * view.
   */
  public ScannerActivityImageEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageEditFragContainer, @NonNull View imageEditStatusBar,
      @NonNull JBUIAlphaImageView imageEditTitleBack, @NonNull TextView imageEditTitleView,
      @NonNull JBUIAlphaTextView imgEditTitleReplace) {
    this.root = rootView;
    this.fragContainer = imageEditFragContainer;
    this.statusBar = imageEditStatusBar;
    this.titleBack = imageEditTitleBack;
    this.titleView = imageEditTitleView;
    this.replaceView = imgEditTitleReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_activity_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityImageEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that ID; falling through to
    // the return means all five were found.
    missingId: {
      id = AppResources.id.image_edit_frag_container;
      // A view of another class under this ID fails with a ClassCastException at this assignment,
      // not with the missing-view message.
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = AppResources.id.image_edit_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = AppResources.id.image_edit_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = AppResources.id.image_edit_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.id.img_edit_title_replace;
      JBUIAlphaTextView replaceView = ViewBindings.findChildViewById(rootView, id);
      if (replaceView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails at this cast.
      return new ScannerActivityImageEditBinding((LinearLayout) rootView, fragContainer, statusBar,
          titleBack, titleView, replaceView);
    }
    // With both image_edit_title_view and img_edit_title_replace missing, the message names
    // image_edit_title_view, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
