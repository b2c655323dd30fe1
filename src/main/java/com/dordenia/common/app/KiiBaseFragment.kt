/*
 * A generic base Fragment over a ViewBinding that keeps its binding across view recreation and
 * runs one-time view setup and a single deferred data load. It also styles the status and
 * navigation bars, tracks visibility and gives subclasses a main-thread Handler. onCreate records
 * the start time and passes arguments to onHandleArguments. onCreateView inflates or reuses the
 * binding and registers events, and onViewCreated styles the bars and calls onViewInitialized once
 * per binding. The first onResume posts performDataRequest. onDestroyView unregisters events, and
 * onDestroy clears every queued callback and message before doThingsWhenDestroy.
 */
package com.dordenia.common.app

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dordenia.common.utils.ViewUtils
import com.zackratos.ultimatebarx.ultimatebarx.getStatusBar
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import app.events.EventBus
import java.lang.ref.SoftReference

/**
 * 基类Fragment
 */
abstract class KiiBaseFragment<T:ViewBinding>: Fragment() {

    /**
     * Fragment内使用的Handler
     */
    private val mHandler: FragmentHandler<T> = FragmentHandler(this)
    /**
     * Holds the fragment through a SoftReference, so a queued message does not by itself keep the
     * fragment strongly reachable; once the reference is cleared, handleMessage simply drops the
     * message.
     */
    private class FragmentHandler<K:ViewBinding>(fragment: KiiBaseFragment<K>): Handler(Looper.getMainLooper()) {
        private val mInstance = SoftReference(fragment)

        override fun handleMessage(msg: Message) {
            mInstance.get()?.handleMessage(msg)
        }
    }

    /**
     * fragment启动的时间
     */
    private var mStartTime: Long = 0

    private var _binding:T?=null

    /**
     * Throws a NullPointerException if read before onCreateView; _binding is private and never set
     * back to null here, so it outlives onDestroyView and is reused on the next onCreateView.
     */
    protected val binding get() = _binding!!

    /**
     * fragment是否向用户展示
     */
    private var mVisibleToUser: Boolean = false

    /**
     * 对应的rootView是否初始化, 用于解决两次onViewCreated方法调用的问题
     */
    protected var mRootViewInitialized = false

    /**
     * 用于记录是否执行了请求数据, 用于懒加载
     */
    private var mLazyDataPerformed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mStartTime = System.currentTimeMillis()

