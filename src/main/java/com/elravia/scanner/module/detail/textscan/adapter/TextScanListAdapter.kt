/*
 * Lists scanned files as thumbnails, each with a page number and a recognition badge, and offers a
 * multi-select mode. The selection is kept as file paths rather than positions, so it still holds
 * after reordering. Every change redraws the whole list and reports to the SelectionListener the
 * selected count and whether all items are selected. Outside selection mode a tap goes straight to
 * the listener. moveItem shifts an item within the backing list during drag reordering, and
 * retainSelection drops paths that are no longer in the list.
 */
package com.elravia.scanner.module.detail.textscan.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elravia.scanner.databinding.ScannerItemTextScanListBinding
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter

import java.text.DecimalFormat
import java.util.Collections

import image.ImageLoader

class TextScanListAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerScanFileEntity, TextScanListAdapter.FileListViewHolder>(context) {

    /**
     * Switching mode in either direction empties the selection and rebinds every row to show or
     * hide the check marks.
     */
    var selectionMode = false
        set(value) {
            field = value
            selectedPaths.clear()
            notifyDataSetChanged()
        }

    private val selectedPaths = mutableListOf<String>()

    var listener: SelectionListener? = null

    init {
        setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                val file = getItem(position) ?: return
                if (selectionMode) {
                    // A tap toggles the path in or out of the selection. "All selected" is
                    // computed here by comparing the selected count with itemCount.
                    if (selectedPaths.contains(file.getFilePath())) {
                        selectedPaths.remove(file.getFilePath())
                    } else {
                        selectedPaths.add(file.getFilePath())
                    }
                    notifyDataSetChanged()
                    listener?.onSelectionChanged(selectedPaths.size, selectedPaths.size == itemCount)
                } else {
                    listener?.onItemClick(position)
                }
            }
        })
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): FileListViewHolder {
        val binding = ScannerItemTextScanListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FileListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FileListViewHolder, position: Int) {
        val file = getItem(position) ?: return
        if (selectionMode) {
            // In selection mode the page number is hidden and the mask and check mark are shown,
            // checked when this file's path is selected.
            holder.binding.pageView.visibility = View.GONE
            holder.binding.maskView.visibility = View.VISIBLE
            holder.binding.checkView.visibility = View.VISIBLE
            val checked = selectedPaths.contains(file.getFilePath())
            holder.binding.checkView.isSelected = checked
        } else {
            holder.binding.pageView.visibility = View.VISIBLE
            holder.binding.maskView.visibility = View.GONE
            holder.binding.checkView.visibility = View.GONE
            holder.binding.checkView.isSelected = false
        }

        ImageLoader.load(holder.binding.textScanListImageView, file.getThumbImagePath())
        // Page numbers start at 1 and are padded to two digits, so position 0 shows 01 and
        // position 11 shows 12.
        holder.binding.pageView.text = indexFormat.format(position + 1)
        // The recognition badge is hidden, but its text and colour are still set: red 未识别 when no
        // text was recognised, blue 已识别 otherwise.
        holder.binding.recordView.visibility = View.GONE

        if (file.getRecognizeText().isNullOrEmpty()) {
            holder.binding.recordView.text = "未识别"
            holder.binding.recordView.setTextColor(Color.parseColor("#FF6A6A"))
        } else {
            holder.binding.recordView.text = "已识别"
            holder.binding.recordView.setTextColor(Color.parseColor("#1096FF"))
        }
    }

    class FileListViewHolder(val binding: ScannerItemTextScanListBinding) : RecyclerView.ViewHolder(binding.root)

    interface SelectionListener {
        fun onSelectionChanged(selectedCount: Int, isAllSelected: Boolean)
        fun onItemClick(position: Int)
    }

    /**
     * Linear scan by file path that returns the first match, or null when no item matches.
     */
    fun findByPath(path: String?): ScannerScanFileEntity? {
        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item?.getFilePath() == path) {
                return item
            }
        }
        return null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectSingle(path: String?) {
        selectedPaths.clear()
        // A null or empty path leaves the selection empty, and isAllSelected() is then true only
        // for an empty list.
        path?.takeIf { it.isNotEmpty() }?.let { selectedPaths.add(it) }
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedPaths.size, isAllSelected())
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedPaths.clear()
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedPaths.size, false)
    }

    /**
     * Returns the live selection list, not a copy, so later selection changes show through it.
     */
    fun getSelectedPaths(): List<String> = selectedPaths

    /**
     * Compares counts only: with 3 items and 3 selected paths this is true.
     */
    fun isAllSelected(): Boolean = selectedPaths.size == itemCount

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        selectedPaths.clear()
        var i = 0
        val size = itemCount
        while (i < size) {
            // Items whose path is null are not added to the selection.
            val item = getItem(i)?.getFilePath()
            if (item != null) {
                selectedPaths.add(item)
            }
            i++
        }
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedPaths.size, true)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun retainSelection() {
        // Keeps, in current list order, only the selected paths still present. For example, a
        // selection of [a, c] with items [c, d] leaves [c].
        val preserved = mutableListOf<String>()
        var i = 0
        val size = itemCount
        while (i < size) {
            val path = getItem(i)?.getFilePath()
            if (path != null && selectedPaths.contains(path)) {
                preserved.add(path)
            }
            i++
        }
        selectedPaths.clear()
        selectedPaths.addAll(preserved)
        notifyDataSetChanged()
        listener?.onSelectionChanged(selectedPaths.size, isAllSelected())
    }

    fun moveItem(fromPos: Int, toPos: Int): Boolean {
        val items = this.items ?: return false
        try {
            // Moves the item one adjacent swap at a time, so everything in between shifts by one.
            // Moving from 1 to 3 swaps (1,2) then (2,3), turning [A,B,C,D] into [A,C,D,B].
            if (fromPos < toPos) for (i in fromPos until toPos) {
                Collections.swap(items, i, i + 1)
            } else for (i in fromPos downTo toPos + 1) {
                Collections.swap(items, i, i - 1)
            }
            notifyItemMoved(fromPos, toPos)
        } catch (e: Throwable) {
            return false
        }
        return true
    }

    private val indexFormat = DecimalFormat("00")

}
