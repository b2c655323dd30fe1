/*
 * Gives typed, final access to the LinearLayout root of the scanner_fragment_image_edit_filter
 * layout and five required descendants, among them a RecyclerView and a ViewPager2. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the children by id in
 * constructor order and returns a binding only when all five are present; otherwise it throws with
 * the first absent id.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R_2;
import com.elravia.scanner.module.imgedit.widget.ImageEditPageIndicator;

/**
 * A view binding class for the layout {@code scanner_fragment_image_edit_filter.xml}
 * Use {@link ScannerFragmentImageEditFilterBinding#inflate} methods to create instances.
 * Be aware that binding instances wrap view instances so it's important to null them out when the view is destroyed.
 */
public final class ScannerFragmentImageEditFilterBinding implements ViewBinding {
  /**
   * Always the view handed to bind; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageEditPageIndicator imageEditFilterIndicator;

  @NonNull
  public final RecyclerView imageEditFilterRecycler;

  @NonNull
  public final ViewPager2 imageEditFilterViewPager;

  @NonNull
  public final TextView imgEditFilterApplyAll;

  @NonNull
  public final JBUIRoundTextView imgEditFilterConfirmButton;

  /**
   * Assigns without validation; bind is the path that guarantees each argument is a non-null view
   * of the right type.
   */
  public ScannerFragmentImageEditFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageEditPageIndicator imageEditFilterIndicator,
      @NonNull RecyclerView imageEditFilterRecycler,
      @NonNull ViewPager2 imageEditFilterViewPager, @NonNull TextView imgEditFilterApplyAll,
      @NonNull JBUIRoundTextView imgEditFilterConfirmButton) {
    this.rootView = rootView;
    this.imageEditFilterIndicator = imageEditFilterIndicator;
    this.imageEditFilterRecycler = imageEditFilterRecycler;
    this.imageEditFilterViewPager = imageEditFilterViewPager;
    this.imgEditFilterApplyAll = imgEditFilterApplyAll;
    this.imgEditFilterConfirmButton = imgEditFilterConfirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerFragmentImageEditFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which leaves the root without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerFragmentImageEditFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned View is the layout root and attaching is
    // left to the branch below.
    View root = inflater.inflate(R_2.layout.scanner_fragment_image_edit_filter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerFragmentImageEditFilterBinding bind(@NonNull View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    // The label lets any failed lookup skip construction and fall through to the error path, with
    // id set to that lookup.
    missingId: {
      id = R_2.id.image_edit_filter_indicator;
      ImageEditPageIndicator imageEditFilterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageEditFilterIndicator == null) {
        break missingId;
      }

      // If the indicator was found but the recycler is missing, the exception names
      // image_edit_filter_recycler, even if later views are missing too.
      id = R_2.id.image_edit_filter_recycler;
      RecyclerView imageEditFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageEditFilterRecycler == null) {
        break missingId;
      }

      id = R_2.id.image_edit_filter_view_pager;
      ViewPager2 imageEditFilterViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageEditFilterViewPager == null) {
        break missingId;
      }

      id = R_2.id.img_edit_filter_apply_all;
      TextView imgEditFilterApplyAll = ViewBindings.findChildViewById(rootView, id);
      if (imgEditFilterApplyAll == null) {
        break missingId;
      }

      id = R_2.id.img_edit_filter_confirm_button;
      JBUIRoundTextView imgEditFilterConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (imgEditFilterConfirmButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the given root is not a LinearLayout, after all
      // five children were already found.
      return new ScannerFragmentImageEditFilterBinding((LinearLayout) rootView,
          imageEditFilterIndicator, imageEditFilterRecycler, imageEditFilterViewPager,
          imgEditFilterApplyAll, imgEditFilterConfirmButton);
    }
    // Resolves the int id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
