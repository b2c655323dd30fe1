/*
 * Binds two JBUIRoundTextViews, a left one and a right one, that a layout resource places directly
 * into a caller's container. inflate attaches the content to parent and then binds against parent
 * itself, so getRoot returns that container.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnevan.jbui.round.JBUIRoundTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewMultiBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIRoundTextView leftView;

  @NonNull
  public final JBUIRoundTextView rightView;

  public PreviewMultiBinding(@NonNull View rootView,
      @NonNull JBUIRoundTextView previewMultiLeftView,
      @NonNull JBUIRoundTextView previewMultiRightView) {
    this.rootView = rootView;
    this.leftView = previewMultiLeftView;
    this.rightView = previewMultiRightView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewMultiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException carrying the message "parent", before
    // any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(2131427614, parent);
    return bind(parent);
  }

  @NonNull
  public static PreviewMultiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The left view is looked up first, so when both are missing, the error names only its id.
    missingId: {
      id = R.id.preview_multi_left_view;
      JBUIRoundTextView previewMultiLeftView = ViewBindings.findChildViewById(rootView, id);
      if (previewMultiLeftView == null) {
        break missingId;
      }

      id = R.id.preview_multi_right_view;
      JBUIRoundTextView previewMultiRightView = ViewBindings.findChildViewById(rootView, id);
      if (previewMultiRightView == null) {
        break missingId;
      }

      // No cast is applied; the root is kept as a plain View, so the container may be of any type.
      return new PreviewMultiBinding(rootView, previewMultiLeftView, previewMultiRightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
