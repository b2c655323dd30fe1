/*
 * Shows a row of numbered tags with one of them highlighted, driven only by a count rather than by
 * a data list. The owner sets how many tags there are and which one is selected. A tap changes the
 * selection itself, reports the new position through OnCorrectTagClickListener, and redraws every
 * tag.
 */
package com.elravia.scanner.module.detail.papercort.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemScanCorrectTagBinding
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import listener.DebouncedClickListener

@SuppressLint("NotifyDataSetChanged")
class ScanCorrectTagAdapter(context: Context) :
    BaseRecyclerAdapter<Int, ScanCorrectTagAdapter.CorrectTagViewHolder>(context) {

    /**
     * getItemCount returns this value, so the list stays empty until setItemCount is called.
     */
    private var itemCount = 0
    /**
     * Starts at 0, so the first tag is highlighted by default; a value at or beyond itemCount
     * highlights no tag.
     */
    private var selectedPosition = 0
    private var listener: OnCorrectTagClickListener? = null

    fun setItemCount(count: Int) {
        itemCount = count
        notifyDataSetChanged()
    }

    /**
     * Only moves the highlight; unlike a tap, it does not notify the listener.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): CorrectTagViewHolder {
        val viewHolder = CorrectTagViewHolder(
            ScannerItemScanCorrectTagBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        // One listener is created per holder here, and it reads the holder's position only when
        // clicked, so recycled holders report the right tag.
        viewHolder.binding.correctTagView.setOnClickListener(CorrectTagClickListener(viewHolder, this))
        return viewHolder
    }

    fun setListener(listener: OnCorrectTagClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = itemCount

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CorrectTagViewHolder, position: Int) {
        // Labels count from one: position 0 gets the suffix 1, and position 4 gets 5.
        holder.binding.correctTagView.text = "错题${position + 1}"
        holder.binding.correctTagView.isSelected = selectedPosition == position
    }

    class CorrectTagViewHolder(
        val binding: ScannerItemScanCorrectTagBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface OnCorrectTagClickListener {
        fun onSelected(position: Int)
    }

    class CorrectTagClickListener(
        private val holder: CorrectTagViewHolder,
        private val adapter: ScanCorrectTagAdapter
    ) : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            val position = holder.bindingAdapterPosition
            // NO_POSITION is returned while the holder is detached or its item is being changed;
            // such clicks are dropped.
            if (position != RecyclerView.NO_POSITION) {
                // The selection is stored before the callback, and the full refresh afterwards
                // redraws both the previously highlighted tag and the new one.
                adapter.selectedPosition = position
                adapter.listener?.onSelected(position)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
