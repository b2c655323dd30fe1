/*
 * The view binding of the SMS login screen (layout jbuser_activity_login): each view the screen looks up, bound once.
 */
package com.zalnevan.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.uc.R;

public final class JbuserActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind finds the ten views below inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView sendCodeView;

  /**
   * The protocol row is bound along with its checkbox and text, so the layout must keep all three
   * ids.
   */
  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final CheckBox protocolCheckbox;

  @NonNull
  public final TextView protocolText;

  /**
   * loginButton and wechatLoginView are typed as TextView, so any TextView, a Button included,
   * passes the cast.
   */
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView wechatLoginView;

  private JbuserActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView, @NonNull TextView titleView, @NonNull EditText phoneEdit, @NonNull EditText codeEdit, @NonNull TextView sendCodeView, @NonNull LinearLayout protocolLayout, @NonNull CheckBox protocolCheckbox, @NonNull TextView protocolText, @NonNull TextView loginButton, @NonNull TextView wechatLoginView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.titleView = titleView;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.sendCodeView = sendCodeView;
    this.protocolLayout = protocolLayout;
    this.protocolCheckbox = protocolCheckbox;
    this.protocolText = protocolText;
    this.loginButton = loginButton;
    this.wechatLoginView = wechatLoginView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbuserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach: the root is neither added anywhere nor given a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbuserActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment is done by hand below, and
    // asking for it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.jbuser_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbuserActivityLoginBinding bind(@NonNull View view) {
    // Casting first means a root that is not a LinearLayout fails with ClassCastException, not
    // with the missing-view message.
    LinearLayout rootView = (LinearLayout) view;
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself; each absent id stops bind at once.
    ImageView closeView = ViewBindings.findChildViewById(rootView, R.id.close_view);
    if (closeView == null) throw missing(rootView, R.id.close_view);
    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
    if (titleView == null) throw missing(rootView, R.id.title_view);
    EditText phoneEdit = ViewBindings.findChildViewById(rootView, R.id.phone_edit);
    if (phoneEdit == null) throw missing(rootView, R.id.phone_edit);
    EditText codeEdit = ViewBindings.findChildViewById(rootView, R.id.code_edit);
    if (codeEdit == null) throw missing(rootView, R.id.code_edit);
    TextView sendCodeView = ViewBindings.findChildViewById(rootView, R.id.send_code_view);
    if (sendCodeView == null) throw missing(rootView, R.id.send_code_view);
    LinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, R.id.protocol_layout);
    if (protocolLayout == null) throw missing(rootView, R.id.protocol_layout);
    // A view under this id that is not a CheckBox fails the generic cast at this assignment.
    CheckBox protocolCheckbox = ViewBindings.findChildViewById(rootView, R.id.protocol_checkbox);
    if (protocolCheckbox == null) throw missing(rootView, R.id.protocol_checkbox);
    TextView protocolText = ViewBindings.findChildViewById(rootView, R.id.protocol_text);
    if (protocolText == null) throw missing(rootView, R.id.protocol_text);
    TextView loginButton = ViewBindings.findChildViewById(rootView, R.id.login_button);
    if (loginButton == null) throw missing(rootView, R.id.login_button);
    TextView wechatLoginView = ViewBindings.findChildViewById(rootView, R.id.wechat_login_view);
    if (wechatLoginView == null) throw missing(rootView, R.id.wechat_login_view);
    // Reached only when all ten lookups succeeded; a layout lacking wechat_login_view, for
    // example, throws just before this line, after the other nine were found.
    return new JbuserActivityLoginBinding(rootView, closeView, titleView, phoneEdit, codeEdit, sendCodeView, protocolLayout, protocolCheckbox, protocolText, loginButton, wechatLoginView);
  }

  /**
   * Creates the error but does not throw it; the message ends with the id's resource name, such as
   * id/login_button.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
