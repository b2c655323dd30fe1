/*
 * Asks the user for their height and unit before photo measuring, and reports the result to a
 * PoMGuideCallback. onCreate sets the style, and onCreateView applies the window settings,
 * inflates the binding and wires the listeners through onInitializeView. The spinner keeps
 * mCurSelectUnit current. The confirm button converts the typed value with that unit to
 * range-check it, then passes the raw value and unit to the callback. The setters are read while
 * the view is created, so they must be called before the dialog is shown, and the show and dismiss
 * overrides swallow framework exceptions.
 */
package com.elravia.scanner.module.pomeasure.widget

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.dordenia.common.R
import com.dordenia.common.utils.ScreenUtils
import com.dordenia.common.utils.ToastUtils
import com.dordenia.common.utils.NumberParser
import com.elravia.scanner.databinding.ScannerDialogPomGuideFirstBinding
import com.elravia.scanner.module.imgedit.objects.ImageAreaCountUnit
import app.measure.MeasureHelper
import adapter.UnitSpinnerAdapter
import listener.DebouncedClickListener

class PoMGuideFirstWHDialog : DialogFragment() {

    private lateinit var binding: ScannerDialogPomGuideFirstBinding

    /**
     * Main-looper handler that postRunnable posts onto, so the posted work runs on the UI thread.
     */
    private var mHandler = Handler(Looper.getMainLooper())

    private var callback: PoMGuideCallback? = null
    private var mSpinnerAdapter: UnitSpinnerAdapter? = null

    // Dialog相关
    /** 页面的标题 */
    private var title: String? = null

    /**
     * Provide the dialog width...
     *
     * @return The dialog width
     */
    private val dialogWidth: Int
        get() = ScreenUtils.getScreenWidth()

    /**
     * Controller the dim amount of the dialog.
     */
    private var windowDimAmount = 0f

    /**
     * This field shows that user can cancel this dialog by click outside this dialog.
     */
    private var cancelOutside: Boolean = true

    /**
     * Provide window style of the dialog.
     *
     * @return The window style.
     */
    private val dialogStyle: Int
        get() = R.style.common_transparent_dialog_style

    // 动画相关
    /**
     * Provide window anim of the dialog.
     *
     * @return The window anim.
     */
    private val windowAnimation: Int
        get() = -1

    /**
     * Provide window gravity of the dialog.
     *
     * @return The window gravity.
     */
    private val windowGravity: Int
        get() = Gravity.CENTER_VERTICAL

