/*
 * Lists eleven fixed charge-page banner images in a plain RecyclerView adapter, whereas the other
 * banner adapters extend the banner base class. The mipmap ids are loaded into the base list with
 * replaceItems at construction, and each bound item passes its id to the image loader.
 */
package com.elravia.scanner.module.uservip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerItemVipChargeBannerBinding
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import image.ImageLoader

class ScannerVipBannerAdapter(context: Context) :
    BaseRecyclerAdapter<Int, ScannerVipBannerAdapter.VipBannerViewHolder>(context) {

    /**
     * The order here is the display order, and adding or removing an id changes the item count
     * with no other code to update.
     */
    val bannerImages = listOf(
        R.mipmap.vip_charge_banner_image_1,
        R.mipmap.vip_charge_banner_image_2,
        R.mipmap.vip_charge_banner_image_3,
        R.mipmap.vip_charge_banner_image_4,
        R.mipmap.vip_charge_banner_image_5,
        R.mipmap.vip_charge_banner_image_6,
        R.mipmap.vip_charge_banner_image_7,
        R.mipmap.vip_charge_banner_image_8,
        R.mipmap.vip_charge_banner_image_9,
        R.mipmap.vip_charge_banner_image_10,
        R.mipmap.vip_charge_banner_image_11,
    )

    init {
        replaceItems(bannerImages)
    }

    override fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): VipBannerViewHolder {
        val binding = ScannerItemVipChargeBannerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return VipBannerViewHolder(binding)
    }

    /**
     * Each row shows exactly one image, so binding is only the load call for that row's resource
     * id.
     */
    override fun onBindViewHolder(vipBannerViewHolder: VipBannerViewHolder, pos: Int) {
        ImageLoader.loadImage(vipBannerViewHolder.binding.vipChargeBannerImageView, getItem(pos))
    }

    class VipBannerViewHolder(val binding: ScannerItemVipChargeBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
