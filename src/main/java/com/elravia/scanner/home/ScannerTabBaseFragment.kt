package com.elravia.scanner.home

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.dordenia.common.app.KiiBaseFragment
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog

/**
 * Base of the main page's tabs. The hosting activity, when it is a ScannerHomeTabCallback, is the
 * controller a tab asks to switch tabs or to open a function.
 */
abstract class ScannerTabBaseFragment<VB : ViewBinding> : KiiBaseFragment<VB>() {

    private var mHomeFragController: ScannerHomeTabCallback? = null
    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mHomeFragController = context as? ScannerHomeTabCallback
    }

    override fun onDetach() {
        super.onDetach()
        mHomeFragController = null
    }

    fun getHomeTabCallback(): ScannerHomeTabCallback? = mHomeFragController

    /**
     * One loading dialog at a time; an earlier one is dismissed first.
     */
    fun showLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply {
            setCancelOutside(false)
        }
        mLoadingDialog?.show(childFragmentManager, "loading")
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }
}
