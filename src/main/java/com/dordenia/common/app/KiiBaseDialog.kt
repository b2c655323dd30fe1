/*
 * Provides a DialogFragment base that inflates a subclass-supplied ViewBinding and styles its
 * window. onCreate applies the no-title style and initializeVariables. onCreateView applies the
 * window settings, inflates the binding and then calls onInitializeView, so the binding is ready
 * there. The show and dismiss variants catch and discard any Throwable. A main-looper Handler lets
 * subclasses post UI work from any thread.
 */
package com.dordenia.common.app

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dordenia.common.R
import com.dordenia.common.utils.ScreenUtils
import androidx.viewbinding.ViewBinding

abstract class KiiBaseDialog<T : ViewBinding> : DialogFragment() {

    /**
     * Bound to the main looper at construction, so postRunnable always runs work on the UI thread
     * whichever thread calls it.
     */
    private var mHandler: Handler
    /**
     * Drives both outside-touch cancel and back-press cancel, and is read only in
     * setDialogWindowStyle.
     */
    private var mCancelOutside: Boolean = true
    private var mWindowDimAmount: Float = 0.5f
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    init {
        mHandler =  Handler(Looper.getMainLooper())
    }

    protected open fun initializeVariables() {}
    protected abstract fun onInitializeView(bundle: Bundle?)
    protected open fun getDialogStyle(): Int = R.style.common_transparent_dialog_style
    protected abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?,
                                attachToParent: Boolean = false): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is in place before DialogFragment builds the dialog.
        setStyle(STYLE_NO_TITLE, getDialogStyle())
        initializeVariables()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // DialogFragment has already built the dialog by onCreateView, so these settings reach its
        // window. Setter calls made after this point are not reapplied.
        setDialogWindowStyle()
        // attachToParent defaults to false, so the root is returned unattached for the fragment
        // machinery to add.
        binding = inflateBinding(inflater, container)
        onInitializeView(savedInstanceState)
        return binding.root
    }

    protected fun postRunnable(runnable: Runnable?, delayTime: Long = 0L) {
        if(null == runnable) {
            return
        }

        // For example, a delay of 0 or -5 posts at once, while 300 posts after 300 ms.
        if(delayTime <= 0L) {
            mHandler.post(runnable)
        } else {
            mHandler.postDelayed(runnable, delayTime)
        }
    }

    fun isDialogActive() : Boolean {
        // Becomes false as soon as removal starts, for example once dismiss has begun, even though
        // the fragment is still added.
        return isAdded && !isDetached && !isRemoving
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (ignored: Throwable) {
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (ignored: Throwable) {
            // Returns 0 in place of the back stack entry id when showing throws.
            0
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (ignored: Throwable) {
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (ignored: Throwable) {
        }
    }

    // #########################################################################
    private fun setDialogWindowStyle() {
        getDialog()?.run {
            try {
                // A Throwable from any call in this block skips every window setting after it.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCanceledOnTouchOutside(mCancelOutside)
                setCancelable(mCancelOutside);
                window?.run {
                    setBackgroundDrawableResource(R.color.common_transparent)
                    setDimAmount(mWindowDimAmount)
                    decorView.setPadding(0,0,0,0)

                    // For example, if dpToPx(60f) gives 180 on a screen 1080 px wide, the window
                    // is 900 px wide. The height always wraps its content.
                    attributes.width = getDialogWidth()
                    attributes.height = LayoutParams.WRAP_CONTENT
                    attributes.gravity = getWindowGravity()

                    // -1 means the default window animation is kept.
                    if (getWindowAnimation() != -1) {
                        setWindowAnimations(getWindowAnimation());
                    }
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    // #########################################################################
    protected open fun getDialogWidth(): Int  =  ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(60f).toInt()
    protected open fun getWindowGravity(): Int  = Gravity.CENTER_VERTICAL
    protected open fun getWindowAnimation(): Int = -1

    /**
     * Takes effect only if called before onCreateView, because the value is read only there.
     */
    fun setCancelOutside(cancelOutSide: Boolean) {
        mCancelOutside = cancelOutSide
    }

    fun setWindowDimAmount(dimAmount: Float) {
        mWindowDimAmount = dimAmount
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            super.showNow(manager, tag)
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Calls super.show directly so it can report failure. A true result means the transaction was
     * committed without throwing, not that the dialog is already visible.
     */
    fun showWithResult(manager: FragmentManager, tag: String?): Boolean{
        try {
            super.show(manager, tag)
            return true
        } catch (ignored: Throwable) {
        }
        return false
    }

}
