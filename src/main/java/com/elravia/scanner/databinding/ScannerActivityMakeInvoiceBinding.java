/*
 * Wraps the view tree built from layout scanner_activity_make_invoice in an object that holds each
 * required child view as a final field, so callers reach views without repeated id lookups. Both
 * inflate overloads create the tree and hand its root to bind. bind resolves every id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. Once
 * built, the object holds only view references and has no state of its own to manage.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerActivityMakeInvoiceBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root to LinearLayout, so a layout whose root is some
   * other type fails with ClassCastException before any binding exists.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView makeInvoiceButtonView;

  @NonNull
  public final View makeInvoiceStatusBar;

  @NonNull
  public final JBUIAlphaImageView makeInvoiceTitleBack;

  @NonNull
  public final TextView makeInvoiceTitleView;

  /**
   * The three edit views (mi_email, mi_suihao, mi_taitou) each come with a matching title TextView
   * field. All six are required by bind, not only the editable ones.
   */
  @NonNull
  public final AppCompatEditText miEmailEditView;

  @NonNull
  public final TextView miEmailTitleView;

  @NonNull
  public final AppCompatEditText miSuihaoEditView;

  @NonNull
  public final TextView miSuihaoTitleView;

  @NonNull
  public final AppCompatEditText miTaitouEditView;

  @NonNull
  public final TextView miTaitouTitleView;

  public ScannerActivityMakeInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView makeInvoiceButtonView, @NonNull View makeInvoiceStatusBar,
      @NonNull JBUIAlphaImageView makeInvoiceTitleBack, @NonNull TextView makeInvoiceTitleView,
      @NonNull AppCompatEditText miEmailEditView, @NonNull TextView miEmailTitleView,
      @NonNull AppCompatEditText miSuihaoEditView, @NonNull TextView miSuihaoTitleView,
      @NonNull AppCompatEditText miTaitouEditView, @NonNull TextView miTaitouTitleView) {
    // The constructor only stores references and does not enforce the @NonNull marks, so code that
    // calls it directly instead of through bind must supply every view itself.
    this.rootView = rootView;
    this.makeInvoiceButtonView = makeInvoiceButtonView;
    this.makeInvoiceStatusBar = makeInvoiceStatusBar;
    this.makeInvoiceTitleBack = makeInvoiceTitleBack;
    this.makeInvoiceTitleView = makeInvoiceTitleView;
    this.miEmailEditView = miEmailEditView;
    this.miEmailTitleView = miEmailTitleView;
    this.miSuihaoEditView = miSuihaoEditView;
    this.miSuihaoTitleView = miSuihaoTitleView;
    this.miTaitouEditView = miTaitouEditView;
    this.miTaitouTitleView = miTaitouTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root with no lookup, so repeated calls always yield the same instance.
    return rootView;
  }

  @NonNull
  public static ScannerActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent, yet still return the layout's own root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(AppResources.layout.scanner_activity_make_invoice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityMakeInvoiceBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so after a break it names exactly the view that was not
    // found.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below. The return
    // inside is reached only when all ten views exist.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If a layout lacks both
      // mi_suihao_edit_view and mi_taitou_title_view, only mi_suihao_edit_view is reported,
      // because it is checked earlier.
      id = AppResources.id.make_invoice_button_view;
      JBUIRoundTextView makeInvoiceButtonView = ViewBindings.findChildViewById(rootView, id);
      if (makeInvoiceButtonView == null) {
        break missingId;
      }

      id = AppResources.id.make_invoice_status_bar;
      View makeInvoiceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (makeInvoiceStatusBar == null) {
        break missingId;
      }

      id = AppResources.id.make_invoice_title_back;
      JBUIAlphaImageView makeInvoiceTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (makeInvoiceTitleBack == null) {
        break missingId;
      }

      id = AppResources.id.make_invoice_title_view;
      TextView makeInvoiceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (makeInvoiceTitleView == null) {
        break missingId;
      }

      id = AppResources.id.mi_email_edit_view;
      AppCompatEditText miEmailEditView = ViewBindings.findChildViewById(rootView, id);
      if (miEmailEditView == null) {
        break missingId;
      }

      id = AppResources.id.mi_email_title_view;
      TextView miEmailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (miEmailTitleView == null) {
        break missingId;
      }

      id = AppResources.id.mi_suihao_edit_view;
      AppCompatEditText miSuihaoEditView = ViewBindings.findChildViewById(rootView, id);
      if (miSuihaoEditView == null) {
        break missingId;
      }

      id = AppResources.id.mi_suihao_title_view;
      TextView miSuihaoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (miSuihaoTitleView == null) {
        break missingId;
      }

      id = AppResources.id.mi_taitou_edit_view;
      AppCompatEditText miTaitouEditView = ViewBindings.findChildViewById(rootView, id);
      if (miTaitouEditView == null) {
        break missingId;
      }

      id = AppResources.id.mi_taitou_title_view;
      TextView miTaitouTitleView = ViewBindings.findChildViewById(rootView, id);
      if (miTaitouTitleView == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order. Swapping two views of the same
      // type, such as two TextViews, would still compile.
      return new ScannerActivityMakeInvoiceBinding((LinearLayout) rootView,
          makeInvoiceButtonView, makeInvoiceStatusBar, makeInvoiceTitleBack, makeInvoiceTitleView,
          miEmailEditView, miEmailTitleView, miSuihaoEditView, miSuihaoTitleView, miTaitouEditView,
          miTaitouTitleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
