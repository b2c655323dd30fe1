/*
 * A RecyclerView adapter that can show its list as if it repeated without end. In infinite mode it
 * reports 2 * loopBase rows and maps each adapter position back to a data index by modulo, so
 * every row reuses one of the dataSize items. setData copies the list into items and sets dataSize
 * and itemCount before refreshing. Subclasses build holders through createItemViewHolder, and
 * onCreateViewHolder attaches click handlers that report real data indexes. setInfinite and the
 * listener setters must run before setData and before holders are created, since their values are
 * only read at those points.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.DebouncedClickListener

@Deprecated(message = "See JBUIVPAdapter")
abstract class InfiniteAdapter<T, VH : RecyclerView.ViewHolder>
    : RecyclerView.Adapter<VH>() {

    private var clickListener: OnItemClickListener? = null
    private var longClickListener: OnItemLongClickListener? = null

    private var infinite: Boolean = true
    private val loopBase = 100000
    private val items: MutableList<T> = ArrayList()
    private var dataSize = 0
    private var itemCount = 0

    /**
     * Wraps an adapter position onto the data by modulo: with dataSize 3, position 100001 gives 2.
     * An empty list yields 0, and getItem then returns null through getOrNull.
     */
    fun getRealPosition(position: Int): Int {
        return if(dataSize <= 0) {
            0
        } else {
            position % dataSize
        }
    }

    /**
     * Picks the largest multiple of dataSize not above loopBase, so the first visible row is data
     * index 0 with room to scroll both ways: with dataSize 3, 100000 - 1 gives 99999. The
     * itemCount guard keeps the modulo from dividing by zero.
     */
    fun getStartPosition(): Int {
        if(itemCount <= 0) return 0
        return loopBase - loopBase % dataSize
    }

    protected open fun isListenerDisabled(): Boolean {
        return false
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = createItemViewHolder(parent, viewType)

        // Listeners are checked only when a holder is created, so one set later never reaches
        // holders that already exist.
        if (clickListener != null && !isListenerDisabled()) {
            holder.itemView.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View?) {
                    // The position is read at click time rather than bind time, so a recycled or
                    // moved row reports its current place; NO_POSITION during layout changes is
                    // ignored.
                    val position = holder.adapterPosition
                    if (RecyclerView.NO_POSITION != position && view != null) {
                        clickListener?.onItemClick(view, getRealPosition(position))
                    }
                }
            })
        }

        if(longClickListener != null && !isListenerDisabled()) {
            holder.itemView.setOnLongClickListener { view ->
                val position = holder.adapterPosition
                if (RecyclerView.NO_POSITION != position && view != null) {
                    longClickListener?.onItemLongClick(view, getRealPosition(position))
                }
                // Returning true consumes the long press.
                true
            }
        }

        return holder
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<T>?) {
        if(list.isNullOrEmpty()) {
            itemCount = 0
            items.clear()
            dataSize = 0
        } else {
            // infinite is read only here, so a later setInfinite call has no effect until the next
            // setData.
            itemCount = if (infinite) {
                2 * loopBase
            } else {
                list.size
            }
            dataSize = list.size
            items.clear()
            items.addAll(list)
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    fun getItem(position: Int): T? {
        return items.getOrNull(getRealPosition(position))
    }

    fun getDataSize(): Int {
        return dataSize
    }

    fun setInfinite(infinite: Boolean) {
        this.infinite = infinite
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        clickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        longClickListener = listener
    }

    interface OnItemClickListener {

        fun onItemClick(view: View, position: Int)

    }

    interface OnItemLongClickListener {

        fun onItemLongClick(view: View, position: Int)

    }
}
