/*
 * The view binding of the profile screen (layout jbuser_activity_profile): each view the screen looks up, bound once.
 */
package com.zalnevan.uc.databinding;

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

public final class JbuserActivityProfileBinding implements ViewBinding {
  /**
   * The root LinearLayout, private and returned by getRoot; the eight views below are its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * backView and avatarView are ImageViews and the other six fields are TextViews; a view of
   * another type under one of these ids fails the cast in bind.
   */
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView userIdView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView bindPhoneView;

  @NonNull
  public final TextView revokeView;

  @NonNull
  public final TextView logoutView;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private JbuserActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView, @NonNull ImageView avatarView, @NonNull TextView nicknameView, @NonNull TextView userIdView, @NonNull TextView phoneView, @NonNull TextView bindPhoneView, @NonNull TextView revokeView, @NonNull TextView logoutView) {
    this.rootView = rootView;
    this.backView = backView;
    this.avatarView = avatarView;
    this.nicknameView = nicknameView;
    this.userIdView = userIdView;
    this.phoneView = phoneView;
    this.bindPhoneView = bindPhoneView;
    this.revokeView = revokeView;
    this.logoutView = logoutView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view that bind received, as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static JbuserActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which leaves the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbuserActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the binding controls attachment; a non-null parent still lends its
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.jbuser_activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbuserActivityProfileBinding bind(@NonNull View view) {
    // Requires a LinearLayout root; the cast comes before every lookup.
    LinearLayout rootView = (LinearLayout) view;
    // Each lookup is checked right away, so bind reports the first missing id in field order; with
    // both revoke_view and logout_view gone, only revoke_view is named.
    ImageView backView = ViewBindings.findChildViewById(rootView, R.id.back_view);
    if (backView == null) throw missing(rootView, R.id.back_view);
    ImageView avatarView = ViewBindings.findChildViewById(rootView, R.id.avatar_view);
    if (avatarView == null) throw missing(rootView, R.id.avatar_view);
    TextView nicknameView = ViewBindings.findChildViewById(rootView, R.id.nickname_view);
    if (nicknameView == null) throw missing(rootView, R.id.nickname_view);
    TextView userIdView = ViewBindings.findChildViewById(rootView, R.id.user_id_view);
    if (userIdView == null) throw missing(rootView, R.id.user_id_view);
    TextView phoneView = ViewBindings.findChildViewById(rootView, R.id.phone_view);
    if (phoneView == null) throw missing(rootView, R.id.phone_view);
    TextView bindPhoneView = ViewBindings.findChildViewById(rootView, R.id.bind_phone_view);
    if (bindPhoneView == null) throw missing(rootView, R.id.bind_phone_view);
    TextView revokeView = ViewBindings.findChildViewById(rootView, R.id.revoke_view);
    if (revokeView == null) throw missing(rootView, R.id.revoke_view);
    TextView logoutView = ViewBindings.findChildViewById(rootView, R.id.logout_view);
    if (logoutView == null) throw missing(rootView, R.id.logout_view);
    // Reached only once all eight views were found.
    return new JbuserActivityProfileBinding(rootView, backView, avatarView, nicknameView, userIdView, phoneView, bindPhoneView, revokeView, logoutView);
  }

  /**
   * Returns the exception for the caller to throw; getResourceName gives the id's full name for
   * the message.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
