/*
 * Shows a brand's name in a list row and uses the app theme's H5 size for its text when the theme
 * supplies one.
 */
package com.minetra.faasos.activity.eatsurefeedback.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandProductMapper

class BrandNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindBrand(orderBrandProductMapper: OrderBrandProductMapper) {
        // Binding needs orderBrand to be non-null, because the !! throws otherwise.
        itemView.findViewById<TextView>(R.id.tvFedBrandName).text = orderBrandProductMapper.orderBrand!!.brandName
        // If any link of this theme chain is null, the layout's own text size stays.
        SavorLibraryApplication.themeData?.theme?.fonts?.fontSizes?.sizeH5?.let {
            itemView.findViewById<TextView>(R.id.tvFedBrandName).textSize = it.toFloat()
        }
    }
}
