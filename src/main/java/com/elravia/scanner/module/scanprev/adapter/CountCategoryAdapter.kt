/*
 * Binds a list of ScannerCountCategory items into RecyclerView rows, each showing the item's icon
 * resource and name. Storing and looking up items is left to BaseRecyclerAdapter; this class only
 * inflates the row binding and fills it.
 */
package com.elravia.scanner.module.scanprev.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemCountCategoryBinding
import com.elravia.scanner.module.basetool.objects.ScannerCountCategory
import app.recycler.BaseRecyclerAdapter

/**
 * 计数类型 adapter
 */
class CountCategoryAdapter(context: Context) : BaseRecyclerAdapter<ScannerCountCategory, CountCategoryAdapter.CountCategoryViewHolder>(context) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): CountCategoryViewHolder {
        val binding = ScannerItemCountCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountCategoryViewHolder, position: Int) {
        // When getItem gives null, the recycled row keeps whatever icon and text it showed for its
        // previous item.
        getItem(position)?.let {
            holder.binding.countCategoryImageView.setImageResource(it.iconRes)
            holder.binding.countCategoryTextView.setText(it.name)
        }
    }

    class CountCategoryViewHolder(val binding: ScannerItemCountCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
