/*
 * Finds seven required descendants of a LinearLayout root and keeps them in final fields for the
 * added-signature list page. Both inflate overloads create the view tree from one fixed layout
 * resource, optionally attach it, and always pass it to bind. That way every instance comes from
 * the same lookup sequence. bind either returns a binding whose fields are all non-null or throws,
 * naming the first view id it could not find.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/** 页面: 已添加签名列表 */
public final class AddedSignBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout only after every child lookup has
   * succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaTextView addButton;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final ViewPager2 contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  public AddedSignBinding(@NonNull LinearLayout rootView, @NonNull JBUIAlphaTextView addButton,
      @NonNull JBUIRoundTextView confirmButton, @NonNull ViewPager2 contentView,
      @NonNull RecyclerView recyclerView, @NonNull View statusBar,
      @NonNull JBUIAlphaImageView titleBack, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.confirmButton = confirmButton;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddedSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so its layout
    // attributes take effect only once a container assigns parameters; use the three-argument form
    // when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets a non-null parent shape the root's
    // layout parameters even when the caller does not want it attached.
    View root = inflater.inflate(2131427455, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedSignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried.
    // For example, if the confirm button is absent, id equals R.id.added_sign_confirm_button and
    // the add button found before it is discarded.
    missingId: {
      id = R.id.added_sign_add_button;
      JBUIAlphaTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.added_sign_confirm_button;
      JBUIRoundTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.added_sign_content_view;
      ViewPager2 contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.added_sign_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.added_sign_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.added_sign_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.added_sign_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed, so a root that is not a LinearLayout
      // throws a ClassCastException instead of the missing-view error.
      return new AddedSignBinding((LinearLayout) rootView, addButton, confirmButton, contentView,
          recyclerView, statusBar, titleBack, titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
