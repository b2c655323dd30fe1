/*
 * Binds the scanner_dialog_count_addition layout to final fields under its root linear layout. The
 * layout holds a title, company and extra entry fields with their own titles, a number title and
 * value, and a clear view. An inflate overload inflates the layout and hands the root to bind, or
 * callers pass an inflated root to bind directly. bind resolves the eight children in field order
 * and throws, naming the first one absent, before anything is constructed, so every field of a
 * returned binding is non-null.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.elravia.scanner.AppResources;

public final class ScannerDialogCountAdditionBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final TextView clearView;

  /**
   * companyContentView and extraContentView are bound as AppCompatEditText, which gives callers
   * the edit API for input, while numberContentView is bound only as a TextView.
   */
  @NonNull
  public final AppCompatEditText companyContentView;

  /**
   * Each entry has its own title view, so labels and values are set independently of each other.
   */
  @NonNull
  public final TextView companyTitleView;

  @NonNull
  public final AppCompatEditText extraContentView;

  @NonNull
  public final TextView extraTitleView;

  @NonNull
  public final TextView numberContentView;

  @NonNull
  public final TextView numberTitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The constructor checks nothing; bind is the path that guarantees non-null views found beneath
   * rootView.
   */
  public ScannerDialogCountAdditionBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull TextView clearView, @NonNull AppCompatEditText companyContentView,
      @NonNull TextView companyTitleView, @NonNull AppCompatEditText extraContentView,
      @NonNull TextView extraTitleView, @NonNull TextView numberContentView,
      @NonNull TextView numberTitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.companyContentView = companyContentView;
    this.companyTitleView = companyTitleView;
    this.extraContentView = extraContentView;
    this.extraTitleView = extraTitleView;
    this.numberContentView = numberContentView;
    this.numberTitleView = numberTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerDialogCountAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerDialogCountAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root, yet passing a parent still lets
    // the inflater build the root's layout params from its layout_ attributes.
    View root = inflater.inflate(AppResources.layout.scanner_dialog_count_addition, parent, false);
    // Attaching by hand requires a non-null parent; if parent is null, this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerDialogCountAdditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves id at the lookup that failed. For instance, a missing
    // count_addition_company_title_view is reported even when count_addition_title_view is also
    // missing, because it is checked first.
    missingId: {
      id = AppResources.id.count_addition_clear_view;
      TextView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = AppResources.id.count_addition_company_content_view;
      AppCompatEditText companyContentView = ViewBindings.findChildViewById(rootView, id);
      if (companyContentView == null) {
        break missingId;
      }

      id = AppResources.id.count_addition_company_title_view;
      TextView companyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleView == null) {
        break missingId;
      }

      id = AppResources.id.count_addition_extra_content_view;
      AppCompatEditText extraContentView = ViewBindings.findChildViewById(rootView, id);
      if (extraContentView == null) {
        break missingId;
      }

      id = AppResources.id.count_addition_extra_title_view;
      TextView extraTitleView = ViewBindings.findChildViewById(rootView, id);
      if (extraTitleView == null) {
        break missingId;
      }

      id = AppResources.id.count_addition_number_content_view;
      TextView numberContentView = ViewBindings.findChildViewById(rootView, id);
      if (numberContentView == null) {
        break missingId;
      }

      id = AppResources.id.count_addition_number_title_view;
      TextView numberTitleView = ViewBindings.findChildViewById(rootView, id);
      if (numberTitleView == null) {
        break missingId;
      }

      id = AppResources.id.count_addition_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ScannerDialogCountAdditionBinding((JBUIRoundLinearLayout) rootView, clearView,
          companyContentView, companyTitleView, extraContentView, extraTitleView, numberContentView,
          numberTitleView, titleView);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry.
    // Otherwise the message names the view in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
