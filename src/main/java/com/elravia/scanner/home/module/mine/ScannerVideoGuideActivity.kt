/*
 * Binds four fixed entry views, by index, to the guide list from ScannerRemoteApi. loadData stores
 * the list in guides and fills the titles and covers, and each entry's click handler reads guides
 * at its own index when tapped. A tap before the list arrives, or on an index past its end, finds
 * no URL and shows the unavailable toast. A failed request leaves guides empty, so every tap shows
 * that toast.
 */
package com.elravia.scanner.home.module.mine

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.binding.VideoGuideBinding
import app.common.resource.ResourceUtils
import app.imageloader.loadSimple
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.R
import com.elravia.scanner.module.remote.objects.ScannerVideoGuideResult
import listener.DebouncedClickListener

/**
 * The video tutorials of the mine tab (shown to active VIPs): four entries, filled in order from
 * the server's guides (/api/video-guides) with their cover and title. A tap opens the guide's
 * video in the system's viewer; an entry the list does not fill says that none can be played.
 */
class ScannerVideoGuideActivity : KiiBaseActivity<VideoGuideBinding>() {

    /**
     * Replaced wholesale on each successful load and empty until then.
     */
    private var guides: List<ScannerVideoGuideResult.Guide> = emptyList()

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

    /**
     * Rebuilt on each access. entries and titles share index order, so index 0 pairs video1 with
     * video_guide_name_1.
     */
    private val entries get() = listOf(binding.video1, binding.video2, binding.video3, binding.video4)

    /**
     * The titles are looked up by id under the root rather than through fields of the binding.
     */
    private val titles
        get() = listOf(R.id.video_guide_name_1, R.id.video_guide_name_2, R.id.video_guide_name_3, R.id.video_guide_name_4)
            .map { binding.root.findViewById<TextView>(it) }

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.titleView.text = getString(R.string.video_guide_title_string)
        entries.forEachIndexed { index, entry ->
            entry.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    val url = guides.getOrNull(index)?.videoUrl
                    if (url.isNullOrEmpty()) {
                        ToastUtils.showShortToastText(getString(R.string.video_guide_unavailable))
                    } else {
                        AppUtils2.startActivitySafely(this@ScannerVideoGuideActivity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
            })
        }
    }

    override fun loadData() {
        ScannerRemoteApi.getVideoGuides(object : ApiCallback<ScannerVideoGuideResult> {
            override fun onSuccess(data: ScannerVideoGuideResult) {
                guides = data.list.orEmpty()
                // take caps the fill at four. With 2 guides only entries 0 and 1 are filled, and
                // the other two keep their layout title and image.
                guides.take(entries.size).forEachIndexed { index, guide ->
                    titles[index].text = guide.title
                    entries[index].loadSimple(guide.cover, R.drawable.placeholder, R.drawable.placeholder)
                }
            }

            // An error keeps the previous guides, and the entries stay as they are.
            override fun onError(code: Int, message: String?) {
            }
        })
    }
}
