/*
 * Binds two child views that a layout resource adds directly into a caller-supplied parent.
 * inflate attaches the resource's content to that parent and then calls bind on the parent itself,
 * so rootView is the caller's container and not a view created here. bind finds the ImageView and
 * the JBUIRoundTextView by id and builds the binding only when both exist.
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

public final class ImagePickerEntityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JBUIRoundTextView selectView;

  public ImagePickerEntityBinding(@NonNull View rootView,
      @NonNull ImageView imagePickerEntityImageView,
      @NonNull JBUIRoundTextView imagePickerEntitySelectView) {
    this.rootView = rootView;
    this.imageView = imagePickerEntityImageView;
    this.selectView = imagePickerEntitySelectView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerEntityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated, because the content has nowhere to attach.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(2131427610, parent);
    return bind(parent);
  }

  @NonNull
  public static ImagePickerEntityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.image_picker_entity_image_view;
      ImageView imagePickerEntityImageView = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerEntityImageView == null) {
        break missingId;
      }

      id = R.id.image_picker_entity_select_view;
      JBUIRoundTextView imagePickerEntitySelectView = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerEntitySelectView == null) {
        break missingId;
      }

      // No cast is needed: the root is kept as a plain View, so any container type is accepted.
      return new ImagePickerEntityBinding(rootView, imagePickerEntityImageView,
          imagePickerEntitySelectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
