/*
 * Binds one view tree whose root is a rounded linear layout holding a clear image, two frame
 * containers and a title. inflate creates the tree from a fixed layout resource id and passes it
 * to bind. bind finds each child by id and only then builds the immutable holder, and it also
 * works on a tree inflated elsewhere.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.elravia.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddSignSelectBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout root;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final FrameLayout signPick;

  @NonNull
  public final FrameLayout signTake;

  @NonNull
  public final TextView titleView;

  public AddSignSelectBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull ImageView addSignSelectClearView, @NonNull FrameLayout addSignSelectSignPick,
      @NonNull FrameLayout addSignSelectSignTake, @NonNull TextView addSignSelectTitleView) {
    this.root = rootView;
    this.clearView = addSignSelectClearView;
    this.signPick = addSignSelectSignPick;
    this.signTake = addSignSelectSignTake;
    this.titleView = addSignSelectTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddSignSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached and its root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only shapes layout params. The explicit addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(2131427516, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSignSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.add_sign_select_clear_view;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment. A
      // view of another type under this id throws ClassCastException instead of the missing-view
      // error.
      ImageView addSignSelectClearView = ViewBindings.findChildViewById(rootView, id);
      if (addSignSelectClearView == null) {
        break missingId;
      }

      id = R.id.add_sign_select_sign_pick;
      FrameLayout addSignSelectSignPick = ViewBindings.findChildViewById(rootView, id);
      if (addSignSelectSignPick == null) {
        break missingId;
      }

      id = R.id.add_sign_select_sign_take;
      FrameLayout addSignSelectSignTake = ViewBindings.findChildViewById(rootView, id);
      if (addSignSelectSignTake == null) {
        break missingId;
      }

      id = R.id.add_sign_select_title_view;
      TextView addSignSelectTitleView = ViewBindings.findChildViewById(rootView, id);
      if (addSignSelectTitleView == null) {
        break missingId;
      }

      return new AddSignSelectBinding((JBUIRoundLinearLayout) rootView, addSignSelectClearView,
          addSignSelectSignPick, addSignSelectSignTake, addSignSelectTitleView);
    }
    // getResourceName returns the package:type/entry form, so a missing title would appear in the
    // message as package:id/add_sign_select_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
