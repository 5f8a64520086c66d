/*
 * Sizes a home-screen banner image from its aspect ratio, loads its background image, forwards
 * taps to a BannerListener and tags the row with the banner id.
 */
package com.minetra.faasos.viewholder.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R.id.img_banner_item
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure
import com.minetra.faasos.listener.BannerListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners

class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)  {

    fun bind(banner : BannerEatSure,bannerClickListener : BannerListener){
        try {
            val aspectRatio = banner.aspectRatio
            // The ratio reads as "width:height", and the height-to-width value is the second
            // number over the first. So "16:9" gives 0.5625, and the default "2:1" used for a null
            // ratio gives 0.5.
            val list = (aspectRatio?:"2:1").split(":")
            val x = list[1].toFloat()
            val y = list[0].toFloat()
            itemView.findViewById<ProportionateBottomRoundedCorners>(img_banner_item).setHeightToWidthRatio(x / y)
        }catch (e :Exception){
            // A ratio without a colon or with non-numeric parts lands here and falls back to 0.5,
            // the same as "2:1".
            itemView.findViewById<ProportionateBottomRoundedCorners>(img_banner_item).setHeightToWidthRatio(0.5f)
        }

        ImageLoader.loadLargeImage(itemView.context, banner.backgroundImage,itemView.findViewById<ProportionateBottomRoundedCorners>(img_banner_item))

        itemView.findViewById<ProportionateBottomRoundedCorners>(img_banner_item).setOnClickListener{
            bannerClickListener.onBannerClicked(banner,layoutPosition)
        }
        itemView.tag = "banner_${banner.id}"
    }

}
