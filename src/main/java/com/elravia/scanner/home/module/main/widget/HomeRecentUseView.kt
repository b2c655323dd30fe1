package com.elravia.scanner.home.module.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeRecentBinding
import app.recycler.BaseRecyclerAdapter
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import kotlin.jvm.JvmOverloads
import adapters.RecentAdapter
import listener.DebouncedClickListener

class HomeRecentUseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): JBUIRoundConstraintLayout(context, attrs) {
    private val binding: HomeRecentBinding = HomeRecentBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = RecentAdapter(context)
    private var listener: RecentListener? = null
    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.moreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                listener?.onSeeAllClicked()
            }
        })
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(view: View, pos: Int) {
                adapter.getItem(pos)?.let {
                    listener?.onItemClicked(it)
                }
            }
        })
        adapter.setOperateListener(object : RecentAdapter.OperateListener{
            override fun onMoreClick(document: ScannerDocumentEntity?) {
                listener?.onItemMoreClicked(document)
            }

            override fun onOperatorSelected(
                document: ScannerDocumentEntity?,
                operator: DocumentMoreOperator
            ) {
                listener?.onOperatorSelected(document, operator)
            }
        })
    }

    fun setData(data: MutableList<ScannerDocumentEntity>?) {
        if (data.isNullOrEmpty()) {
            binding.emptyView.visibility = VISIBLE
            binding.recyclerView.visibility = GONE
        } else {
            binding.emptyView.visibility = GONE
            binding.recyclerView.visibility = VISIBLE
            adapter.setData(data)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        adapter.notifyDataSetChanged()
    }

    fun setRecentListener(listener: RecentListener?) {
        this.listener = listener
    }

    interface RecentListener {
        fun onItemClicked(data: ScannerDocumentEntity?)

        fun onSeeAllClicked()

        fun onItemMoreClicked(data: ScannerDocumentEntity?)

        fun onOperatorSelected(data: ScannerDocumentEntity?, operator: DocumentMoreOperator)

    }
}