    // 初始化相关
    /**
     * Initialize all properties you want in this method.
     *
     * @param savedInstanceState
     */
    private fun onInitializeView(savedInstanceState: Bundle?) {
        // Falls back to the fixed title when setTitle was not called or was given null.
        binding.titleView.text = title ?: "拍照测量"

        val spinnerAdapter = UnitSpinnerAdapter(requireContext(), true)
        this.mSpinnerAdapter = spinnerAdapter
        binding.editSpinner.setAdapter(spinnerAdapter)
        // Each selection replaces mCurSelectUnit; a position whose getItem returns null keeps the
        // previous unit.
        binding.editSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(p: AdapterView<*>?, v: View?, position: Int, id: Long) {
                mSpinnerAdapter?.getItem(position)?.let {
                    mCurSelectUnit = it
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        // Starts on the first entry; until the listener fires, mCurSelectUnit keeps its CENTIMETER
        // default.
        binding.editSpinner.setSelection(0)
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // A stored height above zero means the guide was finished before, so back just
                // closes without reporting a skip.
                if (MeasureHelper.getInputHeight() > 0) {
                    // 已经填过，支持返回
                    this@PoMGuideFirstWHDialog.dismissAllowingStateLoss()
                    return
                }

                // 没有填过身高时先通知回调
                callback?.onGuideSkipped()
                this@PoMGuideFirstWHDialog.dismissAllowingStateLoss()
            }
        })
        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                val height = binding.editView.text?.toString()?.trim()
                if (!height.isNullOrEmpty()) {
                    // Blank or whitespace-only input never reaches here because it is trimmed and
                    // caught by the empty check.
                    val heightVal = NumberParser.parseDouble(height)

                    val countHeightUnit = mCurSelectUnit.conversionRatio()
                    // If conversionRatio gives units per metre, this yields centimetres: with a scale
                    // of 100, an input of 170 gives 170 / 100 * 100 = 170.
                    val heightVal2 = heightVal / countHeightUnit * 100

                    // Both bounds are inclusive: 100 and 280 pass, while 99.9 or 280.1 are
                    // rejected and the dialog stays open.
                    if (heightVal2 < 100 || heightVal2 > 280) {
                        ToastUtils.showShortToastText("App是根据您的身高计算物体高度，请准确输入您的身高")
                        return
                    }

                    // The callback gets the value as typed plus its unit, not the converted
                    // figure; the dialog closes only on a true result, so a null callback or false
                    // keeps it open.
                    val success = callback?.onHeightConfirmed(heightVal, mCurSelectUnit) == true
                    if (success) {
                        this@PoMGuideFirstWHDialog.dismissAllowingStateLoss()
                    }
                } else {
                    ToastUtils.showShortToastText("请输入有效的身高值~")
                }
            }
        })
    }

    /**
     * Post runnable in main thread.
     *
     * @param runnable   The runnable to post
     * @param delayMilli The delay time to post runnable
     */
    private fun postRunnable(runnable: Runnable?, delayMilli: Long = 0L) {
        // A null runnable is ignored, and a zero or negative delay posts it without delay.
        if (runnable == null) {
            return
        }
        if (delayMilli <= 0) {
            mHandler.post(runnable)
            return
        }

        mHandler.postDelayed(runnable, delayMilli)
    }

    /**
     * Set the dialog window style.
     */
    private fun setDialogWindowStyle() {
        // Runs only once the dialog exists; runCatching discards any exception, so a failing step
        // leaves the later settings unapplied.
        val dl = dialog ?: return
        runCatching {
            dl.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // cancelOutside controls both touch-outside and back-key cancellation.
            dl.setCanceledOnTouchOutside(cancelOutside)
            dl.setCancelable(cancelOutside)
            val window = dl.window
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.common_transparent)
                window.setDimAmount(windowDimAmount)
                window.decorView.setPadding(0, 0, 0, 0)
                // Full screen width and MATCH_PARENT height, placed by windowGravity over a
                // transparent, dimmed background.
                window.attributes.width = this.dialogWidth
                window.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes.gravity = windowGravity

                // check window animation
                val windowAnimation = this.windowAnimation
                // -1 means keep the window's default animation.
                if (windowAnimation != -1) {
                    window.setWindowAnimations(windowAnimation)
                }
            }
        }
    }

    override fun dismiss() {
        // A failing dismiss is swallowed, so calling it when the fragment is not attached has no
        // visible effect.
        runCatching {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        runCatching {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * True only while the fragment is added to a host and is neither detached nor being removed.
     */
    val isDialogActive: Boolean
        get() = isAdded && !isDetached && !isRemoving

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(DialogFragment.STYLE_NO_TITLE, dialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // DialogFragment creates its dialog before onCreateView, so the window can be styled
        // before the content is inflated.
        setDialogWindowStyle()
        binding = ScannerDialogPomGuideFirstBinding.inflate(inflater, parent, false)
        onInitializeView(savedInstanceState)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal, including after a skip or a successful confirm, so it always
        // comes last.
        callback?.onGuideDismissed()
    }

    fun setCallback(callback: PoMGuideCallback?) {
        this.callback = callback
    }

    fun setCancelOutside(cancelOutside: Boolean) {
        this.cancelOutside = cancelOutside
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setWindowDimAmount(windowDimAmount: Float) {
        this.windowDimAmount = windowDimAmount
    }

    override fun show(manager: FragmentManager, tag: String?) {
        runCatching {
            super.show(manager, tag)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        runCatching {
            super.showNow(manager, tag)
        }
    }

    /**
     * Show the dialog with a real successfully returned value ...
     */
    fun showWithResult(manager: FragmentManager, tag: String?): Boolean {
        // False only when super.show throws; true means the transaction was issued, not that the
        // dialog is already visible.
        return runCatching {
            super.show(manager, tag)
        }.isSuccess
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Returns the back-stack id from the framework, or 0 if showing threw.
        return runCatching {
            super.show(transaction, tag)
        }.onFailure {
            return@show 0
        }.getOrDefault(0)
    }

    /**
     * Dialog与外部交互的回调
     */
    interface PoMGuideCallback {
        /**
         * Sent only from the back button when no height is stored yet.
         */
        fun onGuideSkipped()
        /**
         * The return value decides whether the dialog closes: true dismisses it, and false leaves
         * it open for another entry.
         */
        fun onHeightConfirmed(height: Double, unit: ImageAreaCountUnit): Boolean
        fun onGuideDismissed()
    }

    /**
     * Default unit used for the range check and passed to onHeightConfirmed until the spinner
     * reports a selection.
     */
    private var mCurSelectUnit = ImageAreaCountUnit.CENTIMETER

}
