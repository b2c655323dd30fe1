/*
 * Maps the my-order list item layout to its rounded root and twelve typed child views, so order
 * fields such as title, number, state, payment method, pay time, price, copy and invoice can be
 * set without repeated lookups. inflate builds the view tree from the layout resource and passes
 * the root to bind. bind looks up every child in a fixed order and either returns a complete
 * binding or throws at the first missing id, so a returned binding never has a null field.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerItemMyOrderBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final TextView copyView;

  /**
   * The only child typed as JBUIRoundTextView: bind needs the view with id
   * my_order_item_make_invoice to be that type, or the assignment from the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public final JBUIRoundTextView makeInvoiceView;

  @NonNull
  public final TextView methodTitleView;

  @NonNull
  public final TextView methodValueView;

  @NonNull
  public final TextView orderNumberView;

  @NonNull
  public final TextView orderTitleView;

  @NonNull
  public final TextView paytimeTitleView;

  @NonNull
  public final TextView paytimeValueView;

  @NonNull
  public final TextView priceUnitView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView vipTitleView;

  /**
   * Parameter names follow the layout ids while the fields use shorter names, so myOrderItemCopy
   * goes to copyView, myOrderItemPriceView to priceView, and so on in the same order; swapping two
   * TextView arguments here would still compile but would bind the wrong views.
   */
  public ScannerItemMyOrderBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull TextView myOrderItemCopy, @NonNull JBUIRoundTextView myOrderItemMakeInvoice,
      @NonNull TextView myOrderItemMethodTitle, @NonNull TextView myOrderItemMethodValue,
      @NonNull TextView myOrderItemOrderNumber, @NonNull TextView myOrderItemOrderTitle,
      @NonNull TextView myOrderItemPaytimeTitle, @NonNull TextView myOrderItemPaytimeValue,
      @NonNull TextView myOrderItemPriceUnit, @NonNull TextView myOrderItemPriceView,
      @NonNull TextView myOrderItemState, @NonNull TextView myOrderItemVipTitle) {
    this.rootView = rootView;
    this.copyView = myOrderItemCopy;
    this.makeInvoiceView = myOrderItemMakeInvoice;
    this.methodTitleView = myOrderItemMethodTitle;
    this.methodValueView = myOrderItemMethodValue;
    this.orderNumberView = myOrderItemOrderNumber;
    this.orderTitleView = myOrderItemOrderTitle;
    this.paytimeTitleView = myOrderItemPaytimeTitle;
    this.paytimeValueView = myOrderItemPaytimeValue;
    this.priceUnitView = myOrderItemPriceUnit;
    this.priceView = myOrderItemPriceView;
    this.stateView = myOrderItemState;
    this.vipTitleView = myOrderItemVipTitle;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attachToRoot false so its layout params apply
    // while the view stays detached; only the addView below attaches it, and that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.scanner_item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ScannerItemMyOrderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.id.my_order_item_copy;
      TextView myOrderItemCopy = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemCopy == null) {
        break missingId;
      }

      id = AppResources.id.my_order_item_make_invoice;
      JBUIRoundTextView myOrderItemMakeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemMakeInvoice == null) {
        break missingId;
      }

      id = AppResources.id.my_order_item_method_title;
      TextView myOrderItemMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemMethodTitle == null) {
        break missingId;
      }

      id = AppResources.id.my_order_item_method_value;
      TextView myOrderItemMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemMethodValue == null) {
        break missingId;
      }

      id = AppResources.id.my_order_item_order_number;
      TextView myOrderItemOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemOrderNumber == null) {
        break missingId;
      }

      id = AppResources.id.my_order_item_order_title;
      TextView myOrderItemOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemOrderTitle == null) {
        break missingId;
      }

      id = AppResources.id.my_order_item_paytime_title;
      TextView myOrderItemPaytimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemPaytimeTitle == null) {
        break missingId;
      }

      id = AppResources.id.my_order_item_paytime_value;
      TextView myOrderItemPaytimeValue = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemPaytimeValue == null) {
        break missingId;
      }

      id = AppResources.id.my_order_item_price_unit;
      TextView myOrderItemPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemPriceUnit == null) {
        break missingId;
      }

      id = AppResources.id.my_order_item_price_view;
      TextView myOrderItemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemPriceView == null) {
        break missingId;
      }

      id = AppResources.id.my_order_item_state;
      TextView myOrderItemState = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemState == null) {
        break missingId;
      }

      id = AppResources.id.my_order_item_vip_title;
      TextView myOrderItemVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemVipTitle == null) {
        break missingId;
      }

      // The root is cast to JBUIRoundLinearLayout, so bind only accepts a root of that type and
      // throws ClassCastException otherwise, even when every child is present.
      return new ScannerItemMyOrderBinding((JBUIRoundLinearLayout) rootView, myOrderItemCopy,
          myOrderItemMakeInvoice, myOrderItemMethodTitle, myOrderItemMethodValue, myOrderItemOrderNumber, myOrderItemOrderTitle,
          myOrderItemPaytimeTitle, myOrderItemPaytimeValue, myOrderItemPriceUnit, myOrderItemPriceView,
          myOrderItemState, myOrderItemVipTitle);
    }
    // id holds whichever id was assigned last before the break; for example, if the first six
    // lookups succeed and my_order_item_paytime_title is absent, getResourceName returns that id's
    // full name and the message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
