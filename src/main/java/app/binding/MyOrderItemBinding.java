/*
 * Binds a layout whose root is a JBUIRoundLinearLayout to twelve required children: eleven
 * TextViews and one JBUIRoundTextView. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds each child by id in field order, stops at the first one absent, and throws
 * with that id's resource name. The resulting object only keeps references, and getRoot returns
 * the round layout itself, typed as such.
 */
package app.binding;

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
import com.elravia.scanner.R;

public final class MyOrderItemBinding
        implements ViewBinding {

    /**
     * The root is typed as the library JBUIRoundLinearLayout, not LinearLayout. bind casts
     * rootView to it, so the layout's top element must be that class or a subclass.
     */
    @NonNull
    public final JBUIRoundLinearLayout root;

    /**
     * Declared as TextView, so any TextView subclass under my_order_item_copy passes the cast in
     * bind.
     */
    @NonNull
    public final TextView copy;

    /**
     * This is the only child typed as JBUIRoundTextView, so a plain TextView under
     * my_order_item_make_invoice would fail the cast in bind.
     */
    @NonNull
    public final JBUIRoundTextView makeInvoice;

    @NonNull
    public final TextView methodTitle;

    @NonNull
    public final TextView methodValue;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView orderTitle;

    @NonNull
    public final TextView paytimeTitle;

    @NonNull
    public final TextView paytimeValue;

    @NonNull
    public final TextView priceUnit;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView state;

    @NonNull
    public final TextView vipTitle;

    /**
     * Takes twelve children positionally, eleven of them TextView. Swapping two TextView arguments
     * compiles but wires fields to the wrong views, so bind passes them in field order.
     */
    public MyOrderItemBinding(
            @NonNull JBUIRoundLinearLayout rootView,
            @NonNull TextView myOrderItemCopy,
            @NonNull JBUIRoundTextView myOrderItemMakeInvoice,
            @NonNull TextView myOrderItemMethodTitle,
            @NonNull TextView myOrderItemMethodValue,
            @NonNull TextView myOrderItemOrderNumber,
            @NonNull TextView myOrderItemOrderTitle,
            @NonNull TextView myOrderItemPaytimeTitle,
            @NonNull TextView myOrderItemPaytimeValue,
            @NonNull TextView myOrderItemPriceUnit,
            @NonNull TextView myOrderItemPriceView,
            @NonNull TextView myOrderItemState,
            @NonNull TextView myOrderItemVipTitle
    ) {
        this.root = rootView;
        this.copy = myOrderItemCopy;
        this.makeInvoice = myOrderItemMakeInvoice;
        this.methodTitle = myOrderItemMethodTitle;
        this.methodValue = myOrderItemMethodValue;
        this.orderNumber = myOrderItemOrderNumber;
        this.orderTitle = myOrderItemOrderTitle;
        this.paytimeTitle = myOrderItemPaytimeTitle;
        this.paytimeValue = myOrderItemPaytimeValue;
        this.priceUnit = myOrderItemPriceUnit;
        this.priceView = myOrderItemPriceView;
        this.state = myOrderItemState;
        this.vipTitle = myOrderItemVipTitle;
    }

    @NonNull
    public static MyOrderItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs as
        // its argument. Parent layout params are still applied when parent is non-null.
        View view = inflater.inflate(2131427584, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after any attach, so a bind failure leaves the view already added to
        // parent.
        return MyOrderItemBinding.bind(view);
    }

    @NonNull
    public static MyOrderItemBinding bind(@NonNull View rootView) {
        int id;
        // There are twelve lookups, each setting id first. A layout missing
        // my_order_item_price_unit passes the first eight and breaks on the ninth. The message
        // names price_unit even if later ids such as my_order_item_state are also absent.
        missingId:
        {
            id = R.id.my_order_item_copy;
            TextView myOrderItemCopy = ViewBindings.findChildViewById(rootView, id);
            if (myOrderItemCopy == null) {
                break missingId;
            }

            id = R.id.my_order_item_make_invoice;
            // The generic lookup casts on assignment, so a view of the wrong class throws
            // ClassCastException here instead of breaking out.
            JBUIRoundTextView myOrderItemMakeInvoice = ViewBindings.findChildViewById(rootView, id);
            if (myOrderItemMakeInvoice == null) {
                break missingId;
            }

            id = R.id.my_order_item_method_title;
            TextView myOrderItemMethodTitle = ViewBindings.findChildViewById(rootView, id);
            if (myOrderItemMethodTitle == null) {
                break missingId;
            }

            id = R.id.my_order_item_method_value;
            TextView myOrderItemMethodValue = ViewBindings.findChildViewById(rootView, id);
            if (myOrderItemMethodValue == null) {
                break missingId;
            }

            id = R.id.my_order_item_order_number;
            TextView myOrderItemOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (myOrderItemOrderNumber == null) {
                break missingId;
            }

            id = R.id.my_order_item_order_title;
            TextView myOrderItemOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (myOrderItemOrderTitle == null) {
                break missingId;
            }

            id = R.id.my_order_item_paytime_title;
            TextView myOrderItemPaytimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (myOrderItemPaytimeTitle == null) {
                break missingId;
            }

            id = R.id.my_order_item_paytime_value;
            TextView myOrderItemPaytimeValue = ViewBindings.findChildViewById(rootView, id);
            if (myOrderItemPaytimeValue == null) {
                break missingId;
            }

            id = R.id.my_order_item_price_unit;
            TextView myOrderItemPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (myOrderItemPriceUnit == null) {
                break missingId;
            }

            id = R.id.my_order_item_price_view;
            TextView myOrderItemPriceView = ViewBindings.findChildViewById(rootView, id);
            if (myOrderItemPriceView == null) {
                break missingId;
            }

            id = R.id.my_order_item_state;
            TextView myOrderItemState = ViewBindings.findChildViewById(rootView, id);
            if (myOrderItemState == null) {
                break missingId;
            }

            id = R.id.my_order_item_vip_title;
            TextView myOrderItemVipTitle = ViewBindings.findChildViewById(rootView, id);
            if (myOrderItemVipTitle == null) {
                break missingId;
            }

            // The root cast to JBUIRoundLinearLayout runs only after every child was found, and it
            // throws ClassCastException for any other root class.
            return new MyOrderItemBinding(
                    (JBUIRoundLinearLayout) rootView,
                    myOrderItemCopy,
                    myOrderItemMakeInvoice,
                    myOrderItemMethodTitle,
                    myOrderItemMethodValue,
                    myOrderItemOrderNumber,
                    myOrderItemOrderTitle,
                    myOrderItemPaytimeTitle,
                    myOrderItemPaytimeValue,
                    myOrderItemPriceUnit,
                    myOrderItemPriceView,
                    myOrderItemState,
                    myOrderItemVipTitle
            );
        }
        // Reached only by break; the resource name replaces the raw integer id in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned: bind either fills all twelve fields or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the caller receives an unattached root without parent layout
        // params.
        return MyOrderItemBinding.inflate(inflater, null, false);
    }

    /**
     * The covariant return exposes the round layout type without a cast from View.
     */
    @Override
    @NonNull
    public JBUIRoundLinearLayout getRoot() {
        return root;
    }
}
