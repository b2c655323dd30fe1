/*
 * Binds three views, a left and a right ImageView and a TextView, that a layout resource inflates
 * straight into a caller's container. inflate attaches the content to that parent and runs bind on
 * the parent, so the binding's root is the caller's view. bind can also be used on a container
 * that already holds these children. The binding is constructed only after all three ids have
 * resolved.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImgEditIndBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView leftView;

  @NonNull
  public final ImageView rightView;

  @NonNull
  public final TextView textView;

  public ImgEditIndBinding(@NonNull View rootView,
      @NonNull ImageView imgEditIndLeftView,
      @NonNull ImageView imgEditIndRightView,
      @NonNull TextView imgEditIndTextView) {
    this.rootView = rootView;
    this.leftView = imgEditIndLeftView;
    this.rightView = imgEditIndRightView;
    this.textView = imgEditIndTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgEditIndBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent. bind then searches parent
    // for the children, so the lookups see this content alongside anything parent already held.
    inflater.inflate(2131427611, parent);
    return bind(parent);
  }

  @NonNull
  public static ImgEditIndBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.img_edit_ind_left_view;
      ImageView imgEditIndLeftView = ViewBindings.findChildViewById(rootView, id);
      if (imgEditIndLeftView == null) {
        break missingId;
      }

      id = R.id.img_edit_ind_right_view;
      ImageView imgEditIndRightView = ViewBindings.findChildViewById(rootView, id);
      if (imgEditIndRightView == null) {
        break missingId;
      }

      id = R.id.img_edit_ind_text_view;
      TextView imgEditIndTextView = ViewBindings.findChildViewById(rootView, id);
      if (imgEditIndTextView == null) {
        break missingId;
      }

      // rootView stays the View that was passed in; no cast is applied, so bind accepts any
      // container type.
      return new ImgEditIndBinding(rootView, imgEditIndLeftView, imgEditIndRightView,
          imgEditIndTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
