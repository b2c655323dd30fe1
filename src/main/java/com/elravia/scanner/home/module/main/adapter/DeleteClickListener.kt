/*
 * Sends a tap on a recent document's delete button to the adapter listener's onMoreOperate with
 * DocumentMoreOperator.DELETE, using the holder's current position.
 */
package com.elravia.scanner.home.module.main.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import listener.DebouncedClickListener

class DeleteClickListener(
    private val holder: HomeMainRecentAdapter.MainRecentViewHolder,
    private val adapter: HomeMainRecentAdapter,
) : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            // When the adapter's listener is null, the delete request is dropped without effect.
            adapter.listener?.onMoreOperate(adapter.getItem(position), DocumentMoreOperator.DELETE)
        }
    }
}
