/*
 * Gives typed access to the views of the fragment_img_edit layout. Either inflate overload builds
 * the tree and passes its root to bind, which finds each required child by id and hands them, with
 * the root cast to LinearLayout, to the constructor. Fields are final and set once, so a binding
 * stays tied to one view tree, and a missing id makes bind throw rather than return a partly
 * filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.imgedit.widget.ImageEditPageIndicator;

public final class ImageEditBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final JBUIAlphaTextView toolAdd;

  @NonNull
  public final JBUIAlphaTextView toolAddMark;

  @NonNull
  public final JBUIAlphaTextView toolCut;

  @NonNull
  public final JBUIAlphaTextView toolFilter;

  @NonNull
  public final JBUIAlphaTextView toolRecapture;

  @NonNull
  public final ImageEditPageIndicator showIndicator;

  @NonNull
  public final ViewPager2 showViewPager;

  /**
   * Stores the views exactly as given; callers that skip bind must pass views from a single tree
   * themselves.
   */
  public ImageEditBinding2(@NonNull LinearLayout rootView,
      @NonNull ImageEditPageIndicator imageEditShowIndicator,
      @NonNull ViewPager2 imageEditShowViewPager,
      @NonNull JBUIRoundTextView imgEditConfirmButton, @NonNull JBUIAlphaTextView imgEditToolAdd,
      @NonNull JBUIAlphaTextView imgEditToolAddmark, @NonNull JBUIAlphaTextView imgEditToolCut,
      @NonNull JBUIAlphaTextView imgEditToolFilter,
      @NonNull JBUIAlphaTextView imgEditToolRecapture) {
    this.rootView = rootView;
    this.showIndicator = imageEditShowIndicator;
    this.showViewPager = imageEditShowViewPager;
    this.confirmButton = imgEditConfirmButton;
    this.toolAdd = imgEditToolAdd;
    this.toolAddMark = imgEditToolAddmark;
    this.toolCut = imgEditToolCut;
    this.toolFilter = imgEditToolFilter;
    this.toolRecapture = imgEditToolRecapture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; the
    // root is added by hand afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_img_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEditBinding2 bind(@NonNull View rootView) {
    // Holds the last id looked up, so after a break it names exactly the view that was absent.
    int id;
    // Lookups run in a fixed order and stop at the first miss; for example, if the indicator is
    // found but the view pager is not, id is image_edit_show_view_pager when control leaves the
    // block.
    missingId: {
      id = R.id.image_edit_show_indicator;
      ImageEditPageIndicator showIndicator = ViewBindings.findChildViewById(rootView, id);
      if (showIndicator == null) {
        break missingId;
      }

      id = R.id.image_edit_show_view_pager;
      ViewPager2 showViewPager = ViewBindings.findChildViewById(rootView, id);
      if (showViewPager == null) {
        break missingId;
      }

      id = R.id.img_edit_confirm_button;
      JBUIRoundTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_add;
      JBUIAlphaTextView toolAdd = ViewBindings.findChildViewById(rootView, id);
      if (toolAdd == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_addmark;
      JBUIAlphaTextView toolAddMark = ViewBindings.findChildViewById(rootView, id);
      if (toolAddMark == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_cut;
      JBUIAlphaTextView toolCut = ViewBindings.findChildViewById(rootView, id);
      if (toolCut == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_filter;
      JBUIAlphaTextView toolFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolFilter == null) {
        break missingId;
      }

      id = R.id.img_edit_tool_recapture;
      JBUIAlphaTextView toolRecapture = ViewBindings.findChildViewById(rootView, id);
      if (toolRecapture == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root fails here with a
      // ClassCastException even after every lookup has passed.
      return new ImageEditBinding2((LinearLayout) rootView, showIndicator, showViewPager,
          confirmButton, toolAdd, toolAddMark, toolCut, toolFilter, toolRecapture);
    }
    // Reached only through a break; turns the numeric id into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
