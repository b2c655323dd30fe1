/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers can reach its title bar, tool buttons, pager, indicator, list and two mode containers
 * without repeated id lookups. Either inflate overload inflates the layout and hands the root to
 * bind, which looks up eighteen child ids in a fixed order and passes them to the constructor.
 * bind can also be called directly on a view inflated elsewhere. If any id is absent, no binding
 * is built and bind throws a NullPointerException naming the first missing id. The instance keeps
 * the views only as final fields and does no other work.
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

public final class GardeRioDetailBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout there; getRoot returns it so a host can
   * attach or show the whole layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaImageView detailAddView;

  @NonNull
  public final ImageEditPageIndicator detailIndicator;

  @NonNull
  public final JBUIAlphaImageView detailMoreView;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies bind. The typed fields
   * instead need the found view to be of their declared class, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final View detailStatusBar;

  @NonNull
  public final JBUIAlphaImageView detailTitleBack;

  @NonNull
  public final TextView detailTitleView;

  @NonNull
  public final JBUIAlphaTextView detailToolsAddmark;

  @NonNull
  public final JBUIAlphaTextView detailToolsEdit;

  @NonNull
  public final JBUIAlphaTextView detailToolsExport;

  @NonNull
  public final JBUIAlphaTextView detailToolsRetry;

  @NonNull
  public final JBUIAlphaTextView detailToolsShare;

  /**
   * Nothing here connects this pager to detailIndicator or sets an adapter; the binding only holds
   * the reference.
   */
  @NonNull
  public final ViewPager2 detailViewPager;

  @NonNull
  public final RecyclerView fragDetailRecyclerView;

  @NonNull
  public final JBUIAlphaTextView fragDetailSelectAll;

  /**
   * This and fragDetailShowModeContainer are separate LinearLayouts, and bind requires each, so
   * both must exist in the layout.
   */
  @NonNull
  public final LinearLayout fragDetailSelectModeContainer;

  @NonNull
  public final JBUIRoundTextView fragDetailSelectShare;

  @NonNull
  public final LinearLayout fragDetailShowModeContainer;

  @NonNull
  public final LinearLayout fragNormalContainer;

  /**
   * Stores the given views as they are, with no null checks of its own; bind is the path that
   * guarantees each argument was found. A caller building a binding directly must supply every
   * view itself.
   */
  public GardeRioDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView gardeRioDetlAddView,
      @NonNull ImageEditPageIndicator gardeRioDetlIndicator,
      @NonNull JBUIAlphaImageView gardeRioDetlMoreView, @NonNull View gardeRioDetlStatusBar,
      @NonNull JBUIAlphaImageView gardeRioDetlTitleBack,
      @NonNull TextView gardeRioDetlTitleView,
      @NonNull JBUIAlphaTextView gardeRioDetlToolsAddmark,
      @NonNull JBUIAlphaTextView gardeRioDetlToolsEdit,
      @NonNull JBUIAlphaTextView gardeRioDetlToolsExport,
      @NonNull JBUIAlphaTextView gardeRioDetlToolsRetry,
      @NonNull JBUIAlphaTextView gardeRioDetlToolsShare,
      @NonNull ViewPager2 gardeRioDetlViewPager,
      @NonNull RecyclerView gardeRioFragDetlRecyclerView,
      @NonNull JBUIAlphaTextView gardeRioFragDetlSelectAll,
      @NonNull LinearLayout gardeRioFragDetlSelectModeContainer,
      @NonNull JBUIRoundTextView gardeRioFragDetlSelectShare,
      @NonNull LinearLayout gardeRioFragDetlShowModeContainer,
      @NonNull LinearLayout gardeRioFragNormalContainer) {
    this.rootView = rootView;
    this.detailAddView = gardeRioDetlAddView;
    this.detailIndicator = gardeRioDetlIndicator;
    this.detailMoreView = gardeRioDetlMoreView;
    this.detailStatusBar = gardeRioDetlStatusBar;
    this.detailTitleBack = gardeRioDetlTitleBack;
    this.detailTitleView = gardeRioDetlTitleView;
    this.detailToolsAddmark = gardeRioDetlToolsAddmark;
    this.detailToolsEdit = gardeRioDetlToolsEdit;
    this.detailToolsExport = gardeRioDetlToolsExport;
    this.detailToolsRetry = gardeRioDetlToolsRetry;
    this.detailToolsShare = gardeRioDetlToolsShare;
    this.detailViewPager = gardeRioDetlViewPager;
    this.fragDetailRecyclerView = gardeRioFragDetlRecyclerView;
    this.fragDetailSelectAll = gardeRioFragDetlSelectAll;
    this.fragDetailSelectModeContainer = gardeRioFragDetlSelectModeContainer;
    this.fragDetailSelectShare = gardeRioFragDetlSelectShare;
    this.fragDetailShowModeContainer = gardeRioFragDetlShowModeContainer;
    this.fragNormalContainer = gardeRioFragNormalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to produce layout
   * params and nothing is attached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static GardeRioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardeRioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so layout params are generated
    // for it. Attaching separately below keeps the returned view the layout root; inflating with
    // attach true would return the parent, which bind would then search and cast wrongly.
    View root = inflater.inflate(2131427554, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a LinearLayout, or the cast in the final constructor call throws a
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static GardeRioDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block runs the lookups in order. A null result breaks past the return to the
    // throw below, with id still set to the lookup that failed, so later ids are never checked.
    missingId: {
      // Example: if this view is found but the indicator is not, the next check breaks with id
      // equal to R.id.paper_clean_detl_indicator, and the message names that entry.
      id = R.id.paper_clean_detl_add_view;
      JBUIAlphaImageView detailAddView = ViewBindings.findChildViewById(rootView, id);
      if (detailAddView == null) {
        break missingId;
      }

      id = R.id.paper_clean_detl_indicator;
      ImageEditPageIndicator detailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (detailIndicator == null) {
        break missingId;
      }

      id = R.id.paper_clean_detl_more_view;
      JBUIAlphaImageView detailMoreView = ViewBindings.findChildViewById(rootView, id);
      if (detailMoreView == null) {
        break missingId;
      }

      id = R.id.paper_clean_detl_status_bar;
      View detailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (detailStatusBar == null) {
        break missingId;
      }

      id = R.id.paper_clean_detl_title_back;
      JBUIAlphaImageView detailTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleBack == null) {
        break missingId;
      }

      id = R.id.paper_clean_detl_title_view;
      TextView detailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleView == null) {
        break missingId;
      }

      id = R.id.paper_clean_detl_tools_addmark;
      JBUIAlphaTextView detailToolsAddmark = ViewBindings.findChildViewById(rootView, id);
      if (detailToolsAddmark == null) {
        break missingId;
      }

      id = R.id.paper_clean_detl_tools_edit;
      JBUIAlphaTextView detailToolsEdit = ViewBindings.findChildViewById(rootView, id);
      if (detailToolsEdit == null) {
        break missingId;
      }

      id = R.id.paper_clean_detl_tools_export;
      JBUIAlphaTextView detailToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (detailToolsExport == null) {
        break missingId;
      }

      id = R.id.paper_clean_detl_tools_retry;
      JBUIAlphaTextView detailToolsRetry = ViewBindings.findChildViewById(rootView, id);
      if (detailToolsRetry == null) {
        break missingId;
      }

      id = R.id.paper_clean_detl_tools_share;
      JBUIAlphaTextView detailToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (detailToolsShare == null) {
        break missingId;
      }

      id = R.id.paper_clean_detl_view_pager;
      ViewPager2 detailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailViewPager == null) {
        break missingId;
      }

      // The order only decides which id is reported when several are missing; when all are present
      // the result is the same either way.
      id = R.id.paper_clean_frag_detl_recyclerView;
      RecyclerView fragDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_detl_select_all;
      JBUIAlphaTextView fragDetailSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (fragDetailSelectAll == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_detl_select_mode_container;
      LinearLayout fragDetailSelectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragDetailSelectModeContainer == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_detl_select_share;
      JBUIRoundTextView fragDetailSelectShare = ViewBindings.findChildViewById(rootView, id);
      if (fragDetailSelectShare == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_detl_show_mode_container;
      LinearLayout fragDetailShowModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragDetailShowModeContainer == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_normal_container;
      LinearLayout fragNormalContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragNormalContainer == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups succeeded. Many parameters share a
      // type, for example six JBUIAlphaTextViews, so a swapped argument would still compile but
      // bind the wrong view to a field.
      return new GardeRioDetailBinding((LinearLayout) rootView, detailAddView, detailIndicator,
          detailMoreView, detailStatusBar, detailTitleBack, detailTitleView, detailToolsAddmark,
          detailToolsEdit, detailToolsExport, detailToolsRetry, detailToolsShare, detailViewPager,
          fragDetailRecyclerView, fragDetailSelectAll, fragDetailSelectModeContainer,
          fragDetailSelectShare, fragDetailShowModeContainer, fragNormalContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so callers never receive
    // a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
