/*
 * Supplies a banner with six fixed privilege images, passing each drawable resource id to the
 * image loader as its page binds. The id list is handed to the banner base class at construction,
 * so the adapter needs no further setup. It reuses the same item layout as
 * ScannerStartBannerAdapter.
 */
package com.elravia.scanner.module.uservip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.InfiniteAdapter
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerItemVipStartBannerBinding
import app.imageloader.ImageLoader

class ScannerChargePraiseAdapter : InfiniteAdapter<Int, ScannerChargePraiseAdapter.VipPrivilegeViewHolder>() {

    val privilegeImages = listOf(
        R.mipmap.vip_charge_privilege_image_1,
        R.mipmap.vip_charge_privilege_image_2,
        R.mipmap.vip_charge_privilege_image_3,
        R.mipmap.vip_charge_privilege_image_4,
        R.mipmap.vip_charge_privilege_image_5,
        R.mipmap.vip_charge_privilege_image_6,
    )

    /**
     * This block runs after privilegeImages is initialised, because property initialisers and init
     * blocks execute in declaration order.
     */
    init {
        setData(privilegeImages)
    }

    override fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): VipPrivilegeViewHolder {
        val binding = ScannerItemVipStartBannerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return VipPrivilegeViewHolder(binding)
    }

    override fun onBindViewHolder(vipBannerViewHolder: VipPrivilegeViewHolder, pos: Int) {
        ImageLoader.loadPlain(vipBannerViewHolder.binding.bannerImageView, getItem(pos))
    }

    class VipPrivilegeViewHolder(val binding: ScannerItemVipStartBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

}
