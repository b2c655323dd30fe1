/*
 * Backs a RecyclerView of scan file entities, each shown with a thumbnail, a two-digit page number
 * and a recognised or unrecognised label, and supports a multi-select mode. Selection is kept as
 * recordIds rather than positions, so it survives reordering by moveItem, and filterSelection
 * drops ids whose items are gone. The click listener set in init toggles an id in select mode and
 * otherwise forwards the position to ListListener. Most selection changes rebind the whole list
 * and report the selected count and an all-selected flag to the listener, but setSelectMode clears
 * the selection without reporting it.
 */
package app.scan.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextScanListItemBinding
import imageloader.loadSimple
import app.recycler.BaseRecyclerAdapter
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Collections

/**
 * 扫描档案列表
 */
class ScanFileListAdapter(context: Context) : BaseRecyclerAdapter<ScannerScanFileEntity, ScanFileListAdapter.ScanFileViewHolder>(context) {

    class ScanFileViewHolder(val binding: TextScanListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: ListListener? = null
    /**
     * Holds the ids of selected items in the order they were selected. getSelectedIds returns this
     * same list, so any change a caller makes to it changes the adapter's selection.
     */
    private val selectedIds = ArrayList<String>()
    /**
     * Pads page numbers to at least two digits: position 0 shows 01, position 11 shows 12 and
     * position 99 shows 100.
     */
    private val indexFormat = DecimalFormat("00")
    private var selectMode = false

    init {
        setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2(){
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                getItem(position)?.also { file ->
                    if (selectMode) {
                        if (selectedIds.contains(file.recordId)) {
                            selectedIds.remove(file.recordId)
                        } else {
                            selectedIds.add(file.recordId)
                        }
                        notifyDataSetChanged()
                        // All-selected means the id count equals itemCount; with 5 items and 5 ids
                        // selected, it reports true.
                        val isAllSelected = selectedIds.size == itemCount
                        listener?.onSelectionChanged(selectedIds.size, isAllSelected)
                    } else {
                        listener?.onItemClick(position)
                    }
                }
            }
        })
    }

    /** 取消选中 */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedIds.clear()
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedIds.size, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(selectMode: Boolean) {
        // Entering and leaving select mode both start from an empty selection. The listener is not
        // told, so a caller that shows a selected count must reset it itself.
        this.selectMode = selectMode
        selectedIds.clear()
        notifyDataSetChanged()
    }

    fun moveItem(fromPosition: Int, toPosition: Int): Boolean {
        val data = this.dataList ?: return false
        return try {
            // Moves the item by adjacent swaps so the items between shift by one place. Moving
            // from 1 to 3 swaps (1,2) and then (2,3), which leaves old item 2 at position 1 and
            // old item 3 at position 2. Any exception, such as an index out of range, returns
            // false and skips notifyItemMoved.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(data, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
            true
        } catch (t: Throwable) {
            false
        }
    }

    /** 查找文件 */
    fun findById(id: String?): ScannerScanFileEntity? {
        // Scans linearly and returns the first item whose recordId equals id, or null if no item
        // matches.
        for (i in 0 until itemCount) {
            if (getItem(i)?.recordId == id) {
                return getItem(i)
            }
        }
        return null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectOnly(id: String?) {
        // Replaces the whole selection with this one id; a null or empty id leaves the selection
        // empty.
        selectedIds.clear()
        if (!id.isNullOrEmpty()) {
            selectedIds.add(id)
        }
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedIds.size, isAllSelected())
    }

    override fun onBindViewHolder(holder: ScanFileViewHolder, position: Int) {
        getItem(position)?.also { file ->
            if (this.selectMode) {
                holder.binding.page.visibility = View.GONE
                holder.binding.mask.visibility = View.VISIBLE
                holder.binding.check.visibility = View.VISIBLE
                holder.binding.check.isSelected = selectedIds.contains(file.recordId)
            } else {
                holder.binding.page.visibility = View.VISIBLE
                holder.binding.mask.visibility = View.GONE
                holder.binding.check.visibility = View.GONE
                holder.binding.check.isSelected = false
            }
            holder.binding.textScanListImageView.loadSimple(file.previewPath)
            holder.binding.page.text = indexFormat.format(position + 1)
            holder.binding.recoStatus.visibility = View.GONE
            // An item counts as recognised when its ocrResult is non-empty, and the label text and
            // colour are chosen from that.
            if (file.ocrResult.isNullOrEmpty()) {
                holder.binding.recoStatus.text = "未识别"
                holder.binding.recoStatus.setTextColor(Color.parseColor("#FF6A6A"))
            } else {
                holder.binding.recoStatus.text = "已识别"
                holder.binding.recoStatus.setTextColor(Color.parseColor("#1096FF"))
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ScanFileViewHolder {
        return ScanFileViewHolder(TextScanListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /** 只保留仍在列表中的选中项 */
    @SuppressLint("NotifyDataSetChanged")
    fun filterSelection() {
        // Rebuilds the selection from the current items, so ids no longer in the list are dropped
        // and the remaining ids follow list order.
        val validSelectedIds = mutableListOf<String>()
        for (i in 0 until itemCount) {
            val id = getItem(i)?.recordId
            if (id != null && selectedIds.contains(id)){
                validSelectedIds.add(id)
            }
        }
        selectedIds.clear()
        selectedIds.addAll(validSelectedIds)
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedIds.size, isAllSelected())
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        selectedIds.clear()
        // A position whose item or recordId comes back null adds nothing, yet the listener is
        // still told that all items are selected.
        for (i in 0 until itemCount) {
            getItem(i)?.recordId?.also { id ->
                selectedIds.add(id)
            }
        }
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedIds.size, true)
    }

    fun getSelectedIds(): MutableList<String> {
        return selectedIds
    }

    fun isAllSelected(): Boolean {
        // With an empty list and no selection this compares 0 with 0, so it returns true.
        return selectedIds.size == itemCount
    }

    fun setListener(listener: ListListener?) {
        this.listener = listener
    }

    interface ListListener {
        fun onItemClick(index: Int)
        fun onSelectionChanged(selectedCount: Int, isAllSelected: Boolean)
    }
}
