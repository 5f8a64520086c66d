/*
 * Binds a reorder-list card for either a ReorderProduct or a ReorderCombo, chosen by runtime type;
 * a null or any other item leaves the view as it was. Each branch sets the image, veg marker,
 * name, price, grayscale and add-button state, then wires two paths. A card tap goes through a
 * companion helper to the eatsure ReorderListener, while the add button's ActionListener calls the
 * aliased ProductAddRemoveListener. Positions are read inside these callbacks, so they reflect the
 * holder's place at tap time.
 */
package com.minetra.faasos.viewholder.home.eatsure

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R.id.btn_add_to_cart
import `in`.ovenstory.R.id.dummy1
import `in`.ovenstory.R.id.dummy2
import `in`.ovenstory.R.id.img_b1g1
import `in`.ovenstory.R.id.img_category_product_type
import `in`.ovenstory.R.id.img_home_eat_sure_category_product_image
import `in`.ovenstory.R.id.tv_category_product_price
import `in`.ovenstory.R.id.tv_home_eat_sure_category_product_name
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.ReorderListener as ProductAddRemoveListener
import com.minetra.faasos.listener.eatsure_listener.ReorderListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.AddButtonRoundedSmallCustomView
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class ReorderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: Any?, productAddRemoveListener: ProductAddRemoveListener, reorderListener: ReorderListener?, hideSwitchedOff: Boolean, isSwitchedOffView: Boolean) {
        // Theme data may be absent; the safe calls then pass null sizes to ThemeStyler.
        val theme = SavorLibraryApplication.themeData?.theme
        val styler = ThemeStyler(itemView.context)

        if (item == null) {
            return
        } else if (item is ReorderProduct) {
            // All four text views, including the two dummy views, get the same H4 size.
            styler.setTextSize(itemView.findViewById<TextView>(dummy1), theme?.fonts?.fontSizes?.sizeH4)
            styler.setTextSize(itemView.findViewById<TextView>(dummy2), theme?.fonts?.fontSizes?.sizeH4)
            styler.setTextSize(itemView.findViewById<TextView>(tv_home_eat_sure_category_product_name), theme?.fonts?.fontSizes?.sizeH4)
            styler.setTextSize(itemView.findViewById<TextView>(tv_category_product_price), theme?.fonts?.fontSizes?.sizeH4)

            ImageLoader.loadDefault(
                itemView.context,
                (item as BaseProduct).productImageUrl,
                itemView.findViewById<ProportionateBottomRoundedCorners>(img_home_eat_sure_category_product_image)
            )

            // Visibility is set in both branches because a recycled card may still show the badge
            // from an earlier product.
            if (item.buyOneGetOne) {
                itemView.findViewById<AppCompatImageView>(img_b1g1).visibility = View.VISIBLE
            } else {
                itemView.findViewById<AppCompatImageView>(img_b1g1).visibility = View.GONE
            }

            // Any vegProduct value other than 1, including 0, gets the non-veg icon.
            if (item.vegProduct == 1) {
                itemView.findViewById<AppCompatImageView>(img_category_product_type).setImageResource(R.drawable.ic_veg_icon)
            } else {
                itemView.findViewById<AppCompatImageView>(img_category_product_type).setImageResource(R.drawable.ic_non_veg_icon)
            }

            val spannableTextBuilder = SpannableTextBuilder()
            spannableTextBuilder.appendText("      ${item.productName}")
            itemView.findViewById<TextView>(tv_home_eat_sure_category_product_name).text = spannableTextBuilder.build()
            // Display price is shown when requested or when tax is back-calculated, otherwise the base price
            if (hideSwitchedOff) {
                // The text is the currency symbol joined to BusinessUtils' formatting of the
                // chosen price at currencyPrecision; the branches only decide between displayPrice
                // and price.
                itemView.findViewById<TextView>(tv_category_product_price).text =
                    item.currencySymbol + BusinessUtils.getFloatWithPrecision(item.displayPrice, item.currencyPrecision)
            } else if (item.backCalculatedTax == 1) {
                itemView.findViewById<TextView>(tv_category_product_price).text =
                    item.currencySymbol + BusinessUtils.getFloatWithPrecision(item.displayPrice, item.currencyPrecision)
            } else {
                // This branch runs only when hideSwitchedOff is false and backCalculatedTax is not
                // 1 (for example 0), so the base price field is used.
                itemView.findViewById<TextView>(tv_category_product_price).text =
                    item.currencySymbol + BusinessUtils.getFloatWithPrecision(item.price, item.currencyPrecision)
            }
            // Setting a new click listener replaces the one from this holder's previous binding.
            itemView.setOnClickListener{
                onReorderProductClick(reorderListener, item, this, it)
            }


            // Grayscale and button visibility follow isSwitchedOffView or the item's own flag, not
            // hideSwitchedOff, which only steers the price choice above.
            if (isSwitchedOffView || item.switchedOff == 1) {
                itemView.findViewById<ProportionateBottomRoundedCorners>(img_home_eat_sure_category_product_image).setGrayscale()
                itemView.findViewById<AddButtonRoundedSmallCustomView>(btn_add_to_cart).visibility =
                    View.GONE
            }
            else{
                itemView.findViewById<ProportionateBottomRoundedCorners>(img_home_eat_sure_category_product_image).resetImageFilter()
                itemView.findViewById<AddButtonRoundedSmallCustomView>(btn_add_to_cart).visibility = View.VISIBLE
            }
            // The quantity is set on every bind, whether or not the button is visible.
            itemView.findViewById<AddButtonRoundedSmallCustomView>(btn_add_to_cart).setProductQuantity(item.quantity)
            itemView.findViewById<AddButtonRoundedSmallCustomView>(btn_add_to_cart).setMainButtonText(itemView.context.getString(R.string.add_btn_text))
            // The listener is replaced on every bind, so its callbacks capture this item rather
            // than one from a previous row.
            itemView.findViewById<AddButtonRoundedSmallCustomView>(btn_add_to_cart).setListener(object :
                AddButtonRoundedSmallCustomView.ActionListener{
                override fun onSubProductClick() {
                    productAddRemoveListener.onReorderProductAdded(item)
                }

                override fun onAddProductClick() {
                    productAddRemoveListener.onReorderProductRemoved(item)
                }

                // Non-customisable products only play the button's add animation here.
                // Customisable ones record the position in prodPosition and call the listener at
                // once.
                override fun onAddButtonClick() {
                    if(item.customisableProduct != 1){
                        itemView.findViewById<AddButtonRoundedSmallCustomView>(btn_add_to_cart)
                            .playAddAnimation()
                    }else{
                        item.prodPosition = adapterPosition
                        productAddRemoveListener.onReorderProductRemoved(item)
                    }
                }

                override fun onFadeInEnd() {
                    // prodPosition is assigned before the listener call, so the listener sees the
                    // tap-time position.
                    item.prodPosition = adapterPosition
                    productAddRemoveListener.onReorderProductRemoved(item)
                }

            })

            // The tag identifies the card by type and id; for example, productId 42 gives
            // reorder_product_42.
            itemView.tag = "reorder_" + "product" + "_${item.productId}"
        } else if (item is ReorderCombo) {
            // The combo branch sets no text sizes and no main button text, so those keep values
            // from any product previously bound to this holder.
            ImageLoader.loadDefault(
                itemView.context,
                (item as BaseCombo).comboImageUrl,
                itemView.findViewById<ProportionateBottomRoundedCorners>(img_home_eat_sure_category_product_image)
            )
            // Combos never show the buy-one-get-one badge, so hiding it clears any badge left by a
            // product.
            itemView.findViewById<AppCompatImageView>(img_b1g1).visibility = View.GONE

            if (item.vegCombo == 1) {
                itemView.findViewById<AppCompatImageView>(img_category_product_type).setImageResource(R.drawable.ic_veg_icon)
            } else {
                itemView.findViewById<AppCompatImageView>(img_category_product_type).setImageResource(R.drawable.ic_non_veg_icon)
            }

            val spannableTextBuilder = SpannableTextBuilder()
            // Combos use comboName with the same six-space prefix as products.
            spannableTextBuilder.appendText("      ${item.comboName}")
            itemView.findViewById<TextView>(tv_home_eat_sure_category_product_name).text = spannableTextBuilder.build()
            // Price selection matches the product branch: hideSwitchedOff first, then
            // backCalculatedTax equal to 1, otherwise price.
            if (hideSwitchedOff) {
                itemView.findViewById<TextView>(tv_category_product_price).text =
                    item.currencySymbol + BusinessUtils.getFloatWithPrecision(item.displayPrice, item.currencyPrecision)
            } else if (item.backCalculatedTax == 1) {
                itemView.findViewById<TextView>(tv_category_product_price).text =
                    item.currencySymbol + BusinessUtils.getFloatWithPrecision(item.displayPrice, item.currencyPrecision)
            } else {
                itemView.findViewById<TextView>(tv_category_product_price).text =
                    item.currencySymbol + BusinessUtils.getFloatWithPrecision(item.price, item.currencyPrecision)
            }
            itemView.setOnClickListener{
                onReorderComboClick(reorderListener, item, this, it)
            }
            // As with products, the switched-off state grays the image and hides the add button;
            // the else branch restores both for recycled cards.
            if (isSwitchedOffView || item.switchedOff == 1) {
                itemView.findViewById<ProportionateBottomRoundedCorners>(img_home_eat_sure_category_product_image).setGrayscale()
                itemView.findViewById<AddButtonRoundedSmallCustomView>(btn_add_to_cart).visibility = View.GONE
            }
            else{
                itemView.findViewById<ProportionateBottomRoundedCorners>(img_home_eat_sure_category_product_image).resetImageFilter()
                itemView.findViewById<AddButtonRoundedSmallCustomView>(btn_add_to_cart).visibility = View.VISIBLE
            }
            itemView.findViewById<AddButtonRoundedSmallCustomView>(btn_add_to_cart).setProductQuantity(item.quantity)
            // The combo callbacks differ from the product ones: onFadeInEnd does nothing, and
            // onAddButtonClick always records prodPosition before calling onReorderComboAdded.
            itemView.findViewById<AddButtonRoundedSmallCustomView>(btn_add_to_cart).setListener(object : AddButtonRoundedSmallCustomView.ActionListener {
                override fun onSubProductClick() {
                    productAddRemoveListener.onReorderComboRemoved(item)
                }

                override fun onAddProductClick() {
                    productAddRemoveListener.onReorderComboAdded(item)
                }

                override fun onAddButtonClick() {
                    item.prodPosition = adapterPosition
                    productAddRemoveListener.onReorderComboAdded(item)
                }

                override fun onFadeInEnd() {
                }

            })

            // Combos get the reorder_combo_ prefix; for example, comboId 7 gives reorder_combo_7.
            itemView.tag = "reorder_" + "combo" + "_${item.comboId}"

        }
    }

    companion object {
        /**
         * Casts item back to ReorderProduct and passes adapterPosition plus one, so the first row,
         * at 0, is reported as 1. A holder with no position yields NO_POSITION (-1) and so reports
         * 0.
         */
        private fun onReorderProductClick(listener: ReorderListener?, item: Any?, holder: ReorderViewHolder, view: View) {
            listener?.onReorderProductClicked(
                item as ReorderProduct,
                holder.adapterPosition + 1
            )
        }

        /**
         * Works like the product helper, with a ReorderCombo cast and the same plus-one position.
         */
        private fun onReorderComboClick(listener: ReorderListener?, item: Any?, holder: ReorderViewHolder, view: View) {
            listener?.onReorderComboClicked(
                item as ReorderCombo,
                holder.adapterPosition + 1
            )
        }
    }


}
