/*
 * Binds a screen layout rooted at a LinearLayout to fifteen descendant views, among them a
 * JBUIRoundLinearLayout panel and loading, success and error views whose IDs share its prefix. The
 * inflated root goes to bind, which resolves all fifteen IDs and constructs the binding or throws
 * naming the first missing one. No state is held beyond the final view references, and which of
 * these views is shown is not decided here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

/**
 * Field names drop the recognized_detl_pannel_ part of their IDs (errorPanel comes from
 * recognized_detl_pannel_error, successScroll from recognized_detl_pannel_success), so the mapping
 * lives only in the constructor assignments.
 */
public final class RecognizedDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final JBUIAlphaImageView moreButton;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout errorPanel;

  @NonNull
  public final JBUIRoundTextView errorButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ScannerUsualLoadingView loadingView;

  @NonNull
  public final NestedScrollView successScroll;

  @NonNull
  public final TextView successDetail;

  @NonNull
  public final TextView successText;

  @NonNull
  public final JBUIRoundLinearLayout panelView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Order matters: bind passes fifteen views positionally, and with four TextView and two
   * ImageView parameters, a swapped pair of the same type would compile and bind the wrong view.
   */
  public RecognizedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recognizedDetlImageView, @NonNull JBUIAlphaImageView recognizedDetlMoreView,
      @NonNull ImageView recognizedDetlPannelArrow,
      @NonNull LinearLayout recognizedDetlPannelError,
      @NonNull JBUIRoundTextView recognizedDetlPannelErrorButton,
      @NonNull TextView recognizedDetlPannelErrorText,
      @NonNull ScannerUsualLoadingView recognizedDetlPannelLoading,
      @NonNull NestedScrollView recognizedDetlPannelSuccess,
      @NonNull TextView recognizedDetlPannelSuccessDetail,
      @NonNull TextView recognizedDetlPannelSuccessText,
      @NonNull JBUIRoundLinearLayout recognizedDetlPannelView, @NonNull View recognizedDetlStatusBar,
      @NonNull JBUIAlphaImageView recognizedDetlTitleBack, @NonNull TextView recognizedDetlTitleView) {
    this.rootView = rootView;
    this.detailImage = recognizedDetlImageView;
    this.moreButton = recognizedDetlMoreView;
    this.arrowImage = recognizedDetlPannelArrow;
    this.errorPanel = recognizedDetlPannelError;
    this.errorButton = recognizedDetlPannelErrorButton;
    this.errorText = recognizedDetlPannelErrorText;
    this.loadingView = recognizedDetlPannelLoading;
    this.successScroll = recognizedDetlPannelSuccess;
    // successDetail and successText are both TextView and sit next to each other here and in the
    // call from bind, the easiest pair to swap.
    this.successDetail = recognizedDetlPannelSuccessDetail;
    this.successText = recognizedDetlPannelSuccessText;
    this.panelView = recognizedDetlPannelView;
    this.statusBar = recognizedDetlStatusBar;
    this.titleBack = recognizedDetlTitleBack;
    this.titleView = recognizedDetlTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecognizedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecognizedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent; the parent
    // only shapes layout params, and attaching via addView requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131427494, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecognizedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw with id still holding its
    // ID. Lookups follow the alphabetical order of the IDs, so if the panel itself and its error
    // text are both missing, recognized_detl_pannel_error_text is reported, being checked before
    // recognized_detl_pannel_view.
    missingId: {
      id = R.id.recognized_detl_image_view;
      ImageView recognizedDetlImageView = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlImageView == null) {
        break missingId;
      }

      id = R.id.recognized_detl_more_view;
      JBUIAlphaImageView recognizedDetlMoreView = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlMoreView == null) {
        break missingId;
      }

      id = R.id.recognized_detl_pannel_arrow;
      ImageView recognizedDetlPannelArrow = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlPannelArrow == null) {
        break missingId;
      }

      id = R.id.recognized_detl_pannel_error;
      LinearLayout recognizedDetlPannelError = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlPannelError == null) {
        break missingId;
      }

      id = R.id.recognized_detl_pannel_error_button;
      JBUIRoundTextView recognizedDetlPannelErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlPannelErrorButton == null) {
        break missingId;
      }

      id = R.id.recognized_detl_pannel_error_text;
      TextView recognizedDetlPannelErrorText = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlPannelErrorText == null) {
        break missingId;
      }

      id = R.id.recognized_detl_pannel_loading;
      // The search covers every descendant of the root, so nesting depth inside the layout does
      // not matter; a view of another class under this ID throws ClassCastException on assignment.
      ScannerUsualLoadingView recognizedDetlPannelLoading = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlPannelLoading == null) {
        break missingId;
      }

      id = R.id.recognized_detl_pannel_success;
      NestedScrollView recognizedDetlPannelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlPannelSuccess == null) {
        break missingId;
      }

      id = R.id.recognized_detl_pannel_success_detail;
      TextView recognizedDetlPannelSuccessDetail = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlPannelSuccessDetail == null) {
        break missingId;
      }

      id = R.id.recognized_detl_pannel_success_text;
      TextView recognizedDetlPannelSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlPannelSuccessText == null) {
        break missingId;
      }

      id = R.id.recognized_detl_pannel_view;
      JBUIRoundLinearLayout recognizedDetlPannelView = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlPannelView == null) {
        break missingId;
      }

      id = R.id.recognized_detl_status_bar;
      View recognizedDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlStatusBar == null) {
        break missingId;
      }

      id = R.id.recognized_detl_title_back;
      JBUIAlphaImageView recognizedDetlTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlTitleBack == null) {
        break missingId;
      }

      id = R.id.recognized_detl_title_view;
      TextView recognizedDetlTitleView = ViewBindings.findChildViewById(rootView, id);
      if (recognizedDetlTitleView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException here once all
      // fifteen lookups have passed.
      return new RecognizedDetailBinding((LinearLayout) rootView, recognizedDetlImageView,
          recognizedDetlMoreView, recognizedDetlPannelArrow, recognizedDetlPannelError,
          recognizedDetlPannelErrorButton, recognizedDetlPannelErrorText,
          recognizedDetlPannelLoading, recognizedDetlPannelSuccess,
          recognizedDetlPannelSuccessDetail, recognizedDetlPannelSuccessText,
          recognizedDetlPannelView, recognizedDetlStatusBar, recognizedDetlTitleBack,
          recognizedDetlTitleView);
    }
    // Only reached via a break, so id is always a lookup that returned null; its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
