/*
 * Shows brand banners at a fixed width given at construction. updateBanners replaces the contents
 * of the adapter's own list, and each bind draws a banner and then reports it as viewed to the
 * listener if one is set.
 */
package com.minetra.faasos.adapter.eatsure_adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.listener.eatsure_listener.BrandBannerListener
import com.minetra.faasos.viewholder.home.eatsure.BrandBannerViewHolder
import `in`.ovenstory.R

class BrandBannerAdapter(private val bannerWidth: Int) :
    RecyclerView.Adapter<BrandBannerViewHolder>() {
    private var brandBannerListener: BrandBannerListener? = null
    /**
     * The adapter keeps its own list, and updateBanners refills it instead of keeping the caller's
     * list.
     */
    private var brandBanners: ArrayList<BrandBanner>? = arrayListOf()

    /**
     * Clears first. An empty list leaves the adapter with no banners, and the view is told either
     * way.
     */
    fun updateBanners(brandBannerList: List<BrandBanner>) {
        brandBanners?.clear()
        if (brandBannerList.isNotEmpty()) {
            brandBanners?.addAll(brandBannerList)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BrandBannerViewHolder, position: Int) {
        val brandBanner = brandBanners?.get(position)
        // The holder gets the same listener, which is null if setBrandBannerListener was never
        // called.
        holder.bind(brandBanner!!, bannerWidth, brandBannerListener)

        //trigger banner viewed
        brandBannerListener?.apply {
            val banner = brandBanners?.get(position)
            onBannerViewed(banner!!, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandBannerViewHolder {
        return BrandBannerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_banner_cell, parent, false)
        )
    }

    fun setBrandBannerListener(brandBannerListener: BrandBannerListener) {
        this.brandBannerListener = brandBannerListener
    }

    override fun getItemCount(): Int = brandBanners?.size ?: 0
}
