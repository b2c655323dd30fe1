/*
 * Binds the doc_detail_frag_detl layout: a LinearLayout root plus 20 child views, among them a
 * RecyclerView, a ViewPager2, an ImageEditPageIndicator, three LinearLayout containers and a set
 * of tool buttons. Both inflate overloads inflate the layout without attaching it and pass its
 * root to bind. bind looks up each child by id and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it passes all 20 to the constructor, so a binding
 * built by bind holds no null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.imgedit.widget.ImageEditPageIndicator;

public final class DocDetailBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot returns this object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the other binding classes, these fields keep the full docDetailFragDetl prefix of their
   * layout ids, matching the constructor parameter names one for one.
   */
  @NonNull
  public final JBUIAlphaImageView docDetailFragDetlAddView;

  /**
   * The view under this id must be an ImageEditPageIndicator, because bind casts to that class
   * when it looks the view up.
   */
  @NonNull
  public final ImageEditPageIndicator docDetailFragDetlIndicator;

  @NonNull
  public final JBUIAlphaImageView docDetailFragDetlMoreView;

  /**
   * This and the select-mode and show-mode containers are child LinearLayouts, separate from the
   * root LinearLayout held in rootView, and each one is required.
   */
  @NonNull
  public final LinearLayout docDetailFragDetlNormalContainer;

  @NonNull
  public final RecyclerView docDetailFragDetlRecyclerView;

  @NonNull
  public final JBUIAlphaTextView docDetailFragDetlSelectAll;

  @NonNull
  public final LinearLayout docDetailFragDetlSelectModeContainer;

  @NonNull
  public final JBUIRoundTextView docDetailFragDetlSelectShare;

  @NonNull
  public final LinearLayout docDetailFragDetlShowModeContainer;

  /**
   * Typed as plain View, so any view class carrying doc_detail_frag_detl_statusBar satisfies the
   * lookup.
   */
  @NonNull
  public final View docDetailFragDetlStatusBar;

  @NonNull
  public final JBUIAlphaImageView docDetailFragDetlTitleBack;

  @NonNull
  public final TextView docDetailFragDetlTitleView;

  @NonNull
  public final JBUIAlphaTextView docDetailFragDetlToolAddmark;

  @NonNull
  public final JBUIAlphaTextView docDetailFragDetlToolsEdit;

  @NonNull
  public final JBUIAlphaTextView docDetailFragDetlToolsExport;

  @NonNull
  public final JBUIAlphaImageView docDetailFragDetlToolsRecotext;

  @NonNull
  public final JBUIAlphaTextView docDetailFragDetlToolsShare;

  @NonNull
  public final JBUIAlphaTextView docDetailFragDetlToolsSign;

  @NonNull
  public final JBUIAlphaImageView docDetailFragDetlToolsTranslate;

  @NonNull
  public final ViewPager2 docDetailFragDetlViewPager;

  /**
   * Takes the views in the order bind finds them. Six parameters are JBUIAlphaTextView and five
   * are JBUIAlphaImageView, so a swapped argument compiles and binds the wrong view.
   */
  public DocDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView docDetailFragDetlAddView,
      @NonNull ImageEditPageIndicator docDetailFragDetlIndicator,
      @NonNull JBUIAlphaImageView docDetailFragDetlMoreView,
      @NonNull LinearLayout docDetailFragDetlNormalContainer,
      @NonNull RecyclerView docDetailFragDetlRecyclerView,
      @NonNull JBUIAlphaTextView docDetailFragDetlSelectAll,
      @NonNull LinearLayout docDetailFragDetlSelectModeContainer,
      @NonNull JBUIRoundTextView docDetailFragDetlSelectShare,
      @NonNull LinearLayout docDetailFragDetlShowModeContainer, @NonNull View docDetailFragDetlStatusBar,
      @NonNull JBUIAlphaImageView docDetailFragDetlTitleBack, @NonNull TextView docDetailFragDetlTitleView,
      @NonNull JBUIAlphaTextView docDetailFragDetlToolAddmark,
      @NonNull JBUIAlphaTextView docDetailFragDetlToolsEdit,
      @NonNull JBUIAlphaTextView docDetailFragDetlToolsExport,
      @NonNull JBUIAlphaImageView docDetailFragDetlToolsRecotext,
      @NonNull JBUIAlphaTextView docDetailFragDetlToolsShare,
      @NonNull JBUIAlphaTextView docDetailFragDetlToolsSign,
      @NonNull JBUIAlphaImageView docDetailFragDetlToolsTranslate,
      @NonNull ViewPager2 docDetailFragDetlViewPager) {
    this.rootView = rootView;
    this.docDetailFragDetlAddView = docDetailFragDetlAddView;
    this.docDetailFragDetlIndicator = docDetailFragDetlIndicator;
    this.docDetailFragDetlMoreView = docDetailFragDetlMoreView;
    this.docDetailFragDetlNormalContainer = docDetailFragDetlNormalContainer;
    this.docDetailFragDetlRecyclerView = docDetailFragDetlRecyclerView;
    this.docDetailFragDetlSelectAll = docDetailFragDetlSelectAll;
    this.docDetailFragDetlSelectModeContainer = docDetailFragDetlSelectModeContainer;
    this.docDetailFragDetlSelectShare = docDetailFragDetlSelectShare;
    this.docDetailFragDetlShowModeContainer = docDetailFragDetlShowModeContainer;
    this.docDetailFragDetlStatusBar = docDetailFragDetlStatusBar;
    this.docDetailFragDetlTitleBack = docDetailFragDetlTitleBack;
    this.docDetailFragDetlTitleView = docDetailFragDetlTitleView;
    this.docDetailFragDetlToolAddmark = docDetailFragDetlToolAddmark;
    this.docDetailFragDetlToolsEdit = docDetailFragDetlToolsEdit;
    this.docDetailFragDetlToolsExport = docDetailFragDetlToolsExport;
    this.docDetailFragDetlToolsRecotext = docDetailFragDetlToolsRecotext;
    this.docDetailFragDetlToolsShare = docDetailFragDetlToolsShare;
    this.docDetailFragDetlToolsSign = docDetailFragDetlToolsSign;
    this.docDetailFragDetlToolsTranslate = docDetailFragDetlToolsTranslate;
    this.docDetailFragDetlViewPager = docDetailFragDetlViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout, so callers can use the root without a cast.
    return rootView;
  }

  @NonNull
  public static DocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element yield no layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; a non-null
    // parent still lends its layout params.
    View root = inflater.inflate(R.layout.doc_detail_frag_detl, parent, false);
    if (attachToParent) {
      // The root joins the parent only here, after inflation; callers passing true must give a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Every lookup writes its id before searching. After a break, the lookups that follow never
    // run, so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.doc_detail_frag_detl_addView;
      // findChildViewById searches the views under rootView rather than rootView itself, and casts
      // to the declared type. A view of the wrong class throws ClassCastException here.
      JBUIAlphaImageView docDetailFragDetlAddView = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlAddView == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_indicator;
      ImageEditPageIndicator docDetailFragDetlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlIndicator == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_moreView;
      JBUIAlphaImageView docDetailFragDetlMoreView = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlMoreView == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_normal_container;
      LinearLayout docDetailFragDetlNormalContainer = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlNormalContainer == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_recyclerView;
      RecyclerView docDetailFragDetlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlRecyclerView == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_select_all;
      JBUIAlphaTextView docDetailFragDetlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlSelectAll == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_select_mode_container;
      LinearLayout docDetailFragDetlSelectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlSelectModeContainer == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_select_share;
      JBUIRoundTextView docDetailFragDetlSelectShare = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlSelectShare == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_show_mode_container;
      LinearLayout docDetailFragDetlShowModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlShowModeContainer == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_statusBar;
      // Only a null result ends the block here; any view class passes this lookup.
      View docDetailFragDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlStatusBar == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_title_back;
      JBUIAlphaImageView docDetailFragDetlTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlTitleBack == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_title_view;
      TextView docDetailFragDetlTitleView = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlTitleView == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_tool_addmark;
      JBUIAlphaTextView docDetailFragDetlToolAddmark = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlToolAddmark == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_tools_edit;
      JBUIAlphaTextView docDetailFragDetlToolsEdit = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlToolsEdit == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_tools_export;
      JBUIAlphaTextView docDetailFragDetlToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlToolsExport == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_tools_recotext;
      JBUIAlphaImageView docDetailFragDetlToolsRecotext = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlToolsRecotext == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_tools_share;
      JBUIAlphaTextView docDetailFragDetlToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlToolsShare == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_tools_sign;
      JBUIAlphaTextView docDetailFragDetlToolsSign = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlToolsSign == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_tools_translate;
      JBUIAlphaImageView docDetailFragDetlToolsTranslate = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlToolsTranslate == null) {
        break missingId;
      }

      id = R.id.doc_detail_frag_detl_viewPager;
      ViewPager2 docDetailFragDetlViewPager = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragDetlViewPager == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned a view; the cast requires the layout root to be
      // a LinearLayout.
      return new DocDetailBinding((LinearLayout) rootView, docDetailFragDetlAddView,
          docDetailFragDetlIndicator, docDetailFragDetlMoreView, docDetailFragDetlNormalContainer,
          docDetailFragDetlRecyclerView, docDetailFragDetlSelectAll, docDetailFragDetlSelectModeContainer,
          docDetailFragDetlSelectShare, docDetailFragDetlShowModeContainer, docDetailFragDetlStatusBar,
          docDetailFragDetlTitleBack, docDetailFragDetlTitleView, docDetailFragDetlToolAddmark,
          docDetailFragDetlToolsEdit, docDetailFragDetlToolsExport, docDetailFragDetlToolsRecotext,
          docDetailFragDetlToolsShare, docDetailFragDetlToolsSign, docDetailFragDetlToolsTranslate,
          docDetailFragDetlViewPager);
    }
    // For example, if the add view and indicator are found but doc_detail_frag_detl_moreView is
    // not, id equals R.id.doc_detail_frag_detl_moreView. getResourceName turns that into a
    // package:id/doc_detail_frag_detl_moreView name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind, and so from both inflate
    // methods, which return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
