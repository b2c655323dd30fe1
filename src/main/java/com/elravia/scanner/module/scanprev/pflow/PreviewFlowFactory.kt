/*
 * Chooses the concrete preview flow for a function mode number and returns a new instance bound to
 * the given context and ScanPreviewView.
 */
package com.elravia.scanner.module.scanprev.pflow

import android.content.Context

object PreviewFlowFactory {
    /**
     * 创建扫描业务实现类
     * */
    fun createFlow(context: Context, funcMode: Int, control: ScanPreviewView): PreviewFlowBase {
        // Modes that are not listed fall back to PreviewFlowCommonImpl, the same class that 12,
        // 13, 18 and 21 get.
        return when (funcMode) {
            2 -> PreviewFlowCountScan(context, control)
            22 -> PreviewFlowRecognize(context, control)
            501, 503, 504, 506, 509, 510 -> PreviewFlowCardsMulti(context, funcMode, control)
            502, 505, 507, 508 -> PreviewFlowCardDouble(context, funcMode, control)
            12, 13,
            18, 21 -> PreviewFlowCommonImpl(context, funcMode, control)
            7 -> PreviewFlowNoCvtImpl(context, funcMode, control)
            else -> PreviewFlowCommonImpl(context, funcMode, control)
        }
    }

}
