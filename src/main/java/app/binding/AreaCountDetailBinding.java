/*
 * Holds direct references to the twelve child views of one inflated layout whose root is a
 * LinearLayout, so callers reach them as fields instead of searching by id. Both inflate overloads
 * create the view tree and pass its root to bind, which looks up each child in a fixed order and
 * builds the instance. bind can also be called alone on a tree inflated elsewhere, such as by an
 * activity or adapter. A lookup that finds nothing stops bind at once and throws with that view's
 * resource name, so a binding returned by bind has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class AreaCountDetailBinding implements ViewBinding {
  /**
   * Same object as the tree's root given to bind, cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView areaCountTab;

  @NonNull
  public final JBUIAlphaImageView moreView;

  @NonNull
  public final JBUIRoundTextView originTab;

  @NonNull
  public final ImageView originView;

  @NonNull
  public final ImageView repairView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIRoundLinearLayout tabContainer;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView toolsAlbum;

  @NonNull
  public final JBUIAlphaTextView toolsCopy;

  @NonNull
  public final JBUIAlphaTextView toolsShare;

  /**
   * Only assigns the arguments and checks nothing itself; bind is the path that ensures each
   * reference was found under rootView before this runs.
   */
  public AreaCountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView areaCountDetlAreacountTab,
      @NonNull JBUIAlphaImageView areaCountDetlMoreView,
      @NonNull JBUIRoundTextView areaCountDetlOriginTab,
      @NonNull ImageView areaCountDetlOriginView, @NonNull ImageView areaCountDetlRepairView,
      @NonNull View areaCountDetlStatusBar,
      @NonNull JBUIRoundLinearLayout areaCountDetlTabContainer,
      @NonNull JBUIAlphaImageView areaCountDetlTitleBack, @NonNull TextView areaCountDetlTitleView,
      @NonNull JBUIAlphaTextView areaCountDetlToolsAlbum,
      @NonNull JBUIAlphaTextView areaCountDetlToolsCopy,
      @NonNull JBUIAlphaTextView areaCountDetlToolsShare) {
    this.rootView = rootView;
    this.areaCountTab = areaCountDetlAreacountTab;
    this.moreView = areaCountDetlMoreView;
    this.originTab = areaCountDetlOriginTab;
    this.originView = areaCountDetlOriginView;
    this.repairView = areaCountDetlRepairView;
    this.statusBar = areaCountDetlStatusBar;
    this.tabContainer = areaCountDetlTabContainer;
    this.titleBack = areaCountDetlTitleBack;
    this.titleView = areaCountDetlTitleView;
    this.toolsAlbum = areaCountDetlToolsAlbum;
    this.toolsCopy = areaCountDetlToolsCopy;
    this.toolsShare = areaCountDetlToolsShare;
  }

  /**
   * Declares LinearLayout rather than View as the return type, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container is involved and the caller decides later where the
   * returned root goes.
   */
  @NonNull
  public static AreaCountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, inflate receives it so the root's layout parameters are built for that
   * container, but attaching is left to addView below.
   */
  @NonNull
  public static AreaCountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag here is false on purpose: with true, inflate would return parent instead of
    // the new root, and bind would then search from the wrong view.
    View root = inflater.inflate(2131427497, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaCountDetailBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below with id still naming
    // the missing view; falling through to the return means all twelve were found.
    missingId: {
      id = 2131230906;
      JBUIRoundTextView areaCountTab = ViewBindings.findChildViewById(rootView, id);
      if (areaCountTab == null) {
        break missingId;
      }

      id = 2131230907;
      JBUIAlphaImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = 2131230908;
      JBUIRoundTextView originTab = ViewBindings.findChildViewById(rootView, id);
      if (originTab == null) {
        break missingId;
      }

      id = 2131230909;
      ImageView originView = ViewBindings.findChildViewById(rootView, id);
      if (originView == null) {
        break missingId;
      }

      id = 2131230910;
      ImageView repairView = ViewBindings.findChildViewById(rootView, id);
      if (repairView == null) {
        break missingId;
      }

      id = 2131230911;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = 2131230912;
      JBUIRoundLinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = 2131230913;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = 2131230914;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131230915;
      JBUIAlphaTextView toolsAlbum = ViewBindings.findChildViewById(rootView, id);
      if (toolsAlbum == null) {
        break missingId;
      }

      id = 2131230916;
      JBUIAlphaTextView toolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (toolsCopy == null) {
        break missingId;
      }

      id = 2131230917;
      JBUIAlphaTextView toolsShare = ViewBindings.findChildViewById(rootView, id);
      if (toolsShare == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new AreaCountDetailBinding((LinearLayout) rootView, areaCountTab, moreView, originTab,
          originView, repairView, statusBar, tabContainer, titleBack, titleView, toolsAlbum,
          toolsCopy, toolsShare);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported: if originView and toolsShare were both absent, the
    // search would stop at originView and name it alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
