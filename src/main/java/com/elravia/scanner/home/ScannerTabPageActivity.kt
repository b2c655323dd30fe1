package com.elravia.scanner.home

import com.elravia.scanner.home.helper.AdHelper
import com.elravia.scanner.config.ServerConfig
import com.elravia.scanner.module.checkage.ScannerCheckAgeActivity
import com.elravia.scanner.module.bodycheck.BodyCheckActivity
import com.elravia.scanner.module.detail.puzzle.ScannerPuzzleSelectActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.module.lifemeasure.ScannerLifeMeasureActivity
import com.elravia.scanner.module.pomeasure.ScannerPoMeasureActivity
import com.elravia.scanner.module.armeasure.ArEnvCheckActivity
import com.elravia.scanner.module.pdftools.ScannerPdfConvertActivity
import com.elravia.scanner.home.module.file.ScannerHomeFileFragment
import com.elravia.scanner.home.module.main.ScannerHomeMainFragment
import com.elravia.scanner.home.module.mine.ScannerHomeMineFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.stat.EventTracker
import camera.CameraPrevConfig
import app.stat.ToolEventIds
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.databinding.ScannerActivityTabpageBinding
import com.elravia.scanner.home.helper.ScannerPermissionHelper
import com.elravia.scanner.home.module.tool.ScannerHomeToolFragment
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.scanprev.ScannerCameraPrevActivity
import hometabs.TabLayoutController

/**
 * The main page: the tab bar and the page of the current tab above it. Tabs ask it to switch tabs
 * and to open functions by their function id.
 */
class ScannerTabPageActivity : KiiBaseActivity<ScannerActivityTabpageBinding>(), ScannerHomeTabCallback {

