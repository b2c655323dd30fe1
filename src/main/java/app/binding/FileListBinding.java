/*
 * Maps the file-list screen onto typed final fields: the list, its empty and loading states, the
 * search box and its close button, and the title, select and vip views. Inflation always goes
 * through bind. bind looks up nine children by id in sequence and builds the binding only if every
 * one exists; otherwise it throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.R;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top view has to be a LinearLayout, or the cast in bind
   * fails.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * emptyView, loadingView and recyclerView are all required siblings, so the layout must contain
   * each of them even when only one is shown at a time.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ScannerUsualLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JBUIAlphaImageView searchCloseView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final JBUIAlphaImageView selectView;

  @NonNull
  public final View statusHolder;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaImageView vipView;

  /**
   * Stores the references as given; bind is what makes sure none of them are null.
   */
  public FileListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull ScannerUsualLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull JBUIAlphaImageView searchCloseView, @NonNull AppCompatEditText searchEditText,
      @NonNull JBUIAlphaImageView selectView, @NonNull View statusHolder,
      @NonNull TextView titleView, @NonNull JBUIAlphaImageView vipView) {
    this.root = rootView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.searchCloseView = searchCloseView;
    this.searchEditText = searchEditText;
    this.selectView = selectView;
    this.statusHolder = statusHolder;
    this.titleView = titleView;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the inflated top view even when a parent is given; the
    // parent then only supplies layout params.
    View root = inflater.inflate(2131427547, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fileEmptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fileLoadingView;
      ScannerUsualLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.fileRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id is fileSearchCloseText although the field is searchCloseView; a layout rename must
      // change this id, not the field name.
      id = R.id.fileSearchCloseText;
      JBUIAlphaImageView searchCloseView = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseView == null) {
        break missingId;
      }

      // AppCompatEditText is required exactly: a plain EditText under this id would throw
      // ClassCastException at this assignment.
      id = R.id.fileSearchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.fileSelectView;
      JBUIAlphaImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.fileStatusHolder;
      View statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R.id.fileTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.fileVipView;
      JBUIAlphaImageView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new FileListBinding((LinearLayout) rootView, emptyView, loadingView, recyclerView,
          searchCloseView, searchEditText, selectView, statusHolder, titleView, vipView);
    }
    // id holds the last lookup tried: if fileVipView is absent but all eight before it exist, the
    // message names fileVipView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
