/*
 * Holds typed references to a LinearLayout-rooted layout with a title bar, a list, select and show
 * mode containers, and export and share tools. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds the twelve required children in a fixed order and builds the
 * binding only if every one is present; otherwise it throws a NullPointerException naming the
 * first missing id. bind also accepts a view inflated elsewhere, provided it is a LinearLayout
 * holding all twelve ids.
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

public final class GardeRioListBinding implements ViewBinding {
  /**
   * This is the root that bind casts to LinearLayout; getRoot hands it out so the whole layout can
   * be placed on screen.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaImageView listAddView;

  @NonNull
  public final JBUIAlphaImageView listMoreView;

  /**
   * Only the reference is held; no adapter or layout manager is set anywhere in this binding.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final JBUIAlphaTextView listSelectAll;

  @NonNull
  public final LinearLayout listSelectModeContainer;

  @NonNull
  public final JBUIRoundTextView listSelectShare;

  @NonNull
  public final LinearLayout listShowModeContainer;

  /**
   * Typed as plain View, so bind accepts any view class under this id, unlike the typed fields,
   * which fail with a ClassCastException on a mismatch.
   */
  @NonNull
  public final View listStatusBar;

  @NonNull
  public final JBUIAlphaImageView listTitleBack;

  @NonNull
  public final TextView listTitleView;

  @NonNull
  public final JBUIAlphaTextView listToolsExport;

  @NonNull
  public final JBUIAlphaTextView listToolsShare;

  /**
   * Parameters are assigned in declared order. Three are JBUIAlphaImageViews and three
   * JBUIAlphaTextViews, so a direct caller must keep this exact order to avoid crossing views
   * silently.
   */
  public GardeRioListBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView gardeRioFragListAddView,
      @NonNull JBUIAlphaImageView gardeRioFragListMoreView,
      @NonNull RecyclerView gardeRioFragListRecyclerView,
      @NonNull JBUIAlphaTextView gardeRioFragListSelectAll,
      @NonNull LinearLayout gardeRioFragListSelectModeContainer,
      @NonNull JBUIRoundTextView gardeRioFragListSelectShare,
      @NonNull LinearLayout gardeRioFragListShowModeContainer,
      @NonNull View gardeRioFragListStatusBar,
      @NonNull JBUIAlphaImageView gardeRioFragListTitleBack,
      @NonNull TextView gardeRioFragListTitleView,
      @NonNull JBUIAlphaTextView gardeRioFragListToolsExport,
      @NonNull JBUIAlphaTextView gardeRioFragListToolsShare) {
    this.rootView = rootView;
    this.listAddView = gardeRioFragListAddView;
    this.listMoreView = gardeRioFragListMoreView;
    this.listRecyclerView = gardeRioFragListRecyclerView;
    this.listSelectAll = gardeRioFragListSelectAll;
    this.listSelectModeContainer = gardeRioFragListSelectModeContainer;
    this.listSelectShare = gardeRioFragListSelectShare;
    this.listShowModeContainer = gardeRioFragListShowModeContainer;
    this.listStatusBar = gardeRioFragListStatusBar;
    this.listTitleBack = gardeRioFragListTitleBack;
    this.listTitleView = gardeRioFragListTitleView;
    this.listToolsExport = gardeRioFragListToolsExport;
    this.listToolsShare = gardeRioFragListToolsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no generated layout params and stays detached.
   */
  @NonNull
  public static GardeRioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardeRioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. parent only supplies layout params.
    View root = inflater.inflate(2131427555, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing every required id; otherwise it throws a
   * NullPointerException or a ClassCastException.
   */
  @NonNull
  public static GardeRioListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this block past the return, leaving id at the failed lookup
    // for the message below.
    missingId: {
      id = R.id.paper_clean_frag_list_add_view;
      JBUIAlphaImageView listAddView = ViewBindings.findChildViewById(rootView, id);
      if (listAddView == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_list_more_view;
      JBUIAlphaImageView listMoreView = ViewBindings.findChildViewById(rootView, id);
      if (listMoreView == null) {
        break missingId;
      }

      // Example: if this lookup is the first to return null, id stays at
      // R.id.paper_clean_frag_list_recyclerView, and only that entry is named even if later ids
      // are missing too.
      id = R.id.paper_clean_frag_list_recyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_list_select_all;
      JBUIAlphaTextView listSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (listSelectAll == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_list_select_mode_container;
      LinearLayout listSelectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSelectModeContainer == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_list_select_share;
      JBUIRoundTextView listSelectShare = ViewBindings.findChildViewById(rootView, id);
      if (listSelectShare == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_list_show_mode_container;
      LinearLayout listShowModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (listShowModeContainer == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_list_status_bar;
      View listStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (listStatusBar == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_list_title_back;
      JBUIAlphaImageView listTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (listTitleBack == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_list_title_view;
      TextView listTitleView = ViewBindings.findChildViewById(rootView, id);
      if (listTitleView == null) {
        break missingId;
      }

      id = R.id.paper_clean_frag_list_tools_export;
      JBUIAlphaTextView listToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (listToolsExport == null) {
        break missingId;
      }

      // This is the last lookup; passing this check is what makes the return below reachable.
      id = R.id.paper_clean_frag_list_tools_share;
      JBUIAlphaTextView listToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (listToolsShare == null) {
        break missingId;
      }

      // Built only after all twelve views were found, so every field of the result is non-null.
      return new GardeRioListBinding((LinearLayout) rootView, listAddView, listMoreView,
          listRecyclerView, listSelectAll, listSelectModeContainer, listSelectShare,
          listShowModeContainer, listStatusBar, listTitleBack, listTitleView, listToolsExport,
          listToolsShare);
    }
    // getResourceName gives the package:type/entry form of the failed id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never get a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
