/*
 * Fetches the FAQ through QAResultViewModel in loadData and renders it from the result observer,
 * which turns the HTML into spans before showing it. The page starts in the loading state, and the
 * empty view's retry button returns it to loading and fetches again. A missing or empty HTML text,
 * or a conversion that yields null, ends in the empty view.
 */
package com.elravia.scanner.home.module.mine

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.binding.ProblemsBinding
import app.common.resource.ResourceUtils
import app.viewmodel.QAResultViewModel
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.runWithResult
import com.elravia.scanner.R
import com.elravia.scanner.usual.utils.TextHelper
import listener.DebouncedClickListener

/**
 * The FAQ page of the mine tab: the HTML text of /api/qa, with its images and in-app links. The
 * export entry opens the log export page (ScannerBackdoorActivity).
 */
class ScannerProblemsActivity : KiiBaseActivity<ProblemsBinding>() {

    private val mViewModel by viewModels<QAResultViewModel>()

    override fun inflateBinding(inflater: LayoutInflater): ProblemsBinding {
        return ProblemsBinding.inflate(inflater)
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return binding.statusBar
    }

    override fun getStatusBarColor(): Int? {
        return ResourceUtils.getColor(R.color.white)
    }

    /**
     * Exactly one state shows at a time. loading=true hides both the empty view and the content
     * whatever empty says, while loading=false with empty=false shows contentView, and contentText
     * copies its visibility.
     */
    private fun showState(loading: Boolean, empty: Boolean) {
        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (!loading && empty) View.VISIBLE else View.GONE
        binding.contentView.visibility = if (!loading && !empty) View.VISIBLE else View.GONE
        binding.contentText.visibility = binding.contentView.visibility
    }

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.titleView.text = getString(R.string.problems_title_string)
        binding.exportLogger.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                AppUtils2.startActivityWithExtras(this@ScannerProblemsActivity, ScannerBackdoorActivity::class.java)
            }
        })
        // Without this movement method, links in the spanned text would not react to taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.emptyView.setEmptyDesc(getString(R.string.mine_problems_empty))
        binding.emptyView.setEmptyButtonVisible(true)
        binding.emptyView.setEmptyButtonText(getString(R.string.mine_click_refresh))
        binding.emptyView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showState(loading = true, empty = false)
                mViewModel.loadQAResult()
            }
        })
        mViewModel.getResult().observe(this) { result ->
            val html = result?.content
            if (html.isNullOrEmpty()) {
                showState(loading = false, empty = true)
                return@observe
            }
            // The image getter waits for Glide, so the HTML is turned into text off the main thread.
            val imageGetter = TextHelper.ActivityImageGetter(this)
            runWithResult<Spanned>({ TextHelper.toSpanned(html, imageGetter) }) { spanned ->
                if (isFinishing || isDestroyed) {
                    return@runWithResult
                }
                binding.contentText.text = spanned
                // A null spanned means the conversion gave nothing, so it shows the empty state.
                showState(loading = false, empty = spanned == null)
            }
        }
        // The page stays in the loading state until the first result arrives.
        showState(loading = true, empty = false)
    }

    override fun loadData() {
        mViewModel.loadQAResult()
    }
}
