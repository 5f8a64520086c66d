/*
 * Shows banners in a RecyclerView. Each banner is bound to the shared BannerListener and reported
 * as viewed when it is bound.
 */
package com.minetra.faasos.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure
import com.minetra.faasos.listener.BannerListener
import com.minetra.faasos.viewholder.home.BannerViewHolder
import `in`.ovenstory.R

class BannerAdapter(
	private val banners: List<BannerEatSure>,
	private val bannerClickListener: BannerListener
) :
	RecyclerView.Adapter<BannerViewHolder>() {
	override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {

		val banner = banners[position]
		holder.bind(banner, bannerClickListener)
		// Runs on every bind, so a banner that scrolls out and back into view, or is rebound after
		// a data change, is reported again with its position.
		bannerClickListener.onBannerViewed(banners[position], position)

	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
		val holder = BannerViewHolder(LayoutInflater.from(parent.context).inflate(
			R.layout.adapter_banner_cell, parent, false
		))
		return holder
	}

	override fun getItemCount(): Int {
		return banners.size
	}
}
