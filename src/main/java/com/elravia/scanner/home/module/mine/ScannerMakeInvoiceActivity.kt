/*
 * Collects invoice details for one order and submits them to the remote API. The order number
 * arrives in the launch bundle, is read in readArguments and kept in mOrderNo until the submit
 * button runs submitInvoiceRequest. That method checks title, tax number and email in turn and
 * stops with a toast at the first failure. On success the callback posts MakeInvoiceSuccess and
 * closes the screen; on error only a toast is shown and the form stays open. Start it through
 * launch so the order number is stored under the key readArguments expects.
 */
package com.elravia.scanner.home.module.mine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.elravia.scanner.databinding.ScannerActivityMakeInvoiceBinding
import app.events.EventBus
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.usual.rxevent.MakeInvoiceSuccess
import listener.DebouncedClickListener
import org.json.JSONObject

class ScannerMakeInvoiceActivity : KiiBaseActivity<ScannerActivityMakeInvoiceBinding>() {

    /**
     * Stays null when no bundle or key was supplied; submitInvoiceRequest passes it on unchanged.
     */
    private var mOrderNo: String? = null

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityMakeInvoiceBinding {
        return ScannerActivityMakeInvoiceBinding.inflate(inflater)
    }

    override fun readArguments(bundle: Bundle?) {
        this.mOrderNo = bundle?.getString(ARGS_ORDER_NO)
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return getBinding().makeInvoiceStatusBar
    }

    override fun initViews() {
        getBinding().makeInvoiceTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                closeActivity()
            }
        })
        getBinding().makeInvoiceButtonView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                submitInvoiceRequest()
            }
        })

    }

    private fun closeActivity() {
        finish()
    }

    private fun submitInvoiceRequest() {
        // Trimming before the empty check makes a field of only spaces count as empty, e.g. "  "
        // becomes "" and shows the title toast.
        val taitou = getBinding().miTaitouEditView.text?.trim()?.toString()
        if (taitou.isNullOrEmpty()) {
            ToastUtils.showCenterToast("请输入正确的发票抬头~")
            return
        }

        val suihao = getBinding().miSuihaoEditView.text?.trim()?.toString()
        if (suihao.isNullOrEmpty()) {
            ToastUtils.showCenterToast("请输入正确的税号~")
            return
        }

        val email = getBinding().miEmailEditView.text?.trim()?.toString()
        // The email rule only asks for an '@' somewhere, so "a@" passes while "abc" is rejected.
        if (email.isNullOrEmpty() || !email.contains("@")) {
            ToastUtils.showCenterToast("请输入正确的邮箱地址~")
            return
        }

        // The title, tax number and email are all non-null here because each was checked above,
        // and the trimmed forms are what get sent.
        ScannerRemoteApi.submitInvoice(mOrderNo, taitou, suihao, email,
            object : ApiCallback<JSONObject> {
                override fun onError(code: Int, message: String?) {
                    ToastUtils.showCenterToast("提交申请失败~")
                }

                override fun onSuccess(data: JSONObject) {
                    ToastUtils.showCenterToast("已成功提交申请~")
                    // Notifies any EventBus subscribers of MakeInvoiceSuccess before this screen
                    // finishes.
                    EventBus.post(MakeInvoiceSuccess())
                    closeActivity()
                }

            })

    }

    companion object {
        /**
         * The key is shared by launch, which writes it, and readArguments, which reads it back.
         */
        private const val ARGS_ORDER_NO = "args_order_no"

        /**
         * Packs orderNo into a fresh Bundle under ARGS_ORDER_NO, and a null orderNo is stored as
         * null. The context is passed to AppUtils2 as given, null included.
         */
        fun launch(context: Context?, orderNo: String?) {
            val bundle = Bundle()
            bundle.putString(ARGS_ORDER_NO, orderNo)
            AppUtils2.startActivityWithExtras(context, ScannerMakeInvoiceActivity::class.java, bundle)
        }
    }
}
