/*
 * Shows the home screen's tool entries, where each item is an Int document-type code.
 * DocumentTypeFormatter turns that code into both the icon resource and the title text, so the
 * adapter holds no per-tool data of its own. Holders are created from
 * ScannerItemHomeMainToolsBinding and filled in onBindViewHolder.
 */
package com.elravia.scanner.home.module.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeMainToolsBinding
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import doctype.DocumentTypeFormatter

class HomeMainToolsAdapter(context: Context) : BaseRecyclerAdapter<Int, HomeMainToolsAdapter.HomeToolsViewHolder>(context) {

    class HomeToolsViewHolder(val binding: HomeMainToolsBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: HomeMainToolsAdapter.HomeToolsViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * A null item leaves the recycled views untouched.
         */
        if (item != null) {
            holder.binding.imageView.setImageResource(DocumentTypeFormatter.getToolIcon(item))
            holder.binding.titleView.text = DocumentTypeFormatter.getTypeName(item)
            // The hot badge is set to GONE on every bind, so it is never shown for any tool.
            holder.binding.hotView.visibility = View.GONE
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): HomeMainToolsAdapter.HomeToolsViewHolder {
        val binding = HomeMainToolsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return HomeToolsViewHolder(binding)
    }
}
