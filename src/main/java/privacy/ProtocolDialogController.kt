/*
 * Drives the consent flow. If consent is already stored, it reports agreement at once. Otherwise
 * it shows a first dialog, and if the user declines there, a second retention dialog. Agreeing in
 * either dialog stores consent and then notifies the listener, while declining the second dialog
 * reports refusal. Set the listener before calling showIfNeeded, because the already-agreed path
 * calls it synchronously and a null listener drops the result without error.
 */
package privacy

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.protocol.ProtocolPrefs
import com.elravia.scanner.splash.protocol.ProtocolKindlyDialog
import com.elravia.scanner.splash.protocol.ProtocolStayDialog

/**
 * 协议弹窗控制器
 * 负责显示友好弹窗和挽留弹窗，并通过监听器通知交互结果。
 */
class ProtocolDialogController {

    interface ProtocolListener {
        fun onAgreed()
        fun onDeclined()
    }

    private var listener: ProtocolListener? = null

    /** 如果尚未同意协议，展示一级弹窗；否则立即回调同意。 */
    fun showIfNeeded(baseActivity: FragmentActivity) {
        if (ProtocolPrefs.isAgreed()) {
            listener?.onAgreed()
            return
        }
        val fm = baseActivity.supportFragmentManager
        showFirstDialog(fm)
    }

    private fun showFirstDialog(fm: FragmentManager) {
        val dialog = ProtocolKindlyDialog()
        dialog.setCancelOutside(false)
        // Declining the first dialog only opens the retention dialog, so refusal is reported
        // solely from the second dialog.
        dialog.setNegativeClickListener { dialog.dismissAllowingStateLoss(); showStayDialog(fm) }
        dialog.setPositiveClickListener {
            dialog.dismissAllowingStateLoss()
            // Consent is persisted before the listener runs, so a listener that checks
            // ProtocolPrefs already sees it as agreed.
            ProtocolPrefs.markAgreed()
            listener?.onAgreed()
        }
        dialog.show(fm, "protocol_first")
    }

    private fun showStayDialog(fm: FragmentManager) {
        val stay = ProtocolStayDialog()
        stay.setCancelOutside(false)
        stay.setNegativeClickListener {
            stay.dismissAllowingStateLoss()
            listener?.onDeclined()
        }
        stay.setPositiveClickListener {
            stay.dismissAllowingStateLoss()
            ProtocolPrefs.markAgreed()
            listener?.onAgreed()
        }
        stay.show(fm, "protocol_stay")
    }

    fun setListener(listener: ProtocolListener?) {
        this.listener = listener
    }
}
