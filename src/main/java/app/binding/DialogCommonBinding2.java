/*
 * Binds a dialog layout rooted in a ConstraintLayout that holds title, content and no-more-tips
 * texts, cancel and confirm round text views, a control LinearLayout, a top image and a plain
 * holder View. Callers either inflate through one of the inflate overloads or pass an already
 * inflated view to bind. Every path ends in bind, which resolves eight children by id in a fixed
 * order. bind returns a binding only when every child was found, so a binding it returns has no
 * null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;

public final class DialogCommonBinding2 implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JBUIRoundTextView dialogCommonCancelView;

  @NonNull
  public final JBUIRoundTextView dialogCommonConfirmView;

  @NonNull
  public final TextView dialogCommonContentView;

  @NonNull
  public final LinearLayout dialogCommonControlContainer;

  /**
   * Typed only as View, so any widget that carries this id satisfies the lookup.
   */
  @NonNull
  public final View dialogCommonHolderView;

  @NonNull
  public final TextView dialogCommonNoMoreTips;

  @NonNull
  public final TextView dialogCommonTitleView;

  @NonNull
  public final ImageView dialogCommonTopImageView;

  /**
   * Parameters are positional, and three are TextView and two are JBUIRoundTextView, so swapped
   * arguments of the same type still compile but bind the wrong view.
   */
  public DialogCommonBinding2(@NonNull ConstraintLayout rootView,
      @NonNull JBUIRoundTextView dialogCommonCancelView,
      @NonNull JBUIRoundTextView dialogCommonConfirmView,
      @NonNull TextView dialogCommonContentView,
      @NonNull LinearLayout dialogCommonControlContainer, @NonNull View dialogCommonHolderView,
      @NonNull TextView dialogCommonNoMoreTips, @NonNull TextView dialogCommonTitleView,
      @NonNull ImageView dialogCommonTopImageView) {
    this.rootView = rootView;
    this.dialogCommonCancelView = dialogCommonCancelView;
    this.dialogCommonConfirmView = dialogCommonConfirmView;
    this.dialogCommonContentView = dialogCommonContentView;
    this.dialogCommonControlContainer = dialogCommonControlContainer;
    this.dialogCommonHolderView = dialogCommonHolderView;
    this.dialogCommonNoMoreTips = dialogCommonNoMoreTips;
    this.dialogCommonTitleView = dialogCommonTitleView;
    this.dialogCommonTopImageView = dialogCommonTopImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller attaches getRoot() wherever the dialog content
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the inflated root and not parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(2131427523, parent, false);
    if (attachToParent) {
      // Added before bind, so a missing id makes bind throw after the root has already joined
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding2 bind(@NonNull View rootView) {
    // Holds the id being looked up, which the throw uses to name the missing view.
    int id;
    missingId: {
      id = R.id.dialog_common_cancel_view;
      JBUIRoundTextView dialogCommonCancelView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonCancelView == null) {
        // Any null here jumps past the remaining lookups and the return to the exception below the
        // block.
        break missingId;
      }

      id = R.id.dialog_common_confirm_view;
      JBUIRoundTextView dialogCommonConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonConfirmView == null) {
        break missingId;
      }

      id = R.id.dialog_common_content_view;
      TextView dialogCommonContentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonContentView == null) {
        break missingId;
      }

      id = R.id.dialog_common_control_container;
      LinearLayout dialogCommonControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonControlContainer == null) {
        break missingId;
      }

      id = R.id.dialog_common_holder_view;
      View dialogCommonHolderView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonHolderView == null) {
        break missingId;
      }

      id = R.id.dialog_common_no_more_tips;
      TextView dialogCommonNoMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonNoMoreTips == null) {
        break missingId;
      }

      id = R.id.dialog_common_title_view;
      TextView dialogCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTitleView == null) {
        break missingId;
      }

      id = R.id.dialog_common_top_image_view;
      ImageView dialogCommonTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTopImageView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new DialogCommonBinding2((ConstraintLayout) rootView, dialogCommonCancelView,
          dialogCommonConfirmView, dialogCommonContentView, dialogCommonControlContainer,
          dialogCommonHolderView, dialogCommonNoMoreTips, dialogCommonTitleView,
          dialogCommonTopImageView);
    }
    // Example: with dialog_common_no_more_tips absent, the first five lookups succeed, id is left
    // at R.id.dialog_common_no_more_tips, and its full resource name follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
