/*
 * Shows five scanner filter types as rows and keeps one of them selected. A row click changes the
 * selection, reports the new type to the listener and redraws every row. selectById changes the
 * selection from outside without reporting it. Binding reads the shared selection to mark each
 * row's container.
 */
package app.filter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChooseFilterItemBinding
import app.imageloader.loadSimple
import app.recycler.BaseRecyclerAdapter
import com.elravia.scanner.module.constant.ScannerFilterType

class FilterAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerFilterType, FilterAdapter.FilterViewHolder>(context) {

    /**
     * Row order follows this list. Init hands the base adapter a mutable copy, and selectById
     * searches this list rather than the adapter's data.
     */
    private val filterTypes = listOf(
        ScannerFilterType.ORIGIN,
        ScannerFilterType.STRONG,
        ScannerFilterType.BLACK_WHITE,
        ScannerFilterType.BRIGHT,
        ScannerFilterType.GREY
    )

    /**
     * Starts at ORIGIN, so the first row shows as selected before any click or selectById call.
     */
    private var selectedType: ScannerFilterType = ScannerFilterType.ORIGIN

    private var listener: FilterListener? = null

    init {
        setData(filterTypes.toMutableList())

        setOnItemClickListener(object : OnItemClickListener2 {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                val item = getItem(position) ?: return

                // Tapping the row that is already selected neither calls the listener nor redraws.
                if (selectedType == item) {
                    return
                }

                selectedType = item
                listener?.onFilterSelected(item)
                // The whole list is redrawn because both the old and the new selected rows change
                // state.
                notifyDataSetChanged()
            }
        })
    }

    fun setFilterListener(listener: FilterListener?) {
        this.listener = listener
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ChooseFilterItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = getItem(position) ?: return

        // The app ships no filter preview pictures; the row shows the filter's title.
        holder.binding.imageView.visibility = View.GONE
        holder.binding.textView.setText(item.title)

        holder.binding.container.isSelected = selectedType == item
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectById(typeId: Int) {
        // An unknown id leaves the selection as it was, and unlike a click this never calls the
        // listener.
        if (selectedType.value == typeId) {
            return
        }

        for (type in filterTypes) {
            if (type.value == typeId) {
                selectedType = type
                notifyDataSetChanged()
                break
            }
        }
    }

    class FilterViewHolder(val binding: ChooseFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface FilterListener {

        fun onFilterSelected(filterType: ScannerFilterType)
    }
}
