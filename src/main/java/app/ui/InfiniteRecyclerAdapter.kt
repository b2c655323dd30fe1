/*
 * Adapts a list for RecyclerView and can repeat it so a carousel scrolls without end. In infinite
 * mode the adapter reports a fixed count of BASE_COUNT * 2 and maps each adapter position back
 * into the data with a modulo, so the same items repeat; otherwise the count equals the data size.
 * setInfinite must be called before setData or replaceData, because only those two methods
 * recompute the count. Click and long-click listeners are attached to each holder when it is
 * created, and they receive data positions, not adapter positions.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.DebouncedClickListener

abstract class InfiniteRecyclerAdapter<T, VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    private val BASE_COUNT = 100000

    val items: MutableList<T> = mutableListOf()

    /**
     * This is the count RecyclerView sees. In infinite mode it is 200000, whatever the data size.
     */
    private var itemCount: Int = 0

    private var dataSize: Int = 0

    /**
     * 是否是无限轮播
     * true是无限轮播
     * false不是无限轮播
     */
    private var infinite = false

    private var onItemClickListener: InfiniteRecyclerAdapter.OnItemClickListener? =
        null

    private var onItemLongClickListener: InfiniteRecyclerAdapter.OnItemLongClickListener? =
        null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = createItemViewHolder(parent, viewType)
        // Listeners are checked only when a holder is created. A listener set after holders exist
        // reaches none of those holders.
        if (onItemClickListener != null && !isClickEnabled()) {
            /**
             * 防抖类，避免连点
             */
            val clickListener = object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    // The position is read at click time because the holder is recycled across
                    // positions. Clicks that report NO_POSITION are skipped.
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION && v != null) {
                        onItemClickListener?.onItemClick(v, toDataPosition(pos))
                    }
                }
            }
            holder.itemView.setOnClickListener(clickListener)
        }

        /**
         * 长按不需要防抖
         */
        if (onItemLongClickListener != null && !isClickEnabled()) {
            holder.itemView.setOnLongClickListener { view ->
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION && view != null) {
                    onItemLongClickListener?.onItemLongClick(view, toDataPosition(pos))
                }
                // Returning true consumes the long press, so the view does not also handle a
                // click.
                true
            }
        }
        return holder
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * 返回true时不设置点击和长按监听
     */
    open fun isClickEnabled(): Boolean {
        return false
    }

    /**
     * This does not notify the adapter or recompute the count. It takes effect at the next setData
     * or replaceData.
     */
    fun setInfinite(infinite: Boolean) {
        this.infinite = infinite
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * 获取实现无限轮播的第一个position
     */
    fun getStartPosition(): Int {
        if (itemCount <= 0) {
            return 0
        }
        // Lands near the middle of the BASE_COUNT * 2 positions so both directions can scroll far.
        // With dataSize 3, 100000 % 3 = 1 gives 99999. itemCount above 0 implies dataSize above 0
        // here.
        val startPos = BASE_COUNT - BASE_COUNT % dataSize
        return startPos
    }

    fun getDataSize(): Int {
        return dataSize
    }

    /**
     * 将绑定适配器的viewHolder位置，转换为数据的位置
     * @param adapterPosition      视图位置，因为使用了无限轮播的切换方式，所以会有重复的视图
     */
    fun toDataPosition(adapterPosition: Int): Int {
        if (dataSize <= 0) {
            return 0
        }
        // With dataSize 3, adapter position 99999 maps to 0 and position 100000 maps to 1.
        return adapterPosition % dataSize
    }

    fun getItem(position: Int): T? {
        // Returns null instead of throwing when no data is held.
        return items.getOrNull(toDataPosition(position))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<T>?) {
        // Null or empty input keeps the current data. Use replaceData to clear it.
        if (data.isNullOrEmpty()) {
            return
        }
        itemCount = if (infinite) BASE_COUNT * 2 else data.size
        dataSize = data.size
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(data: List<T>?) {
        if (data.isNullOrEmpty()) {
            itemCount = 0
            items.clear()
            dataSize = 0
        } else {
            itemCount = if (infinite) BASE_COUNT * 2 else data.size
            dataSize = data.size
            items.clear()
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: InfiniteRecyclerAdapter.OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: InfiniteRecyclerAdapter.OnItemLongClickListener?) {
        this.onItemLongClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int)
    }
}
