/*
 * Binds a screen layout with a FrameLayout root to 25 required child views of many widget types,
 * among them a ViewPager2, a RecyclerView, a NestedScrollView and several containers. inflate
 * produces the root and hands it to bind, which looks up each child by id in alphabetical order of
 * the id names, stops at the first one not found and throws with that id's name. The constructor
 * runs only when every lookup succeeded. Field declarations, constructor parameters and lookups
 * follow different orders, and the constructor's parameter list is the one bind must match.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.R;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUILoadingView;

public final class TextScanDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to FrameLayout before storing it here.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final JBUIAlphaImageView addView;

  @NonNull
  public final JBUIRoundTextView compareView;

  /**
   * NestedScrollView from androidx.core; like every field here it is set once in the constructor
   * and non-null after a successful bind.
   */
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final JBUILoadingView loadingView;

  @NonNull
  public final JBUIAlphaImageView moreView;

  @NonNull
  public final TextView pageView;

  @NonNull
  public final LinearLayout normalModeContainer;

  @NonNull
  public final LinearLayout selectModeContainer;

  @NonNull
  public final ConstraintLayout normalContainer;

  /**
   * Looked up with the same id that TextScanFragListBinding uses for its RecyclerView; selectAll
   * and selectShare below also share their ids with that binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JBUIAlphaTextView selectAll;

  @NonNull
  public final JBUIRoundTextView selectShare;

  @NonNull
  public final JBUIRoundTextView retryView;

  @NonNull
  public final JBUIRoundTextView scanningCancel;

  @NonNull
  public final ConstraintLayout scanningView;

  @NonNull
  public final TextView showView;

  /**
   * Bound as a plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView toolsCopy;

  @NonNull
  public final JBUIAlphaTextView toolsExport;

  @NonNull
  public final JBUIAlphaTextView toolsTranslate;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order differs from field order: after viewPager come normalModeContainer,
   * selectModeContainer, recyclerView, selectAll, selectShare and normalContainer. bind passes its
   * arguments in exactly this order, so a change to the parameter list must be mirrored there,
   * especially since several parameters share a type and a swap would still compile.
   */
  public TextScanDetailBinding(@NonNull FrameLayout rootView, @NonNull JBUIAlphaImageView addView,
      @NonNull JBUIRoundTextView compareView, @NonNull NestedScrollView contentView,
      @NonNull LinearLayout emptyView, @NonNull JBUILoadingView loadingView,
      @NonNull JBUIAlphaImageView moreView, @NonNull TextView pageView,
      @NonNull JBUIRoundTextView retryView, @NonNull JBUIRoundTextView scanningCancel,
      @NonNull ConstraintLayout scanningView, @NonNull TextView showView, @NonNull View statusBar,
      @NonNull LinearLayout textContainer, @NonNull JBUIAlphaImageView titleBack,
      @NonNull TextView titleView, @NonNull JBUIAlphaTextView toolsCopy,
      @NonNull JBUIAlphaTextView toolsExport, @NonNull JBUIAlphaTextView toolsTranslate,
      @NonNull ViewPager2 viewPager, @NonNull LinearLayout normalModeContainer,
      @NonNull LinearLayout selectModeContainer, @NonNull RecyclerView recyclerView,
      @NonNull JBUIAlphaTextView selectAll, @NonNull JBUIRoundTextView selectShare,
      @NonNull ConstraintLayout normalContainer) {
    this.rootView = rootView;
    this.addView = addView;
    this.compareView = compareView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.moreView = moreView;
    this.pageView = pageView;
    this.normalModeContainer = normalModeContainer;
    this.selectModeContainer = selectModeContainer;
    this.normalContainer = normalContainer;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.selectShare = selectShare;
    this.retryView = retryView;
    this.scanningCancel = scanningCancel;
    this.scanningView = scanningView;
    this.showView = showView;
    this.statusBar = statusBar;
    this.textContainer = textContainer;
    this.titleBack = titleBack;
    this.titleView = titleView;
    this.toolsCopy = toolsCopy;
    this.toolsExport = toolsExport;
    this.toolsTranslate = toolsTranslate;
    this.viewPager = viewPager;
  }

  /**
   * The narrowed return type lets callers use FrameLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, so no layout params from a parent, and nothing is attached.
   */
  @NonNull
  public static TextScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater only uses the parent for layout params; attaching
    // happens below when attachToParent is set.
    View root = inflater.inflate(2131427561, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call searches the view tree again and builds a new binding, so callers can keep the
   * result instead of binding the same root repeatedly.
   */
  @NonNull
  public static TextScanDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.text_scan_detail_add_view;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; an
      // id that exists on a view of another class throws ClassCastException here rather than the
      // missing-view error.
      JBUIAlphaImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_compare_view;
      JBUIRoundTextView compareView = ViewBindings.findChildViewById(rootView, id);
      if (compareView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_loading_view;
      JBUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_more_view;
      JBUIAlphaImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_page_view;
      TextView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_retry_view;
      JBUIRoundTextView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_scanning_cancel;
      JBUIRoundTextView scanningCancel = ViewBindings.findChildViewById(rootView, id);
      if (scanningCancel == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_scanning_view;
      ConstraintLayout scanningView = ViewBindings.findChildViewById(rootView, id);
      if (scanningView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_show_view;
      TextView showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_status_bar;
      // Fetched as a plain View, so unlike the typed lookups around it, no class mismatch can fail
      // here.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_tools_copy;
      JBUIAlphaTextView toolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (toolsCopy == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_tools_export;
      JBUIAlphaTextView toolsExport = ViewBindings.findChildViewById(rootView, id);
      if (toolsExport == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_tools_translate;
      JBUIAlphaTextView toolsTranslate = ViewBindings.findChildViewById(rootView, id);
      if (toolsTranslate == null) {
        break missingId;
      }

      id = R.id.text_scan_detail_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The last six lookups use ids from the fragment naming groups instead of the detail group;
      // they still run in alphabetical order of id names, after all text_scan_detail ids.
      id = R.id.text_scan_frag_detl_normal_mode_container;
      LinearLayout normalModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalModeContainer == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_detl_select_mode_container;
      LinearLayout selectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectModeContainer == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_select_all;
      JBUIAlphaTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_select_share;
      JBUIRoundTextView selectShare = ViewBindings.findChildViewById(rootView, id);
      if (selectShare == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_normal_container;
      ConstraintLayout normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the root cast then throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new TextScanDetailBinding((FrameLayout) rootView, addView, compareView, contentView,
          emptyView, loadingView, moreView, pageView, retryView, scanningCancel, scanningView,
          showView, statusBar, textContainer, titleBack, titleView, toolsCopy, toolsExport,
          toolsTranslate, viewPager, normalModeContainer, selectModeContainer, recyclerView,
          selectAll, selectShare, normalContainer);
    }
    // id holds the id of the first failed lookup; if both the add view and the pager are missing,
    // only the add view's name appears, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
