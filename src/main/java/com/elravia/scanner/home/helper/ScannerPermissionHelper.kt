/*
 * Maps a home-screen function code to the permission prompts it needs and requests them through a
 * PermissionRequester, reducing its callbacks to one boolean for the caller. The helper registers
 * itself as the requester's callback when it is built. requestPermissions stores the listener that
 * onAllGranted and onPermissionsDenied later call. Storage-only functions go through
 * requestStoragePermission; other codes request the whole tip list; code 25 answers true at once.
 */
package com.elravia.scanner.home.helper

import android.Manifest
import com.zalnevan.permission.JBPermissionTips
import com.dordenia.common.app.KiiBaseActivity
import app.permission.PermissionRequester

/**
 * 主页权限申请帮助类
 */
class ScannerPermissionHelper(private val activity: KiiBaseActivity<*>) : PermissionRequester.Callback {

    fun interface PermissionResultListener {
        fun onResult(result: Boolean)
    }

    private val permissionRequester = PermissionRequester(activity)
    /**
     * Only the latest listener is kept, so a second request made before the first one answers
     * replaces the earlier caller, which then gets no result.
     */
    private var mListener: PermissionResultListener? = null

    init {
        permissionRequester.setCallback(this)
    }

    /**
     * 根据 func 构建需要展示的权限提示
     *
     * @return Pair<permissionTips, needAllFilesAccess>
     */
    private fun buildPermissionTips(func: Int): Pair<List<JBPermissionTips>, Boolean> {
        val allTips = mutableListOf<JBPermissionTips>()

        // Example: func 12 yields one storage tip paired with true; func 7 falls into else and
        // yields camera then storage tips paired with false.
        when(func) {
            12, 13, 18, 21, 26 -> {
                allTips.add(JBPermissionTips().apply {
                    setPermissions(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    setTitle("存储")
                    setDescription("用于选择您设备上的PDF文档，以及将处理后的图片或文档保存到手机")
                })
                return allTips to true
            }

            25 -> {
                // 不需要任何权限
                return allTips to false
            }

            else -> {
                allTips.add(JBPermissionTips().apply {
                    setPermissions(listOf(Manifest.permission.CAMERA))
                    setTitle("相机")
                    setDescription("需要使用相机拍摄文档")
                })
                allTips.add(JBPermissionTips().apply {
                    setPermissions(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    setTitle("存储")
                    setDescription("把拍摄处理后的图片保存在您手机中，需要开启存储空间权限")
                })
                return allTips to false
            }
        }
    }

    /**
     * 请求权限
     * @param func 功能码
     * @param listener 结果回调（所需权限全部授予后回调 true），无需权限时会立即回调 true
     */
    fun requestPermissions(func: Int, listener: PermissionResultListener) {
        val (allTips, needAllFilesAccess) = buildPermissionTips(func)
        // Only code 25 yields an empty list, and mListener is left as it was in that case.
        if(allTips.isEmpty()) {
            // 无需权限，直接回调
            listener.onResult(true)
            return
        }

        mListener = listener

        if(needAllFilesAccess) {
            // When the flag is true the list holds exactly one storage tip, so first() takes it
            // and cannot fail.
            permissionRequester.requestStoragePermission(allTips.first())
        } else {
            permissionRequester.requestPermissions(allTips)
        }
    }

    // ========== PermissionRequester.Callback ==========

    override fun onAllGranted() {
        mListener?.onResult(true)
    }

    /**
     * Any denial reports false; the list of refused permissions is ignored.
     */
    override fun onPermissionsDenied(nonGrantedPermissions: List<String>?) {
        mListener?.onResult(false)
    }

}
