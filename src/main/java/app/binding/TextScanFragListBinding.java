/*
 * Binds a layout with a LinearLayout root to 13 required child views, among them a RecyclerView,
 * two LinearLayout containers for select and show modes, title views and three tool text views.
 * inflate creates the root and passes it to bind, which resolves every child by id in alphabetical
 * order of the id names and throws on the first one not found. The constructor, whose parameter
 * order again differs from field order, runs only after all lookups succeed.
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

import app.R;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class TextScanFragListBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout; bind casts the incoming view to it, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaImageView addView;

  @NonNull
  public final JBUIAlphaImageView moreView;

  @NonNull
  public final LinearLayout selectModeContainer;

  @NonNull
  public final LinearLayout showModeContainer;

  /**
   * Bound with the same id that TextScanDetailBinding uses for its recyclerView, as are selectAll
   * and selectShare below.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JBUIAlphaTextView selectAll;

  @NonNull
  public final JBUIRoundTextView selectShare;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class carrying this id.
   */
  @NonNull
  public final View statusBar;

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

  /**
   * Parameters run recyclerView, selectAll, selectModeContainer, selectShare, showModeContainer,
   * which is not the field order; bind passes them in this parameter order, and since several
   * share a type, a mismatch would compile without error.
   */
  public TextScanFragListBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView addView, @NonNull JBUIAlphaImageView moreView,
      @NonNull RecyclerView recyclerView, @NonNull JBUIAlphaTextView selectAll,
      @NonNull LinearLayout selectModeContainer, @NonNull JBUIRoundTextView selectShare,
      @NonNull LinearLayout showModeContainer, @NonNull View statusBar,
      @NonNull JBUIAlphaImageView titleBack, @NonNull TextView titleView,
      @NonNull JBUIAlphaTextView toolsCopy, @NonNull JBUIAlphaTextView toolsExport,
      @NonNull JBUIAlphaTextView toolsTranslate) {
    this.rootView = rootView;
    this.addView = addView;
    this.moreView = moreView;
    this.selectModeContainer = selectModeContainer;
    this.showModeContainer = showModeContainer;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.selectShare = selectShare;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleView = titleView;
    this.toolsCopy = toolsCopy;
    this.toolsExport = toolsExport;
    this.toolsTranslate = toolsTranslate;
  }

  /**
   * The narrowed return type gives callers the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: null parent and no attaching, so the root comes back detached.
   */
  @NonNull
  public static TextScanFragListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextScanFragListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting it build layout params from the
    // parent; attaching is done below only when attachToParent is true.
    View root = inflater.inflate(2131427562, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats all 13 lookups and returns a new binding; a root that is not a ViewGroup has
   * no children to search, so the first lookup fails and the add view's id is reported.
   */
  @NonNull
  public static TextScanFragListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.text_scan_frag_list_add_view;
      // The generic lookup casts its result on assignment, so an id sitting on a view of another
      // class throws ClassCastException instead of the missing-view error.
      JBUIAlphaImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_more_view;
      JBUIAlphaImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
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

      id = R.id.text_scan_frag_list_select_mode_container;
      LinearLayout selectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectModeContainer == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_select_share;
      JBUIRoundTextView selectShare = ViewBindings.findChildViewById(rootView, id);
      if (selectShare == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_show_mode_container;
      LinearLayout showModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (showModeContainer == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_tools_copy;
      JBUIAlphaTextView toolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (toolsCopy == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_tools_export;
      JBUIAlphaTextView toolsExport = ViewBindings.findChildViewById(rootView, id);
      if (toolsExport == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_tools_translate;
      JBUIAlphaTextView toolsTranslate = ViewBindings.findChildViewById(rootView, id);
      if (toolsTranslate == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast to LinearLayout comes last, after
      // all children were found.
      return new TextScanFragListBinding((LinearLayout) rootView, addView, moreView, recyclerView,
          selectAll, selectModeContainer, selectShare, showModeContainer, statusBar, titleBack,
          titleView, toolsCopy, toolsExport, toolsTranslate);
    }
    // id keeps the failing id; with select share and title view both missing, the message names
    // select share, which is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