    companion object {
        private const val EXTRA_TAB_TYPE = "extra_tab_type"

        /**
         * Opens the main page on the given tab. A main page already open comes to the front (the
         * screens above it close) and switches to the tab.
         */
        fun start(context: Context?, tab: ScannerHomeTabTypes) {
            context ?: return
            val intent = Intent(context, ScannerTabPageActivity::class.java)
            intent.putExtra(EXTRA_TAB_TYPE, tab.name)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        private fun readTab(bundle: Bundle?): ScannerHomeTabTypes {
            val name = bundle?.getString(EXTRA_TAB_TYPE)
            return ScannerHomeTabTypes.values().firstOrNull { it.name == name }
                ?: ScannerHomeTabTypes.TAB_TYPE_HOME
        }
    }

    private var mStartTab = ScannerHomeTabTypes.TAB_TYPE_HOME
    private var mTabArgs: Bundle? = null
    private lateinit var mTabController: TabLayoutController
    private lateinit var mPermissionHelper: ScannerPermissionHelper

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityTabpageBinding {
        return ScannerActivityTabpageBinding.inflate(inflater)
    }

    override fun readArguments(bundle: Bundle?) {
        mStartTab = readTab(bundle)
    }

    override fun initViews() {
        // Registers for permission results, which has to happen before the page starts.
        mPermissionHelper = ScannerPermissionHelper(this)

        mTabController = TabLayoutController(getBinding().tabContainer)
        mTabController.setListener(object : TabLayoutController.TabSelectListener {
            override fun onTabSelected(tab: ScannerHomeTabTypes?) {
                showTabFragment(tab)
            }

            override fun onTabChanged(tab: ScannerHomeTabTypes?) {
                showTabFragment(tab)
            }
        })
        // The camera button starts a smart scan (function 1).
        getBinding().tabContainer.setOnCameraClickListener {
            EventTracker.trackEvent(ToolEventIds.tabPz)
            startFunction(1)
        }
        mTabController.selectTab(mStartTab)
        // The interstitial of a cold start; AdHelper shows none to a VIP user, offline, or with the
        // server's switch off.
        AdHelper.showInteractionAd(codeStart = true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        changeTabFragment(readTab(intent.extras))
    }

    override fun changeTabFragment(type: ScannerHomeTabTypes, args: Bundle?) {
        mTabArgs = args
        mTabController.selectTab(type)
    }

    override fun openFunction(func: Int?, from: ScannerHomeTabTypes) {
        func ?: return
        EventTracker.trackEvent(
            when (from) {
                ScannerHomeTabTypes.TAB_TYPE_HOME -> ToolEventIds.indexEventName(func)
                ScannerHomeTabTypes.TAB_TYPE_TOOL -> ToolEventIds.toolEventName(func)
                else -> null
            }
        )
        startFunction(func)
    }

    private fun startFunction(func: Int) {
        // PDF转换 on the home page is the tool tab, where the PDF tools are.
        if (func == 29) {
            changeTabFragment(ScannerHomeTabTypes.TAB_TYPE_TOOL)
            return
        }
        // Once the permissions are granted the function's screen opens here; the screens still out
        // of the build (README, "Out of the build") join with their modules.
        mPermissionHelper.requestPermissions(func) { granted ->
            // The camera tools (area1 §0): the camera screen opens on the function's mode.
            if (granted && (func in 1..11 || func in 22..24 || func in 30..32 || func in 501..510 || func in listOf(16, 19, 20, 27, 36))) {
                ScannerCameraPrevActivity.launch(this, CameraPrevConfig().apply { scene = func })
            } else if (granted && func == 28 && ServerConfig.isCheckAgeFuncEnabled()) {
                ScannerCheckAgeActivity.start(this)
            } else if (granted && (func == 33 || func == 34)) {
                BodyCheckActivity.start(this, func)
            } else if (granted && func == 35) {
                AppUtils2.startActivityWithExtras(this, ScannerPuzzleSelectActivity::class.java)
            } else if (granted && func == 15) {
                ScannerPoMeasureActivity.start(this)
            } else if (granted && func == 25) {
                ScannerLifeMeasureActivity.launch(this)
            } else if (granted && (func == 14 || func == 17)) {
                // AR ruler (0) and AR area (1); launch checks VIP or a trial first.
                ArEnvCheckActivity.launch(this, if (func == 14) 0 else 1)
            } else if (granted && func in listOf(12, 13, 18, 21, 26)) {
                ScannerPdfConvertActivity.start(this, func)
            }
        }
    }

    /**
     * Shows the page of the tab, making it the first time; the other tabs' pages are hidden and
     * paused, so a page hears onResume / onPause as it is shown and hidden.
     */
    private fun showTabFragment(tab: ScannerHomeTabTypes?) {
        tab ?: return
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        for (other in ScannerHomeTabTypes.values()) {
            val fragment = fragmentManager.findFragmentByTag(other.name)
            if (other != tab && fragment != null && !fragment.isHidden) {
                transaction.hide(fragment)
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
        val current = fragmentManager.findFragmentByTag(tab.name)
        if (current != null) {
            transaction.show(current)
            transaction.setMaxLifecycle(current, Lifecycle.State.RESUMED)
        } else {
            val fragment = createTabFragment(tab)
            if (fragment != null) {
                fragment.arguments = mTabArgs
                transaction.add(getBinding().contentContainer.id, fragment, tab.name)
            }
        }
        mTabArgs = null
        transaction.commitAllowingStateLoss()
    }

    private fun createTabFragment(tab: ScannerHomeTabTypes): Fragment? {
        return when (tab) {
            ScannerHomeTabTypes.TAB_TYPE_HOME -> ScannerHomeMainFragment()
            ScannerHomeTabTypes.TAB_TYPE_TOOL -> ScannerHomeToolFragment()
            ScannerHomeTabTypes.TAB_TYPE_FILE -> ScannerHomeFileFragment()
            ScannerHomeTabTypes.TAB_TYPE_MINE -> ScannerHomeMineFragment()
        }
    }
}
