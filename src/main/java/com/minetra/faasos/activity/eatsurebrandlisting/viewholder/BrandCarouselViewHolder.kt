/*
 * Binds one cell of a RecyclerView carousel to a brand, cuisine, category or promotional category.
 * It picks which image views to show and builds a title with at most one added line break. The
 * click listener is set once when the holder is created and reads the holder's layout position at
 * click time, so it still reports the right cell after the holder is rebound. bindItem chooses a
 * branch by the item's runtime type and sends every title through wrapTitle.
 */
package com.minetra.faasos.activity.eatsurebrandlisting.viewholder

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurebrandlisting.adapter.CarouselAdapter
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import `in`.ovenstory.R
import kotlin.math.abs

class BrandCarouselViewHolder(itemView: View, listener: CarouselAdapter.CarouselItemClickListener) : RecyclerView.ViewHolder(
    itemView
) {
    companion object{
        /**
         * Passes the holder's current layoutPosition to the listener, so the position is taken
         * when the click happens, not when the cell was bound.
         */
        private fun onItemClick(listener: CarouselAdapter.CarouselItemClickListener, item: BrandCarouselViewHolder, it: View) {
            listener.onItemClick(item.layoutPosition)
        }
    }

    init {
        itemView.setOnClickListener {
            onItemClick(listener, this,it)
        }
    }
    /**
     * Breaks a title into two lines at the space nearest the middle of the string. One word is
     * returned unchanged, and a title with exactly one space has that space turned into a newline.
     */
    fun wrapTitle(string: String): String {

        if(string.split(" ").size == 1)
            return string

        if(string.split(" ").size == 2)
            return string.replace(" ", "\n")

        // For "Chinese Wok Box" (length 15) the center is 7 and the spaces sit at 7 and 11, giving
        // distances 0 and 4, so the break goes after "Chinese".
        val centerIndx = string.length / 2
        val spaceList:ArrayList<Int> = arrayListOf()
        var i: Int = string.indexOf(" ") // finds the first match
        while(i >= 0){ spaceList.add(i); i = string.indexOf(" ", i+1) }

        val distances = arrayListOf<Int>()

        for(space in spaceList)
            distances.add(abs(space - centerIndx))

        // indexOf returns the first index holding the minimum, so a tie goes to the earlier space.
        // For "Pizza and Pasta" the center is 7 and the spaces at 5 and 9 are both 2 away, which
        // gives "Pizza" and "and Pasta".
        val nearest = distances.indexOf(distances.minOrNull())

        // Only the chosen space is dropped. Any other spaces stay inside the two lines.
        val firstLine = string.substring(0, spaceList[nearest])
        val secondLine = string.substring(spaceList[nearest]+1)

        return "$firstLine\n$secondLine"
    }

    /**
     * An item of any type not listed below matches no branch, so the cell keeps whatever it showed
     * from its last bind.
     */
    fun bindItem(item: Any, variantName: String) {
        when (item) {
            is Brand -> {

                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.ivBrandCarouselLogo).visibility = View.VISIBLE

                ImageLoader.loadDefault(itemView.context, item.logo, itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.ivBrandCarouselLogo))

                // Variant "A" or an empty variant name shows the brand name. Any other variant
                // prefers a non-empty mainOffering and falls back to the brand name.
                if (variantName == "A"|| variantName == "") {
                    item.brandName?.let { itemView.findViewById<AppCompatTextView>(R.id.tvBrandName).text = wrapTitle(it) }
                } else {
                    val mainOfferingExist = item.mainOffering != null && item.mainOffering!!.isNotEmpty()
                    if (mainOfferingExist) {
                        itemView.findViewById<AppCompatTextView>(R.id.tvBrandName).text = item.mainOffering?.let { wrapTitle(it) }
                    } else {
                        itemView.findViewById<AppCompatTextView>(R.id.tvBrandName).text = item.brandName?.let { wrapTitle(it) }
                    }
                }
            }

            is Cuisine -> {

                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.ivBrandCarouselLogo).visibility = View.VISIBLE
                // Cuisines put a plain colour drawable behind the logo area and load their image
                // into a separate cuisine image view.
                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.ivBrandCarouselLogo).background = ContextCompat.getDrawable(itemView.context, R.color.cuisine_carousel_logo_bg)

                itemView.findViewById<ImageView>(R.id.ivBrandCuisinesLogo).visibility = View.VISIBLE

                ImageLoader.loadDefault(itemView.context, item.backgroundImage,   itemView.findViewById<ImageView>(R.id.ivBrandCuisinesLogo))

                item.name?.let { itemView.findViewById<AppCompatTextView>(R.id.tvBrandName).text = wrapTitle(it) }
            }

            is Category -> {
                // Categories have no image, so the logo area is removed from the layout and only
                // the title remains.
                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.ivBrandCarouselLogo).visibility = View.GONE
                item.name?.let { itemView.findViewById<AppCompatTextView>(R.id.tvBrandName).text = wrapTitle(it) }
            }

            is PromotionalCategory -> {
                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.ivBrandCarouselLogo).visibility = View.GONE
                // Every "**" is removed from the name before it is wrapped.
                item.name?.let { itemView.findViewById<AppCompatTextView>(R.id.tvBrandName).text = wrapTitle(it.replace("**","")) }
            }
        }
    }


}
