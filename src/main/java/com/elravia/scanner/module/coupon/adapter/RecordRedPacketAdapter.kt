/*
 * Shows coupon records as a RecyclerView list, one row per ScannerCouponEntity, with its amount,
 * its price after the coupon and its name. The base adapter supplies the entities through getItem,
 * and each holder keeps its row's views in its binding.
 */
package com.elravia.scanner.module.coupon.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elravia.scanner.databinding.ScannerItemRedPacketViewBinding
import com.elravia.scanner.module.coupon.objects.ScannerCouponEntity
import app.recycler.BaseRecyclerAdapter

class RecordRedPacketAdapter(context: Context): BaseRecyclerAdapter<ScannerCouponEntity, RecordRedPacketAdapter.RedPacketViewHolder>(context) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RedPacketViewHolder {
        val binding = ScannerItemRedPacketViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RedPacketViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RedPacketViewHolder, position: Int) {
        // A missing item returns early and leaves the row as it was last bound.
        val coupon = getItem(position) ?: return
        viewHolder.binding.numberView.text = "${coupon.getAmount()}"
        // The price is shown after a fixed label and a yen sign, so a final price of 9.9 reads
        // 券后¥9.9.
        viewHolder.binding.descView.text = "券后¥${coupon.getFinalPrice()}"
        viewHolder.binding.nameView.text = coupon.getName()
    }

    class RedPacketViewHolder(val binding: ScannerItemRedPacketViewBinding) : RecyclerView.ViewHolder(binding.root)

}
