/*
 * Binds saved body-check records into a RecyclerView list, one row per record, showing its time,
 * the measured value and a colored status badge. onCreateItemViewHolder attaches one click handler
 * to each holder's delete icon. When the icon is clicked, the handler reads the holder's current
 * position and passes the matching entity to the listener set through setItemClickListener.
 * onBindViewHolder picks the heart-rate or blood-oxygen display by entity type, and resolveStatus
 * supplies the badge text and color.
 */
package com.elravia.scanner.module.bodycheck.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dordenia.common.utils.SpannableBuilder
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerItemBodyCheckHistoryBinding
import com.elravia.scanner.module.database.objects.ScannerBodyCheckEntity
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter

import listener.DebouncedClickListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BodyCheckHistoryAdapter(context: Context)
    : BaseRecyclerAdapter<ScannerBodyCheckEntity, BodyCheckHistoryAdapter.CheckHistoryViewHolder>(context) {

    /**
     * Formats to minute precision in the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
    private var itemClickListener: ItemClickListener? = null

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): CheckHistoryViewHolder {
        val binding = ScannerItemBodyCheckHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = CheckHistoryViewHolder(binding)
        // The handler is created once per holder rather than on each bind, so it must look up the
        // row position when clicked instead of capturing it here.
        holder.binding.bodyCheckDeleteImageView.setOnClickListener(ItemClickHandler(holder, this))
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CheckHistoryViewHolder, position: Int) {
        // A missing item returns early and leaves the row's views as they were last bound.
        val entity = getItem(position) ?: return
        holder.binding.bodyCheckTimeTextView.text = dateFormat.format(Date(entity.getTimestamp()))
        val sb = SpannableBuilder()
        // 类型 33 为心率，其余为血氧
        if (entity.getType() == 33) {
            holder.binding.bodyCheckFuncImageView.setImageResource(R.mipmap.scanner_body_check_hb_image)
            sb.appendText("你的心率：")
            sb.append("${entity.getHeartRate()}", 24, Color.parseColor("#222222"), true, null)
            sb.appendText("Bmp")
            holder.binding.bodyCheckTitleTextView.text = sb.getBuilder()
        } else {
            holder.binding.bodyCheckFuncImageView.setImageResource(R.mipmap.scanner_body_check_bo_image)
            sb.appendText("你的血氧：")
            sb.append("${entity.getBloodOxygen()}", 24, Color.parseColor("#222222"), true, null)
            sb.appendText("%")
            holder.binding.bodyCheckTitleTextView.text = sb.getBuilder()
        }
        // resolveStatus checks for 34 rather than 33, so a type that is neither is displayed as
        // blood oxygen but its badge is judged by heart rate.
        val (statusText, statusColor) = resolveStatus(entity.getType(), entity.getHeartRate(), entity.getBloodOxygen())
        holder.binding.bodyCheckShowView.text = statusText
        holder.binding.bodyCheckShowView.setRoundBackgroundColor(statusColor)
    }

    /**
     * For type 34, blood oxygen below 95 is low, 95 through 98 is normal and above 98 is high, so
     * 97 gives the blue normal badge. Every other type is judged by heart rate: below 60 is slow,
     * 60 through 100 is normal and above 100 is fast, so 101 gives the red fast badge.
     */
    fun resolveStatus(type: Int, bpm: Int, spo2: Int): Pair<String, Int> {
        // 类型 34 为血氧
        if (type == 34) {
            return when {
                spo2 < 95 -> Pair("供氧不足", Color.parseColor("#9251E4"))
                spo2 <= 98 -> Pair("正常", Color.parseColor("#0084FF"))
                else -> Pair("血氧偏高", Color.parseColor("#F23739"))
            }
        }
        if (bpm < 60) {
            return Pair("心动过缓", Color.parseColor("#9251E4"))
        }
        return when {
            bpm <= 100 -> Pair("正常", Color.parseColor("#0084FF"))
            else -> Pair("心动过速", Color.parseColor("#F23739"))
        }
    }

    fun setItemClickListener(listener: ItemClickListener?) {
        this.itemClickListener = listener
    }

    class CheckHistoryViewHolder(val binding: ScannerItemBodyCheckHistoryBinding)
        : RecyclerView.ViewHolder(binding.root)

    private class ItemClickHandler(
            private val holder: CheckHistoryViewHolder,
            private val adapter: BodyCheckHistoryAdapter)
        : DebouncedClickListener() {

        override fun onDebouncedClick(view: View?) {
            // The position is read at click time, so rows that move after binding still resolve to
            // the right entity; NO_POSITION means the holder currently has no valid position.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // The entity is passed on exactly as getItem returns it, which is why the listener's
            // parameter is nullable.
            adapter.itemClickListener?.onItemClick(adapter.getItem(position))
        }
    }

    interface ItemClickListener {
        fun onItemClick(entity: ScannerBodyCheckEntity?)
    }
}
