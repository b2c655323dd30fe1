/*
 * Binds a camera preview layout: a ConstraintLayout root holding a CameraX PreviewView and two
 * ImageViews, one for capture and one for close. The inflate overloads end in bind, which finds
 * the three children by id and throws on the first missing one, so the fields are never null once
 * built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.R;

/**
 * Binding class for the layout R.layout.sign_take_preview.
 */
public final class SignTakePreviewBinding implements ViewBinding {
  /**
   * The root view of this binding, which is returned by {@link #getRoot}.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView captureView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final PreviewView previewView;

  /**
   * The two ImageView parameters sit side by side, so passing them in swapped order compiles but
   * swaps the capture and close views; bind supplies them in the right order.
   */
  public SignTakePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView signTakePreviewCapture, @NonNull ImageView signTakePreviewClose,
      @NonNull PreviewView signTakePreviewView) {
    this.root = rootView;
    this.captureView = signTakePreviewCapture;
    this.closeView = signTakePreviewClose;
    this.previewView = signTakePreviewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignTakePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignTakePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sign_take_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignTakePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so if the capture view is found but the close view
    // is not, id holds R.id.sign_take_preview_close and the preview view is never looked up.
    missingId: {
      id = R.id.sign_take_preview_capture;
      ImageView signTakePreviewCapture = ViewBindings.findChildViewById(rootView, id);
      if (signTakePreviewCapture == null) {
        break missingId;
      }

      id = R.id.sign_take_preview_close;
      ImageView signTakePreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (signTakePreviewClose == null) {
        break missingId;
      }

      id = R.id.sign_take_preview_view;
      PreviewView signTakePreviewView = ViewBindings.findChildViewById(rootView, id);
      if (signTakePreviewView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new SignTakePreviewBinding((ConstraintLayout) rootView, signTakePreviewCapture,
          signTakePreviewClose, signTakePreviewView);
    }
    // Reached only through a break; resolves the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
