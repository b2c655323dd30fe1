/*
 * Binds the remove_watermark_list layout, rooted at a LinearLayout, to twelve typed child views:
 * image and text controls, a RecyclerView, a status-bar View and select/show mode containers. It
 * has no pager, indicator, edit, retry or normal-container views, unlike the detail binding. Both
 * inflate overloads end in bind, which resolves the children in a fixed order and passes them
 * positionally to the constructor. A missing id stops the bind with a NullPointerException naming
 * it. Every field is final after construction.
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

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;

public final class RemoveWatermarkListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field comes from the id with the removewm_frag_list_ prefix plus the field's snake_case
   * name, for example addView from removewm_frag_list_add_view.
   */
  @NonNull
  public final JBUIAlphaImageView addView;

  @NonNull
  public final JBUIAlphaImageView moreView;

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

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup, and callers need a
   * cast for subclass methods.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView toolsExport;

  @NonNull
  public final JBUIAlphaTextView toolsShare;

  /**
   * Arguments are positional, and three share JBUIAlphaTextView, three share JBUIAlphaImageView
   * and two share LinearLayout. A reordering here or in bind's call compiles but binds views to
   * the wrong fields, so both orders must stay identical.
   */
  public RemoveWatermarkListBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView removewmFragListAddView,
      @NonNull JBUIAlphaImageView removewmFragListMoreView,
      @NonNull RecyclerView removewmFragListRecyclerView,
      @NonNull JBUIAlphaTextView removewmFragListSelectAll,
      @NonNull LinearLayout removewmFragListSelectModeContainer,
      @NonNull JBUIRoundTextView removewmFragListSelectShare,
      @NonNull LinearLayout removewmFragListShowModeContainer, @NonNull View removewmFragListStatusBar,
      @NonNull JBUIAlphaImageView removewmFragListTitleBack,
      @NonNull TextView removewmFragListTitleView,
      @NonNull JBUIAlphaTextView removewmFragListToolsExport,
      @NonNull JBUIAlphaTextView removewmFragListToolsShare) {
    this.rootView = rootView;
    this.addView = removewmFragListAddView;
    this.moreView = removewmFragListMoreView;
    this.recyclerView = removewmFragListRecyclerView;
    this.selectAll = removewmFragListSelectAll;
    this.selectModeContainer = removewmFragListSelectModeContainer;
    this.selectShare = removewmFragListSelectShare;
    this.showModeContainer = removewmFragListShowModeContainer;
    this.statusBar = removewmFragListStatusBar;
    this.titleBack = removewmFragListTitleBack;
    this.titleView = removewmFragListTitleView;
    this.toolsExport = removewmFragListToolsExport;
    this.toolsShare = removewmFragListToolsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveWatermarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveWatermarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind, while parent
    // still supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.remove_watermark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveWatermarkListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id set to the failed lookup; lookups
    // after it are not attempted. For example, a layout lacking both select_all and status_bar
    // reports only removewm_frag_list_select_all, because it is checked first.
    missingId: {
      id = R.id.removewm_frag_list_add_view;
      JBUIAlphaImageView removewmFragListAddView = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragListAddView == null) {
        break missingId;
      }

      id = R.id.removewm_frag_list_more_view;
      JBUIAlphaImageView removewmFragListMoreView = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragListMoreView == null) {
        break missingId;
      }

      id = R.id.removewm_frag_list_recycler_view;
      RecyclerView removewmFragListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragListRecyclerView == null) {
        break missingId;
      }

      id = R.id.removewm_frag_list_select_all;
      JBUIAlphaTextView removewmFragListSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragListSelectAll == null) {
        break missingId;
      }

      id = R.id.removewm_frag_list_select_mode_container;
      LinearLayout removewmFragListSelectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragListSelectModeContainer == null) {
        break missingId;
      }

      id = R.id.removewm_frag_list_select_share;
      JBUIRoundTextView removewmFragListSelectShare = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragListSelectShare == null) {
        break missingId;
      }

      id = R.id.removewm_frag_list_show_mode_container;
      LinearLayout removewmFragListShowModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragListShowModeContainer == null) {
        break missingId;
      }

      id = R.id.removewm_frag_list_status_bar;
      View removewmFragListStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragListStatusBar == null) {
        break missingId;
      }

      id = R.id.removewm_frag_list_title_back;
      JBUIAlphaImageView removewmFragListTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragListTitleBack == null) {
        break missingId;
      }

      id = R.id.removewm_frag_list_title_view;
      TextView removewmFragListTitleView = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragListTitleView == null) {
        break missingId;
      }

      id = R.id.removewm_frag_list_tools_export;
      JBUIAlphaTextView removewmFragListToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragListToolsExport == null) {
        break missingId;
      }

      id = R.id.removewm_frag_list_tools_share;
      JBUIAlphaTextView removewmFragListToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (removewmFragListToolsShare == null) {
        break missingId;
      }

      // All twelve lookups succeeded by this point, so every @NonNull field holds a view. The cast
      // requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new RemoveWatermarkListBinding((LinearLayout) rootView, removewmFragListAddView,
          removewmFragListMoreView, removewmFragListRecyclerView, removewmFragListSelectAll,
          removewmFragListSelectModeContainer, removewmFragListSelectShare,
          removewmFragListShowModeContainer, removewmFragListStatusBar, removewmFragListTitleBack,
          removewmFragListTitleView, removewmFragListToolsExport, removewmFragListToolsShare);
    }
    // The message carries the full package:id/name string from getResourceName; an id without a
    // resource name makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
