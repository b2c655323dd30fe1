/*
 * Wraps the scc_frag_mark_list layout and exposes its LinearLayout root and twelve required child
 * views as final typed fields. Inflation and binding follow the same route: both inflate overloads
 * hand the root to bind. bind resolves every child by ID before constructing the object and throws
 * with the name of the first absent one. Fields are final and set once in the constructor, so a
 * binding is fixed to the view tree it was built from.
 */
package app.binding;

import com.elravia.scanner.R;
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

public final class WatermarkListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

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
   * The order is positional, with three JBUIAlphaImageView, three JBUIAlphaTextView and two
   * LinearLayout parameters besides the root. Reordering arguments of equal type compiles silently
   * but puts views in the wrong fields.
   */
  public WatermarkListBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView addwmFragListAddView,
      @NonNull JBUIAlphaImageView addwmFragListMoreView,
      @NonNull RecyclerView addwmFragListRecyclerView,
      @NonNull JBUIAlphaTextView addwmFragListSelectAll,
      @NonNull LinearLayout addwmFragListSelectModeContainer,
      @NonNull JBUIRoundTextView addwmFragListSelectShare,
      @NonNull LinearLayout addwmFragListShowModeContainer, @NonNull View addwmFragListStatusBar,
      @NonNull JBUIAlphaImageView addwmFragListTitleBack, @NonNull TextView addwmFragListTitleView,
      @NonNull JBUIAlphaTextView addwmFragListToolsExport,
      @NonNull JBUIAlphaTextView addwmFragListToolsShare) {
    // Nothing here rejects null, so only bind ensures the fields are filled.
    this.rootView = rootView;
    this.addView = addwmFragListAddView;
    this.moreView = addwmFragListMoreView;
    this.recyclerView = addwmFragListRecyclerView;
    this.selectAll = addwmFragListSelectAll;
    this.selectModeContainer = addwmFragListSelectModeContainer;
    this.selectShare = addwmFragListSelectShare;
    this.showModeContainer = addwmFragListShowModeContainer;
    this.statusBar = addwmFragListStatusBar;
    this.titleBack = addwmFragListTitleBack;
    this.titleView = addwmFragListTitleView;
    this.toolsExport = addwmFragListToolsExport;
    this.toolsShare = addwmFragListToolsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested; parent is passed only so the
    // root's layout attributes resolve against it.
    View root = inflater.inflate(R.layout.scc_frag_mark_list, parent, false);
    // parent must not be null when attachToParent is true, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach has already happened by this point, so a failing bind leaves the root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static WatermarkListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this label skips the return and lands on the throw, with id still holding
    // the ID of the failed lookup.
    missingId: {
      // The checks run in this fixed order, so if both statusBar and toolsShare are missing,
      // statusBar is the one reported.
      id = R.id.addwm_frag_list_addView;
      // The found view is cast to the declared type, so an ID attached to another view class
      // throws ClassCastException instead of being treated as missing.
      JBUIAlphaImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.addwm_frag_list_moreView;
      JBUIAlphaImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.addwm_frag_list_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.addwm_frag_list_selectAll;
      JBUIAlphaTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.addwm_frag_list_selectModeContainer;
      LinearLayout selectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectModeContainer == null) {
        break missingId;
      }

      id = R.id.addwm_frag_list_selectShare;
      JBUIRoundTextView selectShare = ViewBindings.findChildViewById(rootView, id);
      if (selectShare == null) {
        break missingId;
      }

      id = R.id.addwm_frag_list_showModeContainer;
      LinearLayout showModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (showModeContainer == null) {
        break missingId;
      }

      id = R.id.addwm_frag_list_statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.addwm_frag_list_titleBack;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.addwm_frag_list_titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.addwm_frag_list_toolsExport;
      JBUIAlphaTextView toolsExport = ViewBindings.findChildViewById(rootView, id);
      if (toolsExport == null) {
        break missingId;
      }

      id = R.id.addwm_frag_list_toolsShare;
      JBUIAlphaTextView toolsShare = ViewBindings.findChildViewById(rootView, id);
      if (toolsShare == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout passes every lookup and then fails at this cast.
      return new WatermarkListBinding((LinearLayout) rootView, addView, moreView, recyclerView,
          selectAll, selectModeContainer, selectShare, showModeContainer, statusBar, titleBack,
          titleView, toolsExport, toolsShare);
    }
    // The resource name is looked up only on failure and includes package and type, for example
    // the full name of addwm_frag_list_titleView.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so every binding that is returned has all of its
    // fields filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
