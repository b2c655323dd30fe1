/*
 * A two-tab toggle built on the inflated layout, where the left view selects the multi tab and the
 * right view selects the single tab. A tap updates currentTab, refreshes both views' selected
 * states and then notifies the listener. setCurrentTab changes the state without notifying.
 */
package com.elravia.scanner.module.scanprev.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import listener.DebouncedClickListener
import app.binding.PreviewMultiBinding

class PreviewMultiTableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: PreviewMultiBinding =
        PreviewMultiBinding.inflate(LayoutInflater.from(context), this)

    private var currentTab: Int = TAB_MULTI

    companion object {
        const val TAB_MULTI = 0
        const val TAB_SINGLE = 1
    }

    interface OnTabSelectedListener {
        fun onTabSelected(tab: Int)
    }

    private var listener: OnTabSelectedListener? = null

    init {
        // Syncs the selected states with the default tab before any tap.
        updateTabSelection()

        binding.leftView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Tapping the tab that is already active does nothing, so the listener hears only
                // real changes.
                if (currentTab != TAB_MULTI) {
                    currentTab = TAB_MULTI
                    updateTabSelection()
                    listener?.onTabSelected(currentTab)
                }
            }
        })

        binding.rightView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (currentTab != TAB_SINGLE) {
                    currentTab = TAB_SINGLE
                    updateTabSelection()
                    listener?.onTabSelected(currentTab)
                }
            }
        })
    }

    private fun updateTabSelection() {
        // A value other than 0 or 1 leaves both views unselected.
        binding.leftView.isSelected = (currentTab == TAB_MULTI)
        binding.rightView.isSelected = (currentTab == TAB_SINGLE)
    }

    fun setCurrentTab(tab: Int) {
        // No range check and no listener call here; for example, setCurrentTab(5) clears both
        // selections silently.
        this.currentTab = tab
        updateTabSelection()
    }

    fun setListener(listener: OnTabSelectedListener?) {
        this.listener = listener
    }
}
