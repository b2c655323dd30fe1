/*
 * Binds the single text view of the load-more footer. inflate attaches the layout to a required
 * parent and binds that parent, so the parent becomes the root, and bind fails with a named
 * exception when the text view is absent.
 */
package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnevan.feedback.R;

import androidx.annotation.NonNull;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackLoadMoreViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView textView;

  public FeedbackLoadMoreViewBinding(@NonNull View rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null check gives a failure naming the parameter before the inflater runs.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feedback_load_more_view_layout, parent);
    // The parent, not an inflated child, is what bind searches and stores as the root.
    return bind(parent);
  }

  @NonNull
  public static FeedbackLoadMoreViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the exception, with id still naming the missing
    // view.
    missingId: {
      id = R.id.feedback_load_more_text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FeedbackLoadMoreViewBinding(rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
