/*
 * Binds a screen layout rooted in a LinearLayout. It holds a title bar with back and more buttons,
 * a status bar view, two round tab views in a tab container, an image view, a ScannerXlxsView, a
 * ScannerUsualEmptyView, and a tools container with a share view. inflate builds the hierarchy and
 * hands its root to bind. bind resolves all twelve children by id in alphabetical id order and
 * throws on the first one that is missing. The field names drop the scan_table_detail prefix of
 * their ids, while the constructor parameters keep it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.pdfview.ScannerXlxsView;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;

public final class ScanTableDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it receives.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView excelTab;

  /**
   * Filled from the view with id scan_table_detail_excel_view; the lookup fails unless that view
   * can be assigned to ScannerXlxsView.
   */
  @NonNull
  public final ScannerXlxsView excelView;

  @NonNull
  public final ScannerUsualEmptyView failureView;

  @NonNull
  public final JBUIRoundTextView imageTab;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JBUIAlphaImageView moreView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIRoundLinearLayout tabContainer;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout toolsContainer;

  @NonNull
  public final JBUIRoundTextView toolsShare;

  /**
   * Arguments are positional, and several share a type (three JBUIRoundTextView, two
   * JBUIAlphaImageView), so swapping two of them still compiles but binds the wrong view to a
   * field.
   */
  public ScanTableDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView scanTableDetailExcelTab,
      @NonNull ScannerXlxsView scanTableDetailExcelView,
      @NonNull ScannerUsualEmptyView scanTableDetailFailureView,
      @NonNull JBUIRoundTextView scanTableDetailImageTab,
      @NonNull ImageView scanTableDetailImageView,
      @NonNull JBUIAlphaImageView scanTableDetailMoreView, @NonNull View scanTableDetailStatusBar,
      @NonNull JBUIRoundLinearLayout scanTableDetailTabContainer,
      @NonNull JBUIAlphaImageView scanTableDetailTitleBack,
      @NonNull TextView scanTableDetailTitleView,
      @NonNull FrameLayout scanTableDetailToolsContainer,
      @NonNull JBUIRoundTextView scanTableDetailToolsShare) {
    this.rootView = rootView;
    // Each field takes the parameter with the same suffix, for example scanTableDetailExcelTab
    // goes into excelTab.
    this.excelTab = scanTableDetailExcelTab;
    this.excelView = scanTableDetailExcelView;
    this.failureView = scanTableDetailFailureView;
    this.imageTab = scanTableDetailImageTab;
    this.imageView = scanTableDetailImageView;
    this.moreView = scanTableDetailMoreView;
    this.statusBar = scanTableDetailStatusBar;
    this.tabContainer = scanTableDetailTabContainer;
    this.titleBack = scanTableDetailTitleBack;
    this.titleView = scanTableDetailTitleView;
    this.toolsContainer = scanTableDetailToolsContainer;
    this.toolsShare = scanTableDetailToolsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanTableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root has to be placed in a hierarchy
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanTableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, because true would make inflate return
    // the parent, while bind needs the new root.
    View root = inflater.inflate(2131427504, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a root whose layout lacks one of the ids is still added
      // to parent before the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanTableDetailBinding bind(@NonNull View rootView) {
    // Reassigned ahead of each lookup, so it always names the view being resolved when a break
    // happens.
    int id;
    missingId: {
      id = R.id.scan_table_detail_excel_tab;
      JBUIRoundTextView excelTab = ViewBindings.findChildViewById(rootView, id);
      if (excelTab == null) {
        // A null result leaves the labeled block, skipping all later lookups and the return, and
        // reaches the throw.
        break missingId;
      }

      id = R.id.scan_table_detail_excel_view;
      ScannerXlxsView excelView = ViewBindings.findChildViewById(rootView, id);
      if (excelView == null) {
        break missingId;
      }

      id = R.id.scan_table_detail_failure_view;
      ScannerUsualEmptyView failureView = ViewBindings.findChildViewById(rootView, id);
      if (failureView == null) {
        break missingId;
      }

      id = R.id.scan_table_detail_image_tab;
      JBUIRoundTextView imageTab = ViewBindings.findChildViewById(rootView, id);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.scan_table_detail_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scan_table_detail_more_view;
      JBUIAlphaImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.scan_table_detail_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.scan_table_detail_tab_container;
      JBUIRoundLinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.scan_table_detail_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.scan_table_detail_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.scan_table_detail_tools_container;
      FrameLayout toolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolsContainer == null) {
        break missingId;
      }

      id = R.id.scan_table_detail_tools_share;
      JBUIRoundTextView toolsShare = ViewBindings.findChildViewById(rootView, id);
      if (toolsShare == null) {
        break missingId;
      }

      // Runs only if all twelve lookups found a view; the cast throws ClassCastException unless
      // the bound root is a LinearLayout.
      return new ScanTableDetailBinding((LinearLayout) rootView, excelTab, excelView, failureView,
          imageTab, imageView, moreView, statusBar, tabContainer, titleBack, titleView,
          toolsContainer, toolsShare);
    }
    // Example: if everything up to scan_table_detail_title_view is found but
    // scan_table_detail_tools_container is not, id holds R.id.scan_table_detail_tools_container
    // and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
