/*
 * Holds typed, final references to the LinearLayout root of the
 * scanner_fragment_image_edit_cropped layout and its eight required descendants, so a fragment can
 * reach them without repeated lookups. The inflate overloads inflate the layout and hand its root
 * to bind. bind resolves each child by id in constructor order and either builds the binding or
 * throws naming the first absent id, so a partly filled binding is never returned.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R_2;
import com.elravia.scanner.module.imgedit.widget.ImageEditPageIndicator;

/**
 * A view binding class for the layout {@code scanner_fragment_image_edit_cropped.xml}
 * Use {@link ScannerFragmentImageEditCroppedBinding#inflate} methods to create instances.
 * Be aware that binding instances wrap view instances so it's important to null them out when the view is destroyed.
 */
public final class ScannerFragmentImageEditCroppedBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to LinearLayout; every other field is a descendant found
   * beneath it, and none is ever reassigned.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageEditPageIndicator imageEditCropIndicator;

  @NonNull
  public final TextView imageEditCropTipsView;

  @NonNull
  public final ViewPager2 imageEditCropViewPager;

  @NonNull
  public final JBUIRoundTextView imgEditConfirmButton;

  @NonNull
  public final JBUIAlphaTextView imgEditToolSelectAll;

  @NonNull
  public final JBUIAlphaTextView imgEditToolSelectAuto;

  @NonNull
  public final JBUIAlphaTextView imgEditToolTurnLeft;

  @NonNull
  public final JBUIAlphaTextView imgEditToolTurnRight;

  public ScannerFragmentImageEditCroppedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageEditPageIndicator imageEditCropIndicator,
      @NonNull TextView imageEditCropTipsView, @NonNull ViewPager2 imageEditCropViewPager,
      @NonNull JBUIRoundTextView imgEditConfirmButton,
      @NonNull JBUIAlphaTextView imgEditToolSelectAll,
      @NonNull JBUIAlphaTextView imgEditToolSelectAuto,
      @NonNull JBUIAlphaTextView imgEditToolTurnLeft,
      @NonNull JBUIAlphaTextView imgEditToolTurnRight) {
    this.rootView = rootView;
    this.imageEditCropIndicator = imageEditCropIndicator;
    this.imageEditCropTipsView = imageEditCropTipsView;
    this.imageEditCropViewPager = imageEditCropViewPager;
    this.imgEditConfirmButton = imgEditConfirmButton;
    this.imgEditToolSelectAll = imgEditToolSelectAll;
    this.imgEditToolSelectAuto = imgEditToolSelectAuto;
    this.imgEditToolTurnLeft = imgEditToolTurnLeft;
    this.imgEditToolTurnRight = imgEditToolTurnRight;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, letting callers use the root as one
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams from its XML layout_ attributes
   * until something adds it to a container.
   */
  @NonNull
  public static ScannerFragmentImageEditCroppedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerFragmentImageEditCroppedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself instead of the parent; a
    // non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R_2.layout.scanner_fragment_image_edit_cropped, parent, false);
    // attachToParent true with a null parent makes the next line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a child is missing the root has already been added to parent
    // when bind throws.
    return bind(root);
  }

  /**
   * A view with a matching id but the wrong class, or a root that is not a LinearLayout, ends in
   * ClassCastException instead, since lookup results are cast on assignment.
   */
  @NonNull
  public static ScannerFragmentImageEditCroppedBinding bind(@NonNull View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    // id lives outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    missingId: {
      id = R_2.id.image_edit_crop_indicator;
      ImageEditPageIndicator imageEditCropIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageEditCropIndicator == null) {
        break missingId;
      }

      id = com.elravia.scanner.R.id.image_edit_crop_tips_view;
      TextView imageEditCropTipsView = ViewBindings.findChildViewById(rootView, id);
      if (imageEditCropTipsView == null) {
        break missingId;
      }

      id = R_2.id.image_edit_crop_view_pager;
      ViewPager2 imageEditCropViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageEditCropViewPager == null) {
        break missingId;
      }

      id = R_2.id.img_edit_confirm_button;
      JBUIRoundTextView imgEditConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (imgEditConfirmButton == null) {
        break missingId;
      }

      id = R_2.id.img_edit_tool_select_all;
      JBUIAlphaTextView imgEditToolSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgEditToolSelectAll == null) {
        break missingId;
      }

      id = R_2.id.img_edit_tool_select_auto;
      JBUIAlphaTextView imgEditToolSelectAuto = ViewBindings.findChildViewById(rootView, id);
      if (imgEditToolSelectAuto == null) {
        break missingId;
      }

      id = R_2.id.img_edit_tool_turn_left;
      JBUIAlphaTextView imgEditToolTurnLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgEditToolTurnLeft == null) {
        break missingId;
      }

      id = R_2.id.img_edit_tool_turn_right;
      JBUIAlphaTextView imgEditToolTurnRight = ViewBindings.findChildViewById(rootView, id);
      if (imgEditToolTurnRight == null) {
        break missingId;
      }

      return new ScannerFragmentImageEditCroppedBinding((LinearLayout) rootView,
          imageEditCropIndicator, imageEditCropTipsView, imageEditCropViewPager,
          imgEditConfirmButton, imgEditToolSelectAll, imgEditToolSelectAuto, imgEditToolTurnLeft,
          imgEditToolTurnRight);
    }
    // Turns the numeric id into a resource name of the form package:id/entry; for example, when
    // only the last lookup fails the name ends in id/img_edit_tool_turn_right.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absence with NullPointerException, so a caller never holds a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
