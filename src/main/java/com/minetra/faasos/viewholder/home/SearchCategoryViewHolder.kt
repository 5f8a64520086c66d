/*
 * Binds one search category row: it loads the background image, fills the name and description
 * text, and grays the image when switched-off rows are to be hidden or the category itself is
 * switched off.
 */
package com.minetra.faasos.viewholder.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R.id.iv_category
import `in`.ovenstory.R.id.tv_category
import `in`.ovenstory.R.id.tv_category_desc
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale

class SearchCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(category: SearchCategory?, hideSwitchedOff: Boolean) {

        // A null category leaves the recycled row untouched, so the row keeps whatever its
        // previous binding showed.
        if (category != null) {
            ImageLoader.loadDefault(itemView.context, category.backgroundImage, itemView.findViewById<AppCompatImageView>(iv_category))
            itemView.findViewById<TextView>(tv_category)!!.text = category.name
            itemView.findViewById<TextView>(tv_category_desc)!!.text = category.description
            // Both branches set a filter, so a reused holder never carries grayscale over from an
            // earlier category.
            if (hideSwitchedOff || category.switchedOff == 1) {
                itemView.findViewById<AppCompatImageView>(iv_category).setGrayscale()
            } else {
                itemView.findViewById<AppCompatImageView>(iv_category).resetImageFilter()
            }
        }

    }
}
