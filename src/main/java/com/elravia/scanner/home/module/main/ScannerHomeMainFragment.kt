/*
 * Builds the scanner's home tab: a top VIP button, two smart-scan entries, a common-tools grid and
 * a recent-documents list. onViewInitialized wires every click handler and subscribes to
 * view-model and session LiveData, so later changes flow back into the views without further
 * calls. Cloud actions pass the checks in startToCloudSyncDocument, an optional mobile-data
 * dialog, and then startToCloudSyncDocumentContinue, which sends an operation code to the view
 * model. The view model reports back through getOperationResult, which closes the loading dialog
 * and shows a toast. Scroll position switches the status-bar holder between transparent and
 * opaque, and a DataChangedEvent reloads the recent list.
 */
package com.elravia.scanner.home.module.main

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import app.binding.HomeMainBinding
import app.events.EventBus
import listener.DebouncedClickListener
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ScreenUtils
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.R
import com.elravia.scanner.home.ScannerTabBaseFragment
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.ToolsClickRecorder
import com.elravia.scanner.home.module.file.DocumentActionListener
import com.elravia.scanner.home.module.file.RenameListener
import com.elravia.scanner.home.module.main.vmodel.ScannerHomeMainViewModel
import com.elravia.scanner.home.module.main.widget.HomeMainToolsView
import com.elravia.scanner.home.module.main.widget.HomeRecentUseView
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog
import com.elravia.scanner.module.rxevent.DataChangedEvent
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import dimension.intToDp
import doctype.DocumentTypes
import java.io.File
import app.document.repository.DocumentRepository2
import app.stat.EventTracker
import app.storage3.CloudSyncPrefs
import app.support.ArAbilityChecker
import app.scanner.ucenter.UserSessionManager
import app.usercenter.UserCenter

class ScannerHomeMainFragment : ScannerTabBaseFragment<HomeMainBinding>(), HomeMainToolsView.ToolsListener {

    // 常用工具的数据
    private val mToolsDataWithAr = ToolsClickRecorder.getTools(true)
    /**
     * Both tool lists are built once when the fragment is created, and the cached AR check picks
     * one of them each time the grid is filled.
     */
    private val mToolsDataWoutAr = ToolsClickRecorder.getTools(false)

    private val mViewModel by viewModels<ScannerHomeMainViewModel>()

