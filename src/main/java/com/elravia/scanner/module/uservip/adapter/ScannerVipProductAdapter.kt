/*
 * Shows purchasable VIP products as a single-choice list and reports the chosen one. A tap goes
 * through the base adapter's debounced click handler into the init block. That block records the
 * position, tells the listener and redraws every row so only one row appears selected. Callers can
 * also move the selection with setSelectedPosition or selectRecommended. Each bind lays out prices
 * in one of two arrangements, chosen by the daily price mode in AppConfig.
 */
package com.elravia.scanner.module.uservip.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elravia.scanner.databinding.ScannerItemVipProductViewBinding
import com.elravia.scanner.module.ucenter.objects.ScannerVIPProduct
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter

import java.text.DecimalFormat

import com.elravia.scanner.config.ServerConfig

class ScannerVipProductAdapter(context: Context) : BaseRecyclerAdapter<ScannerVIPProduct, ScannerVipProductAdapter.VipProductViewHolder>(context) {

    // 当前选中项
    private var selectedPosition: Int = 0
    /**
     * Drops trailing zeros and keeps at most two decimals, so 12.50 prints as 12.5.
     */
    private val priceFormat = DecimalFormat("0.##")

    interface OnProductSelectListener {
        fun onProductSelected(product: ScannerVIPProduct?)
        fun shouldSelect(product: ScannerVIPProduct?): Boolean
    }

    private var listener: OnProductSelectListener? = null

    init {
        this.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                // 更新选中位置
                selectedPosition = position
                // 通知选中变化
                listener?.onProductSelected(getItem(position))
                // A full refresh is used because both the old and the new selected rows change
                // state.
                notifyDataSetChanged()
            }

        })
    }


    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): VipProductViewHolder {
        val binding = ScannerItemVipProductViewBinding.inflate(LayoutInflater.from(parent.context), null, false)
        // Set once at creation, since the strike-through flag stays on the view across rebinds.
        binding.originPriceView.paintFlags = binding.originPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        return VipProductViewHolder(binding)
    }

    fun setOnProductSelectListener(listener: OnProductSelectListener?) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position:Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: VipProductViewHolder, position: Int) {

        getItem(position)?.let {
            // Daily mode puts the total price in the main price view and the per-day price in the
            // small line; the other mode swaps them and shows the price per periodUnit.
            if (ServerConfig.isDailyPriceMode()) {
                viewHolder.binding.titleView.text = it.title
                viewHolder.binding.priceView.text = formatPrice(it.price)
                viewHolder.binding.suffixView.visibility = View.GONE
                viewHolder.binding.originPriceView.visibility =  View.VISIBLE
                viewHolder.binding.originPriceView.text = "原价¥${formatPrice(it.originalPrice)}"
                viewHolder.binding.dailyPriceView.text = "¥${it.dailyPrice}/天"
                viewHolder.binding.recommendView.visibility = if (it.isRecommended)  View.VISIBLE else View.INVISIBLE

            } else {
                viewHolder.binding.titleView.text = it.title
                viewHolder.binding.priceView.text = it.dailyPrice
                viewHolder.binding.suffixView.visibility = View.VISIBLE
                viewHolder.binding.originPriceView.visibility =  View.VISIBLE
                viewHolder.binding.originPriceView.text = "原价¥${formatPrice(it.originalPrice)}"
                viewHolder.binding.dailyPriceView.text = "¥${formatPrice(it.price)}/${it.periodUnit}"
                viewHolder.binding.recommendView.visibility = if (it.isRecommended)  View.VISIBLE else View.INVISIBLE
            }
        }

        // Runs even when no item exists for the position, so the selected state is refreshed on
        // every bind.
        viewHolder.binding.contentView.isSelected = selectedPosition == position
    }

    // 获取当前选中的 item
    fun getSelectedItem(): ScannerVIPProduct? = getItem(selectedPosition)


    fun formatPrice(amount: Float): String {
        // Whole cents decide the format: 12.5 gives 1250 with remainder 50, so it prints "12.5";
        // 30.0 gives 3000 with remainder 0, so it prints "30".
        val yuan = (amount * 100).toInt() // 转成分
        return if (yuan % 100 > 0) {
            priceFormat.format(amount)
        } else {
            amount.toInt().toString()
        }
    }

    // 自动选中第一个类型为 3 的项
    fun selectRecommended(): Boolean {
        // Scans only up to itemCount, so rows hidden by the base adapter's limit are never picked;
        // when nothing matches it returns false and leaves the selection unchanged.
        for (i in 0 until itemCount) {
            val product = getItem(i)
            if (product?.productType == 3) {
                setSelectedPosition(i)
                return true
            }
        }
        return false
    }

    class VipProductViewHolder(val binding: ScannerItemVipProductViewBinding) : RecyclerView.ViewHolder(binding.root)

}
