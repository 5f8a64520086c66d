/*
 * Shows one brand in search results: its logo is loaded through ImageLoader into the
 * ShapeableImageView, and its name goes into the text view. Every bind overwrites both, so a
 * recycled holder keeps nothing from before.
 */
package com.minetra.faasos.viewholder.search

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.utils.ImageLoader
import com.google.android.material.imageview.ShapeableImageView

class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(brand: Brand) {
        ImageLoader.loadDefault(
            itemView.context,
            brand.logo,
            itemView.findViewById<ShapeableImageView>(R.id.ivBrandLogo)
        )
        itemView.findViewById<AppCompatTextView>(R.id.tvSearchBrandName).text =
            brand.brandName
    }
}
