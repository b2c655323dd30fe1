/*
 * Supplies the pages of the home-screen banner carousel. Each ScannerBannerEntity becomes one
 * inflated ScannerItemHomeMainBannerBinding whose image view loads the entity's imageUrl.
 * JBUIBannerAdapter drives the sequence: it calls onCreateBannerViewHolder to build a holder, then
 * onBindViewHolder to fill it for a position.
 */
package com.elravia.scanner.home.module.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnevan.jbui.banner.adapter.JBUIBannerAdapter
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerItemHomeMainBannerBinding
import com.elravia.scanner.module.remote.objects.ScannerBannerEntity
import imageloader.load

class HomeMainBannerAdapter : JBUIBannerAdapter<ScannerBannerEntity, HomeMainBannerAdapter.HomeMainBannerViewHolder>() {

    class HomeMainBannerViewHolder(val binding: ScannerItemHomeMainBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: HomeMainBannerViewHolder, position: Int) {
        /**
         * getItem can yield null, so a null URL may be passed here. errorRes names the default
         * banner image to show when loading fails.
         */
        holder.binding.homeMainBannerImageView.load(getItem(position)?.imageUrl,
            errorRes = R.mipmap.main_banner_default_image)
    }

    override fun onCreateBannerViewHolder(parent: ViewGroup, viewType: Int): HomeMainBannerViewHolder {
        val binding = ScannerItemHomeMainBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeMainBannerViewHolder(binding)
    }
}
