/*
 * Binds the remove_watermark_detail layout, rooted at a LinearLayout, to seventeen typed child
 * views: image and text controls, a page indicator, a ViewPager2, a RecyclerView and several
 * LinearLayout containers. Both inflate overloads end in bind, which resolves every child in a
 * fixed order and passes them positionally to the constructor. The first absent id stops the bind
 * with a NullPointerException naming that id. Every field is final, so callers read the public
 * fields directly and take the view to display from getRoot.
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

public final class RemoveWatermarkDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names drop the removewm_detl_ prefix of their ids (addView comes from
   * removewm_detl_add_view), so match fields to the layout by id.
   */
  @NonNull
  public final JBUIAlphaImageView addView;

  @NonNull
  public final ImageEditPageIndicator indicator;

  @NonNull
  public final JBUIAlphaImageView moreView;

  /**
   * Typed as plain View, so any view type with this id passes the lookup, and subclass methods
   * need a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView toolsEdit;

  @NonNull
  public final JBUIAlphaTextView toolsExport;

  @NonNull
  public final JBUIAlphaTextView toolsRetry;

  @NonNull
  public final JBUIAlphaTextView toolsShare;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This field and the select/show mode fields below come from removewm_frag_detl_ ids, and
   * normalContainer comes from removewm_frag_normal_container, unlike the removewm_detl_ fields
   * above.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JBUIAlphaTextView selectAll;

  @NonNull
  public final LinearLayout selectModeContainer;

  @NonNull
  public final JBUIRoundTextView selectShare;

  @NonNull
  public final LinearLayout showModeContainer;

  @NonNull
  public final LinearLayout normalContainer;

  /**
   * Arguments are positional and several share a type (five JBUIAlphaTextView, three
   * JBUIAlphaImageView, three LinearLayout). Reordering them here or in bind's call would still
   * compile but put views in the wrong fields, so both orders must stay identical.
   */
  public RemoveWatermarkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView removewmDetlAddView,
      @NonNull ImageEditPageIndicator removewmDetlIndicator,
      @NonNull JBUIAlphaImageView removewmDetlMoreView, @NonNull View removewmDetlStatusBar,
      @NonNull JBUIAlphaImageView removewmDetlTitleBack, @NonNull TextView removewmDetlTitleView,
      @NonNull JBUIAlphaTextView removewmDetlToolsEdit,
      @NonNull JBUIAlphaTextView removewmDetlToolsExport,
      @NonNull JBUIAlphaTextView removewmDetlToolsRetry,
      @NonNull JBUIAlphaTextView removewmDetlToolsShare,
      @NonNull ViewPager2 removewmDetlViewPager,
      @NonNull RecyclerView removewmFragDetlRecyclerView,
      @NonNull JBUIAlphaTextView removewmFragDetlSelectAll,
      @NonNull LinearLayout removewmFragDetlSelectModeContainer,
      @NonNull JBUIRoundTextView removewmFragDetlSelectShare,
      @NonNull LinearLayout removewmFragDetlShowModeContainer,
      @NonNull LinearLayout removewmFragNormalContainer) {
    this.rootView = rootView;
    this.addView = removewmDetlAddView;
    this.indicator = removewmDetlIndicator;
    this.moreView = removewmDetlMoreView;
    this.statusBar = removewmDetlStatusBar;
    this.titleBack = removewmDetlTitleBack;
    this.titleView = removewmDetlTitleView;
    this.toolsEdit = removewmDetlToolsEdit;
    this.toolsExport = removewmDetlToolsExport;
    this.toolsRetry = removewmDetlToolsRetry;
    this.toolsShare = removewmDetlToolsShare;
    this.viewPager = removewmDetlViewPager;
    this.recyclerView = removewmFragDetlRecyclerView;
    this.selectAll = removewmFragDetlSelectAll;
    this.selectModeContainer = removewmFragDetlSelectModeContainer;
    this.selectShare = removewmFragDetlSelectShare;
    this.showModeContainer = removewmFragDetlShowModeContainer;
    this.normalContainer = removewmFragNormalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveWatermarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveWatermarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root and not parent; parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.remove_watermark_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveWatermarkDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the lookup that
    // failed. Later lookups are never tried, so only the first missing view is reported. For
    // example, if the indicator is absent, the message names removewm_detl_indicator even when
    // later ids are missing too.
    missingId: {
      id = R.id.removewm_detl_add_view;
      JBUIAlphaImageView removewmDetlAddView = ViewBindings.findChildViewById(rootView, id);
      if (removewmDetlAddView == null) {
        break missingId;
      }

      id = R.id.removewm_detl_indicator;
      ImageEditPageIndicator removewmDetlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (removewmDetlIndicator == null) {
        break missingId;
      }

      id = R.id.removewm_detl_more_view;
      JBUIAlphaImageView removewmDetlMoreView = ViewBindings.findChildViewById(rootView, id);
      if (removewmDetlMoreView == null) {
        break missingId;
      }

      id = R.id.removewm_detl_status_bar;
      View removewmDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (removewmDetlStatusBar == null) {
        break missingId;
      }

      id = R.id.removewm_detl_title_back;
      JBUIAlphaImageView removewmDetlTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (removewmDetlTitleBack == null) {
        break missingId;
      }

      id = R.id.removewm_detl_title_view;
      TextView removewmDetlTitleView = ViewBindings.findChildViewById(rootView, id);
      if (removewmDetlTitleView == null) {
        break missingId;
      }

      id = R.id.removewm_detl_tools_edit;
      JBUIAlphaTextView removewmDetlToolsEdit = ViewBindings.findChildViewById(rootView, id);
      if (removewmDetlToolsEdit == null) {
        break missingId;
      }

      id = R.id.removewm_detl_tools_export;
      JBUIAlphaTextView removewmDetlToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (removewmDetlToolsExport == null) {
        break missingId;
      }

      id = R.id.removewm_detl_tools_retry;
      JBUIAlphaTextView removewmDetlToolsRetry = ViewBindings.findChildViewById(rootView, id);
      if (removewmDetlToolsRetry == null) {
        break missingId;
      }

      id = R.id.removewm_detl_tools_share;
      JBUIAlphaTextView removewmDetlToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (removewmDetlToolsShare == null) {
        break missingId;
      }

      // The pager is only found here; adapters and page callbacks are left to the caller.
      id = R.id.removewm_detl_view_pager;
      ViewPager2 removewmDetlViewPager = ViewBindings.findChildViewById(rootView, id);
      if (removewmDetlViewPager == null) {
        break missingId;
      }

      id = R.id.removewm_frag_detl_recycler_view;
      RecyclerView removewmFragDetlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragDetlRecyclerView == null) {
        break missingId;
      }

      id = R.id.removewm_frag_detl_select_all;
      JBUIAlphaTextView removewmFragDetlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragDetlSelectAll == null) {
        break missingId;
      }

      id = R.id.removewm_frag_detl_select_mode_container;
      LinearLayout removewmFragDetlSelectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragDetlSelectModeContainer == null) {
        break missingId;
      }

      id = R.id.removewm_frag_detl_select_share;
      JBUIRoundTextView removewmFragDetlSelectShare = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragDetlSelectShare == null) {
        break missingId;
      }

      id = R.id.removewm_frag_detl_show_mode_container;
      LinearLayout removewmFragDetlShowModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragDetlShowModeContainer == null) {
        break missingId;
      }

      id = R.id.removewm_frag_normal_container;
      LinearLayout removewmFragNormalContainer = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragNormalContainer == null) {
        break missingId;
      }

      // Reaching this line means all seventeen lookups returned non-null, so every @NonNull field
      // holds a view. The cast still requires the layout root to be a LinearLayout.
      return new RemoveWatermarkDetailBinding((LinearLayout) rootView, removewmDetlAddView,
          removewmDetlIndicator, removewmDetlMoreView, removewmDetlStatusBar, removewmDetlTitleBack,
          removewmDetlTitleView, removewmDetlToolsEdit, removewmDetlToolsExport,
          removewmDetlToolsRetry, removewmDetlToolsShare, removewmDetlViewPager,
          removewmFragDetlRecyclerView, removewmFragDetlSelectAll,
          removewmFragDetlSelectModeContainer, removewmFragDetlSelectShare,
          removewmFragDetlShowModeContainer, removewmFragNormalContainer);
    }
    // getResourceName returns the full package:id/name form, so the message reads like "Missing
    // required view with ID: package:id/removewm_detl_indicator". If the id has no resource name,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
