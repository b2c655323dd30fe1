/*
 * Shows order records as list rows, each with a copy action and an invoice action. Listeners are
 * attached once per holder and look up the record from the holder's current adapter position only
 * at click time, so a recycled holder acts on the row it now shows. Binding fills the texts,
 * converts the pay time from seconds to milliseconds, and greys the invoice button for records
 * that can't be invoiced.
 */
package app.order.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MyOrderItemBinding
import listener.DebouncedClickListener
import app.env.CommonConfig
import app.recycler.BaseRecyclerAdapter
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.module.mine.ScannerMakeInvoiceActivity
import com.elravia.scanner.module.remote.objects.ScannerOrderRecord
import java.text.SimpleDateFormat
import java.util.Locale

class OrderRecordAdapter(context: Context)
    : BaseRecyclerAdapter<ScannerOrderRecord, OrderRecordAdapter.ViewHolder>(context) {

    /**
     * Formats pay times in the device's default locale and time zone; one instance is reused for
     * every bind.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun createItemViewHolder(parent: ViewGroup, itemType: Int): ViewHolder {
        val binding = MyOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        holder.binding.copy.setOnClickListener(object : DebouncedClickListener(){
            override fun onDebouncedClick(v: View?) {

                // While the holder is being removed or is waiting for layout, its position is
                // NO_POSITION and the click is ignored.
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.apply {
                    val record = getItem(this)
                    val orderNo = record?.orderNo
                    // Nothing happens when the record or its order number is missing.
                    if (record != null && orderNo != null) {
                        AppUtils.copyToClipboard(CommonConfig.getAppContext(), orderNo)
                        ToastUtils.showShortToastText("已复制到剪切板")
                    }
                }

            }
        })
        holder.binding.makeInvoice.setOnClickListener(object : DebouncedClickListener(){
            override fun onDebouncedClick(v: View?) {

                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.apply {
                    val record = getItem(this)
                    val orderNo = record?.orderNo
                    if (record != null && orderNo != null) {
                        // The same flag picks the button colour in onBindViewHolder, so a greyed
                        // button shows a toast instead of opening the invoice screen.
                        if (record.invoiceable) {
                            ScannerMakeInvoiceActivity.launch(context, orderNo)
                        } else {
                            ToastUtils.showShortToastText("该订单已开具过发票或未完成，暂时无法开具发票~")
                        }
                    }
                }

            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = getItem(position)
        if (record != null) {
            // A missing number, subject or amount shows as "--", while the status text is the same
            // fixed value for every row.
            holder.binding.orderNumber.text = record.orderNo ?: "--"
            holder.binding.state.text = "已完成"
            holder.binding.vipTitle.text = record.subject ?: "--"
            holder.binding.priceView.text = record.amount ?: "--"
            holder.binding.methodValue.text = record.method
            // payTime is in seconds
            holder.binding.paytimeValue.text = dateFormat.format(record.payTime * 1000)
            // For example, a payTime of 1500 becomes 1500000 ms before it is formatted above.
            if (record.invoiceable) {
                holder.binding.makeInvoice.setTextColor(Color.parseColor("#333333"))
            } else {
                holder.binding.makeInvoice.setTextColor(Color.parseColor("#D9D9D9"))
            }
        }
    }

    class ViewHolder(val binding: MyOrderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
