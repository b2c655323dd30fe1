/*
 * Maps the scanner_activity_text_trans_detail layout onto seventeen typed final fields under a
 * LinearLayout root. The screen has views for loading, empty, retry and content states, an origin
 * image, a cover view, language from/to labels with an arrow, and copy and export tools. The
 * inflate overloads create the view tree and pass its root to bind. bind resolves every child by
 * id in a fixed order and builds the binding only if all seventeen are present; the first missing
 * one ends the search with a NullPointerException that names its resource. Callers then work
 * through the fields, which point at the live views in that tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUILoadingView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.usual.widget.ScannerUsualCoverView;

public final class ScannerActivityTextTransDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final JBUIRoundTextView compareView;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ScannerUsualCoverView coverView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final JBUILoadingView loadingView;

  @NonNull
  public final JBUIAlphaImageView moreView;

  @NonNull
  public final ImageView originImage;

  @NonNull
  public final JBUIRoundTextView retryView;

  @NonNull
  public final TextView showView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final JBUIAlphaTextView toolsCopy;

  @NonNull
  public final JBUIAlphaTextView toolsExport;

  @NonNull
  public final ImageView languageArrow;

  @NonNull
  public final TextView languageFrom;

  @NonNull
  public final TextView languageTo;

  /**
   * Parameters follow the order of the fields, and the constructor copies them one to one. It does
   * no checks, so a binding built directly with nulls would break the non-null promise that bind
   * keeps.
   */
  public ScannerActivityTextTransDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView textTransDetailCompareView,
      @NonNull NestedScrollView textTransDetailContentView,
      @NonNull ScannerUsualCoverView textTransDetailCoverView,
      @NonNull LinearLayout textTransDetailEmptyView,
      @NonNull JBUILoadingView textTransDetailLoadingView,
      @NonNull JBUIAlphaImageView textTransDetailMoreView,
      @NonNull ImageView textTransDetailOriginImage,
      @NonNull JBUIRoundTextView textTransDetailRetryView, @NonNull TextView textTransDetailShowView,
      @NonNull View textTransDetailStatusBar, @NonNull LinearLayout textTransDetailTextContainer,
      @NonNull JBUIAlphaImageView textTransDetailTitleBack,
      @NonNull JBUIAlphaTextView textTransDetailToolsCopy,
      @NonNull JBUIAlphaTextView textTransDetailToolsExport, @NonNull ImageView textTransLanguageArrow,
      @NonNull TextView textTransLanguageFrom, @NonNull TextView textTransLanguageTo) {
    this.root = rootView;
    this.compareView = textTransDetailCompareView;
    this.contentView = textTransDetailContentView;
    this.coverView = textTransDetailCoverView;
    this.emptyView = textTransDetailEmptyView;
    this.loadingView = textTransDetailLoadingView;
    this.moreView = textTransDetailMoreView;
    this.originImage = textTransDetailOriginImage;
    this.retryView = textTransDetailRetryView;
    this.showView = textTransDetailShowView;
    this.statusBar = textTransDetailStatusBar;
    this.textContainer = textTransDetailTextContainer;
    this.titleBack = textTransDetailTitleBack;
    this.toolsCopy = textTransDetailToolsCopy;
    this.toolsExport = textTransDetailToolsExport;
    this.languageArrow = textTransLanguageArrow;
    this.languageFrom = textTransLanguageFrom;
    this.languageTo = textTransLanguageTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerActivityTextTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created standalone without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityTextTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which is what bind
    // needs. The parent, if given, is only used to build layout params, and attaching happens in
    // the next step by hand. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(AppResources.layout.scanner_activity_text_trans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityTextTransDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any of the seventeen null checks leave early with id still naming the
    // view that failed. For example, if only text_trans_detail_retry_view is missing, the seven
    // lookups before it succeed, the eighth breaks out, and the message reports the retry view.
    missingId: {
      id = AppResources.id.text_trans_detail_compare_view;
      // Only descendants of rootView are searched. The result is cast to the declared local type,
      // so a view of another class under this id raises ClassCastException here rather than a
      // missing-view error.
      JBUIRoundTextView textTransDetailCompareView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailCompareView == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_detail_content_view;
      NestedScrollView textTransDetailContentView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailContentView == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_detail_cover_view;
      // This lookup needs a ScannerUsualCoverView in the layout; a plain View with this id fails
      // the typed assignment.
      ScannerUsualCoverView textTransDetailCoverView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailCoverView == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_detail_empty_view;
      // emptyView is a LinearLayout here and textContainer below is one too; both must be that
      // class in the layout for the typed locals to accept them.
      LinearLayout textTransDetailEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailEmptyView == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_detail_loading_view;
      JBUILoadingView textTransDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailLoadingView == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_detail_more_view;
      JBUIAlphaImageView textTransDetailMoreView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailMoreView == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_detail_origin_image;
      ImageView textTransDetailOriginImage = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailOriginImage == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_detail_retry_view;
      JBUIRoundTextView textTransDetailRetryView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailRetryView == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_detail_show_view;
      TextView textTransDetailShowView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailShowView == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_detail_status_bar;
      View textTransDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_detail_text_container;
      LinearLayout textTransDetailTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailTextContainer == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_detail_title_back;
      JBUIAlphaImageView textTransDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_detail_tools_copy;
      JBUIAlphaTextView textTransDetailToolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailToolsCopy == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_detail_tools_export;
      JBUIAlphaTextView textTransDetailToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailToolsExport == null) {
        break missingId;
      }

      // The last three ids use the text_trans_ prefix instead of text_trans_detail_, but they are
      // looked up in the same root and are just as required.
      id = AppResources.id.text_trans_language_arrow;
      ImageView textTransLanguageArrow = ViewBindings.findChildViewById(rootView, id);
      if (textTransLanguageArrow == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_language_from;
      TextView textTransLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (textTransLanguageFrom == null) {
        break missingId;
      }

      id = AppResources.id.text_trans_language_to;
      TextView textTransLanguageTo = ViewBindings.findChildViewById(rootView, id);
      if (textTransLanguageTo == null) {
        break missingId;
      }

      // Built only after every lookup has returned a view. The root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new ScannerActivityTextTransDetailBinding((LinearLayout) rootView,
          textTransDetailCompareView, textTransDetailContentView, textTransDetailCoverView,
          textTransDetailEmptyView, textTransDetailLoadingView, textTransDetailMoreView,
          textTransDetailOriginImage, textTransDetailRetryView, textTransDetailShowView,
          textTransDetailStatusBar, textTransDetailTextContainer, textTransDetailTitleBack,
          textTransDetailToolsCopy, textTransDetailToolsExport, textTransLanguageArrow,
          textTransLanguageFrom, textTransLanguageTo);
    }
    // Resolves the id that failed into its package:type/name string, so the exception points at
    // the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
