package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.module.imgedit.widget.ImageEditPageIndicator;

/**
 * Holds the root and seven required children of one inflated layout. Every field is set once in
 * the constructor and never reassigned.
 */
public final class ImageEditCropBinding implements wo.b_2 {
  @f.wu_2
  public final LinearLayout rootView;

  @f.wu_2
  public final ImageEditPageIndicator imageEditCropIndicator;

  @f.wu_2
  public final ViewPager2 imageEditCropViewPager;

  @f.wu_2
  public final JBUIRoundTextView imgEditConfirmButton;

  @f.wu_2
  public final JBUIAlphaTextView imgEditToolSelectAll;

  @f.wu_2
  public final JBUIAlphaTextView imgEditToolSelectAuto;

  @f.wu_2
  public final JBUIAlphaTextView imgEditToolTurnLeft;

  @f.wu_2
  public final JBUIAlphaTextView imgEditToolTurnRight;

  public ImageEditCropBinding(@f.wu_2 LinearLayout rootView,
      @f.wu_2 ImageEditPageIndicator imageEditCropIndicator,
      @f.wu_2 ViewPager2 imageEditCropViewPager, @f.wu_2 JBUIRoundTextView imgEditConfirmButton,
      @f.wu_2 JBUIAlphaTextView imgEditToolSelectAll,
      @f.wu_2 JBUIAlphaTextView imgEditToolSelectAuto,
      @f.wu_2 JBUIAlphaTextView imgEditToolTurnLeft,
      @f.wu_2 JBUIAlphaTextView imgEditToolTurnRight) {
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
  @f.wu_2
  public LinearLayout w() {
    return rootView;
  }

  @f.wu_2
  public static ImageEditCropBinding inflate(@f.wu_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.wu_2
  public static ImageEditCropBinding inflate(@f.wu_2 LayoutInflater inflater,
      @f.wk_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which is
    // what bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131427551, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.wu_2
  public static ImageEditCropBinding bind(@f.wu_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = 2131231437;
      // A child found under this id but of another type throws ClassCastException here, not the
      // missing-view error.
      ImageEditPageIndicator imageEditCropIndicator = (ImageEditPageIndicator) wo.g_2.w(rootView, id);
      if (imageEditCropIndicator == null) {
        break missingId;
      }

      id = 2131231438;
      ViewPager2 imageEditCropViewPager = (ViewPager2) wo.g_2.w(rootView, id);
      if (imageEditCropViewPager == null) {
        break missingId;
      }

      id = 2131231494;
      JBUIRoundTextView imgEditConfirmButton = (JBUIRoundTextView) wo.g_2.w(rootView, id);
      if (imgEditConfirmButton == null) {
        break missingId;
      }

      id = 2131231506;
      JBUIAlphaTextView imgEditToolSelectAll = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (imgEditToolSelectAll == null) {
        break missingId;
      }

      id = 2131231507;
      JBUIAlphaTextView imgEditToolSelectAuto = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (imgEditToolSelectAuto == null) {
        break missingId;
      }

      id = 2131231508;
      JBUIAlphaTextView imgEditToolTurnLeft = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (imgEditToolTurnLeft == null) {
        break missingId;
      }

      id = 2131231509;
      JBUIAlphaTextView imgEditToolTurnRight = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (imgEditToolTurnRight == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a missing child is reported even
      // when the root has the wrong type.
      return new ImageEditCropBinding((LinearLayout) rootView, imageEditCropIndicator,
          imageEditCropViewPager, imgEditConfirmButton, imgEditToolSelectAll, imgEditToolSelectAuto,
          imgEditToolTurnLeft, imgEditToolTurnRight);
    }
    // If the id is not a known resource, getResourceName throws Resources.NotFoundException, which
    // replaces the error below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
