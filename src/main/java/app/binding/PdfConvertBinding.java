/*
 * Binds a layout with a LinearLayout root and nine required children: a confirm text, a content
 * container, an empty view, a loading view, a RecyclerView of results, a status bar, a back image,
 * a title loading view and a title text. inflate creates the tree and passes the root to bind,
 * which finds each child in order and builds the binding. The first child that is not found ends
 * bind with an exception naming it, so a binding returned by bind has all nine fields set.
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
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUILoadingView;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

public final class PdfConvertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView confirmView;

  /**
   * A LinearLayout child found by id, kept apart from rootView, which is the root of the whole
   * layout.
   */
  @NonNull
  public final LinearLayout contentView;

  /**
   * emptyView, loadingView and contentView are held side by side; which one is visible is set by
   * the code that uses this binding, not here.
   */
  @NonNull
  public final ScannerUsualEmptyView emptyView;

  @NonNull
  public final ScannerUsualLoadingView loadingView;

  @NonNull
  public final RecyclerView resultView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final JBUILoadingView titleLoading;

  @NonNull
  public final TextView titleView;

  /**
   * Only assigns; the null checks happen in bind, before this constructor is reached.
   */
  public PdfConvertBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView pdfConvertConfirmView,
      @NonNull LinearLayout pdfConvertContentView,
      @NonNull ScannerUsualEmptyView pdfConvertEmptyView,
      @NonNull ScannerUsualLoadingView pdfConvertLoadingView,
      @NonNull RecyclerView pdfConvertResultView, @NonNull View pdfConvertStatusBar,
      @NonNull JBUIAlphaImageView pdfConvertTitleBack,
      @NonNull JBUILoadingView pdfConvertTitleLoading, @NonNull TextView pdfConvertTitleView) {
    this.rootView = rootView;
    this.confirmView = pdfConvertConfirmView;
    this.contentView = pdfConvertContentView;
    this.emptyView = pdfConvertEmptyView;
    this.loadingView = pdfConvertLoadingView;
    this.resultView = pdfConvertResultView;
    this.statusBar = pdfConvertStatusBar;
    this.titleBack = pdfConvertTitleBack;
    this.titleLoading = pdfConvertTitleLoading;
    this.titleView = pdfConvertTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; same as the three-argument overload with null
   * and false.
   */
  @NonNull
  public static PdfConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the addView call below; inflate itself is always told not to
   * attach, so it returns the new root.
   */
  @NonNull
  public static PdfConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427486, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfConvertBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return, so reaching the throw below means some
    // lookup found nothing, and id still holds that view's id.
    missingId: {
      id = 2131231916;
      JBUIRoundTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = 2131231917;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131231918;
      ScannerUsualEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The search continues with the loading view; a tree lacking only this child fails here
      // after the first three were found.
      id = 2131231923;
      ScannerUsualLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = 2131231924;
      RecyclerView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = 2131231925;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = 2131231926;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = 2131231927;
      JBUILoadingView titleLoading = ViewBindings.findChildViewById(rootView, id);
      if (titleLoading == null) {
        break missingId;
      }

      id = 2131231928;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException on this
      // cast.
      return new PdfConvertBinding((LinearLayout) rootView, confirmView, contentView, emptyView,
          loadingView, resultView, statusBar, titleBack, titleLoading, titleView);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
