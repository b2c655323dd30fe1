/*
 * Gives typed access to a layout whose root is a JBUIRoundLinearLayout holding a button, a close
 * ImageView, a title TextView and a WebView. Both inflate methods build the view tree and pass it
 * to bind, which finds each child and hands all of them to the constructor, so an instance exists
 * only when every child was found.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class MemberServiceBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView memberServButton;

  @NonNull
  public final ImageView memberServClose;

  @NonNull
  public final TextView memberServTitle;

  @NonNull
  public final WebView memberServWeb;

  public MemberServiceBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView memberServButton, @NonNull ImageView memberServClose,
      @NonNull TextView memberServTitle, @NonNull WebView memberServWeb) {
    this.rootView = rootView;
    this.memberServButton = memberServButton;
    this.memberServClose = memberServClose;
    this.memberServTitle = memberServTitle;
    this.memberServWeb = memberServWeb;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout parameters for the root, and the root stays
    // detached until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only so the inflater can create layout
    // parameters for the root; attaching is done by hand below.
    View root = inflater.inflate(2131427530, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberServiceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.member_serv_button_view;
      JBUIRoundTextView memberServButton = ViewBindings.findChildViewById(rootView, id);
      if (memberServButton == null) {
        break missingId;
      }

      id = R.id.member_serv_close_view;
      ImageView memberServClose = ViewBindings.findChildViewById(rootView, id);
      if (memberServClose == null) {
        break missingId;
      }

      id = R.id.member_serv_title_view;
      TextView memberServTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberServTitle == null) {
        break missingId;
      }

      id = R.id.member_serv_web_view;
      WebView memberServWeb = ViewBindings.findChildViewById(rootView, id);
      if (memberServWeb == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a JBUIRoundLinearLayout; any other root
      // class throws ClassCastException even when all four children exist.
      return new MemberServiceBinding((JBUIRoundLinearLayout) rootView, memberServButton,
          memberServClose, memberServTitle, memberServWeb);
    }
    // Reached only through a break, so id still holds the resource id of the lookup that returned
    // null, and getResourceName turns it into the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
