/*
 * Keeps typed references to eight views inside one LinearLayout-rooted layout: one
 * JBUIProgressView, two JBUIRoundTextView instances, three TextView instances and two LinearLayout
 * containers. inflate creates the tree from one layout resource and passes it to bind. bind looks
 * the views up by id in field order, casts each one, and either returns the binding or throws a
 * NullPointerException naming the first id not found. The fields never change after construction,
 * so a caller can keep the binding as long as the view tree lives.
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

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUIProgressView;

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIProgressView updateDialogProgressBar;

  @NonNull
  public final JBUIRoundTextView upgradeDialogCancelView;

  @NonNull
  public final JBUIRoundTextView upgradeDialogConfirmView;

  @NonNull
  public final TextView upgradeDialogContentView;

  @NonNull
  public final LinearLayout upgradeDialogControlLayout;

  @NonNull
  public final TextView upgradeDialogDescView;

  @NonNull
  public final LinearLayout upgradeDialogProgressLayout;

  @NonNull
  public final TextView upgradeDialogProgressView;

  /**
   * Stores the eight views as given; only bind checks that they exist.
   */
  public UpgradeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIProgressView updateDialogProgressBar,
      @NonNull JBUIRoundTextView upgradeDialogCancelView,
      @NonNull JBUIRoundTextView upgradeDialogConfirmView,
      @NonNull TextView upgradeDialogContentView,
      @NonNull LinearLayout upgradeDialogControlLayout,
      @NonNull TextView upgradeDialogDescView,
      @NonNull LinearLayout upgradeDialogProgressLayout,
      @NonNull TextView upgradeDialogProgressView) {
    this.rootView = rootView;
    this.updateDialogProgressBar = updateDialogProgressBar;
    this.upgradeDialogCancelView = upgradeDialogCancelView;
    this.upgradeDialogConfirmView = upgradeDialogConfirmView;
    this.upgradeDialogContentView = upgradeDialogContentView;
    this.upgradeDialogControlLayout = upgradeDialogControlLayout;
    this.upgradeDialogDescView = upgradeDialogDescView;
    this.upgradeDialogProgressLayout = upgradeDialogProgressLayout;
    this.upgradeDialogProgressView = upgradeDialogProgressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, because the inflater never attaches here. The addView
    // below attaches when asked, and that requires a non-null parent.
    View root = inflater.inflate(2131427541, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // A failed lookup jumps out of the block to the throw, carrying the failed id. For example, a
    // null for 2131232493 means the four earlier views exist, and the message names that id.
    missingId: {
      id = 2131232489;
      JBUIProgressView updateDialogProgressBar = (JBUIProgressView) ViewBindings.findChildViewById(rootView, id);
      if (updateDialogProgressBar == null) {
        break missingId;
      }

      id = 2131232490;
      JBUIRoundTextView upgradeDialogCancelView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogCancelView == null) {
        break missingId;
      }

      id = 2131232491;
      JBUIRoundTextView upgradeDialogConfirmView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogConfirmView == null) {
        break missingId;
      }

      id = 2131232492;
      TextView upgradeDialogContentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogContentView == null) {
        break missingId;
      }

      id = 2131232493;
      // Both LinearLayout lookups use this kind of cast, so a view of another class under either
      // id throws ClassCastException.
      LinearLayout upgradeDialogControlLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogControlLayout == null) {
        break missingId;
      }

      id = 2131232494;
      TextView upgradeDialogDescView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogDescView == null) {
        break missingId;
      }

      id = 2131232495;
      LinearLayout upgradeDialogProgressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogProgressLayout == null) {
        break missingId;
      }

      id = 2131232496;
      TextView upgradeDialogProgressView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeDialogProgressView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all eight views have been found.
      return new UpgradeDialogBinding((LinearLayout) rootView, updateDialogProgressBar,
          upgradeDialogCancelView, upgradeDialogConfirmView, upgradeDialogContentView,
          upgradeDialogControlLayout, upgradeDialogDescView, upgradeDialogProgressLayout,
          upgradeDialogProgressView);
    }
    // If the id is unknown, getResourceName throws Resources.NotFoundException, which replaces
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads declare nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
