/*
 * Binds one ingredient row by loading its image and showing its name, with the name's text size
 * taken from the app-wide theme. The theme is read once when the holder is created, so each bind
 * uses that snapshot rather than any theme loaded later. When the theme gives no usable H6 size,
 * the code falls back to a fixed size.
 */
package com.minetra.faasos.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.productmgmt.model.productdetails.Ingredients
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class IngredientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //region: private variables
    private val theme: ESTheme? = SavorLibraryApplication.themeData?.theme

    //endregion


    //region: public methods
    fun bind(ingredient: Ingredients) {
      ImageLoader.loadDefault(itemView.context,
                ingredient.imageUrl,itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivIngredients))
        itemView.findViewById<AppCompatTextView>(R.id.tvIngredientName).text = ingredient.name

        // A null, empty or whitespace-only sizeH6 selects the 12f default; otherwise the string is
        // parsed as a float, so "14" gives a text size of 14f.
        if  (theme?.fonts?.fontSizes?.sizeH6.isNullOrEmpty()
            || theme?.fonts?.fontSizes?.sizeH6.isNullOrBlank()){
            itemView.findViewById<AppCompatTextView>(R.id.tvIngredientName).textSize = 12f
        }else{
            itemView.findViewById<AppCompatTextView>(R.id.tvIngredientName).textSize = theme?.fonts?.fontSizes?.sizeH6?.toFloat()?:12f
        }
    }
    //endregion
}
