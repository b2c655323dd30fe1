/*
 * Binds an item layout rooted in a ConstraintLayout to four children: a JBUIRoundConstraintLayout
 * container, hotView and imageView images, and a textView. inflate produces the tree and bind
 * finds each child in order, so a binding exists only when the layout contains all four. Fields
 * are final, and the binding exposes exactly the views found when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeToolItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child of the root, not the root itself; bind casts it to JBUIRoundConstraintLayout, so a
   * view of another type with this id throws ClassCastException.
   */
  @NonNull
  public final JBUIRoundConstraintLayout container;

  @NonNull
  public final ImageView hotView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public HomeToolItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull JBUIRoundConstraintLayout container, @NonNull ImageView hotView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.hotView = hotView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root here; attaching happens below, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(2131427576, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // If hotView is absent, bind stops after the container lookup and reports the hotView id;
    // imageView and textView are then not searched.
    missingId: {
      id = 2131231417;
      JBUIRoundConstraintLayout container =
          (JBUIRoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131231418;
      ImageView hotView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hotView == null) {
        break missingId;
      }

      id = 2131231419;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231420;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both the root and container are constraint layouts, but only rootView is returned by
      // getRoot.
      return new HomeToolItemBinding((ConstraintLayout) rootView, container, hotView, imageView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
