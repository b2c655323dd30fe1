/*
 * The view binding of the WeChat login dialog (layout jbuser_dialog_wechat_login): each view the screen looks up, bound once.
 */
package com.zalnevan.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.uc.R;

/**
 * Holds the views of jbuser_dialog_wechat_login. bind is the only way to get an instance, and it
 * either fills every field or throws.
 */
public final class JbuserDialogWechatLoginBinding implements ViewBinding {
  /**
   * The root view as cast in bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final CheckBox protocolCheckbox;

  @NonNull
  public final TextView protocolText;

  private JbuserDialogWechatLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView logoImage, @NonNull TextView loginButton, @NonNull LinearLayout protocolLayout, @NonNull CheckBox protocolCheckbox, @NonNull TextView protocolText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.logoImage = logoImage;
    this.loginButton = loginButton;
    this.protocolLayout = protocolLayout;
    this.protocolCheckbox = protocolCheckbox;
    this.protocolText = protocolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbuserDialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbuserDialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is ignored at inflation time and applied by hand below, so the returned view
    // is always the layout's root that bind expects.
    View root = inflater.inflate(R.layout.jbuser_dialog_wechat_login, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbuserDialogWechatLoginBinding bind(@NonNull View view) {
    // The view must be this layout's LinearLayout root. Anything else fails the cast.
    LinearLayout rootView = (LinearLayout) view;
    // The lookups run in a fixed order, and the first id not found stops the bind with an
    // exception, so only that one is named even if others are missing too.
    ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
    if (closeButton == null) throw missing(rootView, R.id.close_button);
    ImageView logoImage = ViewBindings.findChildViewById(rootView, R.id.logo_image);
    if (logoImage == null) throw missing(rootView, R.id.logo_image);
    TextView loginButton = ViewBindings.findChildViewById(rootView, R.id.login_button);
    if (loginButton == null) throw missing(rootView, R.id.login_button);
    LinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, R.id.protocol_layout);
    if (protocolLayout == null) throw missing(rootView, R.id.protocol_layout);
    CheckBox protocolCheckbox = ViewBindings.findChildViewById(rootView, R.id.protocol_checkbox);
    if (protocolCheckbox == null) throw missing(rootView, R.id.protocol_checkbox);
    TextView protocolText = ViewBindings.findChildViewById(rootView, R.id.protocol_text);
    if (protocolText == null) throw missing(rootView, R.id.protocol_text);
    return new JbuserDialogWechatLoginBinding(rootView, closeButton, logoImage, loginButton, protocolLayout, protocolCheckbox, protocolText);
  }

  /**
   * Returns the exception for bind to throw. The message uses the id's resource name rather than
   * the bare integer.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
