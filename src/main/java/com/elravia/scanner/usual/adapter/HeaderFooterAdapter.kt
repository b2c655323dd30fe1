/*
 * Wraps a mutable data list for a RecyclerView and can put one header view before it and one
 * footer view after it, so adapter positions are one higher than list indexes while a header is
 * set. getItemCount, getItemViewType and getItem all work out that shift from whether headerView
 * and footerView are non-null. onCreateViewHolder hands item rows to the subclass and wraps the
 * header and footer views in a plain holder. Click and long-click listeners must be set before
 * holders are created, because they are attached only at creation time.
 */
package com.elravia.scanner.usual.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.DebouncedClickListener

abstract class HeaderFooterAdapter<T>(
    context: Context,
    items: MutableList<T>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HeaderFooterViewHolder(v: View) : RecyclerView.ViewHolder(v)

    var context: Context = context
    var items: MutableList<T>? = items

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 1
        const val TYPE_FOOTER = 2
    }

    private var headerView: View? = null
    /**
     * A null argument leaves the current header unchanged; position 0 is reported as inserted, so
     * existing rows shift down by one.
     */
    fun setHeaderView(headerView: View?) {
        if (headerView != null) {
            this.headerView = headerView
            notifyItemInserted(0)
        }
    }

    private var footerView: View? = null
    fun setFooterView(footerView: View?) {
        if (footerView != null) {
            this.footerView = footerView
            // itemCount already counts the new footer here, so itemCount - 1 is its position; with
            // 3 elements and no header that is 3.
            notifyItemInserted(itemCount - 1)
        }
    }

    /**
     * Cap on how many elements replaceItems and addItems keep; 0 or less means no cap.
     */
    var maxSize: Int = 0

    fun isEmpty(): Boolean {
        return items.isNullOrEmpty()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newItems: MutableList<T>?) {
        // With maxSize 3 and five new elements, only the first three are copied into a fresh list;
        // otherwise the given list itself becomes the backing list, so later changes to it show up
        // in the adapter.
        if(newItems.isNullOrEmpty().not() && maxSize > 0) {
            var list = mutableListOf<T>()
            for (index in 0 until maxSize) {
                if (index >= newItems!!.size) break
                newItems.getOrNull(index)?.let { item ->
                    list.add(item)
                }
            }
            items = list
        }else {
            items = newItems
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(newItems: MutableList<T>?) {
        if (!newItems.isNullOrEmpty()) {
            // A null backing list is replaced by a new empty one before anything is appended.
            val items = this.items ?: mutableListOf<T>().also { this.items = it }
            if (maxSize > 0) {
                // Only the room left under the cap is filled: maxSize 5 with 3 held and 4 new adds
                // the first 2; if the list is already at or past the cap, n is zero or negative
                // and nothing is added.
                val n = (maxSize - items.size)
                for (i in 0 until n) {
                    if (i >= newItems.size) break
                    newItems.getOrNull(i)?.let { items.add(it) }
                }
            }else {
                items.addAll(newItems)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Removes from the backing list and returns the removed element, or null when the index is out
     * of range or there is no list; it makes no notify call, so the caller must tell the adapter.
     */
    fun removeItem(index: Int): T? {
        val items = this.items
        return if (items == null || index < 0 || index >= items.size) {
            null
        } else {
            items.removeAt(index)
        }
    }

    fun getDataSize(): Int {
        return items?.size ?: 0
    }

    fun getItem(position: Int): T? {
        // Position 0 is the header, which has no data element.
        if (headerView != null && position == 0) {
            return null
        }
        // With a header, position 2 maps to list index 1; positions past the list, such as the
        // footer, fail the range check and give null.
        val adjPosition = getAdjustPosition(position)
        return if (adjPosition < 0 || adjPosition >= (items?.size ?: 0)) {
            null
        } else {
            items?.get(adjPosition)
        }
    }

    override fun getItemCount(): Int {
        // Three elements with both a header and a footer give 5.
        var count = items?.size ?: 0
        if (headerView != null) {
            count += 1
        }
        if (footerView != null) {
            count += 1
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && headerView != null) {
            return TYPE_HEADER
        }
        // In that 5-row case, position 0 is TYPE_HEADER, position 4 is TYPE_FOOTER and positions 1
        // to 3 are TYPE_ITEM.
        if (position == itemCount - 1 && footerView != null) {
            return TYPE_FOOTER
        }
        return TYPE_ITEM
    }

    private fun getAdjustPosition(position: Int): Int {
        if (position <= 0) {
            return 0
        }
        return if (headerView != null) position - 1 else position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            TYPE_ITEM -> {
                createItemViewHolder(parent)
            }
            TYPE_HEADER -> {
                // If no header view is stored, an empty View is used so that a holder is still
                // returned.
                HeaderFooterViewHolder(headerView ?: View(parent.context))
            }
            TYPE_FOOTER -> {
                HeaderFooterViewHolder(footerView ?: View(parent.context))
            }
            else -> {
                throw IllegalArgumentException("illegal view type: $viewType")
            }
        }

        // The position is read at click time from bindingAdapterPosition instead of being captured
        // here, so it stays correct after rows move; the getItem check drops clicks on rows that
        // no data element backs.
        if (onItemClickListener != null && !isItemClickDisabled() && viewType !in arrayOf(TYPE_HEADER, TYPE_FOOTER)) {
            holder.itemView.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION || getItem(position) == null || v == null) {
                        return
                    }
                    onItemClickListener?.onItemClick(v, position)
                }
            })
        }

        if (onItemLongClickListener != null && !isItemClickDisabled() && viewType !in arrayOf(TYPE_HEADER, TYPE_FOOTER)) {
            holder.itemView.setOnLongClickListener {
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION || getItem(position) == null || it == null) {
                    return@setOnLongClickListener false
                }
                onItemLongClickListener?.onItemLongClick(it, position)
                // Returning true consumes the long press, so no click follows on release.
                return@setOnLongClickListener true
            }
        }

        return holder
    }

    /**
     * Subclasses return true to skip attaching both click listeners.
     */
    open fun isItemClickDisabled(): Boolean {
        return false
    }

    abstract fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        onItemLongClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int)
    }
}
