/*
 * Has the same shape as PoMeasureBinding: a JBUIRoundLinearLayout root together with one
 * JBUIRoundTextView found by id. It is inflated from its own layout resource and checked by bind,
 * which throws a NullPointerException naming the id when the view is absent.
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

public final class PoMeasureLayoutBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView poMeasureConfirmButton;

  public PoMeasureLayoutBinding(@NonNull JBUIRoundLinearLayout rootView,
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
  public static PoMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from PoMeasureBinding. The inflated root must still be a
    // JBUIRoundLinearLayout containing a view with id 2131231974, or bind fails.
    View root = inflater.inflate(2131427536, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoMeasureLayoutBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its id is reported in the error.
    int id;
    missingId: {
      id = 2131231974;
      JBUIRoundTextView poMeasureConfirmButton = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (poMeasureConfirmButton == null) {
        break missingId;
      }

      return new PoMeasureLayoutBinding((JBUIRoundLinearLayout) rootView, poMeasureConfirmButton);
    }
    // getResourceName converts the failed id into its resource name; an id missing from the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
