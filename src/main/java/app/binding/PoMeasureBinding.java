package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Binds a layout whose root is a JBUIRoundLinearLayout with one required button child.
 */
public final class PoMeasureBinding implements wo.b_2 {
  @f.wu_2
  public final JBUIRoundLinearLayout rootView;

  @f.wu_2
  public final JBUIRoundTextView poMeasureConfirmButton;

  public PoMeasureBinding(@f.wu_2 JBUIRoundLinearLayout rootView,
      @f.wu_2 JBUIRoundTextView poMeasureConfirmButton) {
    this.rootView = rootView;
    this.poMeasureConfirmButton = poMeasureConfirmButton;
  }

  @Override
  @f.wu_2
  public JBUIRoundLinearLayout w() {
    return rootView;
  }

  @f.wu_2
  public static PoMeasureBinding inflate(@f.wu_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.wu_2
  public static PoMeasureBinding inflate(@f.wu_2 LayoutInflater inflater,
      @f.wk_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(2131427535, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.wu_2
  public static PoMeasureBinding bind(@f.wu_2 View rootView) {
    // The required child is looked up; if it is missing, its id is reported in the error.
    int id;
    missingId: {
      id = 2131231974;
      JBUIRoundTextView poMeasureConfirmButton = (JBUIRoundTextView) wo.g_2.w(rootView, id);
      if (poMeasureConfirmButton == null) {
        break missingId;
      }

      // bind accepts any root of this type that holds the child id; nothing checks which layout it
      // came from.
      return new PoMeasureBinding((JBUIRoundLinearLayout) rootView, poMeasureConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
