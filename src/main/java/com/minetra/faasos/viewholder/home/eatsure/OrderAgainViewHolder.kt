/*
 * Binds one reorder entry, either a ReorderProduct or a ReorderCombo, into a reused RecyclerView
 * card. Text sizes come from the theme. The matching branch of bind then fills the image, veg
 * mark, name and price, greys out the entry and hides its add button when it is disabled or
 * switched off, and highlights the card when its quantity is above zero. Taps on the card go to
 * the nullable ReorderListener with a 1-based position. On each bind the add button gets a new
 * private ActionListener, which passes quantity changes to the aliased ProductAddRemoveListener. A
 * null item, or any other type, leaves the views as a previous bind set them.
 */
package com.minetra.faasos.viewholder.home.eatsure

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.ReorderListener as ProductAddRemoveListener
import com.minetra.faasos.listener.eatsure_listener.ReorderListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.AddButtonRoundedCustomView
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

/**
 * The holder keeps no item of its own between binds; both branches of bind set each toggled view
 * both ways, because a holder that showed a product may next show a combo.
 */
class OrderAgainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Read once when the holder is built, so this holder does not see theme data loaded or changed
     * later; every theme value below may be null.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme

    /**
     * One styler per holder, built from the item view's context and reused on every bind.
     */
    private val viewStyler: ThemeStyler = ThemeStyler(itemView.context)

    /**
     * listener is the nullable eatsure ReorderListener and only receives card taps;
     * productAddListener is the aliased listener.ReorderListener and receives every add-button
     * action.
     */
    fun bind(item: Any?, listener: ReorderListener?,
             productAddListener: ProductAddRemoveListener,
             showDisplayPrice: Boolean, disableAddToCart: Boolean) {
        val theme = theme
        // Sizes are applied again on each bind. Names and prices use sizeH4 and the slashed price
        // uses sizeH5; the null case (no theme) is passed straight to the styler.
        viewStyler.setTextSize(itemView.findViewById<TextView>(R.id.dummy1), theme?.fonts?.fontSizes?.sizeH4)
        viewStyler.setTextSize(itemView.findViewById<TextView>(R.id.dummy2), theme?.fonts?.fontSizes?.sizeH4)
        viewStyler.setTextSize(itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name), theme?.fonts?.fontSizes?.sizeH4)
        viewStyler.setTextSize(itemView.findViewById<TextView>(R.id.tv_category_product_price), theme?.fonts?.fontSizes?.sizeH4)
        viewStyler.setTextSize(itemView.findViewById<RupeeTextView>(R.id.tv_category_Slashed_Price), theme?.fonts?.fontSizes?.sizeH5)

        if (item != null) {
            if (item is ReorderProduct) {
                ImageLoader.loadDefault(itemView.context, item.productImageUrl, itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.iv_reorder_product_image))

                if (item.buyOneGetOne){
                    itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.GONE
                }
                if (item.vegProduct == 1) {
                    itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).setImageResource(R.drawable.ic_veg_icon)
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).setImageResource(R.drawable.ic_non_veg_icon)
                }
                val productNameBuilder = SpannableTextBuilder()
                productNameBuilder.appendText("      ${item.productName}")

                itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).text = productNameBuilder.build()

                // Price choice, the same for combos: showDisplayPrice wins and shows displayPrice;
                // otherwise backCalculatedTax == 1 also shows displayPrice, and any other value
                // shows price. Example: showDisplayPrice false with backCalculatedTax 0 formats
                // price with currencyPrecision behind currencySymbol.
                if (showDisplayPrice) {
                    itemView.findViewById<TextView>(R.id.tv_category_product_price).text = "${item.currencySymbol}${BusinessUtils.getFloatWithPrecision(item.displayPrice, item.currencyPrecision)}"
                }
                else{
                    if (item.backCalculatedTax == 1) {
                        itemView.findViewById<TextView>(R.id.tv_category_product_price).text = "${item.currencySymbol}${BusinessUtils.getFloatWithPrecision(item.displayPrice, item.currencyPrecision)}"
                    }
                    else {
                        itemView.findViewById<TextView>(R.id.tv_category_product_price).text = "${item.currencySymbol}${BusinessUtils.getFloatWithPrecision(item.price, item.currencyPrecision)}"
                    }
                }

                // The click lambda is replaced on every bind, so it captures the item currently
                // bound rather than one from an earlier row.
                itemView.setOnClickListener {
                    onReorderProductClick(listener, item, this, it)
                }

                // The else branch must undo the greyscale and show the button again, or a recycled
                // holder would keep the look of a previously disabled entry.
                if (disableAddToCart || (item.switchedOff == 1)) {
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.iv_reorder_product_image).setGrayscale()
                    itemView.findViewById<AddButtonRoundedCustomView>(R.id.btn_add_to_cart).visibility = View.GONE
                } else {
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.iv_reorder_product_image).resetImageFilter()
                    itemView.findViewById<AddButtonRoundedCustomView>(R.id.btn_add_to_cart).visibility = View.VISIBLE
                }

                // A quantity above zero marks the card as already in the cart. With no theme
                // border colour (null or empty) the fixed purple stroke drawable is used;
                // otherwise the theme's addBtnBgSecond and addBtnBorder are applied. Zero or below
                // gets the plain stroke.
                if (item.quantity > 0) {
                    if (theme?.colors?.addBtnColors?.addBtnBorder.isNullOrEmpty()) {
                        itemView.findViewById<ConstraintLayout>(R.id.cl_reorder_product_card).setBackgroundResource(R.drawable.bg_rounded_card_stroke_purple_8dp)
                    } else {
                        viewStyler.applyRoundedStyle(itemView.findViewById<ConstraintLayout>(R.id.cl_reorder_product_card), theme?.colors?.addBtnColors?.addBtnBgSecond, theme?.colors?.addBtnColors?.addBtnBorder)
                    }
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.cl_reorder_product_card).setBackgroundResource(R.drawable.bg_rounded_card_stroke_8dp)
                }

                itemView.findViewById<AddButtonRoundedCustomView>(R.id.btn_add_to_cart).setProductQuantity(item.quantity)
                itemView.findViewById<AddButtonRoundedCustomView>(R.id.btn_add_to_cart).setMainButtonText(itemView.context.getString(R.string.add_btn_text))
                // A new listener per bind ties button callbacks to this item and holder, so
                // actions never reach the item a recycled holder showed before.
                itemView.findViewById<AddButtonRoundedCustomView>(R.id.btn_add_to_cart).setListener(ReorderProductAddListener(item, this, productAddListener))

            } else if (item is ReorderCombo) {

                ImageLoader.loadDefault(itemView.context, item.comboImageUrl, itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.iv_reorder_product_image))
                // Combos never show the buy-one-get-one badge, but it is hidden explicitly because
                // the holder may have shown a product that had it.
                itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.GONE

                if (item.vegCombo == 1) {
                    itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).setImageResource(R.drawable.ic_veg_icon)
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).setImageResource(R.drawable.ic_non_veg_icon)
                }
                
                val productNameBuilder = SpannableTextBuilder()
                productNameBuilder.appendText("      ${item.comboName}")

                itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).text = productNameBuilder.build()

                if (showDisplayPrice) {
                    itemView.findViewById<TextView>(R.id.tv_category_product_price).text = "${item.currencySymbol}${BusinessUtils.getFloatWithPrecision(item.displayPrice, item.currencyPrecision)}"
                }
                else {
                    if (item.backCalculatedTax == 1) {
                        itemView.findViewById<TextView>(R.id.tv_category_product_price).text = "${item.currencySymbol}${BusinessUtils.getFloatWithPrecision(item.displayPrice, item.currencyPrecision)}"
                    }
                    else {
                        itemView.findViewById<TextView>(R.id.tv_category_product_price).text = "${item.currencySymbol}${BusinessUtils.getFloatWithPrecision(item.price, item.currencyPrecision)}"
                    }
                }

                itemView.setOnClickListener {
                    onReorderComboClick(listener, item, this, it)
                }

                if (disableAddToCart || (item.switchedOff == 1)) {
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.iv_reorder_product_image).setGrayscale()
                    itemView.findViewById<AddButtonRoundedCustomView>(R.id.btn_add_to_cart).visibility = View.GONE
                } else {
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.iv_reorder_product_image).resetImageFilter()
                    itemView.findViewById<AddButtonRoundedCustomView>(R.id.btn_add_to_cart).visibility = View.VISIBLE
                }

                if (item.quantity > 0) {
                    if (theme?.colors?.addBtnColors?.addBtnBorder.isNullOrEmpty()) {
                        itemView.findViewById<ConstraintLayout>(R.id.cl_reorder_product_card).setBackgroundResource(R.drawable.bg_rounded_card_stroke_purple_8dp)
                    } else {
                        viewStyler.applyRoundedStyle(itemView.findViewById<ConstraintLayout>(R.id.cl_reorder_product_card),theme?.colors?.addBtnColors?.addBtnBgSecond, theme?.colors?.addBtnColors?.addBtnBorder)
                    }
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.cl_reorder_product_card).setBackgroundResource(R.drawable.bg_rounded_card_stroke_8dp)
                }

                itemView.findViewById<AddButtonRoundedCustomView>(R.id.btn_add_to_cart).setProductQuantity(item.quantity)

                // Unlike the product branch, no main button text is set here.
                itemView.findViewById<AddButtonRoundedCustomView>(R.id.btn_add_to_cart).setListener(ReorderComboAddListener(productAddListener, item, this))
            }
        }
    }

    /**
     * The position is adapterPosition + 1, so the first row reports 1; a holder without a position
     * (RecyclerView's -1) reports 0. The cast cannot fail because bind only calls this from the
     * ReorderProduct branch.
     */
    private fun onReorderProductClick(listener: ReorderListener?, item: Any?, holder: OrderAgainViewHolder, it: View?) {
        listener?.onReorderProductClicked(item as ReorderProduct, holder.adapterPosition+1)
    }

    /**
     * Same 1-based position rule as for products; only the ReorderCombo branch of bind calls this.
     */
    private fun onReorderComboClick(listener: ReorderListener?, item: Any?, holder: OrderAgainViewHolder, it: View?) {
        listener?.onReorderComboClicked(item as ReorderCombo, holder.adapterPosition+1)
    }

    /**
     * item is typed Any but every callback casts it to ReorderProduct, so it must only be built
     * with one, as bind does. As for the home card, an add is reported as onReorderProductRemoved,
     * a removal as onReorderProductAdded.
     */
    private class ReorderProductAddListener(val item: Any, val holder: OrderAgainViewHolder, val listener: ProductAddRemoveListener) : AddButtonRoundedCustomView.ActionListener {
        /**
         * The position passed to onReorderPositionChanged is the raw adapterPosition, 0-based,
         * unlike the +1 used for card taps.
         */
        override fun onSubProductClick() {
            listener.onReorderProductAdded(item as ReorderProduct)
            listener.onReorderPositionChanged(holder.adapterPosition)
        }

        override fun onAddProductClick() {
            listener.onReorderProductRemoved(item as ReorderProduct)
            listener.onReorderPositionChanged(holder.adapterPosition)
        }

        /**
         * onReorderPositionChanged is called on both paths, including the one that only animates.
         */
        override fun onAddButtonClick() {
            // Customisable products go straight to the listener; others only animate the button here
            if ((item as ReorderProduct).customisableProduct != 1) {
                holder.itemView.findViewById<AddButtonRoundedCustomView>(R.id.btn_add_to_cart).playAddAnimation()
            } else {
                // prodPosition is stored on the item before the listener is told, so the receiver
                // can read the row position from the item itself.
                item.prodPosition = holder.adapterPosition
                listener.onReorderProductRemoved(item)
            }
            listener.onReorderPositionChanged(holder.adapterPosition)
        }

        /**
         * Makes the same three calls as the customisable path of onAddButtonClick: store
         * prodPosition, onReorderProductRemoved, then the position change.
         */
        override fun onFadeInEnd() {
            (item as ReorderProduct).prodPosition = holder.adapterPosition
            listener.onReorderProductRemoved(item)
            listener.onReorderPositionChanged(holder.adapterPosition)
        }
    }

    /**
     * Same role as ReorderProductAddListener for combos, with the same rule that item must be a
     * ReorderCombo or the casts throw. Here sub and add map to removed and added by name, and none
     * of the callbacks report a position change.
     */
    private class ReorderComboAddListener(
        val listener: ProductAddRemoveListener,
        val item: Any,
        val holder: OrderAgainViewHolder
    ) : AddButtonRoundedCustomView.ActionListener {

        override fun onSubProductClick() {
            listener.onReorderComboRemoved(item as ReorderCombo)
        }

        override fun onAddProductClick() {
            listener.onReorderComboAdded(item as ReorderCombo)
        }

        /**
         * Only this callback records prodPosition; sub and add clicks leave the item's stored
         * position as it was.
         */
        override fun onAddButtonClick() {
            (item as ReorderCombo).prodPosition = holder.adapterPosition
            listener.onReorderComboAdded(item)
        }

        override fun onFadeInEnd() {
        }

    }
}
