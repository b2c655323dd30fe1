// Stand-in for UltimateBarX (see java/UltimateBarX.java): the Kotlin form that changes the
// status bar of a fragment's activity, starting from the settings last applied to it.
package com.zackratos.ultimatebarx.ultimatebarx

import androidx.fragment.app.Fragment
import com.zackratos.ultimatebarx.ultimatebarx.java.Operator
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

fun Fragment.getStatusBar(block: Operator.() -> Unit) {
    val operator = UltimateBarX.statusBar(this)
    operator.block()
    operator.apply()
}
