/*
 * Binds the children of one inflated layout to typed final fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id, casts it to its declared class and passes them all to the
 * constructor at once, or throws if any is absent. The constructor only stores references, so any
 * instance built through bind holds a non-null view in every field.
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.home.widget.ScannerCalAreaImageView;

public final class AreaCountEditBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; a layout with a
   * different root class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView areaCountEditBackward;

  @NonNull
  public final JBUIAlphaTextView areaCountEditClear;

  @NonNull
  public final JBUIRoundTextView areaCountEditConfirmButton;

  @NonNull
  public final TextView areaCountEditForward;

  @NonNull
  public final LottieAnimationView areaCountEditShowGuide1;

  @NonNull
  public final LottieAnimationView areaCountEditShowGuide2;

  @NonNull
  public final ScannerCalAreaImageView areaCountEditShowImage;

  @NonNull
  public final View areaCountEditStatusBar;

  @NonNull
  public final TextView areaCountEditTipsView;

  @NonNull
  public final JBUIAlphaImageView areaCountEditTitleBack;

  @NonNull
  public final TextView areaCountEditTitleView;

  /**
   * Four parameters share the TextView type (backward, forward, tips, title), so passing them in
   * the wrong order compiles but binds fields to the wrong views; bind follows this exact order.
   */
  public AreaCountEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaCountEditBackward, @NonNull JBUIAlphaTextView areaCountEditClear,
      @NonNull JBUIRoundTextView areaCountEditConfirmButton, @NonNull TextView areaCountEditForward,
      @NonNull LottieAnimationView areaCountEditShowGuide1,
      @NonNull LottieAnimationView areaCountEditShowGuide2,
      @NonNull ScannerCalAreaImageView areaCountEditShowImage, @NonNull View areaCountEditStatusBar,
      @NonNull TextView areaCountEditTipsView, @NonNull JBUIAlphaImageView areaCountEditTitleBack,
      @NonNull TextView areaCountEditTitleView) {
    this.rootView = rootView;
    this.areaCountEditBackward = areaCountEditBackward;
    this.areaCountEditClear = areaCountEditClear;
    this.areaCountEditConfirmButton = areaCountEditConfirmButton;
    this.areaCountEditForward = areaCountEditForward;
    this.areaCountEditShowGuide1 = areaCountEditShowGuide1;
    this.areaCountEditShowGuide2 = areaCountEditShowGuide2;
    this.areaCountEditShowImage = areaCountEditShowImage;
    this.areaCountEditStatusBar = areaCountEditStatusBar;
    this.areaCountEditTipsView = areaCountEditTipsView;
    this.areaCountEditTitleBack = areaCountEditTitleBack;
    this.areaCountEditTitleView = areaCountEditTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container and stays detached.
   */
  @NonNull
  public static AreaCountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies layout parameters and
   * attachment happens through addView below; attachToParent true with a null parent fails there
   * with NullPointerException.
   */
  @NonNull
  public static AreaCountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scanner_fragment_area_count_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaCountEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup jumps past the constructor call with id still holding the failing id;
    // reaching the end of the block without a break means every view was found.
    missingId: {
      id = R.id.area_count_edit_backward;
      TextView areaCountEditBackward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (areaCountEditBackward == null) {
        break missingId;
      }

      id = R.id.area_count_edit_clear;
      // The cast is checked at run time: a view under this id that is not a JBUIAlphaTextView
      // throws ClassCastException instead of the missing-view error.
      JBUIAlphaTextView areaCountEditClear = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (areaCountEditClear == null) {
        break missingId;
      }

      id = R.id.area_count_edit_confirm_button;
      JBUIRoundTextView areaCountEditConfirmButton = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (areaCountEditConfirmButton == null) {
        break missingId;
      }

      id = R.id.area_count_edit_forward;
      TextView areaCountEditForward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (areaCountEditForward == null) {
        break missingId;
      }

      id = R.id.area_count_edit_show_guide1;
      LottieAnimationView areaCountEditShowGuide1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (areaCountEditShowGuide1 == null) {
        break missingId;
      }

      id = R.id.area_count_edit_show_guide2;
      LottieAnimationView areaCountEditShowGuide2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (areaCountEditShowGuide2 == null) {
        break missingId;
      }

      id = R.id.area_count_edit_show_image;
      ScannerCalAreaImageView areaCountEditShowImage = (ScannerCalAreaImageView) ViewBindings.findChildViewById(rootView, id);
      if (areaCountEditShowImage == null) {
        break missingId;
      }

      id = R.id.area_count_edit_status_bar;
      // No cast here, so a view of any class under this id is accepted.
      View areaCountEditStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (areaCountEditStatusBar == null) {
        break missingId;
      }

      id = R.id.area_count_edit_tips_view;
      TextView areaCountEditTipsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (areaCountEditTipsView == null) {
        break missingId;
      }

      id = R.id.area_count_edit_title_back;
      JBUIAlphaImageView areaCountEditTitleBack = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (areaCountEditTitleBack == null) {
        break missingId;
      }

      id = R.id.area_count_edit_title_view;
      TextView areaCountEditTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (areaCountEditTitleView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast after the children, so a
      // missing child is reported before a wrongly typed root.
      return new AreaCountEditBinding((LinearLayout) rootView, areaCountEditBackward,
          areaCountEditClear, areaCountEditConfirmButton, areaCountEditForward,
          areaCountEditShowGuide1, areaCountEditShowGuide2, areaCountEditShowImage,
          areaCountEditStatusBar, areaCountEditTipsView, areaCountEditTitleBack,
          areaCountEditTitleView);
    }
    // getResourceName turns the numeric id into its resource name for the message; if backward and
    // clear are found but the confirm button is not, the confirm button's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
