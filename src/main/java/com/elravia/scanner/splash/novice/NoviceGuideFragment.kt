/*
 * The novice guide shown on the first launch: a few pages of what the app does, swiped in a loop,
 * with a dot indicator and, on the last page, a button that ends the guide. The fragment tells its
 * host (parent fragment or activity implementing OnNoviceGuideListener) when the user ends it.
 */
package com.elravia.scanner.splash.novice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.NoviceGuideBinding
import com.dordenia.common.app.KiiBaseFragment
import com.elravia.scanner.R
import listener.DebouncedClickListener

class NoviceGuideFragment : KiiBaseFragment<NoviceGuideBinding>() {

    interface OnNoviceGuideListener {
        fun onNoviceGuideFinished()
    }

    private class GuidePage(val imageRes: Int, val titleRes: Int, val descRes: Int)

    private val mPages = listOf(
        GuidePage(R.mipmap.novice_guide_image_1, R.string.novice_guide_title_1, R.string.novice_guide_desc_1),
        GuidePage(R.mipmap.novice_guide_image_2, R.string.novice_guide_title_2, R.string.novice_guide_desc_2),
        GuidePage(R.mipmap.novice_guide_image_3, R.string.novice_guide_title_3, R.string.novice_guide_desc_3),
        GuidePage(R.mipmap.novice_guide_image_4, R.string.novice_guide_title_4, R.string.novice_guide_desc_4),
        GuidePage(R.mipmap.novice_guide_image_5, R.string.novice_guide_title_5, R.string.novice_guide_desc_5)
    )

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NoviceGuideBinding {
        return NoviceGuideBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onViewInitialized(view: View) {
        val viewPager = binding.viewPager
        viewPager.adapter = GuideAdapter(mPages)
        // Position 1 is the first page; 0 and size + 1 are the copies that let the pages loop.
        viewPager.setCurrentItem(1, false)
        binding.pageIndicator.setViewPager(viewPager)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateButton(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Once a swipe has settled on a copy, jump to the page it copies.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    when (viewPager.currentItem) {
                        0 -> viewPager.setCurrentItem(mPages.size, false)
                        mPages.size + 1 -> viewPager.setCurrentItem(1, false)
                    }
                }
            }
        })
        binding.buttonView.setText(R.string.novice_guide_button_string)
        binding.buttonView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val listener = parentFragment as? OnNoviceGuideListener ?: activity as? OnNoviceGuideListener
                listener?.onNoviceGuideFinished()
            }
        })
        updateButton(viewPager.currentItem)
    }

    /** The button shows on the last page only. */
    private fun updateButton(position: Int) {
        binding.buttonView.visibility = if (position == mPages.size) View.VISIBLE else View.INVISIBLE
    }

    private class GuideAdapter(private val pages: List<GuidePage>) : RecyclerView.Adapter<GuideHolder>() {

        override fun getItemCount(): Int = pages.size + 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.novice_guide_item_view, parent, false)
            return GuideHolder(view)
        }

        override fun onBindViewHolder(holder: GuideHolder, position: Int) {
            // Pager position p shows page p - 1; the copies at both ends wrap round.
            val page = pages[(position - 1 + pages.size) % pages.size]
            holder.imageView.setImageResource(page.imageRes)
            holder.titleView.setText(page.titleRes)
            holder.descView.setText(page.descRes)
        }
    }

    private class GuideHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.novice_guide_image_view)
        val titleView: TextView = view.findViewById(R.id.novice_guide_title_view)
        val descView: TextView = view.findViewById(R.id.novice_guide_desc_view)
    }
}
