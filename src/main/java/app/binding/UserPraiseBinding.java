/*
 * Exposes the avatar image, the content and name texts and the rounded tag of the user_praise
 * layout, whose root is a ConstraintLayout. inflate creates the view and optionally adds it to a
 * parent, then bind fetches each child by id in the order avatar, content, name, tag. A missing
 * child stops the lookups and raises NullPointerException with that child's resource name. A root
 * that is not a ConstraintLayout raises ClassCastException.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserPraiseBinding implements ViewBinding {
  /**
   * The root the four children were located under, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final JBUIRoundTextView tag;

  /**
   * Accepts views without checking them; bind is where their presence is verified.
   */
  public UserPraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userPraiseAvatarView, @NonNull TextView userPraiseContentView,
      @NonNull TextView userPraiseNameView, @NonNull JBUIRoundTextView userPraiseTagView) {
    this.root = rootView;
    this.avatar = userPraiseAvatarView;
    this.content = userPraiseContentView;
    this.name = userPraiseNameView;
    this.tag = userPraiseTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.user_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPraiseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.user_praise_avatar;
      ImageView userPraiseAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userPraiseAvatarView == null) {
        break missingId;
      }

      // Reached only after the avatar was found. If content is missing, id now names
      // user_praise_content and the name and tag lookups are skipped.
      id = R.id.user_praise_content;
      TextView userPraiseContentView = ViewBindings.findChildViewById(rootView, id);
      if (userPraiseContentView == null) {
        break missingId;
      }

      id = R.id.user_praise_name;
      TextView userPraiseNameView = ViewBindings.findChildViewById(rootView, id);
      if (userPraiseNameView == null) {
        break missingId;
      }

      id = R.id.user_praise_tag;
      JBUIRoundTextView userPraiseTagView = ViewBindings.findChildViewById(rootView, id);
      if (userPraiseTagView == null) {
        break missingId;
      }

      return new UserPraiseBinding((ConstraintLayout) rootView, userPraiseAvatarView,
          userPraiseContentView, userPraiseNameView, userPraiseTagView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
