/*
 * Binds an item layout with a ConstraintLayout root to three required children: a delete control,
 * an image and a number label. inflate builds the item from a fixed layout resource and always
 * passes it to bind. bind looks the children up in that order and either builds the binding or
 * throws, naming the first missing id.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/** 待编辑图像列表 Item View */
public final class EditShowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JBUIAlphaImageView deleteView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JBUIRoundTextView numberView;

  public EditShowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull JBUIAlphaImageView deleteView, @NonNull ImageView imageView,
      @NonNull JBUIRoundTextView numberView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.imageView = imageView;
    this.numberView = numberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the item root gets no layout parameters from the inflater; list adapters
    // normally call the three-argument form with the parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent is used only to derive the root's layout
    // parameters; with attachToParent false the caller, such as a list adapter, stays responsible
    // for adding the view.
    View root = inflater.inflate(2131427579, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditShowItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The order of the three lookups decides which id is reported: if both the image and the
    // number view were missing, only edit_show_item_image_view would appear in the message.
    missingId: {
      id = R.id.edit_show_item_delete_view;
      JBUIAlphaImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.edit_show_item_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.edit_show_item_number_view;
      JBUIRoundTextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // a ClassCastException, not as a missing-view error.
      return new EditShowItemBinding((ConstraintLayout) rootView, deleteView, imageView, numberView);
    }
    // The numeric id left over from the failed lookup is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
