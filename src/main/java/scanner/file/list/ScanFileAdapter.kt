/*
 * Shows scan file entities with a thumbnail, a two-digit page number and a status label, and
 * supports a multi-select mode keyed by recordId. The click listener set up in init toggles an id
 * in selectedIds when selectMode is on, and otherwise forwards the position to SelectionListener.
 * onBindViewHolder reads selectedIds to set each check view, so each method that changes the
 * selection rebinds the whole list. Switching mode empties the selection, so call setSelectMode
 * before the select methods.
 */
package scanner.file.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RemovewmListItemBinding
import app.imageloader.loadSimple
import app.recycler.BaseRecyclerAdapter
import app.recycler.BaseRecyclerAdapter.OnItemClickListener2
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import java.text.DecimalFormat
import java.util.Collections

/**
 * 扫描文件列表页适配器（支持多选）。
 */
class ScanFileAdapter(
    context: Context
) : BaseRecyclerAdapter<ScannerScanFileEntity, ScanFileAdapter.ViewHolder>(
    context
) {

    /**
     * Receives counts from the click handler, clearSelection, selectAll, retainVisibleSelection
     * and selectById, plus plain item clicks outside select mode.
     */
    interface SelectionListener {

        /**
         * 当前选中数量变化回调。
         */
        fun onSelectionCountChanged(
            count: Int,
            allSelected: Boolean
        )

        /**
         * 点击普通条目（非多选模式）时触发。
         */
        fun onItemClick(position: Int)
    }

    private var selectionListener: SelectionListener? = null
    private var selectMode: Boolean = false
    /**
     * Holds recordIds rather than positions, so a selection stays with the same entity when
     * moveItem reorders the list; the toggle path checks contains before adding.
     */
    private val selectedIds = mutableListOf<String>()

    init {
        setOnItemClickListener(
            object : OnItemClickListener2 {

                @SuppressLint("NotifyDataSetChanged")
                override fun onItemClick(
                    view: View,
                    position: Int
                ) {

                    val item = getItem(position) ?: return

                    if (selectMode) {

                        // Entities without a recordId cannot be selected, so clicking them in
                        // select mode does nothing.
                        val id = item.recordId ?: return

                        if (selectedIds.contains(id)) {

                            selectedIds.remove(id)

                        } else {

                            selectedIds.add(id)
                        }

                        // The whole list is rebound because the tapped row's check state is
                        // computed in onBindViewHolder from selectedIds.
                        notifyDataSetChanged()

                        // allSelected compares counts only: with 5 items, 5 selected ids give true
                        // and 4 give false.
                        selectionListener?.onSelectionCountChanged(
                            count = selectedIds.size,
                            allSelected = selectedIds.size == itemCount
                        )

                    } else {

                        selectionListener?.onItemClick(position)
                    }
                }
            }
        )
    }

    /**
     * Pads page numbers to at least two digits: position 0 shows "01", position 11 shows "12", and
     * position 99 shows "100".
     */
    private val indexFormat = DecimalFormat("00")

    /**
     * 返回当前选中的 recordId 列表。
     */
    fun getSelectedIds(): List<String> {

        return selectedIds
    }

    /**
     * 判断当前是否已全选。
     */
    fun isAllSelected(): Boolean {

        return selectedIds.size == itemCount
    }

    /**
     * 清空选中项，并通知界面刷新复选框状态。
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {

        selectedIds.clear()
        notifyDataSetChanged()

        selectionListener?.onSelectionCountChanged(
            count = 0,
            allSelected = false
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {

        // The list is rebuilt from scratch, so ids from an earlier selection are not added twice.
        selectedIds.clear()

        for (index in 0 until itemCount) {

            getItem(index)?.recordId?.let { id ->

                selectedIds.add(id)
            }
        }

        notifyDataSetChanged()

        // allSelected is passed as true here without comparing counts.
        selectionListener?.onSelectionCountChanged(
            count = selectedIds.size,
            allSelected = true
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun retainVisibleSelection() {

        // Keeps only the selected ids that still belong to an entity in the current data, in list
        // order. For example, selected [a, c, x] with items a, b, c leaves [a, c].
        val visibleIds = mutableListOf<String>()

        for (index in 0 until itemCount) {

            val item = getItem(index) ?: continue

            val id = item.recordId ?: continue

            if (selectedIds.contains(id)) {

                visibleIds.add(id)
            }
        }

        selectedIds.clear()
        selectedIds.addAll(visibleIds)

        notifyDataSetChanged()

        selectionListener?.onSelectionCountChanged(
            count = selectedIds.size,
            allSelected = isAllSelected()
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(select: Boolean) {

        // Switching mode in either direction discards the selection, and no count is reported to
        // the listener here.
        selectMode = select

        selectedIds.clear()

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectById(targetId: String?) {

        selectedIds.clear()

        // A null or empty id leaves the selection empty, and the listener then receives a count of
        // 0.
        if (!targetId.isNullOrEmpty()) {

            selectedIds.add(targetId)
        }

        notifyDataSetChanged()

        selectionListener?.onSelectionCountChanged(
            count = selectedIds.size,
            allSelected = isAllSelected()
        )
    }

    /**
     * 根据 recordId 查找当前列表中的条目。
     */
    fun findEntityById(targetId: String?): ScannerScanFileEntity? {

        for (index in 0 until itemCount) {

            val entity = getItem(index)

            if (entity?.recordId == targetId) {

                return entity
            }
        }

        return null
    }

    /**
     * 将条目从 from 移动到 to（逐个相邻交换），失败时返回 false。
     */
    fun moveItem(from: Int, to: Int): Boolean {

        val list = dataList ?: return false

        // Any exception thrown while swapping or notifying, such as one from an out-of-range
        // index, becomes a false result.
        return runCatching {

            if (from < to) {

                // Adjacent swaps shift every item in between by one: from 1 to 3 swaps (1,2) then
                // (2,3), so the item from 1 ends at 3 and the items from 2 and 3 move up to 1 and
                // 2.
                for (index in from until to) {

                    Collections.swap(list, index, index + 1)
                }

            } else {

                // Moving toward the start walks backwards: from 3 to 1 swaps (3,2) then (2,1).
                // When from equals to, no swap runs.
                for (index in from downTo to + 1) {

                    Collections.swap(list, index, index - 1)
                }
            }

            notifyItemMoved(from, to)

            true

        }.getOrDefault(false)
    }

    fun setSelectionListener(listener: SelectionListener?) {

        selectionListener = listener
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        val entity = getItem(position) ?: return

        if (selectMode) {

            holder.binding.page.visibility = View.GONE
            holder.binding.mask.visibility = View.VISIBLE
            holder.binding.check.visibility = View.VISIBLE

            // The check state reflects whether this entity's recordId is in selectedIds.
            holder.binding.check.isSelected =
                selectedIds.contains(entity.recordId)

        } else {

            holder.binding.page.visibility = View.VISIBLE
            holder.binding.mask.visibility = View.GONE
            holder.binding.check.visibility = View.GONE

            // Resetting isSelected outside select mode keeps a recycled view from carrying a check
            // state from an earlier bind.
            holder.binding.check.isSelected = false
        }

        val imagePath = entity.outputPath

        holder.binding.image.loadSimple(imagePath)

        // The number comes from the adapter position, so it follows the current order once rows
        // are rebound.
        holder.binding.page.text =
            indexFormat.format(position + 1)

        holder.binding.record.visibility = View.GONE

        // The first label is chosen when ocrResult is null or empty, and the second otherwise.
        if (entity.ocrResult.isNullOrEmpty()) {

            holder.binding.record.text = "未处理"

            holder.binding.record.setTextColor(
                Color.parseColor("#FF6A6A")
            )

        } else {

            holder.binding.record.text = "已处理"

            holder.binding.record.setTextColor(
                Color.parseColor("#1096FF")
            )
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        val binding = RemovewmListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(
            binding = binding
        )
    }

    class ViewHolder(

        val binding: RemovewmListItemBinding

    ) : RecyclerView.ViewHolder(binding.root)
}
