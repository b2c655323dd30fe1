/*
 * Binds the user praise item layout: an avatar image, content and name text, and a
 * JBUIRoundTextView tag under a ConstraintLayout root. inflate builds the layout and passes the
 * root to bind. bind finds each child by id in that order and throws with the resource name of the
 * first one missing.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerItemUserPraiseViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView nameView;

  /**
   * The lookup in bind is generic and returns whatever type it is assigned to. A view of another
   * class under user_praise_tag_view therefore fails with ClassCastException at that assignment,
   * not with the missing-view message.
   */
  @NonNull
  public final JBUIRoundTextView tagView;

  /**
   * Assigns the views unchecked; bind is the path that verifies none is null.
   */
  public ScannerItemUserPraiseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userPraiseAvatarView, @NonNull TextView userPraiseContentView,
      @NonNull TextView userPraiseNameView, @NonNull JBUIRoundTextView userPraiseTagView) {
    this.rootView = rootView;
    this.avatarView = userPraiseAvatarView;
    this.contentView = userPraiseContentView;
    this.nameView = userPraiseNameView;
    this.tagView = userPraiseTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemUserPraiseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root by hand when asked, so the binding wraps
   * the item root either way.
   */
  @NonNull
  public static ScannerItemUserPraiseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.scanner_item_user_praise_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemUserPraiseViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is written before each lookup so that a break leaves it on the missing child.
    missingId: {
      id = AppResources.id.user_praise_avatar_view;
      ImageView userPraiseAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userPraiseAvatarView == null) {
        break missingId;
      }

      id = AppResources.id.user_praise_content_view;
      TextView userPraiseContentView = ViewBindings.findChildViewById(rootView, id);
      if (userPraiseContentView == null) {
        break missingId;
      }

      id = AppResources.id.user_praise_name_view;
      TextView userPraiseNameView = ViewBindings.findChildViewById(rootView, id);
      if (userPraiseNameView == null) {
        break missingId;
      }

      id = AppResources.id.user_praise_tag_view;
      JBUIRoundTextView userPraiseTagView = ViewBindings.findChildViewById(rootView, id);
      if (userPraiseTagView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ScannerItemUserPraiseViewBinding((ConstraintLayout) rootView, userPraiseAvatarView,
          userPraiseContentView, userPraiseNameView, userPraiseTagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
