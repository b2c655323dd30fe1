/*
 * Gives typed access to the about-us screen's views, so callers never look up its children
 * themselves. Either inflate overload turns a layout resource into a view tree and passes it to
 * bind. bind finds each required child by id and returns a fully filled binding, or throws with
 * the first id it could not find. All fields are final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;
import com.elravia.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AboutUsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree and the value getRoot returns; bind casts the top view to
   * LinearLayout, so the layout must use that class.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final JBUIAlphaLinearLayout directpushContainer;

  @NonNull
  public final TextView icpRecord;

  @NonNull
  public final JBUIAlphaLinearLayout permissionContainer;

  @NonNull
  public final JBUIAlphaLinearLayout protocolContainer;

  @NonNull
  public final JBUIAlphaLinearLayout secretContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Does no lookups or checks of its own; only bind makes sure each argument is a real non-null
   * child of rootView.
   */
  public AboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaLinearLayout directpushContainer, @NonNull TextView icpRecord,
      @NonNull JBUIAlphaLinearLayout permissionContainer,
      @NonNull JBUIAlphaLinearLayout protocolContainer,
      @NonNull JBUIAlphaLinearLayout secretContainer, @NonNull View statusBar,
      @NonNull JBUIAlphaImageView titleBack, @NonNull TextView titleView) {
    this.root = rootView;
    this.directpushContainer = directpushContainer;
    this.icpRecord = icpRecord;
    this.permissionContainer = permissionContainer;
    this.protocolContainer = protocolContainer;
    this.secretContainer = secretContainer;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps root as the layout's own top
    // view, while the parent's layout params still apply. Passing true would return the parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(2131427454, parent, false);
    // If the flag is true and parent is null, this throws NullPointerException, so any caller that
    // asks for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break leaves the labelled block and skips the return, and id still holds the resource
    // that was not found.
    missingId: {
      id = R.id.aboutusDirectpushContainer;
      JBUIAlphaLinearLayout directpushContainer = ViewBindings.findChildViewById(rootView, id);
      if (directpushContainer == null) {
        break missingId;
      }

      id = R.id.aboutusIcpRecord;
      TextView icpRecord = ViewBindings.findChildViewById(rootView, id);
      if (icpRecord == null) {
        break missingId;
      }

      id = R.id.aboutusPermissionContainer;
      JBUIAlphaLinearLayout permissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionContainer == null) {
        break missingId;
      }

      id = R.id.aboutusProtocolContainer;
      JBUIAlphaLinearLayout protocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (protocolContainer == null) {
        break missingId;
      }

      id = R.id.aboutusSecretContainer;
      JBUIAlphaLinearLayout secretContainer = ViewBindings.findChildViewById(rootView, id);
      if (secretContainer == null) {
        break missingId;
      }

      id = R.id.aboutusStatusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.aboutusTitleBack;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.aboutusTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new AboutUsBinding((LinearLayout) rootView, directpushContainer, icpRecord,
          permissionContainer, protocolContainer, secretContainer, statusBar, titleBack, titleView);
    }
    // Traced example: directpushContainer is found, then icpRecord is absent, so id is
    // aboutusIcpRecord and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
