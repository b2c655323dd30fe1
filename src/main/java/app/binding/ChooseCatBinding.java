/*
 * Binds the four required children of one inflated layout, plus its LinearLayout root, to typed
 * final fields. inflate builds the view tree and delegates to bind. bind looks each child up by
 * id, casts it, and constructs the binding only when all are present; otherwise it throws, naming
 * the missing id.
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
import com.elravia.scanner.R;

public final class ChooseCatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView chooseCatRecyclerView;

  @NonNull
  public final View chooseCatStatusBar;

  @NonNull
  public final JBUIAlphaImageView chooseCatTitleBack;

  @NonNull
  public final TextView chooseCatTitleView;

  public ChooseCatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseCatRecyclerView, @NonNull View chooseCatStatusBar,
      @NonNull JBUIAlphaImageView chooseCatTitleBack, @NonNull TextView chooseCatTitleView) {
    this.rootView = rootView;
    this.chooseCatRecyclerView = chooseCatRecyclerView;
    this.chooseCatStatusBar = chooseCatStatusBar;
    this.chooseCatTitleBack = chooseCatTitleBack;
    this.chooseCatTitleView = chooseCatTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach, so attachment happens only through addView; attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ChooseCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scanner_fragment_choose_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookup order decides which id is named when several are missing: a layout lacking both the
    // recycler view and the title view reports the recycler view, because it is checked first.
    missingId: {
      id = R.id.choose_cat_recycler_view;
      RecyclerView chooseCatRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chooseCatRecyclerView == null) {
        break missingId;
      }

      id = R.id.choose_cat_status_bar;
      // The status bar is taken as a plain View, so any view class under this id passes.
      View chooseCatStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (chooseCatStatusBar == null) {
        break missingId;
      }

      id = R.id.choose_cat_title_back;
      JBUIAlphaImageView chooseCatTitleBack = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (chooseCatTitleBack == null) {
        break missingId;
      }

      id = R.id.choose_cat_title_view;
      TextView chooseCatTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseCatTitleView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout raises ClassCastException
      // only after all four children were found.
      return new ChooseCatBinding((LinearLayout) rootView, chooseCatRecyclerView,
          chooseCatStatusBar, chooseCatTitleBack, chooseCatTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
