/*
 * Counts clicks per tool in shared preferences and returns the home tool list ordered by those
 * counts. Two fixed lists differ in a single entry, and withAr chooses between them. getTools
 * copies the chosen list and sorts it by descending click count unless the server config turns
 * sorting off.
 */
package com.elravia.scanner.home.helper

import com.elravia.scanner.config.ServerConfig
import app.storage2.SharedPrefsHelper

/**
 * 工具点击统计和排序
 */
object ToolsClickRecorder {

    /**
     * Each tool's counter key is this prefix plus its code, for example "sp_tools_click_5" for
     * tool 5.
     */
    const val SP_TOOLS_CLICK_PREFIX = "sp_tools_click_"

    private  val mToolsDataWithAr: MutableList<Int> = mutableListOf(
        11, 5, 4, 29, 14, 2, 22, 33
    )

    private val mToolsDataWoutAr: MutableList<Int> = mutableListOf(
        11, 5, 4, 29, 15, 2, 22, 33
    )

    /**
     * 记录工具点击
     */
    fun recordToolClick(func: Int?) {
        if (func == null) return
        val key = clickKey(func)
        val clickCount = SharedPrefsHelper.getInt(key)
        SharedPrefsHelper.putInt(key, clickCount + 1)
    }

    /**
     * 根据点击次数对工具进行排序
     */
    private fun sortByClickCount(data: List<Int>): List<Int> {
        // With sorting off, the stored list itself is returned, not a copy.
        if(ServerConfig.isHomeToolsSortDisabled()) { return data }
        val result = mutableListOf<Int>()
        result.addAll(data)
        if(result.size > 1) {
            // sortWith is stable, so tools with equal counts keep their listed order.
            result.sortWith(ClickCountComparator())
        }
        return result
    }

    /**
     * 获取工具列表
     */
    fun getTools(withAr: Boolean): List<Int> {
        return sortByClickCount(if (withAr) mToolsDataWithAr else mToolsDataWoutAr)
    }


    private fun clickKey(func: Int): String = SP_TOOLS_CLICK_PREFIX + func

    fun clickCount(func: Int?): Int {
        if (func == null) {
            return 0
        }
        return SharedPrefsHelper.getInt(clickKey(func))
    }

    private class ClickCountComparator : Comparator<Int> {
        override fun compare(a: Int, b: Int): Int {
            // Comparing b against a sorts in descending order: if tool 4 has 3 clicks and tool 11
            // has 1, tool 4 comes first. Counts are read from preferences again on each
            // comparison.
            val clicksOfB = clickCount(b)
            val clicksOfA = clickCount(a)
            return clicksOfB.compareTo(clicksOfA)
        }
    }
}
