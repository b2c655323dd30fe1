/*
 * Shows a list of ScannerLifeMeasure entries in a RecyclerView, one row per entry with an icon, a
 * title and a detail line. Rows are built from a generated view binding, and onBindViewHolder
 * fills them from the base adapter's getItem.
 */
package com.elravia.scanner.module.lifemeasure.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LifeMeasureBinding
import com.elravia.scanner.module.basetool.objects.ScannerLifeMeasure
import app.recycler.BaseRecyclerAdapter

class ScannerLifeMeasureAdapter(context: Context) : BaseRecyclerAdapter<ScannerLifeMeasure, ScannerLifeMeasureAdapter.LifeMeasureViewHolder>(context) {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): LifeMeasureViewHolder {
        val binding = LifeMeasureBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LifeMeasureViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: LifeMeasureViewHolder, position: Int) {
        // When getItem gives null for a position, nothing is set, so a recycled row keeps the icon
        // and text it showed before.
        getItem(position)?.let { lifeMeasure ->
            holder.binding.imageView.setImageResource(lifeMeasure.iconRes)
            holder.binding.titleView.setText(lifeMeasure.title)
            holder.binding.detailView.setText(lifeMeasure.detail)
        }
    }

    /**
     * Holds the binding so binding a row reaches its views directly, with no lookups.
     */
    class LifeMeasureViewHolder(val binding: LifeMeasureBinding)
        : RecyclerView.ViewHolder(binding.root)
}
