package com.elravia.scanner.home.helper

import android.Manifest

/**
 * 首页功能入口的公共帮助方法
 */
object HomeHelper {

    /**
     * 拍摄类功能需要申请的相机权限
     */
    @JvmStatic
    fun getCameraPermission(): String = Manifest.permission.CAMERA

}
