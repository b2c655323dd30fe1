package com.elravia.scanner.home.module.mine

import android.view.LayoutInflater
import android.view.View
import app.binding.VideoGuideBinding
import app.common.resource.ResourceUtils
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.R
import listener.DebouncedClickListener

/**
 * The video tutorials of the mine tab (shown to active VIPs): four entries. No tutorial video
 * ships with the app and no address of one is known, so an entry says that none can be played.
 */
class ScannerVideoGuideActivity : KiiBaseActivity<VideoGuideBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): VideoGuideBinding {
        return VideoGuideBinding.inflate(inflater)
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

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.titleView.text = getString(R.string.video_guide_title_string)
        val entries = listOf(binding.video1, binding.video2, binding.video3, binding.video4)
        for (entry in entries) {
            entry.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    ToastUtils.showShortToastText(getString(R.string.video_guide_unavailable))
                }
            })
        }
    }
}
