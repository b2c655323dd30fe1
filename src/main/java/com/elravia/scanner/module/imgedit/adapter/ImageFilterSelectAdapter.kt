/*
 * Lists a fixed set of filter types, keeps one of them selected and highlighted, and reports user
 * choices to a listener. Tapping a different filter updates the selection, notifies the listener
 * and redraws every row. selectFilterByValue changes the selection from outside without notifying
 * the listener. At bind time the listener also decides whether the STRONG entry shows its
 * alternate label.
 */
package com.elravia.scanner.module.imgedit.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemChooseFilterBinding
import com.elravia.scanner.module.constant.ScannerFilterType
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import imageloader.load

/**
 * 图片编辑：选择滤镜列表
 */
class ImageFilterSelectAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerFilterType, ImageFilterSelectAdapter.ImageEditFilChoHolder>(context) {

    private var filterListener: FilterSelectListener? = null

    /**
     * 滤镜类型回调
     */
    interface FilterSelectListener {
        fun onFilterSelected(filter: ScannerFilterType)
        /**
         * Queried on every bind, so a change only shows once rows are redrawn.
         */
        fun isStrongEnabled(): Boolean
    }

    /** All available filter type. */
    val filters = listOf(
        ScannerFilterType.ORIGIN,
        ScannerFilterType.STRONG,
        ScannerFilterType.BLACK_WHITE,
        ScannerFilterType.BRIGHT,
        ScannerFilterType.GREY
    )

    /** Selected filter type. */
    private var selectedFilter: ScannerFilterType = ScannerFilterType.ORIGIN

    init {
        // The items are exactly filters, so adapter positions follow that list's order, with
        // ORIGIN at 0 and GREY at 4.
        replaceItems(filters)
        setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                getItem(position)?.let { it ->
                    if (selectedFilter != it) {
                        selectedFilter = it
                        filterListener?.onFilterSelected(it)
                        // A full refresh is needed because two rows change at once: the old
                        // selection loses its highlight and the new one gains it.
                        notifyDataSetChanged()
                    }
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectFilterByValue(value: Int) {
        // Returns after the first match. A value that matches no filter leaves the selection
        // unchanged and triggers no refresh, and neither does the current value.
        if (selectedFilter.value != value) {
            filters.forEach {
                if (it.value == value) {
                    selectedFilter = it
                    notifyDataSetChanged()
                    return
                }
            }
        }
    }

    fun setFilterListener(listener: FilterSelectListener?) {
        filterListener = listener
    }

    override fun onBindViewHolder(holder: ImageEditFilChoHolder, position: Int) {
        getItem(position)?.let { it ->
            load(
                holder.binding.chooseFilterImageView,
                it.previewImage
            )
            // The alternate label replaces the title only for STRONG and only when the listener
            // exists and agrees; every other case uses the type's own title.
            if (filterListener?.isStrongEnabled() == true && it == ScannerFilterType.STRONG) {
                holder.binding.chooseFilterTextView.text = "高清"
            } else {
                holder.binding.chooseFilterTextView.text = it.title
            }
            holder.binding.chooseFilterContainer.isSelected = selectedFilter == it
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ImageEditFilChoHolder {
        return ImageEditFilChoHolder(
            ScannerItemChooseFilterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class ImageEditFilChoHolder(val binding: ScannerItemChooseFilterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
