/*
 * Wraps the scc_frag_mark_detail layout and exposes its LinearLayout root and seventeen required
 * child views as final typed fields. Both inflate overloads end in bind. bind looks each child up
 * by ID, fails fast with the resource name of the first one absent, and only then calls the
 * constructor. The constructor checks nothing itself, so bind is the path that guarantees every
 * field is non-null. Once built, the object holds no mutable state: callers read the fields and
 * use getRoot as the view to display.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.module.imgedit.widget.ImageEditPageIndicator;

public final class WatermarkDetailBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind obtains it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaImageView addView;

  @NonNull
  public final ImageEditPageIndicator indicator;

  @NonNull
  public final LinearLayout normalContainer;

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
  public final JBUIAlphaTextView toolsAddMark;

  @NonNull
  public final JBUIAlphaTextView toolsEdit;

  @NonNull
  public final JBUIAlphaTextView toolsExport;

  @NonNull
  public final JBUIAlphaTextView toolsShare;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional and several share a type (five JBUIAlphaTextView, three
   * JBUIAlphaImageView, three LinearLayout besides the root). A swapped pair still compiles but
   * wires the wrong view to a field, and this parameter order differs from the field declaration
   * order.
   */
  public WatermarkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView addwmDetlAddView, @NonNull ImageEditPageIndicator addwmDetlIndicator,
      @NonNull JBUIAlphaImageView addwmDetlMoreView, @NonNull View addwmDetlStatusBar,
      @NonNull JBUIAlphaImageView addwmDetlTitleBack, @NonNull TextView addwmDetlTitleView,
      @NonNull JBUIAlphaTextView addwmDetlToolsAddMark, @NonNull JBUIAlphaTextView addwmDetlToolsEdit,
      @NonNull JBUIAlphaTextView addwmDetlToolsExport, @NonNull JBUIAlphaTextView addwmDetlToolsShare,
      @NonNull ViewPager2 addwmDetlViewPager, @NonNull RecyclerView addwmFragDetlRecyclerView,
      @NonNull JBUIAlphaTextView addwmFragDetlSelectAll,
      @NonNull LinearLayout addwmFragDetlSelectModeContainer,
      @NonNull JBUIRoundTextView addwmFragDetlSelectShare,
      @NonNull LinearLayout addwmFragDetlShowModeContainer,
      @NonNull LinearLayout addwmFragNormalContainer) {
    // No null checks happen here; @NonNull is only an annotation, so a direct caller passing null
    // gets a binding with a null field.
    this.rootView = rootView;
    this.addView = addwmDetlAddView;
    this.indicator = addwmDetlIndicator;
    this.moreView = addwmDetlMoreView;
    this.statusBar = addwmDetlStatusBar;
    this.titleBack = addwmDetlTitleBack;
    this.titleView = addwmDetlTitleView;
    this.toolsAddMark = addwmDetlToolsAddMark;
    this.toolsEdit = addwmDetlToolsEdit;
    this.toolsExport = addwmDetlToolsExport;
    this.toolsShare = addwmDetlToolsShare;
    this.viewPager = addwmDetlViewPager;
    this.recyclerView = addwmFragDetlRecyclerView;
    this.selectAll = addwmFragDetlSelectAll;
    this.selectModeContainer = addwmFragDetlSelectModeContainer;
    this.selectShare = addwmFragDetlSelectShare;
    this.showModeContainer = addwmFragDetlShowModeContainer;
    this.normalContainer = addwmFragNormalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout parameters from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToRoot false, so the root's layout attributes are resolved against
    // that parent while attaching is left to the step below.
    View root = inflater.inflate(R.layout.scc_frag_mark_detail, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static WatermarkDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below while id still
    // holds the ID that failed. A full set of lookups returns from inside the block and never
    // reaches the throw.
    missingId: {
      // Lookup order only decides which ID is reported when several are missing. For example, with
      // both titleBack and viewPager absent, titleBack is checked first and is the one named.
      id = R.id.addwm_detl_addView;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type. An ID that belongs to a different view class therefore fails with
      // ClassCastException rather than reaching this null check.
      JBUIAlphaImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.addwm_detl_indicator;
      ImageEditPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.addwm_detl_moreView;
      JBUIAlphaImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.addwm_detl_statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.addwm_detl_titleBack;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.addwm_detl_titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.addwm_detl_toolsAddMark;
      JBUIAlphaTextView toolsAddMark = ViewBindings.findChildViewById(rootView, id);
      if (toolsAddMark == null) {
        break missingId;
      }

      id = R.id.addwm_detl_toolsEdit;
      JBUIAlphaTextView toolsEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolsEdit == null) {
        break missingId;
      }

      id = R.id.addwm_detl_toolsExport;
      JBUIAlphaTextView toolsExport = ViewBindings.findChildViewById(rootView, id);
      if (toolsExport == null) {
        break missingId;
      }

      id = R.id.addwm_detl_toolsShare;
      JBUIAlphaTextView toolsShare = ViewBindings.findChildViewById(rootView, id);
      if (toolsShare == null) {
        break missingId;
      }

      id = R.id.addwm_detl_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.addwm_frag_detl_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.addwm_frag_detl_selectAll;
      JBUIAlphaTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.addwm_frag_detl_selectModeContainer;
      LinearLayout selectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectModeContainer == null) {
        break missingId;
      }

      id = R.id.addwm_frag_detl_selectShare;
      JBUIRoundTextView selectShare = ViewBindings.findChildViewById(rootView, id);
      if (selectShare == null) {
        break missingId;
      }

      id = R.id.addwm_frag_detl_showModeContainer;
      LinearLayout showModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (showModeContainer == null) {
        break missingId;
      }

      id = R.id.addwm_frag_normalContainer;
      LinearLayout normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means a root of any other type fails here with
      // ClassCastException, even after every lookup succeeded.
      return new WatermarkDetailBinding((LinearLayout) rootView, addView, indicator, moreView,
          statusBar, titleBack, titleView, toolsAddMark, toolsEdit, toolsExport, toolsShare,
          viewPager, recyclerView, selectAll, selectModeContainer, selectShare, showModeContainer,
          normalContainer);
    }
    // getResourceName gives the full package:type/entry form, so a missing toolsEdit is reported
    // with the full name of addwm_detl_toolsEdit. It throws Resources.NotFoundException instead if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
