package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUIProgressView;

/**
 * Holds the root and eight required children of one inflated layout. The fields are final and set
 * once in the constructor.
 */
public final class UpgradeDialogBinding implements wo.b_2 {
  @f.wu_2
  public final LinearLayout rootView;

  @f.wu_2
  public final JBUIProgressView updateDialogProgressBar;

  @f.wu_2
  public final JBUIRoundTextView upgradeDialogCancelView;

  @f.wu_2
  public final JBUIRoundTextView upgradeDialogConfirmView;

  @f.wu_2
  public final TextView upgradeDialogContentView;

  @f.wu_2
  public final LinearLayout upgradeDialogControlLayout;

  @f.wu_2
  public final TextView upgradeDialogDescView;

  @f.wu_2
  public final LinearLayout upgradeDialogProgressLayout;

  @f.wu_2
  public final TextView upgradeDialogProgressView;

  /**
   * Several arguments share the TextView, LinearLayout or JBUIRoundTextView type, so swapped
   * arguments compile yet bind the wrong views.
   */
  public UpgradeDialogBinding(@f.wu_2 LinearLayout rootView,
      @f.wu_2 JBUIProgressView updateDialogProgressBar,
      @f.wu_2 JBUIRoundTextView upgradeDialogCancelView,
      @f.wu_2 JBUIRoundTextView upgradeDialogConfirmView,
      @f.wu_2 TextView upgradeDialogContentView,
      @f.wu_2 LinearLayout upgradeDialogControlLayout,
      @f.wu_2 TextView upgradeDialogDescView,
      @f.wu_2 LinearLayout upgradeDialogProgressLayout,
      @f.wu_2 TextView upgradeDialogProgressView) {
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
  @f.wu_2
  public LinearLayout w() {
    // Returns the constructor's root, typed as LinearLayout.
    return rootView;
  }

  @f.wu_2
  public static UpgradeDialogBinding inflate(@f.wu_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.wu_2
  public static UpgradeDialogBinding inflate(@f.wu_2 LayoutInflater inflater,
      @f.wk_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. Attaching is done
    // separately and fails at addView if attachToParent is true and parent is null.
    View root = inflater.inflate(2131427541, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.wu_2
  public static UpgradeDialogBinding bind(@f.wu_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = 2131232489;
      // Lookup order decides which id is reported when several are missing; this one is checked
      // first.
      JBUIProgressView updateDialogProgressBar = (JBUIProgressView) wo.g_2.w(rootView, id);
      if (updateDialogProgressBar == null) {
        break missingId;
      }

      id = 2131232490;
      JBUIRoundTextView upgradeDialogCancelView = (JBUIRoundTextView) wo.g_2.w(rootView, id);
      if (upgradeDialogCancelView == null) {
        break missingId;
      }

      id = 2131232491;
      JBUIRoundTextView upgradeDialogConfirmView = (JBUIRoundTextView) wo.g_2.w(rootView, id);
      if (upgradeDialogConfirmView == null) {
        break missingId;
      }

      id = 2131232492;
      TextView upgradeDialogContentView = (TextView) wo.g_2.w(rootView, id);
      if (upgradeDialogContentView == null) {
        break missingId;
      }

      id = 2131232493;
      LinearLayout upgradeDialogControlLayout = (LinearLayout) wo.g_2.w(rootView, id);
      if (upgradeDialogControlLayout == null) {
        break missingId;
      }

      id = 2131232494;
      TextView upgradeDialogDescView = (TextView) wo.g_2.w(rootView, id);
      if (upgradeDialogDescView == null) {
        break missingId;
      }

      id = 2131232495;
      LinearLayout upgradeDialogProgressLayout = (LinearLayout) wo.g_2.w(rootView, id);
      if (upgradeDialogProgressLayout == null) {
        break missingId;
      }

      id = 2131232496;
      TextView upgradeDialogProgressView = (TextView) wo.g_2.w(rootView, id);
      if (upgradeDialogProgressView == null) {
        break missingId;
      }

      // The root cast runs after every child is found, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new UpgradeDialogBinding((LinearLayout) rootView, updateDialogProgressBar,
          upgradeDialogCancelView, upgradeDialogConfirmView, upgradeDialogContentView,
          upgradeDialogControlLayout, upgradeDialogDescView, upgradeDialogProgressLayout,
          upgradeDialogProgressView);
    }
    // If the id is not a known resource, Resources.NotFoundException replaces the missing-view
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
