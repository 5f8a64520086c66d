/*
 * Binds one cuisine entry into a carousel card inside a RecyclerView. It sizes the card and a
 * square logo to a width supplied by the caller, applies a left margin, and loads the background
 * image into the logo. The logo is grayscale when the caller forces it or when the cuisine is
 * switched off. Clicks go to a listener along with the holder's current adapter position.
 */
package com.minetra.faasos.viewholder.home.eatsure

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.listener.CuisineListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.ShadowView

class CuisineViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * When cuisine is null nothing is touched, so a recycled holder keeps whatever an earlier bind
     * left on it.
     */
    fun bind(
        cuisine: Cuisine?,
        width: Int,
        leftMargin: Int,
        cuisineListener: CuisineListener?,
        forceGrayscale: Boolean
    ) {
        val theme = SavorLibraryApplication.themeData?.theme
        val themeStyler = ThemeStyler(itemView.context)
        cuisine?.let {
            themeStyler.setTextSize(
                itemView.findViewById<AppCompatTextView>(R.id.tvBrandName),
                theme?.fonts?.fontSizes?.sizeH5
            )
            // forceGrayscale overrides switchedOff, and the else branch resets the filter so a
            // recycled view doesn't keep an earlier grayscale.
            if (forceGrayscale) {
                itemView.findViewById<ImageView>(R.id.ivCuisineCarouselLogo).setGrayscale()
            } else {
                // Only the value 1 grays the logo; any other value, null included, clears the
                // filter.
                when (it.switchedOff) {
                    1 -> itemView.findViewById<ImageView>(R.id.ivCuisineCarouselLogo).setGrayscale()
                    else -> itemView.findViewById<ImageView>(R.id.ivCuisineCarouselLogo).resetImageFilter()
                }
            }

            ImageLoader.loadDefault(
                itemView.context,
                it.backgroundImage,
                itemView.findViewById<ImageView>(R.id.ivCuisineCarouselLogo)
            )

            // The same width sizes the card and both sides of the logo, so a width of 300 gives a
            // 300-wide card and a 300x300 logo.
            itemView.findViewById<CardView>(R.id.cv_brand_card).layoutParams.width = width
            val svParentParams =
                itemView.findViewById<ShadowView>(R.id.sv_brand_parent).layoutParams as ViewGroup.MarginLayoutParams
            svParentParams.leftMargin = leftMargin
            // Assigning the params back makes the view lay out again with the new margin.
            itemView.findViewById<ShadowView>(R.id.sv_brand_parent).layoutParams = svParentParams
            // Set the width and height for image view
            itemView.findViewById<ImageView>(R.id.ivCuisineCarouselLogo).layoutParams.width = width
            itemView.findViewById<ImageView>(R.id.ivCuisineCarouselLogo).layoutParams.height = width

            // A null name leaves the previous text in place.
            it.name?.let { name ->
                itemView.findViewById<AppCompatTextView>(R.id.tvBrandName).text = name
            }

            itemView.setOnClickListener { view ->
                onCuisineClick(cuisineListener, this, it, view)
            }
            // An id of 42 gives the tag "cuisine_42", and a null id gives "cuisine_0".
            itemView.tag = "cuisine_${it.id ?: 0}"
        }
    }

    /**
     * adapterPosition is read at click time, so it reflects any moves made after the bind; with a
     * null listener the click does nothing.
     */
    private fun onCuisineClick(cuisineListener: CuisineListener?, holder: CuisineViewHolder, brand: Cuisine, view: View) {
        cuisineListener?.onCuisineSelected(holder.adapterPosition, brand)
    }
}
