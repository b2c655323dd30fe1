/*
 * Shows scan records as rows with a thumbnail, a two-digit page number and a status label, and
 * lets the user pick records while in select mode. Taps go through the click listener registered
 * at construction. In select mode a tap toggles the record's id in selectedIds and reports the new
 * count to the SelectionListener; otherwise it forwards the tapped position. Binding reads
 * selectedIds, so each method that changes it redraws every row with notifyDataSetChanged before
 * calling the listener. moveItem reorders the backing list in place for drag moves.
 */
package app.garderio

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.GardeRioListItemBinding
import app.imageloader.loadSimple
import app.recycler.BaseRecyclerAdapter
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import java.text.DecimalFormat
import java.util.Collections

internal class ScanFileAdapter(context: Context) : BaseRecyclerAdapter<ScannerScanFileEntity, ScanFileAdapter.ScanFileViewHolder>(context) {

    /**
     * Pads to at least two digits, so position 0 is shown as "01" and position 11 as "12"; from
     * position 99 on, three digits appear.
     */
    private val indexFormat = DecimalFormat("00")

    private var listener: SelectionListener? = null
    private var selectMode = false
    /**
     * Stores record ids rather than positions, so a selection stays attached to its items when
     * moveItem reorders them.
     */
    val selectedIds = mutableListOf<String>()

    init {
        setOnItemClickListener(object : OnItemClickListener2 {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(itemView: View, position: Int) {
                val item = getItem(position)
                if (item != null) {
                    if (selectMode) {
                        // Checking contains first makes a tap a toggle and keeps the same id from
                        // being added twice.
                        if (selectedIds.contains(item.recordId)) {
                            selectedIds.remove(item.recordId)
                        } else {
                            selectedIds.add(item.recordId)
                        }
                        notifyDataSetChanged()

                        // Compares the selection size with the full item count, so 3 of 3 selected
                        // reports true and 2 of 3 reports false.
                        val isAllSelected = selectedIds.size == itemCount
                        listener?.onSelectionChanged(selectedIds.size, isAllSelected)
                    } else {
                        // Outside select mode a tap leaves selectedIds untouched and only forwards
                        // the position.
                        listener?.onItemClick(position)
                    }
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedIds.clear()
        notifyDataSetChanged()

        listener?.onSelectionChanged(
            selectedIds.size,
            false
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(value: Boolean) {
        selectMode = value
        // Entering or leaving select mode always starts with an empty selection; unlike the other
        // selection methods, this one does not notify the listener.
        selectedIds.clear()
        notifyDataSetChanged()
    }

    fun moveItem(fromPosition: Int, toPosition: Int): Boolean {
        // Returns false when dataList is null. An index outside the list throws inside runCatching
        // and also yields false, though swaps made before the throw stay in the list.
        return dataList?.run {
            runCatching {
                // Shift the item step by step so the items in between keep their order
                if (fromPosition < toPosition) {
                    // Moving from 1 to 3 swaps (1,2) and then (2,3): the item ends at 3 and the
                    // former items at 2 and 3 move up to 1 and 2.
                    for (i in fromPosition until toPosition) {
                        Collections.swap(this, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(this, i, i - 1)
                    }
                }

                notifyItemMoved(fromPosition, toPosition)
            }.isSuccess
        } ?: false
    }

    /**
     * Scans in list order and returns the first item whose recordId matches; returns null when
     * nothing matches, including when id is null.
     */
    fun findEntityById(id: String?): ScannerScanFileEntity? {
        for (index in 0 until itemCount) {
            val entity = getItem(index)
            if (entity?.recordId == id) {
                return entity
            }
        }
        return null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectId(recordId: String?) {
        selectedIds.clear()

        // A null or empty id leaves the selection empty, so this call can also clear it.
        if (!recordId.isNullOrEmpty()) {
            selectedIds.add(recordId)
        }

        notifyDataSetChanged()
        listener?.onSelectionChanged(
            selectedIds.size, isAllSelected
        )
    }

    override fun onBindViewHolder(
        holder: ScanFileViewHolder,
        position: Int,
    ) {
        getItem(position)?.apply {
            with(holder.binding) {
                // In select mode the page number gives way to a mask and a check mark whose
                // selected state follows selectedIds.
                if (selectMode) {
                    pageView.isVisible = false
                    maskView.isVisible = true
                    checkView.isVisible = true
                    checkView.isSelected = selectedIds.contains(recordId)
                } else {
                    pageView.isVisible = true
                    maskView.isVisible = false
                    checkView.isVisible = false
                    checkView.isSelected = false
                }

                imageView.loadSimple(this@apply.outputPath)
                // The number comes from the row's current position, not from the entity.
                pageView.text = indexFormat.format(position + 1)
                recordView.isVisible = false

                // The status label depends only on whether ocrResult is null or empty.
                if (this@apply.ocrResult.isNullOrEmpty()) {
                    recordView.text = "未处理"
                    recordView.setTextColor(Color.parseColor("#FF6A6A"))
                } else {
                    recordView.text = "已处理"
                    recordView.setTextColor(Color.parseColor("#1096FF"))
                }
            }
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ScanFileViewHolder {
        return ScanFileViewHolder(
            GardeRioListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // Keeps only the selected ids that still belong to an item of the list
    @SuppressLint("NotifyDataSetChanged")
    fun retainSelected() {
        // Rebuilds the selection in list order, so for items A, B, C with selection {C, X, A} the
        // result is [A, C].
        val newSelected = ArrayList<String>()
        for (index in 0 until itemCount) {
            val recordId = getItem(index)?.recordId
            if (recordId != null && selectedIds.contains(recordId)) {
                newSelected.add(recordId)
            }
        }

        selectedIds.clear()
        selectedIds.addAll(newSelected)

        notifyDataSetChanged()

        listener?.onSelectionChanged(
            selectedIds.size,
            isAllSelected
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        selectedIds.clear()

        for (index in 0 until itemCount) {
            getItem(index)?.recordId?.let { selectedIds.add(it) }
        }

        notifyDataSetChanged()

        listener?.onSelectionChanged(
            selectedIds.size,
            true
        )
    }

    /**
     * Recomputed on each read, so an empty list with an empty selection reads as true.
     */
    val isAllSelected: Boolean
        get() = selectedIds.size == itemCount

    fun setSelectionListener(listListener: SelectionListener?) {
        listener = listListener
    }

    class ScanFileViewHolder(val binding: GardeRioListItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface SelectionListener {
        fun onSelectionChanged(selectedCount: Int, allSelected: Boolean)
        /**
         * Called only for taps made outside select mode.
         */
        fun onItemClick(position: Int)
    }
}
