/*
 * Binds layout scanner_activity_paircard_detail, holding sixteen required child views and the root
 * as final fields. The inflate overloads build the tree and pass it to bind. bind looks up each id
 * in a fixed order and, on the first miss, throws with that id's resource name. The binding stores
 * references only. Listeners, images and visibility of these views are all left to its users.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.usual.widget.ScannerUsualCoverView;

public final class ScannerActivityPaircardDetailBinding implements ViewBinding {
  /**
   * The layout root, which must be a LinearLayout, since bind casts to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScannerUsualCoverView paircardDetailCoverView;

  /**
   * Held as a PhotoView, so the view with this id must be that class. A mismatch raises
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final PhotoView paircardDetailImageView;

  @NonNull
  public final JBUIAlphaTextView paircardDetailMoreView;

  @NonNull
  public final View paircardDetailStatusBar;

  @NonNull
  public final JBUIAlphaImageView paircardDetailTitleBack;

  @NonNull
  public final TextView paircardDetailTitleView;

  @NonNull
  public final JBUIAlphaTextView paircardDetailToolsAddmark;

  @NonNull
  public final JBUIAlphaTextView paircardDetailToolsEdit;

  /**
   * Export, save album and share are each held as a ConstraintLayout plus a separate ImageView
   * field ending in Vip. Each is looked up independently by id, so bind does not depend on how
   * they are nested in the layout.
   */
  @NonNull
  public final ConstraintLayout paircardDetailToolsExport;

  @NonNull
  public final ImageView paircardDetailToolsExportVip;

  /**
   * Filter, edit, addmark and more are JBUIAlphaTextView fields. Changing a view's class in the
   * layout requires changing its field type here too.
   */
  @NonNull
  public final JBUIAlphaTextView paircardDetailToolsFilter;

  @NonNull
  public final ConstraintLayout paircardDetailToolsSaveAlbum;

  @NonNull
  public final ImageView paircardDetailToolsSaveAlbumVip;

  @NonNull
  public final ConstraintLayout paircardDetailToolsShare;

  @NonNull
  public final ImageView paircardDetailToolsShareVip;

  public ScannerActivityPaircardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ScannerUsualCoverView paircardDetailCoverView,
      @NonNull PhotoView paircardDetailImageView,
      @NonNull JBUIAlphaTextView paircardDetailMoreView, @NonNull View paircardDetailStatusBar,
      @NonNull JBUIAlphaImageView paircardDetailTitleBack, @NonNull TextView paircardDetailTitleView,
      @NonNull JBUIAlphaTextView paircardDetailToolsAddmark,
      @NonNull JBUIAlphaTextView paircardDetailToolsEdit,
      @NonNull ConstraintLayout paircardDetailToolsExport,
      @NonNull ImageView paircardDetailToolsExportVip,
      @NonNull JBUIAlphaTextView paircardDetailToolsFilter,
      @NonNull ConstraintLayout paircardDetailToolsSaveAlbum,
      @NonNull ImageView paircardDetailToolsSaveAlbumVip,
      @NonNull ConstraintLayout paircardDetailToolsShare,
      @NonNull ImageView paircardDetailToolsShareVip) {
    // Stores all sixteen references without checks. The @NonNull marks document the contract that
    // bind fulfils before calling this.
    this.rootView = rootView;
    this.paircardDetailCoverView = paircardDetailCoverView;
    this.paircardDetailImageView = paircardDetailImageView;
    this.paircardDetailMoreView = paircardDetailMoreView;
    this.paircardDetailStatusBar = paircardDetailStatusBar;
    this.paircardDetailTitleBack = paircardDetailTitleBack;
    this.paircardDetailTitleView = paircardDetailTitleView;
    this.paircardDetailToolsAddmark = paircardDetailToolsAddmark;
    this.paircardDetailToolsEdit = paircardDetailToolsEdit;
    this.paircardDetailToolsExport = paircardDetailToolsExport;
    this.paircardDetailToolsExportVip = paircardDetailToolsExportVip;
    this.paircardDetailToolsFilter = paircardDetailToolsFilter;
    this.paircardDetailToolsSaveAlbum = paircardDetailToolsSaveAlbum;
    this.paircardDetailToolsSaveAlbumVip = paircardDetailToolsSaveAlbumVip;
    this.paircardDetailToolsShare = paircardDetailToolsShare;
    this.paircardDetailToolsShareVip = paircardDetailToolsShareVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityPaircardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityPaircardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater returns the layout root, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(AppResources.layout.scanner_activity_paircard_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView would otherwise
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityPaircardDetailBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Labeled block with a single exit. A null from any of the sixteen lookups jumps past the
    // return to the throw.
    missingId: {
      // The order of lookups decides which id is reported. With both paircard_detail_tools_filter
      // and paircard_detail_tools_share missing, the error names tools_filter, because it is
      // checked before tools_share.
      id = AppResources.id.paircard_detail_cover_view;
      ScannerUsualCoverView paircardDetailCoverView = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailCoverView == null) {
        break missingId;
      }

      id = AppResources.id.paircard_detail_image_view;
      PhotoView paircardDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailImageView == null) {
        break missingId;
      }

      id = AppResources.id.paircard_detail_more_view;
      JBUIAlphaTextView paircardDetailMoreView = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailMoreView == null) {
        break missingId;
      }

      id = AppResources.id.paircard_detail_status_bar;
      View paircardDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.paircard_detail_title_back;
      JBUIAlphaImageView paircardDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.paircard_detail_title_view;
      TextView paircardDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailTitleView == null) {
        break missingId;
      }

      id = AppResources.id.paircard_detail_tools_addmark;
      JBUIAlphaTextView paircardDetailToolsAddmark = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailToolsAddmark == null) {
        break missingId;
      }

      id = AppResources.id.paircard_detail_tools_edit;
      JBUIAlphaTextView paircardDetailToolsEdit = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailToolsEdit == null) {
        break missingId;
      }

      id = AppResources.id.paircard_detail_tools_export;
      ConstraintLayout paircardDetailToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailToolsExport == null) {
        break missingId;
      }

      // Each Vip ImageView is required like every other view here. A layout variant without it
      // fails in bind even if its ConstraintLayout is present.
      id = AppResources.id.paircard_detail_tools_export_vip;
      ImageView paircardDetailToolsExportVip = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailToolsExportVip == null) {
        break missingId;
      }

      id = AppResources.id.paircard_detail_tools_filter;
      JBUIAlphaTextView paircardDetailToolsFilter = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailToolsFilter == null) {
        break missingId;
      }

      // The save album container and its Vip icon are separate lookups. Either one missing aborts
      // the whole bind.
      id = AppResources.id.paircard_detail_tools_save_album;
      ConstraintLayout paircardDetailToolsSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailToolsSaveAlbum == null) {
        break missingId;
      }

      id = AppResources.id.paircard_detail_tools_save_album_vip;
      ImageView paircardDetailToolsSaveAlbumVip = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailToolsSaveAlbumVip == null) {
        break missingId;
      }

      id = AppResources.id.paircard_detail_tools_share;
      ConstraintLayout paircardDetailToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailToolsShare == null) {
        break missingId;
      }

      id = AppResources.id.paircard_detail_tools_share_vip;
      ImageView paircardDetailToolsShareVip = ViewBindings.findChildViewById(rootView, id);
      if (paircardDetailToolsShareVip == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast to LinearLayout can still fail,
      // and arguments must follow the constructor's parameter order, since several share a type.
      return new ScannerActivityPaircardDetailBinding((LinearLayout) rootView,
          paircardDetailCoverView, paircardDetailImageView, paircardDetailMoreView,
          paircardDetailStatusBar, paircardDetailTitleBack, paircardDetailTitleView,
          paircardDetailToolsAddmark, paircardDetailToolsEdit, paircardDetailToolsExport,
          paircardDetailToolsExportVip, paircardDetailToolsFilter, paircardDetailToolsSaveAlbum,
          paircardDetailToolsSaveAlbumVip, paircardDetailToolsShare, paircardDetailToolsShareVip);
    }
    // getResourceName maps the numeric id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so no caller receives a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
