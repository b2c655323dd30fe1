/*
 * Wraps the inflated edit_crop_item layout, whose root is a FrameLayout, and keeps a typed
 * reference to its one ScannerCroppedImageView child. Both inflate overloads end in bind, which
 * looks the child up by id and either returns a filled binding or throws a NullPointerException
 * naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.R;
import com.elravia.scanner.home.widget.ScannerCroppedImageView;

public final class EditCropItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScannerCroppedImageView imageView;

  public EditCropItemBinding(@NonNull FrameLayout rootView,
      @NonNull ScannerCroppedImageView editCropItemImageView) {
    this.rootView = rootView;
    this.imageView = editCropItemImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching separately means bind always receives the layout's own
    // root rather than parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.edit_crop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCropItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_crop_item_image_view;
      ScannerCroppedImageView editCropItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (editCropItemImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root fails here with
      // ClassCastException.
      return new EditCropItemBinding((FrameLayout) rootView, editCropItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
