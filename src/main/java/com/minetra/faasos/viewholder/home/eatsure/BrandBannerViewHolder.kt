/*
 * Binds a BrandBanner by loading its background image and sizing the card to the given width at a
 * two-to-one aspect ratio. Clicks go to the optional listener.
 */
package com.minetra.faasos.viewholder.home.eatsure

import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.listener.eatsure_listener.BrandBannerListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners

class BrandBannerViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind (brandBanner: BrandBanner, width: Int, listener: BrandBannerListener?) {
        with(itemView) {
            ImageLoader.loadDefault(context, brandBanner.backgroundImage, findViewById<ProportionateBottomRoundedCorners>(R.id.img_banner_item))
            findViewById<CardView>(R.id.cv_banner_adapter_item).layoutParams.width = width
            // The height is half the width, so a width of 720 gives a height of 360.
            findViewById<CardView>(R.id.cv_banner_adapter_item).layoutParams.height = (width * 0.5f).toInt()
            setOnClickListener {
                // The position is read when the click happens, not when the row is bound.
                listener?.onBannerClicked(brandBanner, bindingAdapterPosition)
            }
        }
    }
}
