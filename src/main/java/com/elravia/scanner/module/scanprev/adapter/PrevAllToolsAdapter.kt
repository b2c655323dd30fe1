/*
 * Binds integer type ids into RecyclerView rows, drawing each icon with
 * DocumentTypeFormatter.getToolIcon and each label with getTypeName. Unlike PrevAllCardsAdapter it
 * has no built-in list and no selection state, so callers must supply the ids through the base
 * adapter.
 */
package com.elravia.scanner.module.scanprev.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemAllToolsBinding
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import doctype.DocumentTypeFormatter

class PrevAllToolsAdapter(context: Context) : BaseRecyclerAdapter<Int, PrevAllToolsAdapter.PrevAllToolsViewHolder>(context) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): PrevAllToolsViewHolder {
        val binding = ScannerItemAllToolsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrevAllToolsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrevAllToolsViewHolder, position: Int) {
        // A null item leaves the row as it was from its previous binding.
        getItem(position)?.let {
            holder.binding.allToolsImageView.setImageResource(DocumentTypeFormatter.getToolIcon(it))
            holder.binding.allToolsTextView.setText(DocumentTypeFormatter.getTypeName(it))
        }
    }

    class PrevAllToolsViewHolder(val binding: ScannerItemAllToolsBinding) : RecyclerView.ViewHolder(binding.root)
}
