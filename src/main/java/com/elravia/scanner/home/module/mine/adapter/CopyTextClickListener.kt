/*
 * Copies the clicked row's order number to the clipboard and confirms it with a short "copied"
 * toast, reacting only to debounced clicks.
 */
package com.elravia.scanner.home.module.mine.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordenia.common.utils.ScreenUtils
import com.dordenia.common.utils.ToastUtils
import listener.DebouncedClickListener
import app.env.CommonConfig

class CopyTextClickListener(
    private val holder: ScannerMyOrderAdapter.MyOrderViewHolder,
    private val adapter: ScannerMyOrderAdapter
) : DebouncedClickListener() {

    override fun onDebouncedClick(view: View?) {
        val pos = holder.bindingAdapterPosition
        // A holder with no position is not bound to any adapter item, so there is nothing to copy.
        if (pos == RecyclerView.NO_POSITION) {
            return
        }
        adapter.getItem(pos)?.orderNumber?.let {
            ScreenUtils.copyText(CommonConfig.getAppContext(), it)
            ToastUtils.showShortToastText("已复制到剪切板")
        }
    }
}
