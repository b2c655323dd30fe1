/*
 * Stand-in for the VIP paywall screen (module/uservip/ScannerVipSpecActivity.kt in the tree, not in
 * the build yet: it needs the account, pay, coupon and member chain). Callers keep their VIP gate;
 * the paywall opens nothing until the real screen is in the build.
 */
package com.elravia.scanner.module.uservip

import android.content.Context

object ScannerVipChargeActivity {
    @JvmStatic
    fun start(context: Context?, from: String?) {}
}
