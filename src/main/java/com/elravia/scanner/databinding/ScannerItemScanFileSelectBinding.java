/*
 * Binds the seven required children of the file-select item layout to final fields under a
 * ConstraintLayout root. inflate builds the layout and defers to bind. bind looks up each child by
 * id in the order date, image container, image, name, pages, select, tag. If any is absent, it
 * throws with the first missing id's resource name rather than returning a partly filled binding.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerItemScanFileSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final JBUIRoundFrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView pagesView;

  /**
   * Six of these fields share their scan_file_item_ ids with the list item binding, and
   * scan_file_item_select_view is the only id unique to this layout.
   */
  @NonNull
  public final ImageView selectView;

  @NonNull
  public final JBUIRoundTextView tagView;

  /**
   * Assigns without checks; only bind verifies that every view is non-null.
   */
  public ScannerItemScanFileSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scanFileItemDateView,
      @NonNull JBUIRoundFrameLayout scanFileItemImageContainer,
      @NonNull ImageView scanFileItemImageView, @NonNull TextView scanFileItemNameView,
      @NonNull TextView scanFileItemPagesView, @NonNull ImageView scanFileItemSelectView,
      @NonNull JBUIRoundTextView scanFileItemTagView) {
    this.rootView = rootView;
    this.dateView = scanFileItemDateView;
    this.imageContainer = scanFileItemImageContainer;
    this.imageView = scanFileItemImageView;
    this.nameView = scanFileItemNameView;
    this.pagesView = scanFileItemPagesView;
    this.selectView = scanFileItemSelectView;
    this.tagView = scanFileItemTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemScanFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root by hand when asked, so the returned
   * binding always wraps the item root rather than parent.
   */
  @NonNull
  public static ScannerItemScanFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_item_scan_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemScanFileSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it holds the id whose view came back
    // null.
    missingId: {
      id = AppResources.id.scan_file_item_date_view;
      TextView scanFileItemDateView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemDateView == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_image_container;
      JBUIRoundFrameLayout scanFileItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemImageContainer == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_image_view;
      ImageView scanFileItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemImageView == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_name_view;
      TextView scanFileItemNameView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemNameView == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_pages_view;
      TextView scanFileItemPagesView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemPagesView == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_select_view;
      ImageView scanFileItemSelectView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemSelectView == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_tag_view;
      JBUIRoundTextView scanFileItemTagView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemTagView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ScannerItemScanFileSelectBinding((ConstraintLayout) rootView, scanFileItemDateView,
          scanFileItemImageContainer, scanFileItemImageView, scanFileItemNameView,
          scanFileItemPagesView, scanFileItemSelectView, scanFileItemTagView);
    }
    // For example, if only the select view is missing, id still equals scan_file_item_select_view,
    // the tag view is never looked up, and that select id's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
