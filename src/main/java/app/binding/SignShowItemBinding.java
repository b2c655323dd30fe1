/*
 * Wraps the sign_show_item layout, a FrameLayout root with a single image child, so callers reach
 * the image through a final field instead of repeated id lookups. inflate creates the view, adds
 * it to parent only when asked, and returns the result of bind.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignShowItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView image;

  /**
   * Takes views that are already resolved; bind is the path that checks they exist.
   */
  public SignShowItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView signShowItemImageView) {
    this.root = rootView;
    this.image = signShowItemImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.sign_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignShowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sign_show_item_image;
      ImageView signShowItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (signShowItemImageView == null) {
        break missingId;
      }

      // With only one child to check, the labelled block either returns here or is left with id
      // equal to sign_show_item_image.
      return new SignShowItemBinding((FrameLayout) rootView, signShowItemImageView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
