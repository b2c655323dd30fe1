/*
 * Binds the five children of the removewm_list_item layout to final fields: under a FrameLayout
 * root, a check image, a main image, a mask view and two rounded text views. Callers either
 * inflate a fresh item, optionally adding it to a parent, or pass an existing root to bind. bind
 * checks the ids one at a time in the order check, image, mask, page, recod, and stops at the
 * first one it cannot find.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @see R.layout#removewm_list_item
 */
public final class RemovewmListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView image;

  /**
   * Held as a plain View, so the mask can be any view class.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final JBUIRoundTextView page;

  /**
   * Named record but filled from the view with id removewm_list_recod.
   */
  @NonNull
  public final JBUIRoundTextView record;

  public RemovewmListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView removewmListCheckView, @NonNull ImageView removewmListImageView,
      @NonNull View removewmListMaskView, @NonNull JBUIRoundTextView removewmListPageView,
      @NonNull JBUIRoundTextView removewmListRecodView) {
    this.root = rootView;
    this.check = removewmListCheckView;
    this.image = removewmListImageView;
    this.mask = removewmListMaskView;
    this.page = removewmListPageView;
    this.record = removewmListRecodView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RemovewmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemovewmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the view is added with
    // addView afterwards; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.removewm_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemovewmListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If check and image are found but mask is not, id holds removewm_list_mask when the block
      // is left, and that name appears in the thrown message.
      id = R.id.removewm_list_check;
      ImageView removewmListCheckView = ViewBindings.findChildViewById(rootView, id);
      if (removewmListCheckView == null) {
        break missingId;
      }

      id = R.id.removewm_list_image;
      ImageView removewmListImageView = ViewBindings.findChildViewById(rootView, id);
      if (removewmListImageView == null) {
        break missingId;
      }

      id = R.id.removewm_list_mask;
      View removewmListMaskView = ViewBindings.findChildViewById(rootView, id);
      if (removewmListMaskView == null) {
        break missingId;
      }

      id = R.id.removewm_list_page;
      JBUIRoundTextView removewmListPageView = ViewBindings.findChildViewById(rootView, id);
      if (removewmListPageView == null) {
        break missingId;
      }

      id = R.id.removewm_list_recod;
      JBUIRoundTextView removewmListRecodView = ViewBindings.findChildViewById(rootView, id);
      if (removewmListRecodView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new RemovewmListItemBinding((FrameLayout) rootView, removewmListCheckView,
          removewmListImageView, removewmListMaskView, removewmListPageView, removewmListRecodView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
