/*
 * Binds the confirm button, image and no-more-tips text view of the scanner_dialog_po_measure_tips
 * layout, rooted at a JBUIRoundLinearLayout. inflate builds the tree and passes its root to bind.
 * bind finds the three views by id in order and throws, naming the first one it cannot find,
 * rather than return a partial binding.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogPoMeasureTipsBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound from po_measure_no_more_tips.
   */
  @NonNull
  public final TextView noMoreTipsView;

  /**
   * Stores the views as given; only bind checks that each was found.
   */
  public ScannerDialogPoMeasureTipsBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView poMeasureConfirmButton, @NonNull ImageView poMeasureImageView,
      @NonNull TextView poMeasureNoMoreTips) {
    this.rootView = rootView;
    this.confirmButton = poMeasureConfirmButton;
    this.imageView = poMeasureImageView;
    this.noMoreTipsView = poMeasureNoMoreTips;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogPoMeasureTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogPoMeasureTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_po_measure_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogPoMeasureTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With only the image view missing, id is left as po_measure_image_view and the no-more-tips
      // lookup never runs.
      id = AppResources.id.po_measure_confirm_button;
      JBUIRoundTextView poMeasureConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (poMeasureConfirmButton == null) {
        break missingId;
      }

      id = AppResources.id.po_measure_image_view;
      ImageView poMeasureImageView = ViewBindings.findChildViewById(rootView, id);
      if (poMeasureImageView == null) {
        break missingId;
      }

      id = AppResources.id.po_measure_no_more_tips;
      TextView poMeasureNoMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (poMeasureNoMoreTips == null) {
        break missingId;
      }

      // The root must be a JBUIRoundLinearLayout or this cast throws ClassCastException.
      return new ScannerDialogPoMeasureTipsBinding((JBUIRoundLinearLayout) rootView,
          poMeasureConfirmButton, poMeasureImageView, poMeasureNoMoreTips);
    }
    // Reports the id recorded by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
