/*
 * Wraps one inflated view tree whose root is a LinearLayout and exposes four of its descendants as
 * final fields. The inflate overloads build the tree from a layout resource and pass its root to
 * bind. bind can also be called on a tree inflated elsewhere. bind resolves every child before
 * constructing, so an instance exists only when all four were found, and getRoot returns the same
 * view that bind received.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArEnvCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView cancelView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  public ArEnvCheckBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView arEnvCheckCancelView,
      @NonNull LottieAnimationView arEnvCheckLottieView,
      @NonNull View arEnvCheckStatusBar,
      @NonNull JBUIAlphaImageView arEnvCheckTitleBack) {
    this.rootView = rootView;
    this.cancelView = arEnvCheckCancelView;
    this.lottieView = arEnvCheckLottieView;
    this.statusBar = arEnvCheckStatusBar;
    this.titleBack = arEnvCheckTitleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArEnvCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArEnvCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater never attaches and uses parent only to build the root's layout
    // params. The explicit addView below does the attaching, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(2131427457, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArEnvCheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ar_env_check_cancel_view;
      JBUIRoundTextView arEnvCheckCancelView = ViewBindings.findChildViewById(rootView, id);
      if (arEnvCheckCancelView == null) {
        break missingId;
      }

      id = R.id.ar_env_check_lottie_view;
      LottieAnimationView arEnvCheckLottieView = ViewBindings.findChildViewById(rootView, id);
      if (arEnvCheckLottieView == null) {
        break missingId;
      }

      id = R.id.ar_env_check_status_bar;
      View arEnvCheckStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (arEnvCheckStatusBar == null) {
        break missingId;
      }

      id = R.id.ar_env_check_title_back;
      JBUIAlphaImageView arEnvCheckTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (arEnvCheckTitleBack == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new ArEnvCheckBinding((LinearLayout) rootView, arEnvCheckCancelView,
          arEnvCheckLottieView, arEnvCheckStatusBar, arEnvCheckTitleBack);
    }
    // This is reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
