/*
 * Binds a JBUIRoundTextView and an ImageView that a layout resource adds directly into a
 * caller-given container. inflate attaches the content to parent and then binds against parent
 * itself, so getRoot returns the caller's container rather than a new view.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnevan.jbui.round.JBUIRoundTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrevCardGuideBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIRoundTextView button;

  @NonNull
  public final ImageView imageView;

  public PrevCardGuideBinding(@NonNull View rootView,
      @NonNull JBUIRoundTextView prevCardGuideButton,
      @NonNull ImageView prevCardGuideImage) {
    this.rootView = rootView;
    this.button = prevCardGuideButton;
    this.imageView = prevCardGuideImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrevCardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent" before inflation, since
    // the content must attach somewhere.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(2131427612, parent);
    return bind(parent);
  }

  @NonNull
  public static PrevCardGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run button first, then image; if both are missing, only the button's id is reported.
    missingId: {
      id = R.id.prev_card_guide_button;
      JBUIRoundTextView prevCardGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (prevCardGuideButton == null) {
        break missingId;
      }

      id = R.id.prev_card_guide_image;
      ImageView prevCardGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (prevCardGuideImage == null) {
        break missingId;
      }

      // The root is kept as a plain View without a cast, so any container type works.
      return new PrevCardGuideBinding(rootView, prevCardGuideButton, prevCardGuideImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
