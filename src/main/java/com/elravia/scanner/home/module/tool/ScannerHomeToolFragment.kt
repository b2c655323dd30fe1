package com.elravia.scanner.home.module.tool

import android.view.LayoutInflater
import app.support.ArAbilityChecker
import android.view.View
import android.view.ViewGroup
import app.binding.HomeToolsBinding2
import com.elravia.scanner.home.ScannerTabBaseFragment
import com.elravia.scanner.home.module.tool.widget.HomeToolToolsView
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes

/**
 * The tool tab: every function in five groups. A tap asks the tab host to open the function.
 */
class ScannerHomeToolFragment : ScannerTabBaseFragment<HomeToolsBinding2>(), HomeToolToolsView.ToolsListener {

    // The AR tools (14, 17) are listed only where ArAbilityChecker finds an AR runtime.
    private val mMeasureCountData = if (ArAbilityChecker.isArSupportCached()) mutableListOf(2, 14, 17, 16, 15, 25, 34) else mutableListOf(2, 16, 15, 25, 34)
    private val mScanOfficeData = mutableListOf(1, 3, 36, 4, 5, 11, 32, 8, 10)
    private val mScanRecognizeData = mutableListOf(22, 28, 9)
    private val mFormatPicCvtData = mutableListOf(19, 20, 27, 6, 31, 30)
    private val mFormatPdfCvtData = mutableListOf(12, 13, 26, 18, 21, 35)

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): HomeToolsBinding2 {
        return HomeToolsBinding2.inflate(inflater, parent, attachToParent)
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun provideStatusBarView(): View {
        return binding.statusViewHolder
    }

    override fun onViewInitialized(view: View) {
        binding.titleView.text = "工具"
        binding.measureCountView.setTitleAndTools("测量计数", mMeasureCountData)
        binding.scanOfficeView.setTitleAndTools("扫描办公", mScanOfficeData)
        binding.scanRecognizeView.setTitleAndTools("扫描识别", mScanRecognizeData)
        binding.formatPicCvtView.setTitleAndTools("图片转换", mFormatPicCvtData)
        binding.formatPdfCvtView.setTitleAndTools("PDF转换", mFormatPdfCvtData)
        for (toolsView in listOf(
            binding.measureCountView, binding.scanOfficeView, binding.scanRecognizeView,
            binding.formatPicCvtView, binding.formatPdfCvtView
        )) {
            toolsView.setListener(this)
        }
        // The top banner opens the VIP page (ToolEventIds.gongjuViprk); it is wired with
        // module.uservip.ScannerVipChargeActivity, which is not in the build yet.
    }

    override fun onToolsClickedAction(func: Int?) {
        getHomeTabCallback()?.openFunction(func, ScannerHomeTabTypes.TAB_TYPE_TOOL)
    }
}
