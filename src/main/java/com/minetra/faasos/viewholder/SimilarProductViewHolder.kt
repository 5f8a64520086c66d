/*
 * Binds one card in a similar-products list: its images, name, veg or non-veg marker, price,
 * points badge, rating and tap handling. The card is sized from the width the caller passes in.
 * The image is shown in colour or grayscale depending on serviceability and the product's
 * switchedOff flag. Text sizes come from the app-wide theme, which bind reads again on every call.
 * Taps are forwarded to the listener through the companion's onItemClick.
 */
package com.minetra.faasos.viewholder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.eatsure_listener.SimilarProductListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.ShadowView
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class SimilarProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //region: public methods
    companion object {

        /**
         * Forwards the tapped product to the listener; the view argument is not used, and a null
         * listener makes the tap do nothing.
         */
        fun onItemClick(listener: SimilarProductListener?, similarProduct: SimilarProduct, view: View) {
            listener?.onSimilarProductViewed(similarProduct)
        }

    }

    /**
     * Every visible part is set on each call, except the shadow colour, which is only changed for
     * barcode gift cards.
     */
    fun bind(similarProduct: SimilarProduct, cardWidth: Float, listener: SimilarProductListener?, isServiceable: Boolean,isBarcodeGiftCard:Boolean) {
        val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
              val context = itemView.context
        val styler = ThemeStyler(context)
        styler.setTextSize(itemView.findViewById<TextView>(R.id.tv_rating),theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(itemView.findViewById<TextView>(R.id.dummy1),theme?.fonts?.fontSizes?.sizeH4)
        styler.setTextSize(itemView.findViewById<TextView>(R.id.dummy2),theme?.fonts?.fontSizes?.sizeH4)
        styler.setTextSize(itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name),theme?.fonts?.fontSizes?.sizeH4)
        styler.setTextSize(itemView.findViewById<TextView>(R.id.tv_category_product_price),theme?.fonts?.fontSizes?.sizeH4)
        styler.setTextSize(itemView.findViewById<RupeeTextView>(R.id.tv_category_Slashed_Price),theme?.fonts?.fontSizes?.sizeH5)

        ImageLoader.loadThumbnailView(itemView.context,
                similarProduct.productImageUrl,
                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image))
        ImageLoader.loadDefault(itemView.context,
                similarProduct.brandLogo,
                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_brand_logo))

        // Only gift-card items switch the shadow to the darker colour; other items leave the
        // shadow as it already is.
        if (isBarcodeGiftCard)
            itemView.findViewById<ShadowView>(R.id.sv_category_product).setShadowColor(R.color.darker_shadow)


        // Both branches set visibility so a recycled card does not keep the badge from an earlier
        // product.
        if (similarProduct.buyOneGetOne) {
            itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.VISIBLE
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.GONE
        }

        // leading spaces leave room for the veg / non-veg icon
        val builder = SpannableTextBuilder()
        builder.appendText("      " + similarProduct.productName)
        itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).text = builder.build()

        // Only a vegProduct value of exactly 1 gets the veg icon; any other value shows the
        // non-veg icon.
        if (similarProduct.vegProduct == 1)
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).setImageResource(R.drawable.ic_veg_icon)
        else
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).setImageResource(R.drawable.ic_non_veg_icon)

        // The currency symbol is prefixed directly, with no space, to the price formatted to the
        // product's currencyPrecision.
        itemView.findViewById<TextView>(R.id.tv_category_product_price).text = similarProduct.currencySymbol + BusinessUtils.getFloatWithPrecision(similarProduct.displayPrice, similarProduct.currencyPrecision)

        itemView.findViewById<CardView>(R.id.cv_category_product_card).layoutParams.width = cardWidth.toInt()
        // The image height stays proportional to the card width: a 300 px card gives a 192 px
        // image, and a fractional result such as 250 × 0.64 = 160.0 is truncated by toInt.
        itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image).layoutParams.height = (cardWidth * 0.64).toInt()

        // Points of 1 or more show as the "upto" string, then the number, then the "pts" string;
        // otherwise the badge is INVISIBLE rather than GONE, so it still takes up its space in the
        // layout.
        if(similarProduct.surePoints >= 1) {
            itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tvPoints)
                    .text = itemView.resources.getString(R.string.tv_upto) + similarProduct.surePoints + itemView.resources.getString(R.string.tv_pts)
        }
            else {
            itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.INVISIBLE
            }

        val rating = similarProduct.rating

            // Ratings strictly above 2.0 are shown with an icon chosen by ViewUtils.ratingIcon on
            // the left; a rating of exactly 2.0 or lower is hidden.
            if (rating > 2.0) {
                itemView.findViewById<TextView>(R.id.tv_rating).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_rating).setCompoundDrawablesWithIntrinsicBounds(ViewUtils.ratingIcon(rating), 0, 0, 0)
                itemView.findViewById<TextView>(R.id.tv_rating).text = rating.toString()

            } else {
                itemView.findViewById<TextView>(R.id.tv_rating).visibility = View.GONE

            }


        // Setting the listener on each bind replaces the one left by the product this holder
        // showed before.
        itemView.setOnClickListener {
            onItemClick(listener, similarProduct,it)
        }

        // The image is in full colour only when isServiceable is false and switchedOff is not 1;
        // every other combination, including any serviceable product, is drawn in grayscale.
        if (!isServiceable && similarProduct.switchedOff != 1) {
            itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image).resetImageFilter()
        } else {
            itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image).setGrayscale()
        }
        // The tag joins "product_" with the id, so product 42 is tagged "product_42", which lets
        // the view be looked up by its product.
        itemView.setTag("product_"+similarProduct.productId)
    }
    //endregion

}
