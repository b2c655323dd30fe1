/*
 * The view binding of the revoke-account screen (layout jbuser_activity_revoke): each view the screen looks up, bound once.
 */
package com.zalnevan.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.uc.R;

/**
 * Instances come only from bind, through the private constructor, so a caller gets either every
 * view of jbuser_activity_revoke or an exception naming the first one missing.
 */
public final class JbuserActivityRevokeBinding implements ViewBinding {
  /**
   * The layout's root view, as cast in bind. getRoot hands back exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RecyclerView reasonRecyclerView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView sendCodeView;

  @NonNull
  public final TextView confirmButton;

  private JbuserActivityRevokeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView, @NonNull RecyclerView reasonRecyclerView, @NonNull TextView phoneView, @NonNull EditText codeEdit, @NonNull TextView sendCodeView, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.backView = backView;
    this.reasonRecyclerView = reasonRecyclerView;
    this.phoneView = phoneView;
    this.codeEdit = codeEdit;
    this.sendCodeView = sendCodeView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbuserActivityRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to resolve the root's layout_* attributes against,
    // so the caller's container decides the size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbuserActivityRevokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here. Inflating with attach set to true would return the parent
    // rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.jbuser_activity_revoke, parent, false);
    if (attachToParent) {
      // parent is nullable, but attachToParent true with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbuserActivityRevokeBinding bind(@NonNull View view) {
    // The cast assumes view is this layout's LinearLayout root. Passing any other view throws
    // ClassCastException.
    LinearLayout rootView = (LinearLayout) view;
    // Each id is looked up among the root's descendants and checked straight away. The order of
    // these pairs decides which missing view gets reported when several are absent.
    ImageView backView = ViewBindings.findChildViewById(rootView, R.id.back_view);
    if (backView == null) throw missing(rootView, R.id.back_view);
    RecyclerView reasonRecyclerView = ViewBindings.findChildViewById(rootView, R.id.reason_recycler_view);
    if (reasonRecyclerView == null) throw missing(rootView, R.id.reason_recycler_view);
    TextView phoneView = ViewBindings.findChildViewById(rootView, R.id.phone_view);
    if (phoneView == null) throw missing(rootView, R.id.phone_view);
    EditText codeEdit = ViewBindings.findChildViewById(rootView, R.id.code_edit);
    if (codeEdit == null) throw missing(rootView, R.id.code_edit);
    TextView sendCodeView = ViewBindings.findChildViewById(rootView, R.id.send_code_view);
    if (sendCodeView == null) throw missing(rootView, R.id.send_code_view);
    TextView confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
    if (confirmButton == null) throw missing(rootView, R.id.confirm_button);
    return new JbuserActivityRevokeBinding(rootView, backView, reasonRecyclerView, phoneView, codeEdit, sendCodeView, confirmButton);
  }

  /**
   * The exception is returned rather than thrown, so bind can write throw missing(...) and the
   * compiler knows the branch ends. The message carries the id's full resource name.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
