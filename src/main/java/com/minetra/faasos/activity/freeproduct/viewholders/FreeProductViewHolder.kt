/*
 * Binds a simpler free-product row. It puts the currency symbol and the formatted min and max
 * thresholds into the title's placeholders and shows the category's first tag.
 */
package com.minetra.faasos.activity.freeproduct.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.utils.BusinessUtils

class FreeProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(freeCategory: FreeCategory) {
        //Build FP Header
        var freeProductTitle = freeCategory.title
        val currencySymbol = freeCategory.currencySymbol
        val minThreshold = BusinessUtils.getFloatWithPrecision(freeCategory.minThreshold ?: 0f, 0)
        val maxThreshold = BusinessUtils.getFloatWithPrecision(freeCategory.maxThreshold ?: 0f, 0)
        freeProductTitle = freeProductTitle?.replace("{min_threshold}", "$currencySymbol$minThreshold")
                ?.replace("{max_threshold}", "$currencySymbol$maxThreshold")

        //Build Tag Text
        var tagName: String? = ""
        // Only the first tag is used. A null or empty tag list leaves the tag text as "".
        if (freeCategory?.categoryTags?.isNotEmpty() == true) {
            tagName = freeCategory?.categoryTags?.elementAt(0)
        }

        //Set all the TextViews
        itemView.findViewById<TextView>(R.id.tvFreeProductTag).text = tagName
        itemView.findViewById<TextView>(R.id.tvFreeProductHeader).text = freeProductTitle
    }
}
