/*
 * Binds the scanner_dialog_dislike_custom layout, a LinearLayout root holding a dislike list view
 * and a prompt text, to final fields. Both inflate overloads inflate without attaching, add the
 * root to the parent only on request, and then call bind. bind looks up lv_dislike_custom and then
 * tv_personalize_prompt, and throws naming the first one that is absent.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.elravia.scanner.AppResources;

public final class ScannerDialogDislikeCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The lookup is generic, so whatever view carries lv_dislike_custom is cast to this field's list
   * type. A view of a different type there fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final TTDislikeListView dislikeListView;

  @NonNull
  public final TextView promptView;

  public ScannerDialogDislikeCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TTDislikeListView dislikeListView, @NonNull TextView promptView) {
    this.rootView = rootView;
    this.dislikeListView = dislikeListView;
    this.promptView = promptView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogDislikeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogDislikeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_dialog_dislike_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogDislikeCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = AppResources.id.lv_dislike_custom;
      TTDislikeListView dislikeListView = ViewBindings.findChildViewById(rootView, id);
      if (dislikeListView == null) {
        break missingId;
      }

      id = AppResources.id.tv_personalize_prompt;
      TextView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ScannerDialogDislikeCustomBinding((LinearLayout) rootView, dislikeListView,
          promptView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
