/*
 * Shows an optional list of items in a RecyclerView, with one optional header view before the
 * items and one optional footer view after them. When a header is set, each adapter position is
 * one more than the list index, and getItemViewType, getItem, removeItem and the click handlers
 * all rely on that shift. setData and addData trim their input to maxCount when it is positive and
 * then refresh the whole list, while setDataList and removeItem change the list without notifying.
 * Subclasses supply only the item holder through createItemViewHolder, and listeners must be set
 * before holders are created.
 */
package app.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.DebouncedClickListener

/**
 * 带 HeadView / FootView 的通用 Adapter
 */
@Suppress("UNCHECKED_CAST")
abstract class HeaderFooterAdapter<T>(
    private var context: Context, dataList: MutableList<T>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list and an empty list both mean no items; getItemCount and getDataCount count a null
     * list as size 0.
     */
    private var dataList: MutableList<T>? = null
    /**
     * Zero or less means no limit; a positive value caps the list size in setData and addData.
     */
    private var maxCount = 0

    private var headerView: View? = null//头View
    private var footerView: View? = null//尾View

    private var onItemClickListener: OnItemClickListener? = null//点击监听器
    private var onItemLongClickListener: OnItemLongClickListener? = null//长按监听器

    init {
        this.dataList = dataList
    }

    /**
     * Subclasses return true here to stop onCreateViewHolder from attaching click and long-click
     * listeners to item holders.
     */
    open fun isItemClickDisabled(): Boolean {
        return false
    }

    fun addHeaderView(view: View?) {
        if (view != null) {
            this.headerView = view
            notifyItemInserted(0)
        }
    }

    fun addFooterView(view: View?) {
        if (view != null) {
            this.footerView = view
            // itemCount already includes the new footer at this point, so itemCount - 1 is the
            // footer's position.
            notifyItemInserted((itemCount - 1))
        }
    }

    /**
     * Replaces the list without any notify call, so the caller must refresh the adapter
     * afterwards.
     */
    fun setDataList(mutableList: MutableList<T>?) {
        this.dataList = mutableList
    }

    fun getDataList(): MutableList<T>? {
        return this.dataList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(mutableList: MutableList<T>?) {
        if (mutableList == null || mutableList.isEmpty()) return
        if (this.dataList !is MutableList) {
            this.dataList = arrayListOf()
        }
        val dataList = this.dataList as MutableList

        // 如果设置了最大数量限制，按限制添加
        if (this.maxCount > 0) {
            // This is the room left under the cap; with maxCount 10, 7 items held and 5 offered,
            // maxAdd is 3 and only the first 3 are added. At or over the cap, maxAdd is zero or
            // negative and nothing is added.
            val maxAdd = this@HeaderFooterAdapter.maxCount - dataList.size
            for (i in 0 until maxAdd) {
                if (i < mutableList.size) {
                    mutableList.getOrNull(i)?.let { dataList.add(it) }
                } else break
            }
        } else {
            // 不限定，直接添加
            dataList.addAll(mutableList)
        }
        notifyDataSetChanged()
    }

    /**
     * 设置数据列表
     * @param mutableList 待设置的数据列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(mutableList: MutableList<T>?) {
        // A null or empty list is stored as given, so getItemCount and isEmpty then report no
        // items.
        if (mutableList == null || mutableList.isEmpty()) {
            this.dataList = mutableList
            notifyDataSetChanged()
            return
        }
        // 限定数量
        if (maxCount > 0) {
            // At most maxCount elements are copied into a new list, so the caller's own list is
            // kept only when no limit applies.
            val limitedList = mutableListOf<T>()
            for (i in 0 until this.maxCount) {
                if (i < mutableList.size) {
                    mutableList.getOrNull(i)?.let { limitedList.add(it) }
                }else break
            }
            this.dataList = limitedList
        } else {
            this.dataList = mutableList
        }
        notifyDataSetChanged()
    }

    fun getDataCount(): Int {
        return this.dataList?.size ?: 0
    }

    override fun getItemCount(): Int {
        // The count is the items plus one each for the header and the footer; a header, 3 items
        // and a footer give 5.
        var count: Int = if (this.dataList != null) this.dataList!!.size else 0
        if (this.headerView != null) {
            ++count
        }

        if (this.footerView != null) {
            ++count
        }
        return count
    }

    fun getItem(position: Int): T? {
        return if (this.headerView != null && position == 0) {
            null
        } else {
            // With a header, position 3 maps to list index 2; positions past the items, such as
            // the footer's, fail the range check and return null.
            val dataPosition = getDataPosition(position)
            if (dataPosition >= 0 && dataPosition < (if (this.dataList != null) this.dataList!!.size else 0)) {
                this.dataList?.get(dataPosition)
            } else null
        }
    }

    fun getDataPosition(position: Int): Int {
        // Positions of 0 or less map to index 0 whether or not a header is set.
        if (position <= 0) return 0
        return if (this.headerView != null) position - 1 else position
    }

    fun setMaxCount(maxCount: Int) {
        this@HeaderFooterAdapter.maxCount = maxCount
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this@HeaderFooterAdapter.onItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener?) {
        this@HeaderFooterAdapter.onItemLongClickListener = onItemLongClickListener
    }

    fun getContext(): Context {
        return this.context
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun isEmpty(): Boolean {
        return this.dataList == null || dataList!!.isEmpty()
    }

    final override fun getItemViewType(position: Int): Int {
        // The header check runs first, so with a header, a footer and no items, position 0 is the
        // header and position 1 is the footer.
        return if (position == 0 && this.headerView != null) VIEW_TYPE_HEADER else if (position == itemCount - 1 && this.footerView != null) VIEW_TYPE_FOOTER else VIEW_TYPE_NORMAL
    }

    abstract fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    final override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            // Header and footer holders wrap the stored view itself; if that view is null by now,
            // an empty placeholder View is used instead.
            VIEW_TYPE_HEADER -> if (this.headerView != null) {
                holder = ViewHolder(this@HeaderFooterAdapter.headerView!!)
            } else {
                holder = ViewHolder(View(parent.context))
            }

            VIEW_TYPE_FOOTER -> if (this.footerView != null) {
                holder = ViewHolder(this@HeaderFooterAdapter.footerView!!)
            } else {
                holder = ViewHolder(View(parent.context))
            }

            VIEW_TYPE_NORMAL -> holder = createItemViewHolder(parent)
            else -> {
                throw IllegalArgumentException("illegal view type: $viewType")
            }
        }


        // Listeners are attached only when a holder is created, so a listener set after holders
        // exist does not reach them; header and footer holders never get one.
        if (this@HeaderFooterAdapter.onItemClickListener != null && !this.isItemClickDisabled() && !arrayOf(
                VIEW_TYPE_HEADER, VIEW_TYPE_FOOTER
            ).contains(viewType)
        ) {
            val onClickListener: View.OnClickListener =
                object : DebouncedClickListener() {
                    override fun onDebouncedClick(v: View?) {
                        handleClick(holder, this@HeaderFooterAdapter, v)
                    }
                }
            holder.itemView.setOnClickListener(onClickListener)
        }

        if (this@HeaderFooterAdapter.onItemLongClickListener != null && !this.isItemClickDisabled() && !arrayOf(
                VIEW_TYPE_HEADER, VIEW_TYPE_FOOTER
            ).contains(viewType)
        ) {
            holder.itemView.setOnLongClickListener(View.OnLongClickListener { v: View? ->
                this.handleLongClick(
                    holder,
                    this@HeaderFooterAdapter,
                    v
                )
            })
        }

        return holder
    }

    private fun handleClick(
        holder: RecyclerView.ViewHolder,
        outerInstance: HeaderFooterAdapter<T>,
        v: View?
    ) {
        // The position is read at click time, so it reflects inserts and removals made since
        // binding; clicks on positions whose item is null, the header and footer included, are
        // dropped.
        val pos = holder.adapterPosition
        if (pos != RecyclerView.NO_POSITION) {
            val t: T? = outerInstance.getItem(pos)
            if (t != null && v != null) {
                outerInstance.onItemClickListener?.onItemClick(v, pos)
            }
        }
    }

    private fun handleLongClick(
        holder: RecyclerView.ViewHolder, outerInstance: HeaderFooterAdapter<T>, v: View?
    ): Boolean {
        val pos = holder.adapterPosition
        if (pos != RecyclerView.NO_POSITION) {
            val t: T? = outerInstance.getItem(pos)
            if (t != null && v != null) {
                outerInstance.onItemLongClickListener?.onItemLongClick(v, pos)
            }
        }
        // Returning true consumes the long press, so no click is delivered on release.
        return true
    }

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int)
    }

    /**
     * 移除指定位置的元素
     * @param position 待移除的元素位置
     * @return T? 被移除的元素，没有则为 null
     */
    fun removeItem(position: Int): T? {
        // Removes from the data list only, without notifying, so the caller must notify the
        // removal. Header position 0, negative positions and positions at or past the item count
        // return null.
        val dataPosition = getDataPosition(position)
        return if (position >= 0 && !(this.headerView != null && position == 0) && dataPosition < getDataCount()) {
            this.dataList?.removeAt(dataPosition)
        } else null
    }

    companion object {
        /**
         * The view types returned by getItemViewType and handled in onCreateViewHolder.
         */
        const val VIEW_TYPE_NORMAL = 0
        /**
         * Header and footer types are never passed to createItemViewHolder; only VIEW_TYPE_NORMAL
         * reaches the subclass.
         */
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_FOOTER = 2
    }
}
