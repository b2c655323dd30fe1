/*
 * Forwards a tap on the cloud button to the adapter listener's onCloudSync, passing the entity at
 * the holder's current position. Taps are ignored while the holder has no adapter position.
 */
package com.elravia.scanner.home.module.main.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listener.DebouncedClickListener

class ItemClickListener(
    private val holder: HomeMainRecentAdapter.MainRecentViewHolder,
    private val adapter: HomeMainRecentAdapter,
) : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            adapter.listener?.onCloudSync(adapter.getItem(position))
        }
    }
}
