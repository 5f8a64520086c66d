/*
 * Binds one free-product row in an order, showing the product name with a veg or non-veg marker
 * and a price pair: the struck-out cart price followed by the offer price. Theme font sizes are
 * read once, when the holder is constructed, and applied on each bind. The price text is built
 * span by span with SpannableTextBuilder and set in one step. A null product leaves the views
 * untouched, so a recycled holder keeps its previous row's content.
 */
package com.minetra.faasos.viewholder.order

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.utils.ResourceCompat
import com.minetra.faasos.utils.extension.setStartDrawable
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import com.google.android.material.textview.MaterialTextView
import `in`.ovenstory.R

class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val theme = SavorLibraryApplication.themeData?.theme
    private val helper = ThemeStyler(itemView.context)

    fun bindProduct(orderFreeProduct: OrderFreeProduct?) {

        if(orderFreeProduct != null) {

            helper.setTextSize(
                itemView.findViewById(R.id.tvProductName),
                getTheme()?.fonts?.fontSizes?.sizeH6
            )
            helper.setTextSize(
                itemView.findViewById(R.id.tvProductPrice),
                getTheme()?.fonts?.fontSizes?.sizeH6
            )

            itemView.findViewById<MaterialTextView>(R.id.tvProductName).text = orderFreeProduct.productName

            // Only a vegFreeProduct of exactly 1 picks the veg icon; any other value, including 0,
            // gets the non-veg icon.
            val icon: Drawable? = if (orderFreeProduct.vegFreeProduct == 1)
                ResourceCompat.getDrawableCompat(itemView.context, R.drawable.ic_veg_icon)
            else
                ResourceCompat.getDrawableCompat(itemView.context, R.drawable.ic_non_veg_icon)

            itemView.findViewById<MaterialTextView>(R.id.tvProductName).setStartDrawable(icon)

            val spannableBuilder = SpannableTextBuilder()
            // The cart price, prefixed with the currency symbol and rounded to currencyPrecision,
            // is drawn small, grey, light and struck through so it reads as the price before the
            // offer.
            spannableBuilder.appendSpanned(
                orderFreeProduct.currencySymbol +"${BusinessUtils.getFloatWithPrecision(orderFreeProduct.cartDisplayPrice, orderFreeProduct.currencyPrecision)}",
                SpanBuilder(itemView.context).apply {
                    addAbsoluteSize(R.dimen.sp_11)
                    addStrikethrough()
                    addForegroundColor(R.color.warm_grey)
                    addLightFont()
                })
            // A plain space separates the two spans so the old price and the offer price do not
            // run together.
            spannableBuilder.appendText(" ")
            spannableBuilder.appendSpanned(
                orderFreeProduct.currencySymbol +"${BusinessUtils.getFloatWithPrecision(orderFreeProduct.offerPrice, orderFreeProduct.currencyPrecision)}",
                SpanBuilder(itemView.context).apply {
                    addAbsoluteSize(R.dimen.sp_14)
                    addForegroundColor(R.color.black)
                    addDefaultTypeface()
                })
            itemView.findViewById<MaterialTextView>(R.id.tvProductPrice).text = spannableBuilder.build()
        }
    }
    private fun getTheme(): ESTheme? {
        return theme
    }
}
