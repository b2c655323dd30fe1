/*
 * Binds a JBUIRoundLinearLayout root to the single RecyclerView it must contain. inflate builds
 * the tree from a fixed layout resource, optionally attaches it, and passes it to bind. bind
 * returns the binding when the RecyclerView is found and otherwise throws with that view's
 * resource name.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;

public final class MoreOperatorBinding2 implements ViewBinding {
  /**
   * getRoot returns this typed as JBUIRoundLinearLayout, so callers need no cast; bind throws a
   * ClassCastException for a root of another type.
   */
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final RecyclerView moreOperatorView;

  public MoreOperatorBinding2(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull RecyclerView moreOperatorView) {
    this.rootView = rootView;
    this.moreOperatorView = moreOperatorView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOperatorBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOperatorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a non-null parent only shapes the root's layout
    // parameters; attaching happens separately.
    View root = inflater.inflate(2131427531, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOperatorBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A single lookup means any failure always reports more_operator_recycler_view.
    missingId: {
      id = R.id.more_operator_recycler_view;
      RecyclerView moreOperatorView = ViewBindings.findChildViewById(rootView, id);
      if (moreOperatorView == null) {
        break missingId;
      }

      // The root is cast only after the RecyclerView has been found.
      return new MoreOperatorBinding2((JBUIRoundLinearLayout) rootView, moreOperatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
