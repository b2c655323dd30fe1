/*
 * Holds typed references to the fifteen required children of the scan-file list item layout, so
 * callers reach each child through a field instead of repeated lookups. The inflate overloads
 * build the layout and hand its root to bind. bind resolves every child by id in a fixed order and
 * then either returns a fully filled binding or throws, naming the first id it could not find. All
 * fields are final and set once in the constructor, and getRoot returns the
 * JBUIRoundConstraintLayout that bind cast the root to.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerItemScanFileListBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  /**
   * Filled from the id scan_file_item_cexpire_view, whose name differs from the field name, so
   * search the layout by the id rather than by expireView.
   */
  @NonNull
  public final JBUIRoundTextView expireView;

  /**
   * Filled from the id scan_file_item_cflag_view, which likewise does not match the field name.
   */
  @NonNull
  public final ImageView flagView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final JBUIRoundFrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView pagesView;

  @NonNull
  public final JBUIRoundTextView tagView;

  @NonNull
  public final JBUIAlphaLinearLayout toolsCloud;

  @NonNull
  public final ImageView toolsCloudImage;

  @NonNull
  public final JBUIAlphaTextView toolsCloudText;

  @NonNull
  public final JBUIAlphaTextView toolsDelete;

  @NonNull
  public final JBUIAlphaTextView toolsRename;

  @NonNull
  public final JBUIAlphaTextView toolsShare;

  /**
   * Stores each view exactly as given, with no checks of its own. Only bind guarantees that none
   * is null, so a direct caller must supply real views in the same parameter order that bind
   * passes them.
   */
  public ScannerItemScanFileListBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull JBUIRoundTextView scanFileItemCexpireView, @NonNull ImageView scanFileItemCflagView,
      @NonNull TextView scanFileItemDateView, @NonNull View scanFileItemDividerView,
      @NonNull JBUIRoundFrameLayout scanFileItemImageContainer,
      @NonNull ImageView scanFileItemImageView, @NonNull TextView scanFileItemNameView,
      @NonNull TextView scanFileItemPagesView, @NonNull JBUIRoundTextView scanFileItemTagView,
      @NonNull JBUIAlphaLinearLayout scanFileItemToolsCloud,
      @NonNull ImageView scanFileItemToolsCloudImage,
      @NonNull JBUIAlphaTextView scanFileItemToolsCloudText,
      @NonNull JBUIAlphaTextView scanFileItemToolsDelete,
      @NonNull JBUIAlphaTextView scanFileItemToolsRename,
      @NonNull JBUIAlphaTextView scanFileItemToolsShare) {
    this.rootView = rootView;
    this.expireView = scanFileItemCexpireView;
    this.flagView = scanFileItemCflagView;
    this.dateView = scanFileItemDateView;
    this.dividerView = scanFileItemDividerView;
    this.imageContainer = scanFileItemImageContainer;
    this.imageView = scanFileItemImageView;
    this.nameView = scanFileItemNameView;
    this.pagesView = scanFileItemPagesView;
    this.tagView = scanFileItemTagView;
    this.toolsCloud = scanFileItemToolsCloud;
    this.toolsCloudImage = scanFileItemToolsCloudImage;
    this.toolsCloudText = scanFileItemToolsCloudText;
    this.toolsDelete = scanFileItemToolsDelete;
    this.toolsRename = scanFileItemToolsRename;
    this.toolsShare = scanFileItemToolsShare;
  }

  /**
   * Returns the same view bind received, typed as the class it was cast to there.
   */
  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ScannerItemScanFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are generated for that
   * container, and always with attach set to false. The root is then added by hand when
   * attachToParent is true, so the binding always wraps the item's own root and never parent.
   */
  @NonNull
  public static ScannerItemScanFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_item_scan_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order below and stops at the first one that is not found. When
   * several are missing, only the first one's id reaches the exception message.
   */
  @NonNull
  public static ScannerItemScanFileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so a break leaves id holding the view that came
      // back null.
      id = AppResources.id.scan_file_item_cexpire_view;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      JBUIRoundTextView scanFileItemCexpireView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemCexpireView == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_cflag_view;
      ImageView scanFileItemCflagView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemCflagView == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_date_view;
      TextView scanFileItemDateView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemDateView == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_divider_view;
      View scanFileItemDividerView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemDividerView == null) {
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

      id = AppResources.id.scan_file_item_tag_view;
      JBUIRoundTextView scanFileItemTagView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemTagView == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_tools_cloud;
      JBUIAlphaLinearLayout scanFileItemToolsCloud = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemToolsCloud == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_tools_cloud_image;
      ImageView scanFileItemToolsCloudImage = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemToolsCloudImage == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_tools_cloud_text;
      JBUIAlphaTextView scanFileItemToolsCloudText = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemToolsCloudText == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_tools_delete;
      JBUIAlphaTextView scanFileItemToolsDelete = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemToolsDelete == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_tools_rename;
      JBUIAlphaTextView scanFileItemToolsRename = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemToolsRename == null) {
        break missingId;
      }

      id = AppResources.id.scan_file_item_tools_share;
      JBUIAlphaTextView scanFileItemToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemToolsShare == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a JBUIRoundConstraintLayout.
      return new ScannerItemScanFileListBinding((JBUIRoundConstraintLayout) rootView,
          scanFileItemCexpireView, scanFileItemCflagView, scanFileItemDateView,
          scanFileItemDividerView, scanFileItemImageContainer, scanFileItemImageView,
          scanFileItemNameView, scanFileItemPagesView, scanFileItemTagView, scanFileItemToolsCloud,
          scanFileItemToolsCloudImage, scanFileItemToolsCloudText, scanFileItemToolsDelete,
          scanFileItemToolsRename, scanFileItemToolsShare);
    }
    // Turns the numeric id into its resource name. For example, if only the share view is missing,
    // id still equals scan_file_item_tools_share and the message ends with
    // id/scan_file_item_tools_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, since every field is declared
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
