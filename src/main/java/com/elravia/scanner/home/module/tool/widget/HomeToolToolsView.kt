/*
 * Each group view inflates its layout into itself and shows a title over a four-column grid whose
 * cells come from HomeToolToolsAdapter. setTitleAndTools hands the function ids to the adapter,
 * and setListener sets who hears taps. A tap turns the cell's position into that cell's adapter
 * item and passes it to the listener. The listener can be set before or after the data; a tap made
 * while no listener is set is dropped.
 */
package com.elravia.scanner.home.module.tool.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.elravia.scanner.databinding.ScannerViewHomeMainToolsBinding
import com.elravia.scanner.home.module.tool.adapter.HomeToolToolsAdapter
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import com.zalnevan.jbui.round.JBUIRoundLinearLayout

/**
 * One group of the tool tab: a title over a four-column grid of tools. A tap reports the tool's
 * function id to the listener.
 */
class HomeToolToolsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JBUIRoundLinearLayout(context, attrs) {

    private val binding = ScannerViewHomeMainToolsBinding.inflate(LayoutInflater.from(context), this)
    private val toolsAdapter = HomeToolToolsAdapter(context)
    private var listener: ToolsListener? = null

    init {
        orientation = VERTICAL
        // The "more" entry is hidden for every group this view shows.
        binding.viewMore.visibility = GONE
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = toolsAdapter
        toolsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The adapter item at the tapped position is the function id given through
                // setTitleAndTools.
                listener?.onToolsClickedAction(toolsAdapter.getItem(position))
            }
        })
    }

    fun setListener(listener: ToolsListener?) {
        this.listener = listener
    }

    fun setTitleAndTools(title: String?, data: MutableList<Int>?) {
        binding.title.text = title
        toolsAdapter.replaceItems(data)
    }

    interface ToolsListener {
        fun onToolsClickedAction(func: Int?)
    }
}
