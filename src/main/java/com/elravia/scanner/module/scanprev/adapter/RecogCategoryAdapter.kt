/*
 * Fills recognition-category rows from ScannerRecognizeData. Each row gets the item's icon, a
 * title made of its name followed by the fixed suffix "识别", and its description.
 */
package com.elravia.scanner.module.scanprev.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemRecogCategoryBinding
import com.elravia.scanner.module.basetool.objects.ScannerRecognizeData
import app.recycler.BaseRecyclerAdapter

/**
 * [ScannerRecognizeData] adapter
 */
class RecogCategoryAdapter(context: Context) : BaseRecyclerAdapter<ScannerRecognizeData, RecogCategoryAdapter.RecogCategoryViewHolder>(context) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecogCategoryViewHolder {
        val binding = ScannerItemRecogCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecogCategoryViewHolder(binding)
    }

    /**
     * The lint suppression covers the title, which is joined in code rather than taken from a
     * string resource, so the suffix stays the same in every device language.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecogCategoryViewHolder, position: Int) {
        // Rows are filled only when getItem returns an item; otherwise they keep their previous
        // content.
        getItem(position)?.let {
            holder.binding.imageView.setImageResource(it.iconRes)
            holder.binding.titleView.text = it.name + "识别"
            holder.binding.detailView.setText(it.description)
        }
    }

    class RecogCategoryViewHolder(val binding: ScannerItemRecogCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
