package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaperCorrectTagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final JBUIRoundTextView paperCorrectTagTextView;

  public PaperCorrectTagBinding(@NonNull FrameLayout rootView,
      @NonNull JBUIRoundTextView paperCorrectTagTextView) {
    this.rootView = rootView;
    this.paperCorrectTagTextView = paperCorrectTagTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperCorrectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCorrectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.paper_correct_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperCorrectTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.paper_correct_tag_text_view;
      JBUIRoundTextView paperCorrectTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (paperCorrectTagTextView == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; any other root type makes the cast throw
      // ClassCastException.
      return new PaperCorrectTagBinding((FrameLayout) rootView, paperCorrectTagTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
