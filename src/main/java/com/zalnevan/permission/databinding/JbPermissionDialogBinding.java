/*
 * inflate builds the layout's view tree and hands it to bind. bind looks up each of five required
 * child views by id and throws, with the missing id's resource name, if any one is absent. The
 * root is cast to LinearLayout.
 */
package com.zalnevan.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.permission.R;

/**
 * Binds jb_permission_dialog: a picture, a title, the content and two buttons.
 */
public final class JbPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView negativeView;

  @NonNull
  public final TextView positiveView;

  private JbPermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView titleView, @NonNull TextView contentView, @NonNull TextView negativeView,
      @NonNull TextView positiveView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.negativeView = negativeView;
    this.positiveView = positiveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only lends layout params and the binding decides
    // whether to add the root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jb_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbPermissionDialogBinding bind(@NonNull View rootView) {
    // id holds the id being checked, so after a break it names the first view that was not found.
    int id;
    // The labeled block lets each failed lookup break out to the shared error below; it returns
    // only when all five views are found.
    missingId: {
      id = R.id.jb_permission_dialog_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.jb_permission_dialog_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.jb_permission_dialog_content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.jb_permission_dialog_negative;
      TextView negativeView = ViewBindings.findChildViewById(rootView, id);
      if (negativeView == null) {
        break missingId;
      }
      id = R.id.jb_permission_dialog_positive;
      TextView positiveView = ViewBindings.findChildViewById(rootView, id);
      if (positiveView == null) {
        break missingId;
      }
      return new JbPermissionDialogBinding((LinearLayout) rootView, imageView, titleView,
          contentView, negativeView, positiveView);
    }
    // getResourceName turns the id into its full resource name for the message, for example one
    // ending in id/jb_permission_dialog_title when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
