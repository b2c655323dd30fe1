/*
 * Generic RecyclerView adapter base that keeps a nullable mutable item list, an optional display
 * limit, and item click and long-click listeners. Subclasses supply createItemViewHolder and their
 * own binding; onCreateViewHolder wraps it and wires the listeners. Listeners are attached only
 * when a holder is created, so they must be set before rows are first laid out.
 */
package com.elravia.scanner.usual.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import listener.DebouncedClickListener

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
        var context: Context,
        var items: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    private var clickListener: OnItemClickListener? = null
    private var longClickListener: OnItemLongClickListener? = null

    // 最大显示数量（<=0 表示不限制）
    var limit: Int = -1

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items?.clear()
        // Notifies even when items is null and nothing was removed.
        notifyDataSetChanged()
    }

    fun setMaxItems(maxItems: Int) {
        limit = maxItems
    }

    fun getItem(position: Int): T? {
        // Bounded by itemCount rather than the list size, so items past the limit return null.
        return if (position in 0 until itemCount) items?.get(position) else null
    }

    override fun getItemCount(): Int {
        val listSize = items?.size ?: 0
        // With limit 5, a list of 8 reports 5 and a list of 3 reports 3.
        return if (limit > 0 && listSize >= limit) limit else listSize
    }

    open fun isClickDisabled(): Boolean {
        return false
    }

    val isEmpty: Boolean
        get() = items.isNullOrEmpty()

    @SuppressLint("NotifyDataSetChanged")
    fun addAdapterData(list: List<T>?, append: Boolean = true) {
        if (list == null) return

        // 确保 items 初始化
        if (items == null) {
            items = mutableListOf()
        }

        if (append) {
            // Taken before adding, so the new rows are announced starting at the old end.
            val position = itemCount
            items?.addAll(list)
            val inserted = itemCount - position
            if (inserted > 0) notifyItemRangeInserted(position, inserted)
        } else {
            // Puts the new items before the existing ones, keeping their own order.
            items?.addAll(0, list) // 新数据插入到头部
            if (hasLimit) notifyDataSetChanged() else notifyItemRangeInserted(0, list.size)
        }
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        longClickListener = listener
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val viewHolder = createItemViewHolder(parent, viewType)
        // isClickDisabled is read only here, so changing its result later does not affect rows
        // already created.
        if (clickListener != null && !isClickDisabled()) {
            viewHolder.itemView.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View?) {
                    // Read at click time, not at creation, so clicks map to the right item after
                    // inserts or removals; NO_POSITION means the row has no current adapter
                    // position.
                    val position = viewHolder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION && view != null) {
                        clickListener?.onItemClick(view, position)
                    }
                }
            })
        }

        if (longClickListener != null && !isClickDisabled()) {
            viewHolder.itemView.setOnLongClickListener { v: View? ->
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION && v != null) {
                    longClickListener?.onItemLongClick(v, position, viewHolder)
                }
                // Returns true, so the long press is consumed and no click follows on release.
                true
            }
        }
        return viewHolder
    }

    val hasLimit: Boolean
        get() = limit > 0

    fun removeItem(position: Int): T? {
        // Changes the list without notifying the adapter; the caller has to report the removal.
        return if (position in 0 until itemCount) items?.removeAt(position) else null
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        clickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(list: MutableList<T>?) {
        // Keeps the caller's list itself, so later clearItems or addAdapterData also change that
        // list.
        this.items = list
        notifyDataSetChanged()
    }


    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int, holder: RecyclerView.ViewHolder)
    }
}
