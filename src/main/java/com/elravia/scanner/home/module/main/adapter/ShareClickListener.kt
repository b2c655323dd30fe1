/*
 * Sends a tap on a recent document's share button to the adapter listener's onMoreOperate with
 * DocumentMoreOperator.SHARE_PICTURE.
 */
package com.elravia.scanner.home.module.main.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import listener.DebouncedClickListener

class ShareClickListener(
    private val holder: HomeMainRecentAdapter.MainRecentViewHolder,
    private val adapter: HomeMainRecentAdapter,
) : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        // The position is read on each tap, not at construction, because the holder is rebound to
        // other rows as it recycles.
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            adapter.listener?.onMoreOperate(adapter.getItem(position), DocumentMoreOperator.SHARE_PICTURE)
        }
    }
}
