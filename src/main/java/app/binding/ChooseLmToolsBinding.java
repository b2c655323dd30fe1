/*
 * Wraps an inflated layout with a LinearLayout root and four required children (a RecyclerView, a
 * status-bar view, a back image and a title text), giving them as typed fields. inflate builds the
 * tree and hands it to bind, which finds each child by id in turn and either returns a complete
 * binding or throws naming the first child it could not find.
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

public final class ChooseLmToolsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the references as passed; bind checks them for null before calling this.
   */
  public ChooseLmToolsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseLmToolsRecyclerView, @NonNull View chooseLmToolsStatusBar,
      @NonNull JBUIAlphaImageView chooseLmToolsTitleBack,
      @NonNull TextView chooseLmToolsTitleView) {
    this.rootView = rootView;
    this.recyclerView = chooseLmToolsRecyclerView;
    this.statusBar = chooseLmToolsStatusBar;
    this.titleBack = chooseLmToolsTitleBack;
    this.titleView = chooseLmToolsTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLmToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflate call never attaches; attaching is done with addView afterwards, so bind gets the
   * new root rather than parent.
   */
  @NonNull
  public static ChooseLmToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427479, parent, false);
    // A null parent with attachToParent true fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLmToolsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup jumps past the return to the error path, with id still holding the failing
    // view's id.
    missingId: {
      id = 2131231122;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231123;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = 2131231124;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = 2131231125;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ChooseLmToolsBinding((LinearLayout) rootView, recyclerView, statusBar, titleBack,
          titleView);
    }
    // The id is shown by resource name, not number, in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
