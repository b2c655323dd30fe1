/*
 * A rounded card that lists recent documents vertically, with an empty-state view and a "more"
 * control. It turns three sources of events into one RecentListener set by the host: row taps, the
 * adapter's cloud-sync and per-document operation callbacks, and debounced "more" taps. Each
 * forward reads the listener at event time, so replacing it takes effect at once. setData switches
 * between the empty view and the list, and refresh rebinds the rows in place.
 */
package com.elravia.scanner.home.module.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravia.scanner.databinding.ScannerViewHomeRecentUseBinding
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import kotlin.jvm.JvmOverloads
import com.elravia.scanner.home.module.main.adapter.HomeMainRecentAdapter
import listener.DebouncedClickListener

class HomeRecentUseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): JBUIRoundConstraintLayout(context, attrs) {
    private val binding: ScannerViewHomeRecentUseBinding = ScannerViewHomeRecentUseBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The adapter's own listener is set once in init and forwards to whichever RecentListener is
     * current.
     */
    private val adapter = HomeMainRecentAdapter(context)
    private var listener: RecentListener? = null
    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.moreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                listener?.onMore()
            }
        })
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(view: View, pos: Int) {
                // Rows whose item is null are ignored, so onItemClick never receives null from
                // here even though its type allows it.
                adapter.getItem(pos)?.let {
                    listener?.onItemClick(it)
                }
            }
        })
        // Only renames callbacks: onCloudSync passes straight through, and onMoreOperate becomes
        // onOperate with the same document and operator.
        adapter.listener = object : HomeMainRecentAdapter.OnRecentItemListener{
            override fun onCloudSync(document: ScannerDocumentEntity?) {
                listener?.onCloudSync(document)
            }

            override fun onMoreOperate(
                document: ScannerDocumentEntity?,
                operator: DocumentMoreOperator
            ) {
                listener?.onOperate(document, operator)
            }
        }
    }

    /**
     * For null or empty data the adapter is not touched. If the list goes from 3 items to none,
     * emptyView is shown while the hidden adapter still holds the 3 old items.
     */
    fun setData(data: MutableList<ScannerDocumentEntity>?) {
        if (data.isNullOrEmpty()) {
            binding.emptyView.visibility = VISIBLE
            binding.recyclerView.visibility = GONE
        } else {
            binding.emptyView.visibility = GONE
            binding.recyclerView.visibility = VISIBLE
            adapter.replaceItems(data)
        }
    }

    /**
     * Rebinds every row against the adapter's current items without replacing them.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        adapter.notifyDataSetChanged()
    }

    fun setRecentListener(listener: RecentListener?) {
        this.listener = listener
    }

    /**
     * The host must implement all four methods, because none has a default body, unlike
     * ToolsListener.
     */
    interface RecentListener {
        fun onItemClick(data: ScannerDocumentEntity?)

        fun onMore()

        fun onCloudSync(data: ScannerDocumentEntity?)

        fun onOperate(data: ScannerDocumentEntity?, operator: DocumentMoreOperator)

    }
}
