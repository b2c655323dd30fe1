package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdfImageShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView pdfImageShowImageView;

  public PdfImageShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pdfImageShowImageView) {
    this.rootView = rootView;
    this.pdfImageShowImageView = pdfImageShowImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and gets no layout params from a container;
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below only when requested, so parent must then be non-null; passing false
    // keeps the inflater from adding it.
    View root = inflater.inflate(R.layout.pdf_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfImageShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pdf_image_show_image_view;
      ImageView pdfImageShowImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfImageShowImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new PdfImageShowBinding((ConstraintLayout) rootView, pdfImageShowImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
