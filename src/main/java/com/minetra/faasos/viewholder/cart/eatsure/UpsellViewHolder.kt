/*
 * Fills one upsell product card in the cart from an UpsellProduct and reports it to an
 * UpsellListener. bind first applies theme font sizes and tells the listener the product was
 * shown. It then loads the product and brand images and lays out the name, the veg marker and the
 * price. The price comes from displayPrice or price depending on two flags, and when exclusive
 * savings apply, a second price block with a slashed price replaces the plain one. Tapping
 * add-to-cart stamps the product with its current position and hands it back to the same listener.
 */
package com.minetra.faasos.viewholder.cart.eatsure

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R.id.btnAddToCart
import `in`.ovenstory.R.id.imgBrandLogo
import `in`.ovenstory.R.id.imgProductImage
import `in`.ovenstory.R.id.imgProductType
import `in`.ovenstory.R.id.newSurePointsPriceContainer
import `in`.ovenstory.R.id.newTvSlashedPriceUpsell
import `in`.ovenstory.R.id.new_tv_cart_price_upsell
import `in`.ovenstory.R.id.tvProductName
import `in`.ovenstory.R.id.tvProductNameBottom
import `in`.ovenstory.R.id.tvProductPrice
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.UpsellListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.widget.AddButtonCustomViewMatch
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.RupeeTextView
import com.google.android.material.imageview.ShapeableImageView
import `in`.ovenstory.R

class UpsellViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Read once when the holder is created, so a theme loaded later reaches only holders created
     * after it. A null theme passes null sizes to ThemeStyler.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val themeHelper = ThemeStyler(view.context)

    fun bind(upsellProduct: UpsellProduct, addUpSellProductListener: UpsellListener, enableExclusiveSavings: Boolean, enableEatsureInclusiveTax: Boolean) {

        themeHelper.setTextSize(
            itemView.findViewById<TextView>(tvProductName),theme?.fonts?.fontSizes?.sizeH6
        )
        themeHelper.setTextSize(
            itemView.findViewById<TextView>(tvProductNameBottom),theme?.fonts?.fontSizes?.sizeH6
        )
        themeHelper.setTextSize(
            itemView.findViewById<RupeeTextView>(tvProductPrice),theme?.fonts?.fontSizes?.sizeH6
        )
        themeHelper.setTextSize(
            itemView.findViewById<RupeeTextView>(new_tv_cart_price_upsell),theme?.fonts?.fontSizes?.sizeH5
        )
        themeHelper.setTextSize(
            itemView.findViewById<RupeeTextView>(newTvSlashedPriceUpsell),theme?.fonts?.fontSizes?.sizeH5
        )

        // Runs on every bind, before any view is filled, so the listener hears of the product each
        // time this holder is bound to it.
        addUpSellProductListener.onUpsellProductShown(upsellProduct)

        ImageLoader.loadDefault(itemView.context,upsellProduct.productImageUrl,itemView.findViewById<ProportionateRoundedCornerImageView>(imgProductImage))
        ImageLoader.loadDefault(itemView.context,upsellProduct.brandLogo,itemView.findViewById<ShapeableImageView>(imgBrandLogo))

        // Splits on single spaces, so two spaces in a row yield an empty word that counts toward
        // the three-word limit.
        val words =
            upsellProduct.productName.split(" ".toRegex())
                .toTypedArray()

        // Long names are split: first three words on the top line, the rest below
        if (words.size > 3) {
            // For "Paneer Tikka Butter Masala Wrap" the top line gets "Paneer Tikka Butter" and
            // the bottom line gets "Masala Wrap", each word followed by a space.
            itemView.findViewById<TextView>(tvProductName).text = "${words[0]} ${words[1]} ${words[2]}"

            itemView.findViewById<TextView>(tvProductNameBottom).visibility = View.VISIBLE

            var bottomText = ""
            for (i in 3 until words.size) {
                bottomText = bottomText + words[i] + " "
            }
            itemView.findViewById<TextView>(tvProductNameBottom).text = bottomText
        } else {
            // Both branches set the bottom line's visibility because a recycled holder keeps
            // whatever the previous product left there.
            itemView.findViewById<TextView>(tvProductNameBottom).visibility = View.GONE
            itemView.findViewById<TextView>(tvProductName).text = upsellProduct.productName
        }

        // Any value other than 1 shows the non-veg icon.
        if (upsellProduct.vegProduct == 1) {
            itemView.findViewById<AppCompatImageView>(imgProductType).setImageResource(R.drawable.ic_veg_icon)
        } else {
            itemView.findViewById<AppCompatImageView>(imgProductType).setImageResource(R.drawable.ic_non_veg_icon)
        }


        // The plain price uses displayPrice when inclusive tax is on or when backCalculatedTax
        // equals 1, and price otherwise. The savings block below repeats the same choice.
        if (enableEatsureInclusiveTax){
            itemView.findViewById<RupeeTextView>(tvProductPrice).setTextWithSymbol(
                upsellProduct.currencySymbol +
                        BusinessUtils.getFloatWithPrecision(
                            upsellProduct.displayPrice,
                            upsellProduct.currencyPrecision
                        )
            )

        }else{
            if (upsellProduct.backCalculatedTax == 1){
                itemView.findViewById<RupeeTextView>(tvProductPrice).setTextWithSymbol(
                    upsellProduct.currencySymbol +
                            BusinessUtils.getFloatWithPrecision(
                                upsellProduct.displayPrice,
                                upsellProduct.currencyPrecision
                            )
                )
            }else{
                itemView.findViewById<RupeeTextView>(tvProductPrice).setTextWithSymbol(
                    upsellProduct.currencySymbol +
                            BusinessUtils.getFloatWithPrecision(
                                upsellProduct.price,
                                upsellProduct.currencyPrecision
                            )
                )
            }

        }
        itemView.findViewById<AddButtonCustomViewMatch>(btnAddToCart).setCaps(false)
        
        // Savings must be strictly positive. Zero or negative savings, or the flag being off, keep
        // the plain price and hide the savings container.
        if (enableExclusiveSavings && upsellProduct.esExclusiveSavings > 0) {
            itemView.findViewById<RupeeTextView>(tvProductPrice).visibility = View.GONE
            itemView.findViewById<LinearLayout>(newSurePointsPriceContainer).visibility = View.VISIBLE

            // Always built from displayPrice, even when the current price below is taken from
            // price. For displayPrice 180 and savings 20 it shows 200.
            val slashedPrice =
                upsellProduct.displayPrice + upsellProduct.esExclusiveSavings

            if (enableEatsureInclusiveTax) {
                itemView.findViewById<RupeeTextView>(new_tv_cart_price_upsell).setTextWithSymbol(
                    upsellProduct.currencySymbol +
                            BusinessUtils.getFloatWithPrecision(
                                upsellProduct.displayPrice,
                                upsellProduct.currencyPrecision
                            )
                )
            } else {
                if (upsellProduct.backCalculatedTax == 1){
                    itemView.findViewById<RupeeTextView>(new_tv_cart_price_upsell).setTextWithSymbol(
                        upsellProduct.currencySymbol +
                                BusinessUtils.getFloatWithPrecision(
                                    upsellProduct.displayPrice,
                                    upsellProduct.currencyPrecision
                                )
                    )
                }else{
                    itemView.findViewById<RupeeTextView>(new_tv_cart_price_upsell).setTextWithSymbol(
                        upsellProduct.currencySymbol +
                                BusinessUtils.getFloatWithPrecision(
                                    upsellProduct.price,
                                    upsellProduct.currencyPrecision
                                )
                    )
                }

            }

            itemView.findViewById<RupeeTextView>(newTvSlashedPriceUpsell).setTextWithSymbol(
                upsellProduct.currencySymbol + BusinessUtils.getFloatWithPrecision(
                    slashedPrice,
                    upsellProduct.currencyPrecision
                )
            )
            ViewUtils.makePaintFlags(itemView.findViewById<RupeeTextView>(newTvSlashedPriceUpsell))

        } else {

            // Reset explicitly so that a holder reused from a savings card does not keep its
            // container visible.
            itemView.findViewById<RupeeTextView>(tvProductPrice).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(newSurePointsPriceContainer).visibility = View.GONE
        }

        itemView.findViewById<AddButtonCustomViewMatch>(btnAddToCart).setListener(object : AddButtonCustomViewMatch.Listener {
            override fun onAdd() {

            }

            override fun onSubtract() {

            }

            // Positions are read when the tap happens, not at bind time. prodPosition gets
            // layoutPosition while the listener receives bindingAdapterPosition, and the two can
            // differ while the adapter has pending updates.
            override fun onAddToCart() {
                upsellProduct.prodPosition = layoutPosition
                addUpSellProductListener.onUpsellProductSelected(upsellProduct, bindingAdapterPosition)
            }

            override fun onCounterShown() {

            }

        })

    }
}
