/*
 * Binds a brand icon into a breakup list cell and reports taps to the listener with the brand and
 * the cell's adapter position.
 */
package com.minetra.faasos.activity.surepointsbreakup.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.activity.surepointsbreakup.listeners.BrandClickListener
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupBrand
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class SurePointBreakupBrandViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView ) {

    /**
     * A null brand binds nothing, so a reused cell keeps its old image and click listener.
     */
    fun bindBrand(brand : SurePointBreakupBrand? , brandClickListener: BrandClickListener) {
        brand?.let { item ->
            ImageLoader.loadDefault(itemView.context, item.brandImageUrl, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivBreakupBrand)!!)
            itemView.setOnClickListener {
                // bindingAdapterPosition is read at tap time, so it follows moves made since
                // binding. It is NO_POSITION if the item has been removed.
                brandClickListener.onBrandClick(item , bindingAdapterPosition)
            }
        }
    }

}
