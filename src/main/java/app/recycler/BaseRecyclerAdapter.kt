/*
 * A base RecyclerView adapter that keeps a nullable data list, caps the visible row count, and
 * turns raw view clicks into position callbacks. Subclasses build holders through
 * createItemViewHolder, and onCreateViewHolder then wires click and long-press handlers onto each
 * new itemView. All size and position checks go through getItemCount, so the cap set by
 * limitItemCount also limits getItem and removeItem.
 */
package app.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import listener.DebouncedClickListener

/**
 * 基础 RecyclerView 适配器：统一处理数据更新、点击、长按和展示上限等逻辑。
 *
 * 子类只需要专注于 createItemViewHolder 创建具体 Item，而不用重复管理：
 * - 数据源（增删改查）
 * - OnItemClickListener2 / OnItemLongClickListener 的适配
 * - 是否全局禁用点击状态（isClickDisabled）
 * - 最大展示条目数（limitItemCount）
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    protected var context: Context, protected var dataList: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {
    private var clickListener: OnItemClickListener2? = null
    private var longClickListener: OnItemLongClickListener? = null

    protected var maxShowCount = -1 // 最大展示的 item 数目，<= 0 表示不做限制


    fun setOnItemClickListener(listener: OnItemClickListener2?) {
        clickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        longClickListener = listener
    }

    /**
     * 是否禁用整个适配器的点击/长按行为，子类可覆写。默认 false 表示正常可点。
     */
    protected open fun isClickDisabled(): Boolean {
        return false
    }

    /**
     * 限制最多展示 count 条数据，count <= 0 代表不限制
     */
    fun limitItemCount(count: Int) {
        maxShowCount = count
    }

    fun hasMaxShowCount(): Boolean {
        return maxShowCount > 0
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder: VH = createItemViewHolder(parent, viewType)
        // Listeners and isClickDisabled are checked only when a holder is created, so a listener
        // set after rows exist reaches only holders created later.
        if (clickListener != null && !isClickDisabled()) {
            holder.itemView.setOnClickListener(HolderClickListener(holder, this))
        }
        if (longClickListener != null && !isClickDisabled()) {
            // Returning true consumes the long press, so no click follows on release.
            holder.itemView.setOnLongClickListener { view ->
                val position: Int = holder.adapterPosition
                // adapterPosition is NO_POSITION while a holder is being removed or not yet laid
                // out, so those presses are dropped.
                if (position != RecyclerView.NO_POSITION && view != null) {
                    longClickListener?.onItemLongClick(view, position, holder)
                }
                true
            }
        }
        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: MutableList<T>?) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: MutableList<T>?, appendTail: Boolean = true) {
        if (data != null) {
            if (dataList == null) {
                dataList = ArrayList()
            }
            // preSize is the capped count. For example, with a cap of 5 and 5 rows shown,
            // appending 3 items gives a range of 5 - 5 = 0, and nothing is inserted on screen.
            val preSize: Int = itemCount
            if (appendTail) {
                dataList!!.addAll(data)
                notifyItemRangeInserted(preSize, itemCount - preSize)
            } else {
                dataList!!.addAll(0, data)
                // Prepending under a cap changes which items fill the visible rows while the count
                // may stay the same. For example, with a cap of 3 and 5 items, adding 2 in front
                // replaces all three rows, so a range insert would be wrong and a full refresh is
                // used.
                if (hasMaxShowCount()) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(0, data.size)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        if (dataList != null) {
            dataList!!.clear()
        }
        notifyDataSetChanged()
    }

    fun removeItem(position: Int): T? {
        var removed: T? = null
        // The bound is the capped count, so items beyond the cap can't be removed here. No change
        // notification is sent.
        if (position in 0..<itemCount && dataList != null) {
            removed = dataList!!.removeAt(position)
        }
        return removed
    }

    fun getItem(position: Int): T? {
        var item: T? = null
        // Items hidden by the cap return null, just like an out-of-range position.
        if (position >= 0 && position < itemCount && dataList != null) {
            item = dataList!![position]
        }
        return item
    }

    override fun getItemCount(): Int {
        val size: Int = if (dataList != null) dataList!!.size else 0
        return if (maxShowCount <= 0) {
            size
        } else {
            // This is min(size, cap). For example, 10 items with a cap of 3 gives 3.
            if (size >= maxShowCount) maxShowCount else size
        }
    }

    fun isEmpty(): Boolean {
        // This checks the underlying list, not the capped count.
        return dataList == null || dataList!!.isEmpty()
    }

    /**
     * 内部统一的点击监听适配器，将 RecyclerView 的点击转换为带 position 的回调。
     */
    private class HolderClickListener(
        private val holder: RecyclerView.ViewHolder, private val adapter: BaseRecyclerAdapter<*, *>
    ) : DebouncedClickListener() {
        override fun onDebouncedClick(v: View?) {
            // The listener is read from the adapter when the click happens, so replacing it takes
            // effect at once for holders that are already wired.
            val position: Int = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION &&  v != null) {
                val listener: OnItemClickListener2? = adapter.clickListener
                listener?.onItemClick(v, position)
            }
        }
    }

    interface OnItemClickListener2 {
        fun onItemClick(view: View, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int, viewHolder: RecyclerView.ViewHolder)
    }
}
