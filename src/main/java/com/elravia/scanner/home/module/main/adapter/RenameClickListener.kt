/*
 * Sends a tap on a recent document's rename button to the adapter listener's onMoreOperate with
 * DocumentMoreOperator.RENAME. The entity is looked up by the holder's position at tap time.
 */
package com.elravia.scanner.home.module.main.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import listener.DebouncedClickListener

class RenameClickListener(
    private val holder: HomeMainRecentAdapter.MainRecentViewHolder,
    private val adapter: HomeMainRecentAdapter,
) : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the holder is unbound or its item is pending removal, so the tap is
        // dropped.
        if (position != RecyclerView.NO_POSITION) {
            adapter.listener?.onMoreOperate(adapter.getItem(position), DocumentMoreOperator.RENAME)
        }
    }
}