        onHandleArguments(arguments)

    }

    protected abstract fun inflateBinding(inflater: LayoutInflater,parent:ViewGroup?, attachToParent: Boolean = false):T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A fresh binding is inflated unattached (attachToParent defaults to false) and resets
        // mRootViewInitialized so onViewInitialized runs for it; a reused binding's root goes
        // through ViewUtils.attachRootView and keeps the flag true, so its setup is not repeated.
        if (_binding == null) {
            _binding = inflateBinding(inflater,container)
            mRootViewInitialized = false
        } else {
            // 复用已创建的binding时, 交由ViewUtils处理其rootView
            ViewUtils.attachRootView(binding.root)
        }

        // 注册view相关的事件
        onRegisterEvents()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the queue before the subclass hook stops posted runnables and messages from
        // reaching handleMessage after destruction.
        removeAllCallbacksAndMessages()

        doThingsWhenDestroy()
    }

    protected open fun doThingsWhenDestroy() {}

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister(this)
        // 进行事件的取消注册
        onUnregisterEvents()
    }

    override fun onPause() {
        super.onPause()
        mVisibleToUser = false
        onHiddenToUser()
    }

    override fun onResume() {
        super.onResume()
        // Set before the lazy load and onVisibleToUser so both already see isVisibleToUser as
        // true.
        mVisibleToUser = true
        dealWithLazyDataLoad()
        onVisibleToUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bar styling runs on every view creation, while onViewInitialized is gated by
        // mRootViewInitialized.
        onConfigStatusBar()
        if(!mRootViewInitialized) {
            mRootViewInitialized = true
            onViewInitialized(view)
        }
    }

    /**
     * 设置statusbar
     */
    protected open fun onConfigStatusBar() {
        // 设置statusBar
        provideStatusBarView()?.let {
            // Runs only when a subclass returns a view: the status bar becomes transparent, and
            // that view is padded at its top for the status bar.
            UltimateBarX.statusBar(this)
                .transparent()
                .light(isStatusBarDarkMode())
                .apply()
            UltimateBarX.addStatusBarTopPadding(it)
        }

        // 设置navigationBar
        provideNavigationBarColor()?.let {
            // The navigation bar is styled only when a color is returned; the null default leaves
            // it untouched.
            UltimateBarX.navigationBar(this)
                .color(it)
                .light(isNavigationBarDarkMode())
                .apply()
        }
    }

    protected open fun provideNavigationBarColor(): Int? = null
    protected open fun isNavigationBarDarkMode(): Boolean = true
    protected open fun provideStatusBarView():View?=null
    protected open fun isStatusBarDarkMode(): Boolean = false

    private fun dealWithLazyDataLoad() {
        // The flag is set before posting, so later onResume calls never post a second request;
        // posting defers performDataRequest until after this onResume, including onVisibleToUser,
        // has returned.
        if(!mLazyDataPerformed) {
            mLazyDataPerformed = true
            postRunnable(this@KiiBaseFragment::performDataRequest)
        }
    }

    /**
     * 对应的rootView对该Fragment是否可见
     */
    val isVisibleToUser: Boolean
        get() = mVisibleToUser

    /**
     * 对应的rootView对该Fragment是否活跃
     * @return boolean
     */
    val isActive:Boolean
        get() = isAdded && !isRemoving && !isDetached

    /**
     * 运行时间
     * @return long
     */
    protected fun getRunTime(): Long {
        // Milliseconds since onCreate; for example, created at 1000 and called at 4500 gives 3500.
        return System.currentTimeMillis() - mStartTime
    }

    /**
     * 处理对应的参数
     * @param bundle Bundle?
     */
    protected open fun onHandleArguments(bundle: Bundle?) { }

    /**
     * view初始化后的回调
     * @param view View
     */
    protected abstract fun onViewInitialized(view: View)

    /**
     * 首次onResume后调用一次, 可供子类加载对应的数据
     */
    protected open fun performDataRequest() { }

    /**
     * 对用户可见时
     */
    protected open fun onVisibleToUser() { }

    /**
     * 对用户不可见时
     */
    protected open fun onHiddenToUser() { }

    /**
     * 子类注册view相关的事件
     */
    protected open fun onRegisterEvents() { }

    /**
     * 子类取消注册的事件
     */
    protected open fun onUnregisterEvents() { }

    /**
     * 处理对应的Message
     * @param msg Message?
     */
    protected open fun handleMessage(msg: Message?) { }

    /**
     * 将Runnable加入MessageQueue, 可延迟执行
     * @param runnable Runnable?
     * @param delayTime Long
     */
    fun postRunnable(runnable: Runnable?, delayTime: Long = 0L) {
        if (runnable != null) {
            // A null runnable is ignored; a zero or negative delay posts it without delay.
            if (delayTime > 0) {
                mHandler.postDelayed(runnable, delayTime)
            } else {
                mHandler.post(runnable)
            }
        }
    }

    /**
     * 不带有参数Runnable移除
     * @param runnable Runnable?
     */
    fun removeCallbacks(runnable: Runnable?) {
        if (runnable != null) {
            mHandler.removeCallbacks(runnable)
        }
    }

    /**
     * 根据what移除对应的Message
     * @param what Int
     */
    fun removeMessage(what: Int) {
        mHandler.removeMessages(what)
    }

    /**
     * 移除全部的Callback与Message
     */
    fun removeAllCallbacksAndMessages() {
        // A null token matches every callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 发送Message
     * @param what Int
     * @param delayTime Long
     * @param bundle Bundle?
     */
    fun sendMessage(what: Int, delayTime: Long = 0L, bundle: Bundle? = null) {
        // A zero or negative delay sends the message without delay; FragmentHandler delivers it to
        // handleMessage while the fragment is still reachable.
        val msg = Message.obtain()
        msg.what = what
        msg.data = bundle

        if (delayTime > 0) {
            mHandler.sendMessageDelayed(msg, delayTime)
        } else {
            mHandler.sendMessage(msg)
        }
    }

    /**
     * 修改statusBar的字体主题
     * @param isDark Boolean
     */
    fun changeStatusBarDarkMode(isDark: Boolean) {
        // Passes the flag to setLight, just as onConfigStatusBar passes isStatusBarDarkMode to
        // light().
        getStatusBar {
            setLight(isDark)
        }
    }
}
