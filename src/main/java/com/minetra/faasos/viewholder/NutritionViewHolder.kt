/*
 * Binds one nutrition row as a name and a "value unit" pair, hiding the whole row when there is no
 * value. The name and value text sizes come from the theme's H4 and H5 sizes through ThemeStyler.
 * The theme is captured once per holder at construction, and getTheme exposes that same snapshot.
 * The caller passes whether the row is last so the trailing divider can be dropped.
 */
package com.minetra.faasos.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.productmgmt.model.productdetails.NutritionalInformation

class NutritionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //region: private variables
    private val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
      /**
       * Built from the item view's context when the holder is created and reused for every bind.
       */
      private val styler = ThemeStyler(itemView.context)
    //endregion

    //region: public methods
    fun bind(information: NutritionalInformation?, lastItem: Boolean) {
        // A null item leaves the row untouched, so a recycled holder keeps whatever the previous
        // bind set.
        information?.let {
            styler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.tvNutritionName),getTheme()?.fonts?.fontSizes?.sizeH4)
            styler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.tvNutritionValue),getTheme()?.fonts?.fontSizes?.sizeH5)

            // A null or blank value hides the name, value and divider together so the row
            // collapses instead of showing a label with nothing beside it.
            if (it.value == null || it.value!!.isBlank()) {
                itemView.findViewById<AppCompatTextView>(R.id.tvNutritionName).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.tvNutritionValue).visibility = View.GONE
                itemView.findViewById<View>(R.id.viewDivider).visibility = View.GONE
            } else {
                // Visibility is set back explicitly because a recycled holder may have been hidden
                // by an earlier blank item.
                itemView.findViewById<AppCompatTextView>(R.id.tvNutritionName).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.tvNutritionValue).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.tvNutritionName).text = it.name
                // Joined with one space, so value "12" and unit "g" display as "12 g".
                itemView.findViewById<AppCompatTextView>(R.id.tvNutritionValue).text = it.value + " " + it.unit
                // Only the last row drops its divider, so no line is drawn under the end of the
                // list.
                itemView.findViewById<View>(R.id.viewDivider).visibility = if (lastItem) View.GONE else View.VISIBLE
            }
        }
    }

    fun getTheme(): ESTheme? {
        return theme
    }

    //endregion
}
