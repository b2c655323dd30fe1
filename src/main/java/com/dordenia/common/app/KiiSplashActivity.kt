/*
 * A splash base activity that compares a stored version tag, made of the version name and code
 * joined by a dash, with the running app's tag on creation. It calls onFirstLaunch when no tag is
 * stored and onVersionChanged when the tag differs. It then stores the current tag.
 */
package com.dordenia.common.app

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.dordenia.common.utils.AppUtils
import app.env.CommonConfig
import app.storage2.SharedPrefsHelper

/**
 * 启动页基类
 */
abstract class KiiSplashActivity<T: ViewBinding> :KiiBaseActivity<T>() {

    /**
     * 当app进行启动时, 首先会调用该方法
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both checks read the stored tag before saveCurrentVersion overwrites it. When nothing is
        // stored, isVersionChanged returns false, so only onFirstLaunch fires.
        if(isFirstLaunch()) {
            onFirstLaunch()
        }

        if(isVersionChanged()) {
            onVersionChanged()
        }

        saveCurrentVersion()
    }

    /**
     * 保存当前app的版本标记
     */
    private fun saveCurrentVersion() {
        val versionFlag = getVersionFlag()
        SharedPrefsHelper.putString(SP_FLAG_APP_VERSION_KEY, versionFlag)
    }

    /**
     * 判断app是否为第一次启动
     * @return Boolean
     */
    private fun isFirstLaunch(): Boolean {
        val lastVersionFlag = SharedPrefsHelper.getString(SP_FLAG_APP_VERSION_KEY, null)
        return lastVersionFlag.isNullOrEmpty()
    }

    /**
     * 判断app是否对应的version是否发生变化
     * @return Boolean
     */
    private fun isVersionChanged(): Boolean {
        val lastVersionFlag = SharedPrefsHelper.getString(SP_FLAG_APP_VERSION_KEY, null) ?: return false
        val currentVersionFlag = getVersionFlag()
        return lastVersionFlag != currentVersionFlag
    }

    /**
     * 获取版本的标记
     * @return String
     */
    private fun getVersionFlag(): String {
        val context = CommonConfig.getAppContext()
        // For example, version name 1.2.0 and code 12 give "1.2.0-12"; a change in either part
        // triggers onVersionChanged.
        return "${AppUtils.getVersionName(context)}-${AppUtils.getVersionCode(context)}"
    }

    /**
     * 当app版本信息变化时回调
     */
    protected open fun onVersionChanged() { }

    /**
     * 当app启动为第一次回调
     */
    protected open fun onFirstLaunch() { }

    companion object {
        /**
         * SharePrefs中的存储app的版本键的名称
         */
        private const val SP_FLAG_APP_VERSION_KEY = "sp_flag_app_version_key"
    }
}
