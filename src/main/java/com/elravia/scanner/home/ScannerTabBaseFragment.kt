package com.elravia.scanner.home

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.dordenia.common.app.KiiBaseFragment

/**
 * Base of the main page's tabs. The hosting activity, when it is a ScannerHomeTabCallback, is the
 * controller a tab asks to switch tabs or to open a function.
 *
 * showLoadingDialog() / dismissLoadingDialog(), which the home, mine and file tabs call, show the
 * usual loading dialog (usual.widget.ScannerUsualLoadingDialog); they join this class with it.
 */
abstract class ScannerTabBaseFragment<VB : ViewBinding> : KiiBaseFragment<VB>() {

    private var mHomeFragController: ScannerHomeTabCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mHomeFragController = context as? ScannerHomeTabCallback
    }

    override fun onDetach() {
        super.onDetach()
        mHomeFragController = null
    }

    fun getMHomeFragController(): ScannerHomeTabCallback? = mHomeFragController
}
