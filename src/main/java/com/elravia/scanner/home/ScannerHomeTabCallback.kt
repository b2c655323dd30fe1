/*
 * Declares two callbacks: switching to a tab type with optional Bundle arguments, and opening a
 * nullable function code from a tab.
 */
package com.elravia.scanner.home

import android.os.Bundle
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes

interface ScannerHomeTabCallback {

    /**
     * 切换 Tab
     */
    fun changeTabFragment(type: ScannerHomeTabTypes, args: Bundle? = null)

    /**
     * 功能点击
     */
    fun openFunction(func: Int?, from: ScannerHomeTabTypes)

}
