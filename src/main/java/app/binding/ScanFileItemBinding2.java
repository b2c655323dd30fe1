/*
 * Binds the seven views of the scan_file_item layout under a ConstraintLayout root: date, name and
 * pages texts, an image inside a rounded frame, a select image and a rounded tag. inflate builds
 * the layout, optionally adds it to a parent, and hands the root to bind, which can also be used
 * on a view created elsewhere. bind resolves every id in field order and constructs the binding
 * only when all seven are found. Otherwise it throws NullPointerException naming the first id that
 * failed.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @see R.layout#scan_file_item
 */
public final class ScanFileItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView date;

  /**
   * The container and the image are each looked up from the root by their own ids, so bind does
   * not depend on how they are nested.
   */
  @NonNull
  public final JBUIRoundFrameLayout imageContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pages;

  @NonNull
  public final ImageView select;

  @NonNull
  public final JBUIRoundTextView tag;

  public ScanFileItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TextView scanFileItemDateView,
      @NonNull JBUIRoundFrameLayout scanFileItemImageContainer,
      @NonNull ImageView scanFileItemImageView, @NonNull TextView scanFileItemNameView,
      @NonNull TextView scanFileItemPagesView, @NonNull ImageView scanFileItemSelectView,
      @NonNull JBUIRoundTextView scanFileItemTagView) {
    this.root = rootView;
    this.date = scanFileItemDateView;
    this.imageContainer = scanFileItemImageContainer;
    this.image = scanFileItemImageView;
    this.name = scanFileItemNameView;
    this.pages = scanFileItemPagesView;
    this.select = scanFileItemSelectView;
    this.tag = scanFileItemTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScanFileItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view whose layout parameters come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanFileItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it provide layout parameters while leaving
    // attachment to the explicit addView step.
    View root = inflater.inflate(R.layout.scan_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanFileItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.scan_file_item_date;
      TextView scanFileItemDateView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemDateView == null) {
        break missingId;
      }

      // Order matters only for the error. With date present and the container absent, the
      // exception names scan_file_item_image_container even if later views are also missing.
      id = R.id.scan_file_item_image_container;
      JBUIRoundFrameLayout scanFileItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemImageContainer == null) {
        break missingId;
      }

      id = R.id.scan_file_item_image;
      ImageView scanFileItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemImageView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_name;
      TextView scanFileItemNameView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemNameView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_pages;
      TextView scanFileItemPagesView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemPagesView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_select;
      ImageView scanFileItemSelectView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemSelectView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tag;
      JBUIRoundTextView scanFileItemTagView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemTagView == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a ConstraintLayout throws
      // ClassCastException after all seven lookups succeed.
      return new ScanFileItemBinding2((ConstraintLayout) rootView, scanFileItemDateView,
          scanFileItemImageContainer, scanFileItemImageView, scanFileItemNameView,
          scanFileItemPagesView, scanFileItemSelectView, scanFileItemTagView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name that getResourceName returns for
    // the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
