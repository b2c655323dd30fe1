/*
 * The view binding of the bind-phone screen (layout jbuser_activity_bind_phone): each view the screen looks up, bound once.
 */
package com.zalnevan.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.uc.R;

public final class JbuserActivityBindPhoneBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every other field is a view found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView currentPhoneView;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView sendCodeView;

  @NonNull
  public final TextView confirmButton;

  /**
   * Private: instances come only from bind, after every view has been found, so no field is null.
   */
  private JbuserActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView, @NonNull TextView titleView, @NonNull TextView currentPhoneView, @NonNull EditText phoneEdit, @NonNull EditText codeEdit, @NonNull TextView sendCodeView, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.backView = backView;
    this.titleView = titleView;
    this.currentPhoneView = currentPhoneView;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.sendCodeView = sendCodeView;
    this.confirmButton = confirmButton;
  }

  /**
   * Returns the LinearLayout given to the constructor, the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbuserActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbuserActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false here keeps the parent for layout params only; the root is added
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.jbuser_activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbuserActivityBindPhoneBinding bind(@NonNull View view) {
    // The cast needs the layout's root to be a LinearLayout; otherwise it throws
    // ClassCastException before any lookup.
    LinearLayout rootView = (LinearLayout) view;
    // Lookups run in field order and stop at the first absent view; with no code_edit, for
    // example, bind throws naming code_edit and never looks for send_code_view.
    ImageView backView = ViewBindings.findChildViewById(rootView, R.id.back_view);
    if (backView == null) throw missing(rootView, R.id.back_view);
    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
    if (titleView == null) throw missing(rootView, R.id.title_view);
    TextView currentPhoneView = ViewBindings.findChildViewById(rootView, R.id.current_phone_view);
    if (currentPhoneView == null) throw missing(rootView, R.id.current_phone_view);
    EditText phoneEdit = ViewBindings.findChildViewById(rootView, R.id.phone_edit);
    if (phoneEdit == null) throw missing(rootView, R.id.phone_edit);
    EditText codeEdit = ViewBindings.findChildViewById(rootView, R.id.code_edit);
    if (codeEdit == null) throw missing(rootView, R.id.code_edit);
    TextView sendCodeView = ViewBindings.findChildViewById(rootView, R.id.send_code_view);
    if (sendCodeView == null) throw missing(rootView, R.id.send_code_view);
    TextView confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
    if (confirmButton == null) throw missing(rootView, R.id.confirm_button);
    // Reached only when all seven views were found.
    return new JbuserActivityBindPhoneBinding(rootView, backView, titleView, currentPhoneView, phoneEdit, codeEdit, sendCodeView, confirmButton);
  }

  /**
   * Builds the error for a missing id without throwing it, naming the id by getResourceName, for
   * example a message ending in id/phone_edit; the callers throw it.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
