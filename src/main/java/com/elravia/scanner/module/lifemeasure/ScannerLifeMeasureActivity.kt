/*
 * Shows a list of four measuring tools and opens the one the user taps, asking for runtime
 * permissions first where a tool needs them. initViews builds the list and routes item clicks to
 * openMeasureTool. That method either starts the tool directly or installs a callback on the
 * shared PermissionRequester and then requests permissions, starting the tool from onAllGranted.
 * The back button finishes with RESULT_CANCELED, and the status bar overrides give the base
 * activity a white bar drawn into binding.statusBar.
 */
package com.elravia.scanner.module.lifemeasure

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import listener.DebouncedClickListener
import com.zalnevan.permission.JBPermissionTips
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.module.basetool.objects.ScannerLifeMeasure
import com.elravia.scanner.module.lifemeasure.adapter.ScannerLifeMeasureAdapter
import com.elravia.scanner.module.lifemeasure.module.compass.ScannerCompassActivity
import com.elravia.scanner.module.lifemeasure.module.gradienter.ScannerGradienterActivity
import com.elravia.scanner.module.lifemeasure.module.protractor.ScannerProtractorActivity
import com.elravia.scanner.module.lifemeasure.module.straightedge.ScannerStraightedgeActivity
import app.binding.ChooseLmToolsBinding
import decoration.DividerItemDecoration
import dimension.intToDp
import app.permission.PermissionRequester
import app.recycler.BaseRecyclerAdapter

class ScannerLifeMeasureActivity : KiiBaseActivity<ChooseLmToolsBinding>() {

    /**
     * One requester serves every tool. Its callback is replaced on each tap, so the callback
     * installed just before a request decides which tool that request opens.
     */
    private val permissionHelper = PermissionRequester(this)

    private var adapter: ScannerLifeMeasureAdapter? = null

    companion object Launcher {

        /**
         * Starts this screen by passing only the activity class to AppUtils2; context may be null.
         */
        fun launch(context: Context?) {
            AppUtils2.startActivityWithExtras(context, ScannerLifeMeasureActivity::class.java)
        }
    }

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // This is the only place the screen sets a result, so leaving by the back button
                // always reports RESULT_CANCELED.
                setResult(Activity.RESULT_CANCELED)
                closeActivity()
            }
        })

        adapter = ScannerLifeMeasureAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Dividers are inset by intToDp(20) at both ends and are also drawn after the last item.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this).apply {
            setStartEndPadding(intToDp(20).toInt(), intToDp(20).toInt())
            setShowLastDivider(true)
        })
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2 {
            override fun onItemClick(itemView: View, pos: Int) {
                // The tapped position is resolved through the adapter, and a null item at that
                // position does nothing.
                adapter?.getItem(pos)?.run { openMeasureTool(this) }
            }
        })

        // The order of this list is the display order: protractor, straightedge, gradienter,
        // compass.
        adapter?.setData(mutableListOf(
                ScannerLifeMeasure.PROTRACTOR,
                ScannerLifeMeasure.STRAIGHTEDGE,
                ScannerLifeMeasure.GRADIENTER,
                ScannerLifeMeasure.COMPASS
        ))
    }

    override fun inflateBinding(inflater: LayoutInflater): ChooseLmToolsBinding {
        return ChooseLmToolsBinding.inflate(inflater)
    }

    /**
     * The straightedge needs no permission. The protractor and gradienter ask for the camera, and
     * the compass asks for both camera and fine location before it opens.
     */
    private fun openMeasureTool(type: ScannerLifeMeasure) {
        when (type) {
            ScannerLifeMeasure.PROTRACTOR -> {
                val list = ArrayList<JBPermissionTips>()
                list.add(JBPermissionTips().apply {
                    setPermissions(listOf(Manifest.permission.CAMERA))
                    setTitle("相机")
                    setDescription("需要使用相机用于辅助测量，以获取更好的体验。")
                })
                // The callback is installed before requestPermissions so it is in place when the
                // result comes back.
                permissionHelper.setCallback(object : PermissionRequester.Callback {
                    override fun onAllGranted() {
                        AppUtils2.startActivityWithExtras(this@ScannerLifeMeasureActivity, ScannerProtractorActivity::class.java)
                    }

                    // A denial leaves the user on this list, and this screen shows no message.
                    override fun onPermissionsDenied(permissions: List<String>?) {
                        // do nothing
                    }
                })
                permissionHelper.requestPermissions(list)
            }

            ScannerLifeMeasure.STRAIGHTEDGE -> {
                AppUtils2.startActivityWithExtras(this, ScannerStraightedgeActivity::class.java)
            }

            ScannerLifeMeasure.GRADIENTER -> {
                // This is the same camera request as the protractor branch and differs only in the
                // activity started on grant.
                val list = ArrayList<JBPermissionTips>()
                list.add(JBPermissionTips().apply {
                    setPermissions(listOf(Manifest.permission.CAMERA))
                    setTitle("相机")
                    setDescription("需要使用相机用于辅助测量，以获取更好的体验。")
                })
                permissionHelper.setCallback(object : PermissionRequester.Callback {
                    override fun onAllGranted() {
                        AppUtils2.startActivityWithExtras(this@ScannerLifeMeasureActivity, ScannerGradienterActivity::class.java)
                    }

                    override fun onPermissionsDenied(permissions: List<String>?) {
                        // do nothing
                    }
                })
                permissionHelper.requestPermissions(list)
            }

            ScannerLifeMeasure.COMPASS -> {
                val list = ArrayList<JBPermissionTips>()
                list.add(JBPermissionTips().apply {
                    setPermissions(listOf(Manifest.permission.CAMERA))
                    setTitle("相机")
                    setDescription("需要使用相机用于辅助测量，以获取更好的体验。")
                })
                // Location is requested in the same call as the camera, and the compass opens only
                // from onAllGranted, so both permissions are expected to be granted.
                list.add(JBPermissionTips().apply {
                    setPermissions(listOf(Manifest.permission.ACCESS_FINE_LOCATION))
                    setTitle("定位")
                    setDescription("需要使用定位用于辅助计算经纬度以及海拔气压等数据，以获取更好的体验。")
                })
                permissionHelper.setCallback(object : PermissionRequester.Callback {
                    override fun onAllGranted() {
                        AppUtils2.startActivityWithExtras(this@ScannerLifeMeasureActivity, ScannerCompassActivity::class.java)
                    }

                    override fun onPermissionsDenied(permissions: List<String>?) {
                        // do nothing
                    }
                })
                permissionHelper.requestPermissions(list)
            }

            else -> {}
        }
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * These three overrides tell the base activity to handle the status bar, with
     * binding.statusBar as its view and white as its colour.
     */
    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return binding.statusBar
    }

    override fun getStatusBarColor(): Int? {
        return Color.WHITE
    }
}
