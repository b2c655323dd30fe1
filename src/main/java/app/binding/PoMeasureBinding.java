/*
 * Binds one layout whose root is a JBUIRoundLinearLayout holding one required JBUIRoundTextView;
 * inflate builds the tree, and bind checks for that view and either returns the binding or throws
 * a NullPointerException naming the missing id.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class PoMeasureBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView poMeasureConfirmButton;

  public PoMeasureBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView poMeasureConfirmButton) {
    this.rootView = rootView;
    this.poMeasureConfirmButton = poMeasureConfirmButton;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource differs from the one PoMeasureLayoutBinding inflates, while the id that
    // bind looks up, 2131231974, is the same in both classes.
    View root = inflater.inflate(2131427535, parent, false);
    // An attachToParent of true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoMeasureBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its id is reported in the error.
    int id;
    missingId: {
      id = 2131231974;
      JBUIRoundTextView poMeasureConfirmButton = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (poMeasureConfirmButton == null) {
        break missingId;
      }

      // The root is cast last, so a root of another class throws ClassCastException even when the
      // view was found.
      return new PoMeasureBinding((JBUIRoundLinearLayout) rootView, poMeasureConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
