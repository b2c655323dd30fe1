/*
 * Wraps the inflated edit_filter_item layout, whose root is a ScannerPhotoViewWrapper, and keeps a
 * typed reference to the PhotoView inside it. Both inflate overloads end in bind, which finds the
 * PhotoView by id and returns the binding, or throws a NullPointerException naming the id when it
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.detail.smartscan.widget.ScannerPhotoViewWrapper;

public final class EditFilterItemBinding implements ViewBinding {
  @NonNull
  public final ScannerPhotoViewWrapper rootView;

  @NonNull
  public final PhotoView photoView;

  public EditFilterItemBinding(@NonNull ScannerPhotoViewWrapper rootView,
      @NonNull PhotoView editFilterItemImageView) {
    this.rootView = rootView;
    this.photoView = editFilterItemImageView;
  }

  @Override
  @NonNull
  public ScannerPhotoViewWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent, while
    // parent still supplies layout params; attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.edit_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_filter_item_image_view;
      PhotoView editFilterItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (editFilterItemImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScannerPhotoViewWrapper; any other root fails
      // with ClassCastException, after the child lookup has already succeeded.
      return new EditFilterItemBinding((ScannerPhotoViewWrapper) rootView, editFilterItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
