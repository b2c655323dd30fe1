/*
 * Obtains the device OAID through the identifier SDK, saves it with AppUtils and forwards it to
 * StartupRunner. initSdk loads the certificate, registers a shared listener that receives the
 * identifier, and requests a certificate download on one return code unless ignoreCertError is
 * set. The native library is loaded when the companion is first used, and any failure on these
 * paths is caught and dropped.
 */
package app.startup

import android.content.Context
import android.os.Build
import app.logger.Logger
import cert.CertHelper
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.dordenia.common.utils.AppUtils
import startup.StartupRunner
import startup.StartupTask

class OaidStarter : StartupTask {

    companion object {

        /**
         * Stays false until InitCert reports success, so each initSdk call retries loading the
         * certificate until then.
         */
        private var isCertInit = false

        private val sOaidListener = IIdentifierListener { oaidSupplier ->
            if (oaidSupplier == null) return@IIdentifierListener
            try {
                val oaid = oaidSupplier.oaid
                Logger.error("JBOaidStarter", "oaid return: $oaid")
                if (!oaid.isNullOrEmpty()) {
                    saveOaid(oaid)
                    StartupRunner.notifyOaid(oaid)
                }
            } catch (ignore: Throwable) {
            }
        }

        init {
            try {
                System.loadLibrary("msaoaidsec")
            } catch (ignore: Throwable) {
            }
        }

        val oaid: String?
            get() = AppUtils.readOaid()

        private fun saveOaid(oaid: String?) {
            AppUtils.saveOaid(oaid)
        }

        private fun isBlockedDevice(): Boolean {
            return when (Build.MODEL) {
                "Lenovo L38111", "Lenovo L78051", "Lenovo L78071" -> true
                else -> false
            }
        }

        fun initSdk(context: Context?, ignoreCertError: Boolean = false) {
            val c = context ?: return
            try {
                // Devices whose model matches isBlockedDevice skip the SDK entirely, so no OAID is
                // saved or forwarded for them.
                if (isBlockedDevice()) return
                if (!isCertInit) isCertInit = MdidSdkHelper.InitCert(c, CertHelper.getCertContent())
                val ret = MdidSdkHelper.InitSdk(c, true, sOaidListener)
                Logger.error("JBOaidStarter", "MdidSdkHelper.InitSdk = $ret")
                // InitSdk 返回 1008616 时重新下载证书
                if (ret == 1008616 && !ignoreCertError) CertHelper.downloadCert()
            } catch (e: Throwable) {
                Logger.errorDefault("Utils.runSafety", e)
            }
        }
    }

    override fun init() {
        initSdk(getApplication(), false)
    }
}
