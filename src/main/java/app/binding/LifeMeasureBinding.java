/*
 * Binds a ConstraintLayout root to three required children: a detail text, an image and a title
 * text. Both inflate overloads build the tree from one fixed layout resource and always end in
 * bind. bind looks up the children in a fixed order and returns a binding only when all three are
 * present. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LifeMeasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this with looked-up views, but the constructor is public and stores whatever
   * it receives without checks.
   */
  public LifeMeasureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailView,
      @NonNull ImageView imageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater assigns no layout parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout parameters,
    // and attachment happens in the next step if requested.
    View root = inflater.inflate(2131427581, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeMeasureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookup order is detail, image, title. For example, if only the title view is absent, the
    // two earlier lookups succeed and the message names life_measure_title_view.
    missingId: {
      id = R.id.life_measure_detail_view;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.life_measure_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.life_measure_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a ConstraintLayout yields a
      // ClassCastException rather than the missing-view message.
      return new LifeMeasureBinding((ConstraintLayout) rootView, detailView, imageView, titleView);
    }
    // id still holds the lookup that failed; getResourceName renders it as a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
