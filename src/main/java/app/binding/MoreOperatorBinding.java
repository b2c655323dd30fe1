/*
 * Gives typed access to the image and text children of the more_operator layout, whose root must
 * be a JBUIAlphaLinearLayout. Both inflate overloads end in bind, which finds each child by id and
 * casts the root. The one-argument form inflates with no parent and does not attach.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @see R.layout#more_operator
 */
public final class MoreOperatorBinding implements ViewBinding {
  @NonNull
  public final JBUIAlphaLinearLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public MoreOperatorBinding(@NonNull JBUIAlphaLinearLayout rootView,
      @NonNull ImageView moreOperatorImageView, @NonNull TextView moreOperatorTextView) {
    this.root = rootView;
    this.image = moreOperatorImageView;
    this.text = moreOperatorTextView;
  }

  @Override
  @NonNull
  public JBUIAlphaLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoreOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view has no parent and takes no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters without
    // adding the view. Adding is done explicitly below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.more_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOperatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.more_operator_image;
      // Looked up before the text, so a layout missing both reports more_operator_image.
      ImageView moreOperatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreOperatorImageView == null) {
        break missingId;
      }

      id = R.id.more_operator_text;
      TextView moreOperatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreOperatorTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root of any other view type.
      return new MoreOperatorBinding((JBUIAlphaLinearLayout) rootView, moreOperatorImageView,
          moreOperatorTextView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
