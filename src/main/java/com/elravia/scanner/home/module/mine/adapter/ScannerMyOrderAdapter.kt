/*
 * Shows order records as list rows, each with the order number, a fixed "completed" status, title,
 * price, method, formatted pay time and an invoice action. The invoice action is tinted dark or
 * light gray by whether the order can be invoiced. The copy and invoice click listeners are
 * attached once per view holder when it is created. They look up the current item by position at
 * click time, so rebinding a recycled holder needs no new listeners.
 */
package com.elravia.scanner.home.module.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemMyOrderBinding
import com.elravia.scanner.module.remote.objects.ScannerOrderRecord
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class ScannerMyOrderAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerOrderRecord, ScannerMyOrderAdapter.MyOrderViewHolder>(context) {

    /**
     * Every bind shares this formatter, and pay times are printed in the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /** Context of this adapter, for the item click listeners. */
    fun adapterContext(): Context = context

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): MyOrderViewHolder {
        val binding = ScannerItemMyOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyOrderViewHolder(binding).apply {
            // The listeners receive the holder itself rather than a position, so they read its
            // position at click time and stay correct after items move.
            binding.copyView.setOnClickListener(CopyTextClickListener(this, this@ScannerMyOrderAdapter))
            binding.makeInvoiceView.setOnClickListener(InvoiceClickListener(this, this@ScannerMyOrderAdapter))
        }
    }

    override fun onBindViewHolder(holder: MyOrderViewHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.binding.orderNumberView.text = data.orderNumber ?: "--"
        holder.binding.stateView.text = "已完成"
        holder.binding.vipTitleView.text = data.vipTitle ?: "--"
        holder.binding.priceView.text = data.price ?: "--"
        holder.binding.methodValueView.text = data.methodValue
        // The paytime value is multiplied by 1000 as seconds to milliseconds, so 60 becomes 60000
        // before formatting.
        holder.binding.paytimeValueView.text = dateFormat.format(data.paytime * 1000)
        if (data.canInvoice) {
            holder.binding.makeInvoiceView.setTextColor(Color.parseColor("#333333"))
        } else {
            holder.binding.makeInvoiceView.setTextColor(Color.parseColor("#D9D9D9"))
        }
    }

    class MyOrderViewHolder(val binding: ScannerItemMyOrderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
