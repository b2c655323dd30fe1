/*
 * Binds a camera-style screen whose root is a ConstraintLayout: an angle text, two button texts, a
 * close image, a CameraX PreviewView and a ScannerProtractorWidget, all required. inflate creates
 * the tree and calls bind, which looks up the six children in a fixed order and returns the
 * binding only if all are present, throwing with the first missing one's resource name otherwise.
 * This binding only holds the views; starting the camera and feeding the preview is left to the
 * code that uses it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.module.lifemeasure.module.protractor.widget.ScannerProtractorWidget;

public final class ProtractorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JBUIRoundTextView angleView;

  @NonNull
  public final JBUIRoundTextView changedButton;

  @NonNull
  public final JBUIAlphaImageView closeView;

  @NonNull
  public final JBUIRoundTextView lockButton;

  /**
   * CameraX's PreviewView; this binding only holds the reference and does not connect it to a
   * camera.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ScannerProtractorWidget protractorView;

  /**
   * Plain assignment with no checks; bind has already verified each reference before calling this.
   */
  public ProtractorBinding(@NonNull ConstraintLayout rootView,
      @NonNull JBUIRoundTextView protractorAngleView,
      @NonNull JBUIRoundTextView protractorChangedButton,
      @NonNull JBUIAlphaImageView protractorCloseView,
      @NonNull JBUIRoundTextView protractorLockButton, @NonNull PreviewView protractorPreviewView,
      @NonNull ScannerProtractorWidget protractorProtractorView) {
    this.rootView = rootView;
    this.angleView = protractorAngleView;
    this.changedButton = protractorChangedButton;
    this.closeView = protractorCloseView;
    this.lockButton = protractorLockButton;
    this.previewView = protractorPreviewView;
    this.protractorView = protractorProtractorView;
  }

  /**
   * Declared as ConstraintLayout, matching the cast in bind, unlike the View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout parameters are applied to the root.
   */
  @NonNull
  public static ProtractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its layout parameters are used during inflation, but the root is added
   * to parent only later, with addView, and only if asked.
   */
  @NonNull
  public static ProtractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427492, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtractorBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each lookup below breaks out of this block when it finds nothing, so the return at its end
    // runs only if all six views exist.
    missingId: {
      id = 2131232033;
      JBUIRoundTextView angleView = ViewBindings.findChildViewById(rootView, id);
      if (angleView == null) {
        break missingId;
      }

      id = 2131232034;
      JBUIRoundTextView changedButton = ViewBindings.findChildViewById(rootView, id);
      if (changedButton == null) {
        break missingId;
      }

      id = 2131232035;
      JBUIAlphaImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = 2131232036;
      JBUIRoundTextView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = 2131232037;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = 2131232038;
      ScannerProtractorWidget protractorView = ViewBindings.findChildViewById(rootView, id);
      if (protractorView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with any other root type throws
      // ClassCastException here.
      return new ProtractorBinding((ConstraintLayout) rootView, angleView, changedButton,
          closeView, lockButton, previewView, protractorView);
    }
    // Only the first missing view is named; if closeView and previewView were both absent, the
    // search would stop at closeView and report it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
