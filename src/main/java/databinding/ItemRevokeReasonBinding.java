/*
 * The view binding of one revoke reason row (layout jbuser_item_revoke_reason): each view the screen looks up, bound once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.uc.R;

public final class ItemRevokeReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reasonTextView;

  @NonNull
  public final ImageView checkImageView;

  private ItemRevokeReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView reasonTextView, @NonNull ImageView checkImageView) {
    this.rootView = rootView;
    this.reasonTextView = reasonTextView;
    this.checkImageView = checkImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevokeReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevokeReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // It is always inflated detached and only added below, so attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.jbuser_item_revoke_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevokeReasonBinding bind(@NonNull View view) {
    // The layout's root must be a LinearLayout; any other root throws ClassCastException here.
    LinearLayout rootView = (LinearLayout) view;
    TextView reasonTextView = ViewBindings.findChildViewById(rootView, R.id.reason_text_view);
    // A missing required child fails at bind time rather than later, when the screen uses the
    // field.
    if (reasonTextView == null) throw missing(rootView, R.id.reason_text_view);
    ImageView checkImageView = ViewBindings.findChildViewById(rootView, R.id.check_image_view);
    if (checkImageView == null) throw missing(rootView, R.id.check_image_view);
    return new ItemRevokeReasonBinding(rootView, reasonTextView, checkImageView);
  }

  private static NullPointerException missing(View rootView, int id) {
    // The message carries the full resource name of the missing id, not its number.
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
