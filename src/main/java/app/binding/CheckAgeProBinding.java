/*
 * Binds the check-age screen, which has four step indicators plus photo, dash, rotate and retry
 * views, to typed final fields. Inflating a layout resource always goes through bind. bind
 * resolves all eleven children in a fixed order and fails on the first one it cannot find. Callers
 * get either every view or an exception, never a half-filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.checkage.widget.CheckAgeCheckingItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckAgeProBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout's top view to be a JBUIRoundLinearLayout.
   */
  @NonNull
  public final JBUIRoundLinearLayout root;

  @NonNull
  public final ImageView dash;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final JBUIRoundTextView retry;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final View statusBar;

  /**
   * The four step views are separate CheckAgeCheckingItemView fields, each found under its own id;
   * adding a fifth step means a new field, constructor argument and lookup here.
   */
  @NonNull
  public final CheckAgeCheckingItemView step1;

  @NonNull
  public final CheckAgeCheckingItemView step2;

  @NonNull
  public final CheckAgeCheckingItemView step3;

  @NonNull
  public final CheckAgeCheckingItemView step4;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Only stores what it is given; null checks happen in bind, which is the normal way to build
   * this class.
   */
  public CheckAgeProBinding(@NonNull JBUIRoundLinearLayout rootView, @NonNull ImageView dash,
      @NonNull ImageView photo, @NonNull JBUIRoundTextView retry, @NonNull ImageView rotate,
      @NonNull View statusBar, @NonNull CheckAgeCheckingItemView step1,
      @NonNull CheckAgeCheckingItemView step2, @NonNull CheckAgeCheckingItemView step3,
      @NonNull CheckAgeCheckingItemView step4, @NonNull JBUIAlphaImageView titleBack,
      @NonNull TextView titleView) {
    this.root = rootView;
    this.dash = dash;
    this.photo = photo;
    this.retry = retry;
    this.rotate = rotate;
    this.statusBar = statusBar;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.titleBack = titleBack;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckAgeProBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when the tree is not placed in a parent yet, for example for a dialog or activity
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckAgeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so this returns the layout's own top view; attachment, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(2131427467, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAgeProBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookups run in the order shown, so when several views are absent the error names the
    // earliest one, for example checkAgeProDash before checkAgeProStep3.
    missingId: {
      id = R.id.checkAgeProDash;
      ImageView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.checkAgeProPhoto;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.checkAgeProRetry;
      JBUIRoundTextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.checkAgeProRotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.checkAgeProStatusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.checkAgeProStep1;
      CheckAgeCheckingItemView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.checkAgeProStep2;
      CheckAgeCheckingItemView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.checkAgeProStep3;
      CheckAgeCheckingItemView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.checkAgeProStep4;
      CheckAgeCheckingItemView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.checkAgeProTitleBack;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.checkAgeProTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the cast fails with
      // ClassCastException if the top view is a different class.
      return new CheckAgeProBinding((JBUIRoundLinearLayout) rootView, dash, photo, retry, rotate,
          statusBar, step1, step2, step3, step4, titleBack, titleView);
    }
    // id still holds the value from the last assignment before the break, so the reported name is
    // the view that was just looked up and found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
