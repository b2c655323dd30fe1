/*
 * Feeds five fixed spec images to a banner, one resource id per page, and loads each into the
 * item's image view when the page binds.
 */
package com.elravia.scanner.module.uservip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnevan.jbui.banner.adapter.JBUIBannerAdapter
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerItemVipSpecBannerBinding
import image.ImageLoader

class ScannerSpecBannerAdapter : JBUIBannerAdapter<Int, ScannerSpecBannerAdapter.VipBannerViewHolder>() {

    /**
     * Kotlin requires this to be declared above the init block that reads it, so that it is
     * already populated when setBannerData receives it.
     */
    val specImages = listOf(
        R.mipmap.vip_spec_banner_image_1,
        R.mipmap.vip_spec_banner_image_2,
        R.mipmap.vip_spec_banner_image_3,
        R.mipmap.vip_spec_banner_image_4,
        R.mipmap.vip_spec_banner_image_5,
    )

    init {
        setBannerData(specImages)
    }

    override fun onCreateHolder(viewGroup: ViewGroup, viewType: Int): VipBannerViewHolder {
        val binding = ScannerItemVipSpecBannerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return VipBannerViewHolder(binding)
    }

    override fun onBindViewHolder(vipBannerViewHolder: VipBannerViewHolder, pos: Int) {
        // The banner base class resolves pos through getItem, and the Int it returns is a mipmap
        // resource id.
        ImageLoader.loadImage(vipBannerViewHolder.binding.vipSpecBannerImageView, getItem(pos))
    }

    class VipBannerViewHolder(val binding: ScannerItemVipSpecBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

}
