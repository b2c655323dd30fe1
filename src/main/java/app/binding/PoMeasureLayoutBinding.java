package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Same shape and child id as PoMeasureBinding, but inflated from a different layout resource.
 */
public final class PoMeasureLayoutBinding implements wo.b_2 {
  @f.wu_2
  public final JBUIRoundLinearLayout rootView;

  @f.wu_2
  public final JBUIRoundTextView poMeasureConfirmButton;

  public PoMeasureLayoutBinding(@f.wu_2 JBUIRoundLinearLayout rootView,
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
  public static PoMeasureLayoutBinding inflate(@f.wu_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.wu_2
  public static PoMeasureLayoutBinding inflate(@f.wu_2 LayoutInflater inflater,
      @f.wk_2 ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching happens afterwards, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(2131427536, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.wu_2
  public static PoMeasureLayoutBinding bind(@f.wu_2 View rootView) {
    // The required child is looked up; if it is missing, its id is reported in the error.
    int id;
    missingId: {
      id = 2131231974;
      JBUIRoundTextView poMeasureConfirmButton = (JBUIRoundTextView) wo.g_2.w(rootView, id);
      if (poMeasureConfirmButton == null) {
        break missingId;
      }

      // The root cast comes after the child lookup, so a missing button is reported before a wrong
      // root type.
      return new PoMeasureLayoutBinding((JBUIRoundLinearLayout) rootView, poMeasureConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
