/*
 * Lists tool entries keyed by integer document types. Each entry shows an icon and a title looked
 * up from DocumentTypeFormatter, plus an optional badge. A type marked hot shows the hot badge,
 * one marked new shows the new badge, and otherwise the badge is hidden.
 */
package com.elravia.scanner.home.module.tool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.R
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import doctype.DocumentTypeFormatter
import app.binding.HomeToolItemBinding

class HomeToolToolsAdapter(context: Context) :
    BaseRecyclerAdapter<Int, HomeToolToolsAdapter.HomeToolsViewHolder>(context) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): HomeToolsViewHolder {
        val binding = HomeToolItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeToolsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeToolsViewHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.binding.imageView.setImageResource(DocumentTypeFormatter.getToolIcon(data))
        holder.binding.textView.text = DocumentTypeFormatter.getTypeName(data)
        // Hot is checked first, so a type that is both hot and new shows only the hot badge.
        if (DocumentTypeFormatter.isHot(data)) {
            holder.binding.hotView.setImageResource(R.mipmap.nav_ic_hot)
            holder.binding.hotView.visibility = View.VISIBLE
        } else if (DocumentTypeFormatter.isNew(data)) {
            holder.binding.hotView.setImageResource(R.mipmap.nav_ic_new)
            holder.binding.hotView.visibility = View.VISIBLE
        } else {
            // Every branch sets visibility because holders are recycled, and INVISIBLE keeps the
            // badge's layout space, unlike GONE.
            holder.binding.hotView.visibility = View.INVISIBLE
        }
    }

    class HomeToolsViewHolder(val binding: HomeToolItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
