/*
 * A rounded vertical card that shows a title and a four-column grid of integer tool ids, with an
 * optional "more" control. A tap on a grid item is recorded through ToolsClickRecorder and then
 * forwarded to the ToolsListener, and "more" taps pass through a debounced listener. The listener
 * is read at tap time, so setListener works before or after data is set, and a null listener drops
 * clicks. Callers fill the grid through setTitleAndTools or setTools and switch title and "more"
 * visibility on their own.
 */
package com.elravia.scanner.home.module.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeToolsBinding
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import com.zalnevan.jbui.round.JBUIRoundLinearLayout
import com.elravia.scanner.home.helper.ToolsClickRecorder
import kotlin.jvm.JvmOverloads
import com.elravia.scanner.home.module.main.adapter.HomeMainToolsAdapter
import listener.DebouncedClickListener

class HomeMainToolsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): JBUIRoundLinearLayout(context, attrs) {
    /**
     * Inflating with this as the parent attaches the layout's views directly inside this card.
     */
    private val binding = HomeToolsBinding.inflate(LayoutInflater.from(context), this)
    private val toolsAdapter = HomeMainToolsAdapter(context)
    private var listener: ToolsListener? = null
    init {
        orientation = VERTICAL
        // With a span count of 4, eight tools fill two rows. The override only delegates to super.
        binding.recyclerView.layoutManager = object : GridLayoutManager(context, 4){
            override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                return super.generateDefaultLayoutParams()
            }
        }
        binding.recyclerView.adapter = toolsAdapter
        toolsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, pos: Int) {
                // The click is recorded even when no listener is set, and always before the
                // listener runs.
                ToolsClickRecorder.recordToolClick(toolsAdapter.getItem(pos))
                listener?.onToolsClickedAction(toolsAdapter.getItem(pos))
            }
        })
        binding.viewMore.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                listener?.onMoreClickedAction()
            }
        })
    }

    fun setListener(listener: ToolsListener?) {
        this.listener = listener
    }

    /**
     * Sets the title and the items in one call. A null list is passed to replaceItems as null.
     */
    fun setTitleAndTools(title: String?, data: MutableList<Int>?) {
        binding.title.text = title
        toolsAdapter.replaceItems(data)
    }

    /**
     * Makes a mutable copy for replaceItems; null stays null.
     */
    fun setTools(data: List<Int>?) {
        toolsAdapter.replaceItems(data?.toMutableList())
    }

    fun setShowMore(showMore: Boolean) {
        binding.viewMore.visibility = if (showMore) VISIBLE else GONE
    }

    /**
     * Hides the whole title container, not just the text, and GONE also frees its space.
     */
    fun setTitleVisibility(visible: Boolean) {
        binding.titleContainer.visibility = if (visible) VISIBLE else GONE
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }
    /**
     * Both methods have empty default bodies, so an implementer overrides only the events it
     * needs.
     */
    interface ToolsListener{
        fun onMoreClickedAction() {}
        fun onToolsClickedAction(func: Int?) {}
    }
}
