package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.R;

/**
 * Holds the required children of scanner_fragment_choose_cat. All fields are non-null after bind.
 */
public final class ChooseCatBinding implements wo.b_2 {
  @f.wu_2
  public final LinearLayout rootView;

  @f.wu_2
  public final RecyclerView chooseCatRecyclerView;

  @f.wu_2
  public final View chooseCatStatusBar;

  @f.wu_2
  public final JBUIAlphaImageView chooseCatTitleBack;

  @f.wu_2
  public final TextView chooseCatTitleView;

  public ChooseCatBinding(@f.wu_2 LinearLayout rootView,
      @f.wu_2 RecyclerView chooseCatRecyclerView, @f.wu_2 View chooseCatStatusBar,
      @f.wu_2 JBUIAlphaImageView chooseCatTitleBack, @f.wu_2 TextView chooseCatTitleView) {
    this.rootView = rootView;
    this.chooseCatRecyclerView = chooseCatRecyclerView;
    this.chooseCatStatusBar = chooseCatStatusBar;
    this.chooseCatTitleBack = chooseCatTitleBack;
    this.chooseCatTitleView = chooseCatTitleView;
  }

  @Override
  @f.wu_2
  public LinearLayout w() {
    return rootView;
  }

  @f.wu_2
  public static ChooseCatBinding inflate(@f.wu_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.wu_2
  public static ChooseCatBinding inflate(@f.wu_2 LayoutInflater inflater,
      @f.wk_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a parent is used only for layout params, and attaching happens
    // explicitly.
    View root = inflater.inflate(R.layout.scanner_fragment_choose_cat, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.wu_2
  public static ChooseCatBinding bind(@f.wu_2 View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.choose_cat_recycler_view;
      RecyclerView chooseCatRecyclerView = (RecyclerView) wo.g_2.w(rootView, id);
      if (chooseCatRecyclerView == null) {
        break missingId;
      }

      id = R.id.choose_cat_status_bar;
      View chooseCatStatusBar = wo.g_2.w(rootView, id);
      if (chooseCatStatusBar == null) {
        break missingId;
      }

      id = R.id.choose_cat_title_back;
      JBUIAlphaImageView chooseCatTitleBack = (JBUIAlphaImageView) wo.g_2.w(rootView, id);
      if (chooseCatTitleBack == null) {
        break missingId;
      }

      id = R.id.choose_cat_title_view;
      TextView chooseCatTitleView = (TextView) wo.g_2.w(rootView, id);
      if (chooseCatTitleView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ChooseCatBinding((LinearLayout) rootView, chooseCatRecyclerView,
          chooseCatStatusBar, chooseCatTitleBack, chooseCatTitleView);
    }
    // Reached only by a break, with id left at the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