    /**
     * Remembers the holder's current look so its background is only reset when the state actually
     * changes.
     */
    private var mCurrentStatusTransparent = true
    /**
     * Scroll threshold in pixels. For example, if intToDp(186) gives 558 and the status bar is 72
     * px high, the holder turns opaque at a scrollY of 486.
     */
    private val mCalculateScrollDistance = intToDp(186).toInt() - ScreenUtils.getStatusBarHeight() // 参考值★★★★★★★★★

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): HomeMainBinding {
        return HomeMainBinding.inflate(inflater, parent, attachToParent)
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun provideStatusBarView(): View {
        return binding.mainStatusViewHolder
    }

    override fun onViewInitialized(view: View) {

        // The tap is tracked first, then the VIP charge screen opens with "home_top_button" as its
        // source.
        binding.topVipButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                EventTracker.trackEvent("index_viptb")
                ScannerVipChargeActivity.start(context, "home_top_button")
            }
        })

        // 智能笔记：智能拍摄
        binding.smartScanView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Goes through the same route as a tools-grid tap, using function code 1.
                onToolsClickedAction(1)
            }
        })

        // 智能笔记：文字识别
        binding.textScanView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                AppUtils2.startActivityWithExtras(context, ScannerTextScanSetActivity::class.java)
            }
        })

        // 常用工具
        binding.toolsView.setTitle("常用工具")
        binding.toolsView.setShowMore(true)

        // 检测是否支持ar
        if (ArAbilityChecker.isArSupportCached())
            // The same choice is made again in the VIP observer, so the grid follows later VIP
            // changes.
            binding.toolsView.setTools(mToolsDataWithAr)
        else
            binding.toolsView.setTools(mToolsDataWoutAr)

        // The fragment is its own ToolsListener, so grid taps land in onToolsClickedAction and
        // onMoreClickedAction.
        binding.toolsView.setListener(this)

        // The status-bar holder turns opaque once the page scrolls past the top area.
        binding.scrollerView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                refreshStatusHolderColor(scrollY, oldScrollY)
            })

        // 最近使用
        binding.recentView.setRecentListener(object: HomeRecentUseView.RecentListener{
            // A null entity is ignored, and any operator other than delete, share or rename does
            // nothing.
            override fun onOperate(entity: ScannerDocumentEntity?, operator: DocumentMoreOperator) {
                if (entity == null) {
                    return
                }
                when(operator) {
                    DocumentMoreOperator.DELETE -> {
                        startToDeleteDocument(entity)
                    }

                    DocumentMoreOperator.SHARE_PICTURE -> {
                        startToShareDocument(entity)
                    }

                    DocumentMoreOperator.RENAME -> {
                        startToRenameDocument(entity)
                    }

                    else -> {}
                }
            }
            override fun onItemClick(entity: ScannerDocumentEntity?) {
                entity?.openDetail(context)
            }

            override fun onCloudSync(entity: ScannerDocumentEntity?) {
                entity?.let { startToCloudSyncDocument(entity) }
            }

            // "More" moves to the file tab instead of opening a list here.
            override fun onMore() {
                getHomeTabCallback()?.changeTabFragment(ScannerHomeTabTypes.TAB_TYPE_FILE)
            }
        })
        // 观测数据
        mViewModel.getRecentData().observe(this) {
            binding.recentView.setData(it)
        }
        // The result is a triple: first is success, second is the operation code, third is an
        // optional error text. The loading dialog closes for any code, but only codes 1 to 4 show
        // a toast.
        mViewModel.getOperationResult().observe(this) {
            dismissLoadingDialog()
            if (it.second == 1 || it.second == 2) {
                // 1:上传云 2:同步云
                val text = if (it.first) "已上传到云盘" else it.third ?: "同步云盘失败"
                ToastUtils.showShortToastText(text)
            } else if (it.second == 3) {
                // 3、删除云
                val text = if (it.first) "已从云盘删除" else it.third ?: "删除云盘数据失败"
                ToastUtils.showShortToastText(text)
            } else if (it.second == 4) {
                // 4、删除本地
                val text = if (it.first) "已删除文档" else it.third ?: "删除文档失败"
                ToastUtils.showShortToastText(text)
            }
        }
        UserSessionManager.getProfileLiveData().observe(this) {
            refreshViewWhenAccountChanged()
        }

        // A VIP change updates the button and also refills the tools grid.
        UserSessionManager.getVipLiveData().observe(this) {
            refreshViewWhenAccountChanged()

            // 检测是否支持ar
            if (ArAbilityChecker.isArSupportCached())
                binding.toolsView.setTools(mToolsDataWithAr)
            else
                binding.toolsView.setTools(mToolsDataWoutAr)
        }
        // Sets the first state directly so the button is right before either LiveData emits.
        binding.topVipButton.isVisible = !UserSessionManager.isVipActive()
        // First load; later reloads come from DataChangedEvent.
        mViewModel.loadRecentData()
    }

    override fun onVisibleToUser() {
        // Refreshes the recent list each time the tab becomes visible.
        binding.recentView.refresh()
    }

    private fun refreshViewWhenAccountChanged() {
        val isVipActive = UserSessionManager.isVipActive()
        binding.topVipButton.isVisible = !isVipActive
    }

    private fun refreshStatusHolderColor(scrollY: Int, oldScrollY: Int) {
        // Switches only in the direction of travel. With a threshold of 486, scrolling 480→490
        // makes the holder opaque and 490→480 makes it transparent again, while downward scrolling
        // at 300 changes nothing.
        if (scrollY > oldScrollY && scrollY >= mCalculateScrollDistance) {
            if (mCurrentStatusTransparent) {
                // 当前状态栏透明
                mCurrentStatusTransparent = false
                binding.mainStatusViewHolder.setBackgroundResource(R.color.home_bg_color)
            }
        } else if (scrollY < oldScrollY && scrollY <= mCalculateScrollDistance) {
            if (!mCurrentStatusTransparent) {
                // 当前状态栏不透明
                mCurrentStatusTransparent = true
                binding.mainStatusViewHolder.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Only Confirm has a callback, so Cancel just closes the dialog and no operation starts.
     */
    private fun showConfirmWithoutWifiWhenCloudSync(document: ScannerDocumentEntity) {
        // 弹出4G/5G的流量网络提示
        val imageDialog = ScannerUsualImageDialog()
        imageDialog.showTitle = true
        imageDialog.titleString = "非WIFI环境"
        imageDialog.contentString = "当前为非wifi环境，是否使用流量继续上传/同步？"
        imageDialog.cancelString = "取消"
        imageDialog.showCancel = true
        imageDialog.confirmString = "继续"
        imageDialog.showNoMoreTips = true
        imageDialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm(checked: Boolean) {
                // The checkbox value is saved, and once it is set, the check in
                // startToCloudSyncDocument skips this dialog.
                CloudSyncPrefs.setNoWifiTipsDisabled(checked)
                startToCloudSyncDocumentContinue(document)
            }
        })
        imageDialog.show(childFragmentManager, "4G5G_tips")
    }

    /**
     * Checks run in this order: login, then VIP, then connectivity. The first one that fails opens
     * its screen or toast and stops the flow.
     */
    private fun startToCloudSyncDocument(document: ScannerDocumentEntity) {
        if (!UserCenter.isLoggedIn()) {
            // 启动登录界面
            UserCenter.login(context)
            return
        }
        if (!UserSessionManager.isVipActive()) {
            // 启动支付界面
            ScannerVipChargeActivity.start(context, "home_cloud")
            return
        }

        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtils.showShortToastText("网络未连接，请稍后重试")
            return
        }

        // 已在云盘且无需同步时直接继续，否则在移动网络下先确认
        if (document.isCloudAvailable() && !document.needsSync()) {
            startToCloudSyncDocumentContinue(document)
        } else if (CloudSyncPrefs.isNoWifiTipsDisabled() || !NetworkUtils.isMobileNetworkConnected(context)) {
            startToCloudSyncDocumentContinue(document)
        } else {
            // 确认是否使用非WI-FI环境
            showConfirmWithoutWifiWhenCloudSync(document)
        }
    }

    private fun startToCloudSyncDocumentContinue(document: ScannerDocumentEntity) {
        // The code comes from the cloud state: not in the cloud gives 1, needs sync gives 2,
        // otherwise 3. startOperation's Boolean decides whether the loading dialog appears, and
        // the operation-result observer closes it.
        val show = if (!document.isCloudAvailable()) {
            // 1、上传到云
            mViewModel.startOperation(document, 1)
        } else if (document.needsSync()) {
            // 2、同步到云
            mViewModel.startOperation(document, 2)
        } else {
            // 3、删除云
            mViewModel.startOperation(document, 3)
        }
        if (show) showLoadingDialog()
    }

    private fun startToDeleteDocument(document: ScannerDocumentEntity) {
        val imageDialog = ScannerUsualImageDialog()
        // The warning text depends on whether a cloud copy exists. The deletion itself is done by
        // DocumentActionListener through the view model.
        if (document.isCloudAvailable()) {
            imageDialog.contentString = "该文档已同步到云盘，删除后将同时从云盘删除。"
        } else {
            imageDialog.contentString = "是否确定删除文档\"${document.name}\"？"
        }
        imageDialog.cancelString = "取消"
        imageDialog.confirmString = "确认删除"
        imageDialog.contentGravity = Gravity.CENTER
        imageDialog.setOnDialogCallback(DocumentActionListener(document, this, mViewModel))
        imageDialog.show(childFragmentManager, "delete_op")
    }

    private fun startToShareDocument(document: ScannerDocumentEntity) {
        val type = document.type
        // Chooses what to share from the numeric type. Image types and type 2 share mergePath
        // directly, and the other branches read scan files from the repository.
        if (DocumentTypes.isImageType(type) || type == 2) {
            FileShareHelper.shareFile(context, document.mergePath)
        } else if (
            type == 12
            || type == 13
            || type == 11
        ) {
            // A null or empty scan-file list leaves path null, and that null is still passed to
            // shareFile.
            val scanFiles = DocumentRepository2.getScanFilesByDocumentId(document.documentId)
            val path = scanFiles?.firstOrNull()?.processPath
            FileShareHelper.shareFile(context, path)
        } else if (
            type == 19 ||
            type == 20 ||
            type == 32
        ) {
            // Uses mergePath when it has text, otherwise the first scan file's processPath.
            val mergePath = if (document.mergePath.isNullOrEmpty()) {
                val scanFiles = DocumentRepository2.getScanFilesByDocumentId(document.documentId)
                scanFiles?.firstOrNull()?.processPath
            } else {
                document.mergePath
            }
            FileShareHelper.shareFile(context, mergePath)
        } else if (
            type == 18 ||
            type == 21
        ) {
            val scanFiles = DocumentRepository2.getScanFilesByDocumentId(document.documentId)
            val path = scanFiles?.firstOrNull()?.processPath
            // For these types processPath is treated as a directory, and every entry in it is
            // shared.
            if (!path.isNullOrEmpty()) {
                // 分享该目录下的所有文件
                val files = ArrayList<String>()
                // listFiles returns null when the path is not a readable directory, and then an
                // empty list is shared.
                File(path).listFiles()?.forEach { files.add(it.absolutePath) }
                FileShareHelper.shareFiles(context, files)
            }
        } else {
            val scanFiles = DocumentRepository2.getScanFilesByDocumentId(document.documentId)
            if (!scanFiles.isNullOrEmpty()) {
                // Scan files without an outputPath are skipped. If no scan files exist, nothing is
                // shared.
                val files = scanFiles.mapNotNull { it.outputPath }
                FileShareHelper.shareFiles(context, files)
            }
        }
    }

    private fun startToRenameDocument(document: ScannerDocumentEntity) {
        val dialog = ScannerDocRenameDialog()
        dialog.currentName = document.name
        // RenameListener receives the dialog's result for this document.
        dialog.setRenameCallback(RenameListener(document))
        dialog.show(childFragmentManager, "rename_op")
    }

    override fun onRegisterEvents() {
        // Every DataChangedEvent reloads the recent list, whatever changed.
        EventBus.register(this, DataChangedEvent::class.java) {
            mViewModel.loadRecentData()
        }
    }

    override fun onToolsClickedAction(func: Int?) {
        // The home tab is passed as the origin of the function launch.
        getHomeTabCallback()?.openFunction(func, ScannerHomeTabTypes.TAB_TYPE_HOME)
    }

    override fun onMoreClickedAction() {
        // The "more" link of the tools grid switches to the tool tab.
        getHomeTabCallback()?.changeTabFragment(ScannerHomeTabTypes.TAB_TYPE_TOOL)
    }

}
