package app.binding;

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

/**
 * Holds every required child of scanner_fragment_area_count_edit. Each field is non-null once bind
 * returns.
 */
public final class AreaCountEditBinding implements wo.b_2 {
  @f.wu_2
  public final LinearLayout rootView;

  @f.wu_2
  public final TextView areaCountEditBackward;

  @f.wu_2
  public final JBUIAlphaTextView areaCountEditClear;

  @f.wu_2
  public final JBUIRoundTextView areaCountEditConfirmButton;

  @f.wu_2
  public final TextView areaCountEditForward;

  @f.wu_2
  public final LottieAnimationView areaCountEditShowGuide1;

  @f.wu_2
  public final LottieAnimationView areaCountEditShowGuide2;

  @f.wu_2
  public final ScannerCalAreaImageView areaCountEditShowImage;

  @f.wu_2
  public final View areaCountEditStatusBar;

  @f.wu_2
  public final TextView areaCountEditTipsView;

  @f.wu_2
  public final JBUIAlphaImageView areaCountEditTitleBack;

  @f.wu_2
  public final TextView areaCountEditTitleView;

  /**
   * Arguments must follow this order. Backward, forward, tips and title are all TextViews, so
   * swapping any of them still compiles but wires the wrong view.
   */
  public AreaCountEditBinding(@f.wu_2 LinearLayout rootView,
      @f.wu_2 TextView areaCountEditBackward, @f.wu_2 JBUIAlphaTextView areaCountEditClear,
      @f.wu_2 JBUIRoundTextView areaCountEditConfirmButton, @f.wu_2 TextView areaCountEditForward,
      @f.wu_2 LottieAnimationView areaCountEditShowGuide1,
      @f.wu_2 LottieAnimationView areaCountEditShowGuide2,
      @f.wu_2 ScannerCalAreaImageView areaCountEditShowImage, @f.wu_2 View areaCountEditStatusBar,
      @f.wu_2 TextView areaCountEditTipsView, @f.wu_2 JBUIAlphaImageView areaCountEditTitleBack,
      @f.wu_2 TextView areaCountEditTitleView) {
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
  @f.wu_2
  public LinearLayout w() {
    return rootView;
  }

  @f.wu_2
  public static AreaCountEditBinding inflate(@f.wu_2 LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @f.wu_2
  public static AreaCountEditBinding inflate(@f.wu_2 LayoutInflater inflater,
      @f.wk_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind sees the bare root. Attaching, when asked for, is done by
    // hand below.
    View root = inflater.inflate(R.layout.scanner_fragment_area_count_edit, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.wu_2
  public static AreaCountEditBinding bind(@f.wu_2 View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The lookup order decides which id is named when several are absent: backward is checked
    // first and title view last.
    missingId: {
      id = R.id.area_count_edit_backward;
      // A null result passes the cast, but a view of another type under this id throws
      // ClassCastException before the null check.
      TextView areaCountEditBackward = (TextView) wo.g_2.w(rootView, id);
      if (areaCountEditBackward == null) {
        break missingId;
      }

      id = R.id.area_count_edit_clear;
      JBUIAlphaTextView areaCountEditClear = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (areaCountEditClear == null) {
        break missingId;
      }

      id = R.id.area_count_edit_confirm_button;
      JBUIRoundTextView areaCountEditConfirmButton = (JBUIRoundTextView) wo.g_2.w(rootView, id);
      if (areaCountEditConfirmButton == null) {
        break missingId;
      }

      id = R.id.area_count_edit_forward;
      TextView areaCountEditForward = (TextView) wo.g_2.w(rootView, id);
      if (areaCountEditForward == null) {
        break missingId;
      }

      id = R.id.area_count_edit_show_guide1;
      LottieAnimationView areaCountEditShowGuide1 = (LottieAnimationView) wo.g_2.w(rootView, id);
      if (areaCountEditShowGuide1 == null) {
        break missingId;
      }

      id = R.id.area_count_edit_show_guide2;
      LottieAnimationView areaCountEditShowGuide2 = (LottieAnimationView) wo.g_2.w(rootView, id);
      if (areaCountEditShowGuide2 == null) {
        break missingId;
      }

      id = R.id.area_count_edit_show_image;
      ScannerCalAreaImageView areaCountEditShowImage = (ScannerCalAreaImageView) wo.g_2.w(rootView, id);
      if (areaCountEditShowImage == null) {
        break missingId;
      }

      id = R.id.area_count_edit_status_bar;
      // No cast here, so a view of any type with this id is accepted.
      View areaCountEditStatusBar = wo.g_2.w(rootView, id);
      if (areaCountEditStatusBar == null) {
        break missingId;
      }

      id = R.id.area_count_edit_tips_view;
      TextView areaCountEditTipsView = (TextView) wo.g_2.w(rootView, id);
      if (areaCountEditTipsView == null) {
        break missingId;
      }

      id = R.id.area_count_edit_title_back;
      JBUIAlphaImageView areaCountEditTitleBack = (JBUIAlphaImageView) wo.g_2.w(rootView, id);
      if (areaCountEditTitleBack == null) {
        break missingId;
      }

      id = R.id.area_count_edit_title_view;
      TextView areaCountEditTitleView = (TextView) wo.g_2.w(rootView, id);
      if (areaCountEditTitleView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other root throws ClassCastException even
      // after every child was found.
      return new AreaCountEditBinding((LinearLayout) rootView, areaCountEditBackward,
          areaCountEditClear, areaCountEditConfirmButton, areaCountEditForward,
          areaCountEditShowGuide1, areaCountEditShowGuide2, areaCountEditShowImage,
          areaCountEditStatusBar, areaCountEditTipsView, areaCountEditTitleBack,
          areaCountEditTitleView);
    }
    // Reached only through a break, so id still holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
