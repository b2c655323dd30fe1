/*
 * Drives a page list that toggles between a plain mode and a multi-select mode. In plain mode, a
 * tap is forwarded as an item click. In select mode, a tap toggles the page's recordId in
 * selectedIds and reports the count and the all-selected state to the listener. Every selection
 * change rebuilds all rows, then notifies the listener, so the checkmarks and the listener's
 * counts stay in step. moveItem reorders the backing list in place for drag-and-drop.
 * pruneSelection lets callers drop stale selections after the list's content changes.
 */
package com.elravia.scanner.module.detail.smartscan.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemDocDetailListBinding
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import java.text.DecimalFormat
import app.imageloader.loadSimple

class ScannerDocListAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerScanFileEntity, ScannerDocListAdapter.FileListViewHolder>(context) {

    /**
     * Switching mode in either direction always empties the selection and redraws every row. This
     * setter does not notify the listener.
     */
    var selectionMode = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            selectedIds.clear()
            notifyDataSetChanged()
        }

    /**
     * Selection is keyed by recordId, not by position, so it stays attached to the same pages
     * after moveItem reorders them.
     */
    val selectedIds = mutableListOf<String>()

    var listener: ItemSelectionListener? = null

    interface ItemSelectionListener {
        fun onItemClick(position: Int)
        fun onSelectionChanged(selectedCount: Int, isAllSelected: Boolean)
    }

    init {
        // A position whose item is null is ignored in both modes.
        setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                getItem(position)?.apply {
                    if (selectionMode) {
                        if (selectedIds.contains(this.recordId)) {
                            selectedIds.remove(this.recordId)
                        } else {
                            selectedIds.add(this.recordId)
                        }
                        notifyDataSetChanged()
                        listener?.onSelectionChanged(
                            selectedIds.size, isAllSelected()
                        )
                    } else {
                        listener?.onItemClick(position)
                    }
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun pruneSelection() {
        val validIds = mutableListOf<String>()
        for (i in 0 until itemCount) {
            // Keeps only selected ids that still belong to a listed item, in list order. For
            // example, a selection of [a, c] over items [a, b] becomes [a].
            val id = getItem(i)?.recordId.takeIf { it != null && selectedIds.contains(it) }
            if (id != null) validIds.add(id)
        }
        selectedIds.clear()
        selectedIds.addAll(validIds)
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedIds.size, isAllSelected())
    }

    fun moveItem(fromPosition: Int, toPosition: Int): Boolean {
        val list = items ?: return false
        // An index outside the list makes Collections.swap throw, and this returns false instead
        // of crashing.
        return runCatching {
            // Adjacent swaps shift the items between the two positions by one. For example, moving
            // from 1 to 3 swaps (1,2) then (2,3), so the old items at 2 and 3 move up one place.
            if (fromPosition < toPosition) {
                // 向下拖动
                for (i in fromPosition until toPosition) {
                    java.util.Collections.swap(list, i, i + 1)
                }
            } else {
                // 向上拖动
                for (i in fromPosition downTo toPosition + 1) {
                    java.util.Collections.swap(list, i, i - 1)
                }
            }
            // This notifies only the move, so the page numbers bound from position stay stale
            // until those rows are rebound.
            notifyItemMoved(fromPosition, toPosition)
            true
        }.getOrDefault(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectOnly(id: String?) {
        selectedIds.clear()
        // A null or empty id leaves the selection empty, and the listener then gets 0.
        id.takeIf { !it.isNullOrEmpty() }?.also { selectedIds.add(it) }
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedIds.size, isAllSelected())
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedIds.clear()
        notifyDataSetChanged()
        // All-selected is reported as false directly, without calling isAllSelected.
        listener?.onSelectionChanged(selectedIds.size, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        selectedIds.clear()
        for (i in 0 until itemCount) {
            getItem(i)?.recordId?.also { selectedIds.add(it) }
        }
        notifyDataSetChanged()
        // All-selected is reported as true without comparing counts, even when some item has no
        // recordId to add.
        listener?.onSelectionChanged(selectedIds.size, true)
    }

    /**
     * This compares sizes only. An empty list with an empty selection counts as all selected.
     */
    fun isAllSelected() = selectedIds.size == itemCount

    /**
     * Pads to at least two digits: position 0 shows "01", and position 99 shows "100".
     */
    private val indexFormat = DecimalFormat("00")

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): FileListViewHolder {
        return FileListViewHolder(
            ScannerItemDocDetailListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * In select mode, the page number is hidden and the mask and checkmark are shown. Plain mode
     * reverses this and resets the check so that reused views carry no stale state.
     */
    override fun onBindViewHolder(holder: FileListViewHolder, position: Int) {
        val item = getItem(position)
        item?.also { scanFile ->
            if (selectionMode) {
                holder.binding.docDetailListPageView.visibility = View.GONE
                holder.binding.docDetailListMaskView.visibility = View.VISIBLE
                holder.binding.docDetailListCheckView.visibility = View.VISIBLE
                holder.binding.docDetailListCheckView.isSelected =
                    selectedIds.contains(scanFile.recordId)
            } else {
                holder.binding.docDetailListPageView.visibility = View.VISIBLE
                holder.binding.docDetailListMaskView.visibility = View.GONE
                holder.binding.docDetailListCheckView.visibility = View.GONE
                holder.binding.docDetailListCheckView.isSelected = false
            }
            holder.binding.docDetailListImageView.loadSimple(scanFile.getPreviewPath())
            holder.binding.docDetailListPageView.text = indexFormat.format(position + 1)
        }
    }

    class FileListViewHolder(val binding: ScannerItemDocDetailListBinding) :
        RecyclerView.ViewHolder(binding.root)

}
