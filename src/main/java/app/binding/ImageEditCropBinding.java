/*
 * Keeps typed references to seven views inside one LinearLayout-rooted layout: an
 * ImageEditPageIndicator, a ViewPager2, one JBUIRoundTextView and four JBUIAlphaTextView
 * instances. inflate builds the tree from one layout resource and hands it to bind. bind looks the
 * views up by id in a fixed order, casts each one to its field type, and then either builds the
 * binding or throws a NullPointerException that names the first missing id. The fields are final,
 * so one instance points at the same views for its whole life.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.module.imgedit.widget.ImageEditPageIndicator;

public final class ImageEditCropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageEditPageIndicator imageEditCropIndicator;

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

  /**
   * Stores the views without checking them; bind is the path that ensures they are non-null.
   */
  public ImageEditCropBinding(@NonNull LinearLayout rootView,
      @NonNull ImageEditPageIndicator imageEditCropIndicator,
      @NonNull ViewPager2 imageEditCropViewPager, @NonNull JBUIRoundTextView imgEditConfirmButton,
      @NonNull JBUIAlphaTextView imgEditToolSelectAll,
      @NonNull JBUIAlphaTextView imgEditToolSelectAuto,
      @NonNull JBUIAlphaTextView imgEditToolTurnLeft,
      @NonNull JBUIAlphaTextView imgEditToolTurnRight) {
    this.rootView = rootView;
    this.imageEditCropIndicator = imageEditCropIndicator;
    this.imageEditCropViewPager = imageEditCropViewPager;
    this.imgEditConfirmButton = imgEditConfirmButton;
    this.imgEditToolSelectAll = imgEditToolSelectAll;
    this.imgEditToolSelectAuto = imgEditToolSelectAuto;
    this.imgEditToolTurnLeft = imgEditToolTurnLeft;
    this.imgEditToolTurnRight = imgEditToolTurnRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(2131427551, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ImageEditCropBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // A failed lookup leaves the block early and reaches the throw below with id still set to the
    // failed id. For instance, a null at 2131231494 means the indicator and the ViewPager2 were
    // found, and the message names that id.
    missingId: {
      id = 2131231437;
      ImageEditPageIndicator imageEditCropIndicator = (ImageEditPageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (imageEditCropIndicator == null) {
        break missingId;
      }

      id = 2131231438;
      // A view with this id that is not a ViewPager2 throws ClassCastException here, not the
      // missing-view error.
      ViewPager2 imageEditCropViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (imageEditCropViewPager == null) {
        break missingId;
      }

      id = 2131231494;
      JBUIRoundTextView imgEditConfirmButton = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgEditConfirmButton == null) {
        break missingId;
      }

      id = 2131231506;
      JBUIAlphaTextView imgEditToolSelectAll = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgEditToolSelectAll == null) {
        break missingId;
      }

      id = 2131231507;
      JBUIAlphaTextView imgEditToolSelectAuto = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgEditToolSelectAuto == null) {
        break missingId;
      }

      id = 2131231508;
      JBUIAlphaTextView imgEditToolTurnLeft = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgEditToolTurnLeft == null) {
        break missingId;
      }

      id = 2131231509;
      JBUIAlphaTextView imgEditToolTurnRight = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgEditToolTurnRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all seven views have been found.
      return new ImageEditCropBinding((LinearLayout) rootView, imageEditCropIndicator,
          imageEditCropViewPager, imgEditConfirmButton, imgEditToolSelectAll, imgEditToolSelectAuto,
          imgEditToolTurnLeft, imgEditToolTurnRight);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources,
    // and that exception replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
