/*
 * Binds a list-item layout with a FrameLayout root to its four required child views through public
 * final fields. inflate inflates the layout and hands the root to bind, which resolves each child
 * by id and only then calls the constructor, so every field is non-null on a built instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class DocDetailListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound as a plain View, so widget-specific methods need a cast and any view class carrying this
   * id satisfies the lookup.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final JBUIRoundTextView pageView;

  public DocDetailListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkView,
      @NonNull ImageView imageView, @NonNull View maskView, @NonNull JBUIRoundTextView pageView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.imageView = imageView;
    this.maskView = maskView;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static DocDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; whether the root is
    // attached is left to the check below.
    View root = inflater.inflate(2131427573, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocDetailListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.doc_detail_list_check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.doc_detail_list_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.doc_detail_list_mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.doc_detail_list_page_view;
      JBUIRoundTextView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so binding a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DocDetailListItemBinding((FrameLayout) rootView, checkView, imageView, maskView,
          pageView);
    }
    // id holds the first id whose lookup failed, so with both the check view and the page view
    // absent, only the check view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
