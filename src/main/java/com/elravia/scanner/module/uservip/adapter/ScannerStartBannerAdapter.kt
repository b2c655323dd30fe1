/*
 * Backs a banner with four fixed start-page images. Their mipmap ids are registered with the base
 * class at construction and loaded into each page as it binds.
 */
package com.elravia.scanner.module.uservip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnevan.jbui.banner.adapter.JBUIBannerAdapter
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerItemVipStartBannerBinding
import image.ImageLoader

class ScannerStartBannerAdapter : JBUIBannerAdapter<Int, ScannerStartBannerAdapter.VipBannerViewHolder>() {

    val startImages = listOf(
        R.mipmap.vip_start_banner_image_1,
        R.mipmap.vip_start_banner_image_2,
        R.mipmap.vip_start_banner_image_3,
        R.mipmap.vip_start_banner_image_4,
    )

    init {
        setBannerData(startImages)
    }

    /**
     * The view is inflated without attaching it to the parent, which leaves the RecyclerView to
     * add the item view itself.
     */
    override fun onCreateHolder(viewGroup: ViewGroup, viewType: Int): VipBannerViewHolder {
        val binding = ScannerItemVipStartBannerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return VipBannerViewHolder(binding)
    }

    override fun onBindViewHolder(vipBannerViewHolder: VipBannerViewHolder, pos: Int) {
        ImageLoader.loadImage(vipBannerViewHolder.binding.vipStartBannerImageView, getItem(pos))
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the image view without a view lookup.
     */
    class VipBannerViewHolder(val binding: ScannerItemVipStartBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

}
