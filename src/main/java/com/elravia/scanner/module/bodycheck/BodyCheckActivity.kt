package com.elravia.scanner.module.bodycheck

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.binding.BodyCheckBinding
import bodycheck2.BodyCheckViewModel
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import doctype.DocumentTypeFormatter
import listener.DebouncedClickListener

/**
 * Heart rate (33) or blood oxygen (34): the user lays a finger on the lens, the frames of
 * [MEASURE_SECONDS] seconds are gathered, then computed; a success is stored and shown on
 * [BodyCheckResultActivity].
 * The frames come in through [onPreviewFrame], each as its mean red value and the mean of the
 * other channels. CameraX is not served to this build, so no camera feeds the preview here.
 */
class BodyCheckActivity : KiiBaseActivity<BodyCheckBinding>() {

    companion object {
        const val ARGS_FUNC = "args_func"
        const val MEASURE_SECONDS = 15

        fun start(context: Context?, func: Int) {
            AppUtils2.startActivityWithExtras(context, BodyCheckActivity::class.java, Bundle().apply {
                putInt(ARGS_FUNC, func)
            })
        }
    }

    private val mViewModel by viewModels<BodyCheckViewModel>()
    private var func = 33
    @Volatile
    private var calculating = false

    override fun inflateBinding(inflater: LayoutInflater): BodyCheckBinding = BodyCheckBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.statusBar

    override fun readArguments(bundle: Bundle?) {
        func = bundle?.getInt(ARGS_FUNC, 33) ?: func
    }

    override fun initViews() {
        mViewModel.setFuncType(func)
        binding.titleView.text = DocumentTypeFormatter.getTypeName(func)
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.textView.text = "请将手指轻轻盖住后置摄像头，保持不动"
        binding.checkingContainer.visibility = View.VISIBLE
        binding.calculateContainer.visibility = View.GONE

        mViewModel.countLiveData.observe(this) { count ->
            if (calculating) return@observe
            binding.calculateProgress.text = "正在检测 $count/$MEASURE_SECONDS 秒"
            if (count >= MEASURE_SECONDS) startCalculate()
        }
        mViewModel.getResultState().observe(this) { (success, progress) ->
            binding.calculateProgressView.setProgress(progress, false)
            if (progress < 1f) return@observe
            if (success) {
                val (heartRate, oxygen) = mViewModel.averages
                BodyCheckResultActivity.start(this, func, heartRate, oxygen)
            } else {
                ToastUtils.showShortToastText("检测失败，请重新检测~")
            }
            finish()
        }
    }

    /** One camera frame: its mean red value and the mean of the other channels. */
    fun onPreviewFrame(avgRed: Float, avgOther: Float) {
        if (!calculating) mViewModel.addSample(avgRed, avgOther)
    }

    private fun startCalculate() {
        calculating = true
        binding.checkingContainer.visibility = View.GONE
        binding.calculateContainer.visibility = View.VISIBLE
        mViewModel.analyzeData(mViewModel.getSamples())
    }
}
