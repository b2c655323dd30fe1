/*
 * Opens the invoice screen for the clicked order when it can be invoiced. Otherwise it shows a
 * toast saying the order was already invoiced or is not finished.
 */
package com.elravia.scanner.home.module.mine.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.module.mine.ScannerMakeInvoiceActivity
import listener.DebouncedClickListener

class InvoiceClickListener(
    private val holder: ScannerMyOrderAdapter.MyOrderViewHolder,
    private val adapter: ScannerMyOrderAdapter
) : DebouncedClickListener() {

    override fun onDebouncedClick(view: View?) {
        val pos = holder.bindingAdapterPosition
        if (pos == RecyclerView.NO_POSITION) {
            return
        }
        adapter.getItem(pos)?.let {
            // An order without a number is skipped silently, because the invoice screen is started
            // with that number.
            val orderNumber = it.orderNumber ?: return@let
            if (it.canInvoice) {
                ScannerMakeInvoiceActivity.start(adapter.adapterContext(), orderNumber)
            } else {
                ToastUtils.showShortToastText("该订单已开具过发票或未完成，暂时无法开具发票~")
            }
        }
    }

}
