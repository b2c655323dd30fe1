/*
 * Wraps an inflated tree rooted at a ConstraintLayout and exposes three descendants, two TextViews
 * and an ImageView, as final fields. The inflate overloads create the tree from a layout resource
 * and hand its root to bind. bind resolves each child by id and returns a binding only when all
 * three exist. Callers can also run bind on a view they inflated themselves.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageAlbumEntityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  public ImageAlbumEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imageAlbumEntityCountView,
      @NonNull ImageView imageAlbumEntityImageView,
      @NonNull TextView imageAlbumEntityNameView) {
    this.rootView = rootView;
    this.countView = imageAlbumEntityCountView;
    this.imageView = imageAlbumEntityImageView;
    this.nameView = imageAlbumEntityNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAlbumEntityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root has no container layout params; the caller attaches
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAlbumEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from parent.
    // addView then attaches it only on request, which needs a non-null parent in that case.
    View root = inflater.inflate(2131427609, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAlbumEntityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.image_album_entity_count_view;
      TextView imageAlbumEntityCountView = ViewBindings.findChildViewById(rootView, id);
      if (imageAlbumEntityCountView == null) {
        break missingId;
      }

      id = R.id.image_album_entity_image_view;
      ImageView imageAlbumEntityImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageAlbumEntityImageView == null) {
        break missingId;
      }

      id = R.id.image_album_entity_name_view;
      TextView imageAlbumEntityNameView = ViewBindings.findChildViewById(rootView, id);
      if (imageAlbumEntityNameView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ImageAlbumEntityBinding((ConstraintLayout) rootView, imageAlbumEntityCountView,
          imageAlbumEntityImageView, imageAlbumEntityNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
