/*
 * Holds typed references to the views of one inflated layout whose root is a
 * JBUIRoundLinearLayout: a close image, a title text and five RecyclerViews. Both inflate
 * overloads end in bind. bind looks up each of the seven children by id in a fixed order, and
 * either builds the binding or throws an exception naming the first id it could not find. All
 * fields are final and are set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.elravia.scanner.R;

public final class AllToolsBinding2 implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind obtains it by casting the view it is given
   * rather than by looking it up.
   */
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView allToolsCloseView;

  @NonNull
  public final RecyclerView allToolsRecv1;

  @NonNull
  public final RecyclerView allToolsRecv2;

  @NonNull
  public final RecyclerView allToolsRecv3;

  @NonNull
  public final RecyclerView allToolsRecv4;

  @NonNull
  public final RecyclerView allToolsRecv5;

  @NonNull
  public final TextView allToolsTitleView;

  public AllToolsBinding2(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull ImageView allToolsCloseView, @NonNull RecyclerView allToolsRecv1,
      @NonNull RecyclerView allToolsRecv2, @NonNull RecyclerView allToolsRecv3,
      @NonNull RecyclerView allToolsRecv4, @NonNull RecyclerView allToolsRecv5,
      @NonNull TextView allToolsTitleView) {
    this.rootView = rootView;
    this.allToolsCloseView = allToolsCloseView;
    this.allToolsRecv1 = allToolsRecv1;
    this.allToolsRecv2 = allToolsRecv2;
    this.allToolsRecv3 = allToolsRecv3;
    this.allToolsRecv4 = allToolsRecv4;
    this.allToolsRecv5 = allToolsRecv5;
    this.allToolsTitleView = allToolsTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllToolsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the caller has to place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllToolsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true inflate returns the parent instead of the new
    // root, and bind needs the root; a given parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(2131427518, parent, false);
    if (attachToParent) {
      // The root is added here, before bind runs, so if bind then throws for a missing id the root
      // is already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllToolsBinding2 bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.all_tools_close_view;
      ImageView allToolsCloseView = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labeled block skips the remaining lookups and the return, and lands on
      // the throw after the block.
      if (allToolsCloseView == null) {
        break missingId;
      }

      id = R.id.all_tools_recv_1;
      RecyclerView allToolsRecv1 = ViewBindings.findChildViewById(rootView, id);
      if (allToolsRecv1 == null) {
        break missingId;
      }

      id = R.id.all_tools_recv_2;
      RecyclerView allToolsRecv2 = ViewBindings.findChildViewById(rootView, id);
      if (allToolsRecv2 == null) {
        break missingId;
      }

      id = R.id.all_tools_recv_3;
      RecyclerView allToolsRecv3 = ViewBindings.findChildViewById(rootView, id);
      if (allToolsRecv3 == null) {
        break missingId;
      }

      id = R.id.all_tools_recv_4;
      RecyclerView allToolsRecv4 = ViewBindings.findChildViewById(rootView, id);
      if (allToolsRecv4 == null) {
        break missingId;
      }

      id = R.id.all_tools_recv_5;
      RecyclerView allToolsRecv5 = ViewBindings.findChildViewById(rootView, id);
      if (allToolsRecv5 == null) {
        break missingId;
      }

      id = R.id.all_tools_title_view;
      TextView allToolsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (allToolsTitleView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast requires the bound view to be a
      // JBUIRoundLinearLayout, otherwise it throws ClassCastException.
      return new AllToolsBinding2((JBUIRoundLinearLayout) rootView, allToolsCloseView,
          allToolsRecv1, allToolsRecv2, allToolsRecv3, allToolsRecv4, allToolsRecv5,
          allToolsTitleView);
    }
    // Example: if all_tools_close_view is found but all_tools_recv_1 is not, id is left at
    // R.id.all_tools_recv_1 and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
