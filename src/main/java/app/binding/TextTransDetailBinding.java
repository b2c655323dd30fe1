/*
 * Collects the views of one tree, sixteen children under a linear-layout root, into a single
 * object of final fields. The flow is inflate, which builds the tree from a fixed layout resource
 * id and optionally attaches it, then bind. bind looks up each child by id and calls the
 * constructor only after every lookup succeeds. Because bind can be called on its own, it can also
 * wrap a tree inflated by other code. A child that cannot be found aborts binding with a
 * NullPointerException that names the missing resource.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUILoadingView;
import com.elravia.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextTransDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final JBUIRoundTextView compareView;

  @NonNull
  public final NestedScrollView contentView;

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

  /**
   * Typed as a plain View, so any view class under its id satisfies the lookup.
   */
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

  /**
   * The three language fields come from text_trans_language_* ids, while the others come from
   * text_trans_detail_* ids. The language views are looked up after all the detail views.
   */
  @NonNull
  public final ImageView languageArrow;

  @NonNull
  public final TextView languageFrom;

  @NonNull
  public final TextView languageTo;

  /**
   * Parameters are stored in the order they are declared, and bind passes them in that same order.
   * Adding a field therefore means changing the parameter list, the assignments and the call in
   * bind together.
   */
  public TextTransDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView textTransDetailCompareView,
      @NonNull NestedScrollView textTransDetailContentView,
      @NonNull LinearLayout textTransDetailEmptyView,
      @NonNull JBUILoadingView textTransDetailLoadingView,
      @NonNull JBUIAlphaImageView textTransDetailMoreView,
      @NonNull ImageView textTransDetailOriginImage,
      @NonNull JBUIRoundTextView textTransDetailRetryView,
      @NonNull TextView textTransDetailShowView, @NonNull View textTransDetailStatusBar,
      @NonNull LinearLayout textTransDetailTextContainer,
      @NonNull JBUIAlphaImageView textTransDetailTitleBack,
      @NonNull JBUIAlphaTextView textTransDetailToolsCopy,
      @NonNull JBUIAlphaTextView textTransDetailToolsExport,
      @NonNull ImageView textTransLanguageArrow, @NonNull TextView textTransLanguageFrom,
      @NonNull TextView textTransLanguageTo) {
    this.root = rootView;
    this.compareView = textTransDetailCompareView;
    this.contentView = textTransDetailContentView;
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
    // Same object as the root field, returned as LinearLayout to meet the ViewBinding contract
    // with the narrower type.
    return root;
  }

  @NonNull
  public static TextTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false, so layout params come from it while the tree stays
    // unattached. The addView below then attaches it, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(2131427510, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTransDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id always holds the id of the lookup in progress. At a break it therefore names the first
    // child in this alphabetical order that came back null.
    missingId: {
      id = R.id.text_trans_detail_compare_view;
      // findChildViewById is generic, and the cast to the declared type happens at this
      // assignment. A view of a different class under the id throws ClassCastException, not the
      // missing-view error.
      JBUIRoundTextView textTransDetailCompareView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailCompareView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_content_view;
      NestedScrollView textTransDetailContentView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailContentView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_empty_view;
      LinearLayout textTransDetailEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailEmptyView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_loading_view;
      JBUILoadingView textTransDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_more_view;
      JBUIAlphaImageView textTransDetailMoreView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailMoreView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_origin_image;
      ImageView textTransDetailOriginImage = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailOriginImage == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_retry_view;
      JBUIRoundTextView textTransDetailRetryView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailRetryView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_show_view;
      TextView textTransDetailShowView = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailShowView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_status_bar;
      View textTransDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailStatusBar == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_text_container;
      LinearLayout textTransDetailTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailTextContainer == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_title_back;
      JBUIAlphaImageView textTransDetailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailTitleBack == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_tools_copy;
      JBUIAlphaTextView textTransDetailToolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailToolsCopy == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_tools_export;
      JBUIAlphaTextView textTransDetailToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (textTransDetailToolsExport == null) {
        break missingId;
      }

      id = R.id.text_trans_language_arrow;
      ImageView textTransLanguageArrow = ViewBindings.findChildViewById(rootView, id);
      if (textTransLanguageArrow == null) {
        break missingId;
      }

      id = R.id.text_trans_language_from;
      TextView textTransLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (textTransLanguageFrom == null) {
        break missingId;
      }

      id = R.id.text_trans_language_to;
      TextView textTransLanguageTo = ViewBindings.findChildViewById(rootView, id);
      if (textTransLanguageTo == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups returned non-null. The root cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new TextTransDetailBinding((LinearLayout) rootView, textTransDetailCompareView,
          textTransDetailContentView, textTransDetailEmptyView, textTransDetailLoadingView,
          textTransDetailMoreView, textTransDetailOriginImage, textTransDetailRetryView,
          textTransDetailShowView, textTransDetailStatusBar, textTransDetailTextContainer,
          textTransDetailTitleBack, textTransDetailToolsCopy, textTransDetailToolsExport,
          textTransLanguageArrow, textTransLanguageFrom, textTransLanguageTo);
    }
    // Example: with the loading and retry views both missing, id is text_trans_detail_loading_view
    // at the break, so the message ends with package:id/text_trans_detail_loading_view as returned
    // by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
