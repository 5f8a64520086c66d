/*
 * Binds one brand to a carousel card. It sizes the card and a square logo, loads the background
 * image, wraps the name onto two lines, builds a discount label and greys the card out when the
 * brand is closed. The theme is read once per holder and passed through ThemeStyler for text sizes
 * on each bind. A null brand leaves the views untouched. Most views are rewritten on every bind,
 * so a recycled holder does not keep the previous brand's discount text, logo filter or discount
 * visibility.
 */
package com.minetra.faasos.viewholder.home.eatsure

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.eatsure_listener.BrandListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.minetra.faasos.widget.ShadowView
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import kotlin.math.abs

/**
 * A ViewHolder to show a Brand item.
 */
class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Taken once from the app-wide theme data when the holder is created. If no theme is loaded,
     * null font sizes are passed to the styler.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme

    private val textStyler = ThemeStyler(itemView.context)

    /**
     * Splits the brand name onto two lines at the space closest to its middle;
     * a single word gets a trailing new line.
     * @param brandName
     * @return
     */
    fun wrapBrandName(brandName: String): String {
        // Splitting is on single spaces. A one-word name such as "Pizza" becomes "Pizza\n", so it
        // still takes two lines like the other cases.
        if (brandName.split(" ").size == 1) return "$brandName\n"
        if (brandName.split(" ").size == 2) return brandName.replace(" ", "\n")
        // Example: "Big Fat Burger House" has length 20, so mid is 10. Its spaces are at 3, 7 and
        // 14, with distances 7, 3 and 4. The split is at 7, giving "Big Fat\nBurger House".
        val mid : Int = brandName.length / 2
        val spaceIds : MutableList<Int> = mutableListOf()
        var index : Int = brandName.indexOf(" ")
        while (index >= 0) {
            spaceIds.add(index)
            index = brandName.indexOf(" ", index + 1)
        }
        val distances : MutableList<Int> = mutableListOf()
        for(id in spaceIds) {
            distances.add(abs(id - mid))
        }
        // Three or more words guarantee at least two spaces, so the list is never empty here.
        // indexOf returns the first minimum, so a tie picks the earlier space.
        index = spaceIds[distances.indexOf(distances.minOrNull())]
        val firstString = brandName.substring(0, index)
        val secondString = brandName.substring(index + 1)
        return "$firstString\n$secondString"
    }

    /**
     * Binds the brand to the views of this view holder.
     * @param brand Brand to show
     * @param widthBrandSpinnerPx Width of each element
     * @param ratingsWidthMarginPx left margin
     * @param currencySymbol Currency symbol
     * @param brandListener Listener for click interactions of pager items
     * @param isAllBrandStoresClosed Shows the brand as closed when true
     */
    fun bindBrand(
        brand: Brand?, widthBrandSpinnerPx: Int, ratingsWidthMarginPx: Int,
        currencySymbol: String,
        brandListener: BrandListener?, isAllBrandStoresClosed: Boolean,
        shouldAnimate: Boolean = false
    ) {

        brand?.let { brandTerm ->
            textStyler.setTextSize(
                itemView.findViewById<AppCompatTextView>(R.id.tvBrandName),
                theme?.fonts?.fontSizes?.sizeH5
            )

            textStyler.setTextSize(
                itemView.findViewById<AppCompatTextView>(R.id.tvDiscountValue),
                theme?.fonts?.fontSizes?.sizeH6
            )

            // The tag has the form "brand_<brandId>".
            itemView.tag = "brand_" + brandTerm.brandId
            itemView.findViewById<ShadowView>(R.id.sv_brand_parent)
                .setShadowColor(R.color.brand_shadow_color)
            ImageLoader.loadDefault(
                itemView.context, brandTerm.backgroundUrl,
                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.ivBrandCarouselLogo)
            )

            // Card width and logo height both use widthBrandSpinnerPx, which keeps the logo square
            // to the card width.
            itemView.findViewById<CardView>(R.id.cv_brand_card).layoutParams.width =
                widthBrandSpinnerPx
            itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.ivBrandCarouselLogo).layoutParams.height =
                widthBrandSpinnerPx

            // The margin is edited and the params assigned back to the view, so the new left
            // margin is applied.
            itemView.findViewById<ShadowView>(R.id.sv_brand_parent).layoutParams =
                (itemView.findViewById<ShadowView>(R.id.sv_brand_parent).layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = ratingsWidthMarginPx
                }

            // With a null name the text view keeps whatever text it already had.
            brandTerm.brandName?.let { itemView.findViewById<AppCompatTextView>(R.id.tvBrandName).text = wrapBrandName(it) }

            itemView.setOnClickListener {
                // The position is read at click time and shifted by one.
                brandListener?.onBrandClicked(brandTerm, bindingAdapterPosition+1)
            }
            // A non-empty promotion title takes priority over the numeric discount. A zero
            // discount with no title blanks the text.
            brandTerm.discountInfo?.let { discountInfo ->
             if(discountInfo.promotionTitle.isNotEmpty()) {
                 itemView.findViewById<ConstraintLayout>(R.id.clDiscountInfo).visibility = View.VISIBLE
                 itemView.findViewById<AppCompatTextView>(R.id.tvDiscountValue).text = discountInfo.promotionTitle
             }
             else if (discountInfo.discountValue > 0) {
                 itemView.findViewById<ConstraintLayout>(R.id.clDiscountInfo).visibility = View.VISIBLE
                 val discountSpan = SpannableTextBuilder()
                 discountSpan.appendText("${discountInfo.discountValue}% off")
                 // Limits of 1000 or more are shown in thousands. For example, 1500 gives "1.5k"
                 // and 2000 gives "2k" because the whole-number check drops ".0". A limit of 750
                 // stays as "750".
                 if(discountInfo.maxDiscountLimitValue >=1000) {
                     val discount : Float = discountInfo.maxDiscountLimitValue/1000f
                     discountSpan.appendText(" upto $currencySymbol" +
                         if(discount % 1f == 0f) "${discount.toInt()}k" else "${discount}k")
                 }
                 else discountSpan.appendText(" upto $currencySymbol${discountInfo.maxDiscountLimitValue}")
                 itemView.findViewById<AppCompatTextView>(R.id.tvDiscountValue).text = discountSpan.build()
             }
                else{
                 itemView.findViewById<AppCompatTextView>(R.id.tvDiscountValue).text = " "
             }
            }
            // Covers a brand without discount info, so a recycled holder does not keep the old
            // label.
            if(brandTerm.discountInfo == null) itemView.findViewById<AppCompatTextView>(R.id.tvDiscountValue).text = " "
            // Either the whole brand being closed or switchedOff equal to 1 greys the logo and
            // hides the discount box. This decides the final discount visibility, overriding the
            // earlier branches.
            if (isAllBrandStoresClosed || brandTerm.switchedOff == 1) {
                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.ivBrandCarouselLogo).setGrayscale()
                itemView.findViewById<ConstraintLayout>(R.id.clDiscountInfo).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.clOpenStatus).visibility = View.GONE
            } else {
                // Open brands always show the discount box, even when its text is just the single
                // space.
                itemView.findViewById<ConstraintLayout>(R.id.clDiscountInfo).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.clOpenStatus).visibility = View.GONE
                // Clears any grayscale left on the logo by a previous bind of this recycled
                // holder.
                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.ivBrandCarouselLogo).resetImageFilter()
            }
        }
    }
}
