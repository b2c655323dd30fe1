/*
 * Holds typed references to the root and four child views of the ar_not_support layout. Both
 * inflate methods inflate that layout and hand the root to bind. bind looks up each child by id in
 * a fixed order and builds the binding only once all four are found, or throws a
 * NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;

public final class ArNotSupportBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final JBUIRoundTextView supportList;

  @NonNull
  public final TextView titleView;

  /**
   * The two JBUIRoundTextView parameters share a type, as do the two TextView ones, so swapping
   * either pair still compiles but binds the wrong view.
   */
  public ArNotSupportBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView arNotSupportConfirmButton, @NonNull TextView arNotSupportContentView,
      @NonNull JBUIRoundTextView arNotSupportSupportList, @NonNull TextView arNotSupportTitleView) {
    this.rootView = rootView;
    this.confirmButton = arNotSupportConfirmButton;
    this.contentView = arNotSupportContentView;
    this.supportList = arNotSupportSupportList;
    this.titleView = arNotSupportTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root itself, while a non-null parent still supplies
    // its layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ar_not_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArNotSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ar_not_support_confirmButton;
      // The declared type drives the cast inside findChildViewById, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      JBUIRoundTextView arNotSupportConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (arNotSupportConfirmButton == null) {
        break missingId;
      }

      id = R.id.ar_not_support_contentView;
      TextView arNotSupportContentView = ViewBindings.findChildViewById(rootView, id);
      if (arNotSupportContentView == null) {
        break missingId;
      }

      id = R.id.ar_not_support_supportList;
      JBUIRoundTextView arNotSupportSupportList = ViewBindings.findChildViewById(rootView, id);
      if (arNotSupportSupportList == null) {
        break missingId;
      }

      id = R.id.ar_not_support_titleView;
      TextView arNotSupportTitleView = ViewBindings.findChildViewById(rootView, id);
      if (arNotSupportTitleView == null) {
        break missingId;
      }

      return new ArNotSupportBinding((JBUIRoundLinearLayout) rootView, arNotSupportConfirmButton,
          arNotSupportContentView, arNotSupportSupportList, arNotSupportTitleView);
    }
    // For example, if only the content view is absent, id still holds
    // R.id.ar_not_support_contentView and the message ends with id/ar_not_support_contentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
