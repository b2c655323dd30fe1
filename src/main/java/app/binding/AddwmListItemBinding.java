/*
 * Holds typed references to the views of one inflated list-item layout: a FrameLayout root with
 * two ImageViews, a plain View and two JBUIRoundTextViews. Both inflate overloads inflate the
 * layout and pass its root to bind, which finds each child by id and builds the instance. bind can
 * also be called directly on a view inflated elsewhere. All fields are final and set once in the
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddwmListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View maskView;

  @NonNull
  public final JBUIRoundTextView pageView;

  @NonNull
  public final JBUIRoundTextView recodView;

  public AddwmListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkView,
      @NonNull ImageView imageView, @NonNull View maskView, @NonNull JBUIRoundTextView pageView,
      @NonNull JBUIRoundTextView recodView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.imageView = imageView;
    this.maskView = maskView;
    this.pageView = pageView;
    this.recodView = recodView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddwmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddwmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params for the
    // root, and the returned root is the inflated view and not the parent.
    View root = inflater.inflate(2131427565, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddwmListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id that
    // matched no view; the ids after it are not checked.
    missingId: {
      id = 2131230855;
      ImageView checkView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = 2131230856;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131230857;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = 2131230858;
      JBUIRoundTextView pageView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = 2131230859;
      JBUIRoundTextView recodView =
          (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (recodView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new AddwmListItemBinding((FrameLayout) rootView, checkView, imageView, maskView,
          pageView, recodView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
