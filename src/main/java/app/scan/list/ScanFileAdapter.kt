/*
 * Shows scanned pages as thumbnails with two-digit page numbers and runs two modes. In normal mode
 * a click passes the position to the listener. In select mode a click toggles the item's recordId
 * in selectedIds, redraws every row and reports the count and an all-selected flag. moveItem
 * reorders the backing list in place, and pruneSelection drops selected ids whose items are gone
 * after the data changes.
 */
package app.scan.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DocDetailListItemBinding
import app.imageloader.loadSimple
import app.recycler.BaseRecyclerAdapter
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import java.text.DecimalFormat
import java.util.Collections

class ScanFileAdapter(context: Context) : BaseRecyclerAdapter<ScannerScanFileEntity, ScanFileAdapter.ScanItemViewHolder>(context) {

    /**
     * While null, every selection and click notification is skipped.
     */
    private var listener: SelectionListener? = null

    private var selectMode = false

    val selectedIds = mutableListOf<String>()
    /**
     * Pads page numbers to two digits: position 0 shows "01" and position 11 shows "12"; larger
     * numbers print in full.
     */
    private val numberFormat = DecimalFormat("00")

    init {
        setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2 {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                // A position with no item is ignored.
                val item = getItem(position) ?: return
                if (selectMode) {
                    // In select mode a click toggles the item's selection
                    if (selectedIds.contains(item.recordId)) {
                        selectedIds.remove(item.recordId)
                    } else {
                        selectedIds.add(item.recordId)
                    }
                    notifyDataSetChanged()
                    listener?.onSelectionChanged(selectedIds.size, selectedIds.size == itemCount)
                } else {
                    listener?.onItemClick(position)
                }
            }
        })
    }

    /**
     * Replaces the whole selection with one id, or empties it for a null or empty id; it does not
     * switch on select mode.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedId(selectId: String?) {
        selectedIds.clear()
        if (!selectId.isNullOrEmpty()) {
            selectedIds.add(selectId)
        }
        this@ScanFileAdapter.notifyDataSetChanged()
        listener?.onSelectionChanged(selectedIds.size, isAllSelected)
    }

    /**
     * Items that yield no recordId are skipped, yet the listener is still told that all are
     * selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        selectedIds.clear()
        for (i in 0 until itemCount) {
            val item = getItem(i)
            item?.recordId?.let {
                selectedIds.add(it)
            }
        }
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedIds.size, true)
    }

    /**
     * Entering or leaving select mode always clears the selection but, unlike the other selection
     * methods, does not notify the listener.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        selectedIds.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ScanItemViewHolder, position: Int) {
        val item = getItem(position) ?: return

        // Both branches set every view because holders are recycled and may still show the other
        // mode's state.
        if (selectMode) {
            holder.binding.pageView.visibility = View.GONE
            holder.binding.maskView.visibility = View.VISIBLE
            holder.binding.checkView.visibility = View.VISIBLE
            holder.binding.checkView.isSelected = selectedIds.contains(item.recordId)
        } else {
            holder.binding.pageView.visibility = View.VISIBLE
            holder.binding.maskView.visibility = View.GONE
            holder.binding.checkView.visibility = View.GONE
            holder.binding.checkView.isSelected = false
        }

        val imageView = holder.binding.imageView
        imageView.loadSimple(item.getPreviewPath())
        holder.binding.pageView.text = numberFormat.format(position + 1)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ScanItemViewHolder {
        val binding = DocDetailListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScanItemViewHolder(binding)
    }

    /**
     * Shifts the item from fromPosition to toPosition by adjacent swaps, so the other items keep
     * their order. For example, 1 to 3 swaps (1,2) then (2,3). The item ends at 3 and the old
     * items 2 and 3 move to 1 and 2.
     */
    fun moveItem(fromPosition: Int, toPosition: Int): Boolean {
        // Without a list the move fails; runCatching turns any index error from a swap into false
        // and skips notifyItemMoved.
        val fileList = dataList ?: return false
        return runCatching {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(fileList, i, i + 1)
                }
            } else {
                // Moving backwards, for example from 3 to 1, swaps (3,2) then (2,1).
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(fileList, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
            return@runCatching true
        }.getOrDefault(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedIds.clear()
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedIds.size, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun pruneSelection() {
        val newSelectedIds = mutableListOf<String>()
        for (i in 0 until itemCount) {
            val item = getItem(i)
            val recordId = item?.recordId
            if (recordId != null && selectedIds.contains(recordId)) {
                newSelectedIds.add(recordId)
            }
        }
        selectedIds.clear()
        selectedIds.addAll(newSelectedIds)
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedIds.size, isAllSelected)
    }

    fun setListener(listListener: SelectionListener?) {
        listener = listListener
    }

    /**
     * With no items and no selection this is true, since 0 equals 0.
     */
    val isAllSelected get() = selectedIds.size == itemCount

    class ScanItemViewHolder(val binding: DocDetailListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * onItemClick fires only outside select mode, and onSelectionChanged gets the selected count
     * and the all-selected flag.
     */
    interface SelectionListener {
        fun onSelectionChanged(number: Int, selectAll: Boolean)
        fun onItemClick(position: Int)
    }
}
