/*
 * Binds the eight child views of the scanner_dialog_common_usual layout to final fields under a
 * ConstraintLayout root. These are a title, content text, a top image, cancel and confirm views, a
 * control container, a holder view and a no-more-tips text. Callers get an instance from an
 * inflate overload or by calling bind on a root they inflated; both paths end in bind. bind checks
 * every id in a fixed order and throws on the first one absent, so a returned instance always has
 * all nine fields set.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogCommonUsualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind looks up cancelView and confirmView beneath the whole root, not inside controlContainer,
   * so moving them in or out of that container in the layout does not affect binding.
   */
  @NonNull
  public final JBUIRoundTextView cancelView;

  @NonNull
  public final JBUIRoundTextView confirmView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout controlContainer;

  /**
   * Typed as a plain View, so any view type carrying the holder id satisfies bind; code that needs
   * a specific subtype must cast it.
   */
  @NonNull
  public final View holderView;

  @NonNull
  public final TextView noMoreTipsView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView topImageView;

  public ScannerDialogCommonUsualBinding(@NonNull ConstraintLayout rootView,
      @NonNull JBUIRoundTextView cancelView, @NonNull JBUIRoundTextView confirmView,
      @NonNull TextView contentView, @NonNull LinearLayout controlContainer,
      @NonNull View holderView, @NonNull TextView noMoreTipsView, @NonNull TextView titleView,
      @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.contentView = contentView;
    this.controlContainer = controlContainer;
    this.holderView = holderView;
    this.noMoreTipsView = noMoreTipsView;
    this.titleView = titleView;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogCommonUsualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogCommonUsualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. Because the root is then
    // attached by addView, attachToParent true with a null parent fails with NullPointerException.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_common_usual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogCommonUsualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the id being looked up, so after a break it names the first missing view.
    // For example, a layout lacking both the holder view and the title view reports
    // dialog_common_holder_view, because it is checked earlier.
    missingId: {
      id = AppResources.id.dialog_common_cancel_view;
      JBUIRoundTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = AppResources.id.dialog_common_confirm_view;
      JBUIRoundTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = AppResources.id.dialog_common_content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = AppResources.id.dialog_common_control_container;
      LinearLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      id = AppResources.id.dialog_common_holder_view;
      View holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = AppResources.id.dialog_common_no_more_tips;
      TextView noMoreTipsView = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTipsView == null) {
        break missingId;
      }

      id = AppResources.id.dialog_common_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.id.dialog_common_top_image_view;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ScannerDialogCommonUsualBinding((ConstraintLayout) rootView, cancelView,
          confirmView, contentView, controlContainer, holderView, noMoreTipsView, titleView,
          topImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
