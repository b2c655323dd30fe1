/*
 * Lists the user's order records in one of three panes: loading, empty or list. Only one pane is
 * visible at a time. initViews starts in the loading pane and observes OrderListViewModel.
 * loadData triggers the first fetch, and the observer picks the empty or list pane from each
 * result. A reload comes from the empty pane's retry button or from a MakeInvoiceSuccess event,
 * and both go through the same observer.
 */
package com.elravia.scanner.home.module.mine

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.R
import com.elravia.scanner.usual.rxevent.MakeInvoiceSuccess
import app.binding.MyOrderBinding
import app.events.EventBus
import listener.DebouncedClickListener
import app.order.ui.OrderRecordAdapter
import app.common.resource.ResourceUtils
import app.viewmodel.OrderListViewModel

class ScannerMyOrderActivity : KiiBaseActivity<MyOrderBinding>() {

    private val mViewModel by viewModels<OrderListViewModel>()

    private val adapter = OrderRecordAdapter(this)

    /**
     * Each show method sets all three views, so switching never leaves two panes visible together.
     */
    private fun showEmptyState() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.contentView.visibility = View.GONE
    }

    private fun showLoadingState() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.contentView.visibility = View.GONE
    }

    private fun showListState() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE
    }

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        // Sets up the empty pane's illustration, message and refresh button.
        binding.emptyView.setEmptyImage(R.mipmap.scanner_kii_user_center_order_illustration_empty)
        binding.emptyView.setEmptyDesc("暂无订单记录")
        binding.emptyView.setEmptyButtonVisible(true)
        binding.emptyView.setEmptyButtonText("点击刷新")
        binding.emptyView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Switching to loading first hides the empty pane until the observer reports the
                // new result.
                showLoadingState()
                mViewModel.loadOrderRecords()
            }
        })
        binding.contentView.layoutManager = LinearLayoutManager(this)
        binding.contentView.adapter = adapter
        // A null or empty result shows the empty pane and leaves the adapter untouched, so old
        // rows stay in it but are hidden.
        mViewModel.getResult().observe(this) { orderRecords ->
            if (orderRecords == null || orderRecords.isEmpty()) {
                showEmptyState()
            } else {
                showListState()
                // The result is copied into a new mutable list before it reaches the adapter.
                adapter.setData(orderRecords.toMutableList())
            }
        }
        // Shown until the first result arrives from the fetch started in loadData.
        showLoadingState()
    }

    override fun registerEvents() {
        // reload the orders once an invoice has been made
        EventBus.register(this,
                MakeInvoiceSuccess::class.java) { success ->
            if (success != null) {
                mViewModel.loadOrderRecords()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): MyOrderBinding {
        return MyOrderBinding.inflate(inflater)
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return binding.statusBar
    }

    override fun loadData() {
        mViewModel.loadOrderRecords()
    }

    override fun getStatusBarColor(): Int? {
        // The status bar colour comes from a colour resource rather than a fixed value.
        return ResourceUtils.getColor(R.color.scanner_kii_transparent_system_bar_color)
    }
}
