/*
 * Wraps a layout whose root view is itself a ScannerStickerView, so binding needs no child
 * lookups. inflate builds the tree and passes it to bind, which checks the root for null, casts
 * it, and stores the same object as both rootView and contentView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elravia.scanner.module.imgedit.sticks.ScannerStickerView;

/** 添加签名页面 */
public final class AddSignBinding implements ViewBinding {
  @NonNull
  public final ScannerStickerView rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ScannerStickerView contentView;

  public AddSignBinding(@NonNull ScannerStickerView rootView,
      @NonNull ScannerStickerView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ScannerStickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters for the root; attaching is done by hand below.
    View root = inflater.inflate(2131427564, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSignBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    ScannerStickerView contentView = (ScannerStickerView) rootView;

    return new AddSignBinding((ScannerStickerView) rootView, contentView);
  }
}
