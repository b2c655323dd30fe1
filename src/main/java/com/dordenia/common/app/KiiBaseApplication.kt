/*
 * Provides an abstract Application base that runs shared startup before handing off to subclass
 * hooks. attachBaseContext sets the WebView data directory suffix first. onCreate then registers
 * CommonConfig and ActivityStack and runs the synchronous basics: the config bundle, secrets, the
 * API base URL and the RxJava error handler. It passes the server time request and module patches
 * to emitAsync, then calls onMainProcessStart or onOtherProcessStart. Memory and terminate
 * callbacks go to CommonConfig.
 */
package com.dordenia.common.app

import android.app.Application
import android.content.Context
import android.os.Bundle
import app.activity.ActivityStack
import app.compat.FinalizerWatchdogPatch
import app.compat.QueuedWorkFixer
import app.compat.WebViewDataDirFixer
import app.env.CommonConfig
import app.logger.Logger
import app.net.request.ApiConfig
import app.signing.SignSecrets
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.emitAsync
import servertime.ServerTime
import io.reactivex.plugins.RxJavaPlugins

/**
 * The abstract and open getters are read in onCreate before onMainProcessStart or
 * onOtherProcessStart, so they must not depend on anything those hooks set up.
 */
abstract class KiiBaseApplication : Application() {

    companion object {
        private const val LOGGER_TAG = "JB"
    }

    override fun onCreate() {
        super.onCreate()

        // 公共配置
        CommonConfig.setApplication(this)
        // 初始化ActivityStack
        ActivityStack.register(this)

        // 基础功能组件初始化
        initializeBasicLibraries()

        // 非核心功能组件初始化
        if (AppUtils.isMainProcess(this)) {
            onMainProcessStart()
        } else {
            onOtherProcessStart()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        CommonConfig.onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        CommonConfig.stopLogger()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        CommonConfig.onTrimMemory(level)
    }


    protected abstract fun onMainProcessStart()
    protected abstract fun onOtherProcessStart()
    protected abstract fun getApiBaseUrl(): String
    protected abstract fun isDebugMode(): Boolean

    /**
     * May return null, and the result is passed to SignSecrets.putSecrets unchanged.
     */
    protected abstract fun getExtraParams(): Map<String, String>?

    protected open fun getChannelValue(): String? = null
    protected open fun isFontAutoMode(): Boolean = false

    /**
     * step1. 初始化基础框架
     *  a. 初始化CommonConfig配置
     *  b. 初始化RxJava
     *  c. 启动线程初始化其它库
     */
    private fun initializeBasicLibraries() {
        // CommonConfig 配置
        val args = Bundle()
        // The key names are plain string literals shared with CommonConfig.init, so they must
        // match what it reads. A null channel value is stored as a null string entry.
        args.putString("args_logger_tag", LOGGER_TAG)
        args.putString("args_channel_value", getChannelValue())
        args.putBoolean("args_debug_mode", isDebugMode())
        args.putBoolean("args_font_auto_mode", isFontAutoMode())
        CommonConfig.init(this, args)

        // Secret
        SignSecrets.putSecrets(getExtraParams())

        // 接口环境配置
        ApiConfig.setBaseUrl(getApiBaseUrl())

        // RxJava 未捕获异常处理
        setRxErrorHandler()

        // 异步初始化其它基础库
        emitAsync {
            // 同步服务器时间
            ServerTime.requestServerTime()

            // 非UI线程初始化其它组件
            initializeModules()
        }
    }

    /**
     * step2. 初始化组件库
     */
    private fun initializeModules() {
        // Runs inside the emitAsync block after ServerTime.requestServerTime, not directly on the
        // onCreate path.
        FinalizerWatchdogPatch.disableFinalizerWatchdog()
        QueuedWorkFixer.installHandlerCallback()
    }


    private fun setRxErrorHandler() {
        // This handler is process-wide and replaces any earlier one, so errors RxJava cannot
        // deliver are logged instead of reaching the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler { error: Throwable ->
            Logger.errorDefault("RxJava uncaught exception", error)
        }
    }

    override fun attachBaseContext(base: Context?) {
        // attachBaseContext runs before onCreate, so the WebView suffix is set before any setup or
        // subclass code that might create a WebView. A null base is passed through as is.
        super.attachBaseContext(base)
        // hook 异步加载的之前去初始化一下
        initializeContextHelper(base)
    }

    private fun initializeContextHelper(context: Context?) {
        WebViewDataDirFixer.setWebViewDataDirectorySuffix(context)
    }
}
