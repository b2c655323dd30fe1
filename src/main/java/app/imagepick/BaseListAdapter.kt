/*
 * Generic RecyclerView adapter base that keeps a nullable mutable list, can cap how many rows are
 * shown, and attaches debounced click and long-click handlers to each bound row. Subclasses create
 * and fill the view holders. Listener wiring happens in this onBindViewHolder, so a subclass that
 * overrides it must call super to keep the handlers. getItemCount returns the capped count, and
 * getItem and removeItem check bounds against it, so rows hidden by the cap cannot be reached
 * through them. addData and setData redraw the whole list.
 */
package app.imagepick

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listener.DebouncedClickListener

/**
 * 基础列表适配器
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(
    context: Context,
    dataList: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    protected var mContext: Context = context
    /**
     * The listeners are checked at bind time, so one set after rows are bound applies only as
     * those rows rebind.
     */
    private var clickListener: OnItemClickListener? = null
    private var longClickListener: OnItemLongClickListener? = null

    // 最大展示数量
    protected var mMaxShowCount = -1
    // 数据列表
    protected var mDataList: MutableList<T>? = dataList

    /**
     * 添加数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: MutableList<T>?) {
        // A null list adds nothing, but the adapter still refreshes.
        if(list != null) {
            // When there is no backing list a new one is created to hold the items.
            if(mDataList == null) mDataList = mutableListOf()
            mDataList?.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * 获取子item的数量
     */
    override fun getItemCount(): Int {
        // Examples: a cap of 3 with 5 items gives 3, a cap of 3 with 2 items gives 2, and a cap of
        // 0 gives the full size.
        val listCount = mDataList?.size ?: 0
        if(mMaxShowCount<=0) return listCount
        return if(listCount>=mMaxShowCount) mMaxShowCount else listCount
    }

    /**
     * 绑定数据
     */
    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        if(clickListener!=null) {
            // Each bind installs a new listener object, so a recycled view does not keep a handler
            // from its earlier binding.
            viewHolder.itemView.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View?) {
                    // isItemClickBlocked is checked when the click happens, not when the row is
                    // bound.
                    if(!isItemClickBlocked()) {
                        val currentPosition = viewHolder.adapterPosition
                        if(view != null && currentPosition != RecyclerView.NO_POSITION) {
                            // The position is read at click time so it reflects the current data.
                            clickListener?.onItemClick(view, currentPosition)
                        }
                    }
                }
            })
        }
        if(longClickListener!=null) {
            viewHolder.itemView.setOnLongClickListener { view ->
                val currentPosition = viewHolder.adapterPosition
                if(!isItemClickBlocked()) {
                    if(view != null && currentPosition != RecyclerView.NO_POSITION) {
                        longClickListener?.onItemLongClick(view, currentPosition)
                    }
                }
                // true consumes the long press, so no click is delivered on release.
                true
            }
        }
    }
    // 是否屏蔽点击
    protected open fun isItemClickBlocked(): Boolean {
        return false
    }
    // 获取数据
    fun getItem(position: Int) : T? {
        // Bounds are checked against itemCount, so with a cap of 3 and 5 items, position 4 returns
        // null.
        if(position<0) {
            return null
        } else if(position>=itemCount) {
            return null
        }
        return mDataList?.get(position)
    }
    // 移除元素
    protected fun removeItem(position: Int) : T? {
        if(position<0) {
            return null
        } else if(position>=itemCount) {
            return null
        }
        // Removal does not notify the adapter, so the caller must send the matching notify call.
        return mDataList?.removeAt(position)
    }
    // 重新设置数据
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<T>?) {
        // The list is kept by reference, not copied, so later changes made by the caller show on
        // the next redraw.
        mDataList = list
        notifyDataSetChanged()
    }
    // 设置点击监听
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        clickListener = listener
    }
    // 设置长按监听
    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        longClickListener = listener
    }
    // 点击监听
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
    // 长按监听
    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int)
    }
    // 限制item数量
    fun limitItemCount(count: Int) {
        // This does not notify the adapter, so the new cap shows only after the next refresh.
        mMaxShowCount = count
    }
    // 是不是空
    fun isEmpty(): Boolean {
        // The check ignores the cap and looks only at whether the list is null or empty.
        return mDataList.isNullOrEmpty()
    }
}
