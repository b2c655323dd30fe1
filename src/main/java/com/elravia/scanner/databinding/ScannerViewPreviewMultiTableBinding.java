/*
 * Gives typed access to the preview multi-table layout: a rounded container, a left and a right
 * rounded text view, and a tag image. inflate attaches the layout into the given parent and binds
 * against that parent, so the parent acts as the root. bind resolves the four views by id in a
 * fixed order and throws, naming the first one that is missing. Nothing is kept beyond the final
 * fields, which are set once in the constructor.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerViewPreviewMultiTableBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIRoundLinearLayout container;

  @NonNull
  public final JBUIRoundTextView leftView;

  @NonNull
  public final JBUIRoundTextView rightView;

  @NonNull
  public final ImageView vipTagView;

  public ScannerViewPreviewMultiTableBinding(@NonNull View rootView,
      @NonNull JBUIRoundLinearLayout container, @NonNull JBUIRoundTextView leftView,
      @NonNull JBUIRoundTextView rightView, @NonNull ImageView vipTagView) {
    this.rootView = rootView;
    this.container = container;
    this.leftView = leftView;
    this.rightView = rightView;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerViewPreviewMultiTableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached into it rather than returned on its own;
    // a null one fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.scanner_view_preview_multi_table, parent);
    // bind receives parent, not an inflated view, because the new views now sit among parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static ScannerViewPreviewMultiTableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, left, right, then tag; a break at any step leaves id on the view that
    // was not found, and that id is turned into a name for the exception below.
    missingId: {
      id = AppResources.id.preview_multi_container_view;
      JBUIRoundLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.id.preview_multi_left_view;
      JBUIRoundTextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = AppResources.id.preview_multi_right_view;
      JBUIRoundTextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = AppResources.id.preview_multi_vip_tag_view;
      ImageView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      return new ScannerViewPreviewMultiTableBinding(rootView, container, leftView, rightView, vipTagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
