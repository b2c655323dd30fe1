/*
 * Translates the text passed to start and shows the result with copy and retry tools, gated by
 * membership. initViews hides the page-only parts of the shared layout, wires the controls,
 * observes the view model's result and starts one translation at once. startTranslate is the only
 * path to a request: members go straight through, while others spend a trial use or get the error
 * panel. The public language getters, setters, updateLanguageViews and onLanguagePairChanged serve
 * the selection handler that the dialog is given.
 */
package com.elravia.scanner.module.detail.common

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.TextTransDetailBinding
import app.scanner.session.LanguageRegistry
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.module.basetool.objects.ScannerLanguageData
import com.elravia.scanner.module.detail.common.vmodel.ScannerTxtTransViewModel
import com.elravia.scanner.module.detail.smartscan.widget.ScannerLanSelectDialog
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import listener.DebouncedClickListener

/**
 * Translates a free text (the OCR text of a page) that has no document of its own. The text comes
 * in with the intent; the translation is shown under the language pair and can be copied.
 */
class ScannerTxtTransActivity : KiiBaseActivity<TextTransDetailBinding>() {

    companion object {
        private const val ARGS_TRANS_TEXT = "trans_text"

        /** Nothing is started without a context or a non-empty text. */
        fun start(context: Context?, text: String?) {
            if (context == null || text.isNullOrEmpty()) return
            val bundle = Bundle()
            bundle.putString(ARGS_TRANS_TEXT, text)
            AppUtils2.startActivityWithExtras(context, ScannerTxtTransActivity::class.java, bundle)
        }
    }

    /**
     * Created on first use, which is the observe call in initViews, so it exists before the first
     * translate.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(ScannerTxtTransViewModel::class.java) }

    private var mSourceText: String? = null
    /**
     * The source starts at auto-detect and the target at the registry default; the dialog's
     * handler replaces them.
     */
    private var mSourceLanguage: ScannerLanguageData? = LanguageRegistry.getAutoLanguage()
    private var mTargetLanguage: ScannerLanguageData? = LanguageRegistry.getDefaultLanguage()

    override fun inflateBinding(inflater: LayoutInflater): TextTransDetailBinding =
        TextTransDetailBinding.inflate(inflater)

    override fun readArguments(bundle: Bundle?) {
        mSourceText = bundle?.getString(ARGS_TRANS_TEXT)
    }

    override fun isStatusBarEnabled(): Boolean = true
    override fun getStatusBarView(): View = binding.statusBar
    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun initViews() {
        // A free text has no page image and no document to rename, delete or export.
        binding.originImage.visibility = View.GONE
        binding.compareView.visibility = View.GONE
        // The label 更多 sits over the button in one container: both go.
        (binding.moreView.parent as View).visibility = View.GONE
        binding.toolsExport.visibility = View.GONE

        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.languageFrom.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Changing either language is VIP-only; non-members go to the charge screen with a
                // tag naming the action.
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@ScannerTxtTransActivity, "trans_select_language")
                } else {
                    showLanguageSelector(true)
                }
            }
        })
        binding.languageTo.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@ScannerTxtTransActivity, "trans_select_language")
                } else {
                    showLanguageSelector(false)
                }
            }
        })
        binding.toolsCopy.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@ScannerTxtTransActivity, "trans_copy")
                } else {
                    // Copies the displayed translation, not the source text.
                    AppUtils.copyToClipboard(this@ScannerTxtTransActivity, binding.showView.text?.toString())
                    ToastUtils.showShortToastText("已复制到剪切板~")
                }
            }
        })
        binding.retryView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Retry is VIP-only here, so a non-member cannot reach startTranslate again
                // through this button.
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@ScannerTxtTransActivity, "trans_retry")
                } else {
                    startTranslate()
                }
            }
        })

        // null is both a rejected input and a failed translation.
        mViewModel.getTranslationResult().observe(this) { result ->
            if (result.isNullOrEmpty()) {
                showErrorPanel()
                ToastUtils.showShortToastText("文字翻译失败，请稍后重试~")
            } else {
                showContentPanel()
                binding.showView.text = result
            }
        }

        // The labels are set before the first request, so the pair shown matches what translate
        // receives.
        updateLanguageViews()
        startTranslate()
    }

    /** Needs VIP or a free trial; without either the error panel stays and retry leads to VIP. */
    private fun startTranslate() {
        // Each call by a non-member with a trial left spends one use, and the first load in
        // initViews is such a call.
        if (!UserSessionManager.isVipActive()) {
            if (!TrialManager.isTrialAvailable()) {
                // With no trial left, the error panel shows and no request is sent.
                showErrorPanel()
                return
            }
            TrialManager.incrementTrialCount()
        }
        // Loading stays until the observer in initViews receives the result and swaps in the
        // content or error panel.
        showLoadingPanel()
        mViewModel.translate(mSourceText, mSourceLanguage, mTargetLanguage)
    }

    /**
     * isSource chooses the side being edited: true for the source, which offers auto-detect, false
     * for the target.
     */
    private fun showLanguageSelector(isSource: Boolean) {
        val dialog = ScannerLanSelectDialog().apply {
            // Only the source list offers auto-detect.
            setIncludeAuto(isSource)
            setCurrentSelect(if (isSource) mSourceLanguage else mTargetLanguage)
            setIsImgDetect(false)
            setCallback(LanguageSelectHandler(isSource, this@ScannerTxtTransActivity))
        }
        dialog.show(supportFragmentManager, "show_select_language")
    }

    fun getSourceLanguage(): ScannerLanguageData? = mSourceLanguage

    fun setSourceLanguage(language: ScannerLanguageData?) {
        // Only stores the value; the label and the translation change when updateLanguageViews and
        // onLanguagePairChanged are called afterwards.
        mSourceLanguage = language
    }

    fun getTargetLanguage(): ScannerLanguageData? = mTargetLanguage

    fun setTargetLanguage(language: ScannerLanguageData?) {
        mTargetLanguage = language
    }

    fun updateLanguageViews() {
        // A null language leaves its label empty.
        binding.languageFrom.text = mSourceLanguage?.displayName
        binding.languageTo.text = mTargetLanguage?.displayName
    }

    fun onLanguagePairChanged() {
        // Translates again with the current pair, through the same VIP and trial gate as the first
        // load.
        startTranslate()
    }

    /**
     * Each panel method sets all three views, so exactly one of loading, content and empty is
     * visible afterwards.
     */
    private fun showLoadingPanel() {
        binding.loadingView.visibility = View.VISIBLE
        binding.contentView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
    }

    private fun showErrorPanel() {
        binding.loadingView.visibility = View.GONE
        binding.contentView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    private fun showContentPanel() {
        binding.loadingView.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
    }
}
