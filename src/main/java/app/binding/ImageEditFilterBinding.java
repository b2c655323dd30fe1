/*
 * Binds the image-edit filter panel to typed fields: a page indicator, a filter list, a pager, an
 * apply-all label and a confirm button. The inflate overloads build the tree and pass it to bind.
 * bind resolves the five children in order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.imgedit.widget.ImageEditPageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageEditFilterBinding implements ViewBinding {
  /**
   * getRoot returns this; bind requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageEditPageIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView applyAllView;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  /**
   * Only assigns the fields; it is normally called from bind, which has already checked each
   * argument.
   */
  public ImageEditFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageEditPageIndicator indicator, @NonNull RecyclerView recyclerView,
      @NonNull ViewPager2 viewPager, @NonNull TextView applyAllView,
      @NonNull JBUIRoundTextView confirmButton) {
    this.root = rootView;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
    this.applyAllView = applyAllView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageEditFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's own top view and not the parent.
    View root = inflater.inflate(2131427552, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEditFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imageEditFilterIndicator;
      ImageEditPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.imageEditFilterRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.imageEditFilterViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ids use two prefixes, imageEditFilter and imgEditFilter; each must match the layout
      // exactly, so they cannot be renamed as a group.
      id = R.id.imgEditFilterApplyAll;
      TextView applyAllView = ViewBindings.findChildViewById(rootView, id);
      if (applyAllView == null) {
        break missingId;
      }

      id = R.id.imgEditFilterConfirmButton;
      JBUIRoundTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all five views are found.
      return new ImageEditFilterBinding((LinearLayout) rootView, indicator, recyclerView, viewPager,
          applyAllView, confirmButton);
    }
    // For example, if the pager is absent, the indicator and recycler lookups have passed and the
    // message names imageEditFilterViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
