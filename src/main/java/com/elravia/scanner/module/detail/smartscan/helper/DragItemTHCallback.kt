/*
 * Drives drag reordering for a RecyclerView through ItemTouchHelper. A drag can start in any of
 * the four directions, swiping is off, and each step of a move reaches the DragListener as a pair
 * of adapter positions. A lifted item scales to 1.05 over 150 ms and returns to 1.0 when released,
 * and the listener hears onIdle once the drag ends.
 */
package com.elravia.scanner.module.detail.smartscan.helper

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import drag.DragListener

class DragItemTHCallback : ItemTouchHelper.Callback() {

    var listener: DragListener? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        ViewCompat.animate(viewHolder.itemView)
            .setDuration(150L)
            .scaleX(1.0f)
            .scaleY(1.0f)
            .start()
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Without a listener every move counts as accepted; with one, its return value tells
        // ItemTouchHelper whether the swap happened.
        listener?.let { return it.onMove(source.bindingAdapterPosition, target.bindingAdapterPosition) }
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // ACTION_STATE_IDLE arrives when the drag ends; any other state with a holder means an
        // item was just picked up.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            listener?.onIdle()
        } else if (viewHolder != null) {
            ViewCompat.animate(viewHolder.itemView)
                .setDuration(150L)
                .scaleX(1.05f)
                .scaleY(1.05f)
                .start()
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // swipe has been disabled
    }
}
