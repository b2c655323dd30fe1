/*
 * Gives typed, final references to the children of text_scan_list_item: under a FrameLayout root,
 * check and main images, a mask view and two rounded text views. Every path to an instance except
 * direct construction goes through bind, which resolves the ids in the order check, image, mask,
 * page, recod. It returns a binding only if all five are present; otherwise it throws before any
 * binding is constructed.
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
 * @see R.layout#text_scan_list_item
 */
public final class TextScanListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView image;

  /**
   * Typed as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final JBUIRoundTextView page;

  /**
   * Filled from the view whose id is text_scan_list_recod.
   */
  @NonNull
  public final JBUIRoundTextView record;

  public TextScanListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView textScanListCheckView, @NonNull ImageView textScanListImageView,
      @NonNull View textScanListMaskView, @NonNull JBUIRoundTextView textScanListPageView,
      @NonNull JBUIRoundTextView textScanListRecodView) {
    this.root = rootView;
    this.check = textScanListCheckView;
    this.image = textScanListImageView;
    this.mask = textScanListMaskView;
    this.page = textScanListPageView;
    this.record = textScanListRecodView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextScanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false: nothing supplies layout
    // parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextScanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView, so bind always receives the
    // inflated item root, never the parent.
    View root = inflater.inflate(R.layout.text_scan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextScanListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_scan_list_check;
      ImageView textScanListCheckView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListCheckView == null) {
        break missingId;
      }

      id = R.id.text_scan_list_image;
      ImageView textScanListImageView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListImageView == null) {
        break missingId;
      }

      id = R.id.text_scan_list_mask;
      View textScanListMaskView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListMaskView == null) {
        break missingId;
      }

      id = R.id.text_scan_list_page;
      JBUIRoundTextView textScanListPageView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListPageView == null) {
        break missingId;
      }

      id = R.id.text_scan_list_recod;
      JBUIRoundTextView textScanListRecodView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListRecodView == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, the cast throws ClassCastException even though every
      // child lookup succeeded.
      return new TextScanListItemBinding((FrameLayout) rootView, textScanListCheckView,
          textScanListImageView, textScanListMaskView, textScanListPageView, textScanListRecodView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // For example, a root lacking only text_scan_list_page yields a message ending in the full
    // resource name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
