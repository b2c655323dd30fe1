/*
 * Wraps one inflated layout whose root is a LinearLayout and keeps typed references to eighteen
 * views inside it, so callers reach them as final fields instead of repeating lookups. Both
 * inflate overloads build the view tree from one layout resource and pass it to bind. bind finds
 * each required view by id, casts it to its field's type, and builds the binding only when every
 * view is present. When a view is absent, bind stops at the first gap and throws a
 * NullPointerException that names that id's resource entry. The fields never change after
 * construction, and getRoot returns the same root each time.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

public final class DocDetailListBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaImageView docDetailFragListAddView;

  @NonNull
  public final JBUIAlphaTextView docDetailFragListComplete;

  @NonNull
  public final JBUIAlphaImageView docDetailFragListMoreView;

  @NonNull
  public final TextView docDetailFragListOrderTipsContainer;

  /**
   * bind casts the found view to RecyclerView, so a view of another class under this id throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecyclerView docDetailFragListRecyclerView;

  @NonNull
  public final JBUIAlphaTextView docDetailFragListSelectAll;

  @NonNull
  public final LinearLayout docDetailFragListSelectModeContainer;

  @NonNull
  public final LinearLayout docDetailFragListShowModeContainer;

  /**
   * Typed as plain View, so bind accepts whatever view carries this id without a cast.
   */
  @NonNull
  public final View docDetailFragListStatusBar;

  @NonNull
  public final JBUIAlphaImageView docDetailFragListTitleBack;

  @NonNull
  public final TextView docDetailFragListTitleView;

  @NonNull
  public final JBUIAlphaTextView docDetailFragListToolsExport;

  @NonNull
  public final JBUIAlphaTextView docDetailFragListToolsOrder;

  @NonNull
  public final JBUIAlphaTextView docDetailFragListToolsRealDelete;

  @NonNull
  public final JBUIAlphaTextView docDetailFragListToolsRealExport;

  @NonNull
  public final JBUIAlphaTextView docDetailFragListToolsRealSavetoalbum;

  @NonNull
  public final JBUIAlphaTextView docDetailFragListToolsRealShare;

  @NonNull
  public final JBUIAlphaTextView docDetailFragListToolsShare;

  /**
   * Public, so a caller that already holds the views can assemble a binding directly; the
   * parameter order matches the argument order of the constructor call at the end of bind.
   */
  public DocDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView docDetailFragListAddView,
      @NonNull JBUIAlphaTextView docDetailFragListComplete,
      @NonNull JBUIAlphaImageView docDetailFragListMoreView,
      @NonNull TextView docDetailFragListOrderTipsContainer,
      @NonNull RecyclerView docDetailFragListRecyclerView,
      @NonNull JBUIAlphaTextView docDetailFragListSelectAll,
      @NonNull LinearLayout docDetailFragListSelectModeContainer,
      @NonNull LinearLayout docDetailFragListShowModeContainer,
      @NonNull View docDetailFragListStatusBar,
      @NonNull JBUIAlphaImageView docDetailFragListTitleBack,
      @NonNull TextView docDetailFragListTitleView,
      @NonNull JBUIAlphaTextView docDetailFragListToolsExport,
      @NonNull JBUIAlphaTextView docDetailFragListToolsOrder,
      @NonNull JBUIAlphaTextView docDetailFragListToolsRealDelete,
      @NonNull JBUIAlphaTextView docDetailFragListToolsRealExport,
      @NonNull JBUIAlphaTextView docDetailFragListToolsRealSavetoalbum,
      @NonNull JBUIAlphaTextView docDetailFragListToolsRealShare,
      @NonNull JBUIAlphaTextView docDetailFragListToolsShare) {
    this.rootView = rootView;
    this.docDetailFragListAddView = docDetailFragListAddView;
    this.docDetailFragListComplete = docDetailFragListComplete;
    this.docDetailFragListMoreView = docDetailFragListMoreView;
    this.docDetailFragListOrderTipsContainer = docDetailFragListOrderTipsContainer;
    this.docDetailFragListRecyclerView = docDetailFragListRecyclerView;
    this.docDetailFragListSelectAll = docDetailFragListSelectAll;
    this.docDetailFragListSelectModeContainer = docDetailFragListSelectModeContainer;
    this.docDetailFragListShowModeContainer = docDetailFragListShowModeContainer;
    this.docDetailFragListStatusBar = docDetailFragListStatusBar;
    this.docDetailFragListTitleBack = docDetailFragListTitleBack;
    this.docDetailFragListTitleView = docDetailFragListTitleView;
    this.docDetailFragListToolsExport = docDetailFragListToolsExport;
    this.docDetailFragListToolsOrder = docDetailFragListToolsOrder;
    this.docDetailFragListToolsRealDelete = docDetailFragListToolsRealDelete;
    this.docDetailFragListToolsRealExport = docDetailFragListToolsRealExport;
    this.docDetailFragListToolsRealSavetoalbum = docDetailFragListToolsRealSavetoalbum;
    this.docDetailFragListToolsRealShare = docDetailFragListToolsRealShare;
    this.docDetailFragListToolsShare = docDetailFragListToolsShare;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached; the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static DocDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is given to the inflater only so it can build matching layout params,
   * because attachToRoot is the literal false there. When attachToParent is true, parent must not
   * be null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static DocDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427546, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout root, which
    // bind needs; with attachToRoot set to true the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Inflates nothing and works on any existing view tree. rootView must itself be a LinearLayout,
   * because the constructor call at the end casts it.
   */
  @NonNull
  public static DocDetailListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw after the block; id still holds the id that failed. Example: if the
    // lookup for 2131231238 returns null, the two earlier views were found, and the message names
    // that id's resource.
    missingId: {
      id = 2131231236;
      // findChildViewById searches the views under rootView and returns null when nothing with
      // this id is there; a match of an unexpected class fails at the cast with
      // ClassCastException.
      JBUIAlphaImageView docDetailFragListAddView = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListAddView == null) {
        break missingId;
      }

      id = 2131231237;
      JBUIAlphaTextView docDetailFragListComplete = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListComplete == null) {
        break missingId;
      }

      id = 2131231238;
      JBUIAlphaImageView docDetailFragListMoreView = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListMoreView == null) {
        break missingId;
      }

      id = 2131231239;
      TextView docDetailFragListOrderTipsContainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListOrderTipsContainer == null) {
        break missingId;
      }

      id = 2131231240;
      RecyclerView docDetailFragListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListRecyclerView == null) {
        break missingId;
      }

      id = 2131231241;
      JBUIAlphaTextView docDetailFragListSelectAll = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListSelectAll == null) {
        break missingId;
      }

      id = 2131231242;
      LinearLayout docDetailFragListSelectModeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListSelectModeContainer == null) {
        break missingId;
      }

      id = 2131231243;
      LinearLayout docDetailFragListShowModeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListShowModeContainer == null) {
        break missingId;
      }

      id = 2131231244;
      // No cast here, which matches the field's plain View type.
      View docDetailFragListStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListStatusBar == null) {
        break missingId;
      }

      id = 2131231245;
      JBUIAlphaImageView docDetailFragListTitleBack = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListTitleBack == null) {
        break missingId;
      }

      id = 2131231246;
      TextView docDetailFragListTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListTitleView == null) {
        break missingId;
      }

      id = 2131231247;
      JBUIAlphaTextView docDetailFragListToolsExport = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListToolsExport == null) {
        break missingId;
      }

      id = 2131231248;
      JBUIAlphaTextView docDetailFragListToolsOrder = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListToolsOrder == null) {
        break missingId;
      }

      id = 2131231249;
      JBUIAlphaTextView docDetailFragListToolsRealDelete = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListToolsRealDelete == null) {
        break missingId;
      }

      id = 2131231250;
      JBUIAlphaTextView docDetailFragListToolsRealExport = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListToolsRealExport == null) {
        break missingId;
      }

      id = 2131231251;
      JBUIAlphaTextView docDetailFragListToolsRealSavetoalbum = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListToolsRealSavetoalbum == null) {
        break missingId;
      }

      id = 2131231252;
      JBUIAlphaTextView docDetailFragListToolsRealShare = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListToolsRealShare == null) {
        break missingId;
      }

      id = 2131231253;
      JBUIAlphaTextView docDetailFragListToolsShare = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (docDetailFragListToolsShare == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. rootView is cast to LinearLayout only at
      // this point, so a root of another class throws ClassCastException after every view was
      // found.
      return new DocDetailListBinding((LinearLayout) rootView, docDetailFragListAddView,
          docDetailFragListComplete, docDetailFragListMoreView, docDetailFragListOrderTipsContainer,
          docDetailFragListRecyclerView, docDetailFragListSelectAll,
          docDetailFragListSelectModeContainer, docDetailFragListShowModeContainer,
          docDetailFragListStatusBar, docDetailFragListTitleBack, docDetailFragListTitleView,
          docDetailFragListToolsExport, docDetailFragListToolsOrder,
          docDetailFragListToolsRealDelete, docDetailFragListToolsRealExport,
          docDetailFragListToolsRealSavetoalbum, docDetailFragListToolsRealShare,
          docDetailFragListToolsShare);
    }
    // getResourceName turns the integer id into its package:type/entry name for a readable
    // message; if the id is not in the resources, it throws Resources.NotFoundException instead of
    // the error below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so bind and both inflate overloads need no throws
    // clause and callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
