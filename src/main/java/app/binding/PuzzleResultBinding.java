/*
 * Binds a LinearLayout-rooted layout to a PhotoView, saveView and shareView round text views, and
 * statusBar, titleBack and titleView. inflate creates the tree and passes the root to bind. bind
 * finds the six children in declaration order and either returns a binding with every field set or
 * throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PuzzleResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final JBUIRoundTextView saveView;

  @NonNull
  public final JBUIRoundTextView shareView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  public PuzzleResultBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoView,
      @NonNull JBUIRoundTextView saveView, @NonNull JBUIRoundTextView shareView,
      @NonNull View statusBar, @NonNull JBUIAlphaImageView titleBack,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.saveView = saveView;
    this.shareView = shareView;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies layout params and the
    // inflated root is what gets returned.
    View root = inflater.inflate(2131427557, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // If shareView is the only missing child, photoView and saveView are found, id then holds the
    // shareView id, and statusBar, titleBack and titleView are not searched.
    missingId: {
      id = 2131232048;
      PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = 2131232049;
      JBUIRoundTextView saveView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = 2131232050;
      JBUIRoundTextView shareView =
          (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = 2131232051;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = 2131232052;
      JBUIAlphaImageView titleBack =
          (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = 2131232053;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All six children exist; the root cast requires the bound view to be a LinearLayout.
      return new PuzzleResultBinding((LinearLayout) rootView, photoView, saveView, shareView,
          statusBar, titleBack, titleView);
    }
    // The message pairs a fixed prefix with the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
