/*
 * Binds one home-grid card to either a product or a combo model, filling its image, veg marker,
 * name, price and add-to-cart button, and applying the shared theme's H4 font size. bind is the
 * only entry point: it branches on the runtime type of data and sets a card click handler that
 * reaches the screen listener through the companion helpers. Cart button events go to one of two
 * nested callback classes, which keep the model, the holder and the add/remove listener. Null data
 * leaves every view untouched; data of any other type only gets the font sizes applied.
 */
package com.minetra.faasos.viewholder.home.eatsure

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.listener.GridCardListener as ProductAddRemoveListener
import com.minetra.faasos.listener.eatsure_listener.GridCardListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.AddButtonRoundedSmallCustomView
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

/**
 * Keeps no view references of its own. Each bind looks the views up again with findViewById, so a
 * recycled view is fully rewritten whenever the item is a product or a combo.
 */
class GridCardViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * The item's own fields and the caller's flags together decide the result. showCalculatedTax
     * and backCalculatedTax choose which price field is shown, and showPlusRebelProducts greys out
     * the card and hides the add button whatever the item's own state.
     */
    fun bind(
        data: Any?,
        productAddRemoveListener: ProductAddRemoveListener,
        listener: GridCardListener?,
        showCalculatedTax: Boolean,
        showPlusRebelProducts: Boolean
    ) {
        // On null data the method returns at once, so a recycled holder keeps whatever the
        // previous item showed.
        if (data != null){
            val themeConfig = SavorLibraryApplication.themeData
            val theme: ESTheme? = themeConfig?.theme
            val styler = ThemeStyler(itemView.context)

            // The same H4 size from the app-wide theme is applied to four text views before the
            // type check. If the theme or any nested field is null, that null is passed on to
            // ThemeStyler as it is.
            styler.setTextSize(itemView.findViewById<TextView>(R.id.dummy1), theme?.fonts?.fontSizes?.sizeH4)
            styler.setTextSize(itemView.findViewById<TextView>(R.id.dummy2), theme?.fonts?.fontSizes?.sizeH4)
            styler.setTextSize(itemView.findViewById<TextView>(R.id.tv_home_eat_sure_grid_product_name), theme?.fonts?.fontSizes?.sizeH4)
            styler.setTextSize(itemView.findViewById<TextView>(R.id.tv_grid_product_price), theme?.fonts?.fontSizes?.sizeH4)

            if (data is GridCardProduct) {
                ImageLoader.loadDefault(
                    itemView.context,
                    data.productImageUrl,
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_image)
                )
                // Both branches set the visibility explicitly because holders are recycled.
                // Without the else, the badge from an earlier buy-one-get-one item would stay
                // visible.
                if(data.buyOneGetOne) {
                    itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.GONE
                }
                // Only the value 1 counts as veg. Any other value, including 0, shows the non-veg
                // icon.
                if (data.vegProduct == 1) {
                    itemView.findViewById<AppCompatImageView>(R.id.img_grid_product_type)
                        .setImageResource(R.drawable.ic_veg_icon)
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.img_grid_product_type)
                        .setImageResource(R.drawable.ic_non_veg_icon)
                }
                // The six leading spaces are part of the displayed name text, and the combo branch
                // adds the same prefix.
                val stringBuilder =
                    SpannableTextBuilder().apply { appendText("      " + data.productName) }
                itemView.findViewById<TextView>(R.id.tv_home_eat_sure_grid_product_name)
                    .setText(stringBuilder.build())

                // displayPrice is shown when the caller asks for calculated tax or when the item
                // has backCalculatedTax equal to 1; otherwise price is shown. For example, with
                // the flag false, backCalculatedTax 0, price 199.5 and precision 2, the text is
                // currencySymbol followed by getFloatWithPrecision(199.5, 2).
                if (showCalculatedTax) {
                    itemView.findViewById<TextView>(R.id.tv_grid_product_price).text = data.currencySymbol +
                            BusinessUtils.getFloatWithPrecision(
                                data.displayPrice,
                                data.currencyPrecision
                            )
                }
                else if(data.backCalculatedTax == 1) {
                    itemView.findViewById<TextView>(R.id.tv_grid_product_price).text = data.currencySymbol +
                            BusinessUtils.getFloatWithPrecision(
                                data.displayPrice,
                                data.currencyPrecision
                            )
                }else {
                    itemView.findViewById<TextView>(R.id.tv_grid_product_price).text = data.currencySymbol +
                            BusinessUtils.getFloatWithPrecision(
                                data.price,
                                data.currencyPrecision
                            )
                }
                // The click goes through onProductClick, which casts the data back and does
                // nothing when listener is null.
                itemView.setOnClickListener { v: View? -> onProductClick(listener, data, v) }
                // A switched-off product (switchedOff equal to 1) or the plus flag greys the image
                // and hides the button. The else branch must reset the filter, because a recycled
                // image may still carry the grayscale from an earlier item.
                if (showPlusRebelProducts || data.switchedOff == 1) {
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_image).setGrayscale()
                    itemView.findViewById<AddButtonRoundedSmallCustomView>(R.id.btn_add_to_cart)
                        .visibility = View.GONE
                } else {
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_image).resetImageFilter()
                    itemView.findViewById<AddButtonRoundedSmallCustomView>(R.id.btn_add_to_cart)
                        .visibility = View.VISIBLE
                }

                // Quantity, label and listener are set even when the button is hidden, so the
                // button always reflects the current item.
                itemView.findViewById<AddButtonRoundedSmallCustomView>(R.id.btn_add_to_cart)
                    .setProductQuantity(data.quantity)
                itemView.findViewById<AddButtonRoundedSmallCustomView>(R.id.btn_add_to_cart)
                    .setMainButtonText(itemView.context.getString(R.string.add_btn_text))
                // A new callback is made on each bind and tied to this product. Passing the holder
                // lets the callback read the adapter position when the event fires, not when the
                // card was bound.
                itemView.findViewById<AddButtonRoundedSmallCustomView>(R.id.btn_add_to_cart)
                    .setListener(ProductCartCallback(data, this, productAddRemoveListener))
                // For productId 42 the tag is "product_42", which stays distinct from a combo with
                // the same id ("combo_42").
                itemView.tag = "product"+"_"+data.productId.toString()
            }
            // combo card
            else if (data is GridCardCombo) {

                ImageLoader.loadDefault(
                    itemView.context,
                    data.comboImageUrl,
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_image)
                )
                // Combos never show the buy-one-get-one badge. Setting it to GONE clears a badge
                // left behind by a recycled product card.
                itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.GONE

                if (data.vegCombo == 1) {
                    itemView.findViewById<AppCompatImageView>(R.id.img_grid_product_type)
                        .setImageResource(R.drawable.ic_veg_icon)
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.img_grid_product_type)
                        .setImageResource(R.drawable.ic_non_veg_icon)
                }
                val stringBuilder =
                    SpannableTextBuilder().apply { appendText("      " + data.comboName) }
                itemView.findViewById<TextView>(R.id.tv_home_eat_sure_grid_product_name)
                    .setText(stringBuilder.build())

                // Uses the same price rule as the product branch, with the combo's own fields.
                if (showCalculatedTax) {
                    itemView.findViewById<TextView>(R.id.tv_grid_product_price).text = data.currencySymbol +
                            BusinessUtils.getFloatWithPrecision(
                                data.displayPrice,
                                data.currencyPrecision
                            )
                }
                else if(data.backCalculatedTax == 1) {
                    itemView.findViewById<TextView>(R.id.tv_grid_product_price).text = data.currencySymbol +
                            BusinessUtils.getFloatWithPrecision(
                                data.displayPrice,
                                data.currencyPrecision
                            )
                }
                else {
                    itemView.findViewById<TextView>(R.id.tv_grid_product_price).text = data.currencySymbol +
                            BusinessUtils.getFloatWithPrecision(
                                data.price,
                                data.currencyPrecision
                            )
                }

                itemView.setOnClickListener { v: View? -> onComboClick(listener, data, v) }

                // Same rule as for products: a switched-off combo or the plus flag greys the image
                // and hides the button, and otherwise the filter is reset.
                if (showPlusRebelProducts || data.switchedOff == 1) {
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_image).setGrayscale()
                    itemView.findViewById<AddButtonRoundedSmallCustomView>(R.id.btn_add_to_cart)
                        .visibility = View.GONE
                } else {
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_image).resetImageFilter()
                    itemView.findViewById<AddButtonRoundedSmallCustomView>(R.id.btn_add_to_cart)
                        .visibility = View.VISIBLE
                }

                itemView.findViewById<AddButtonRoundedSmallCustomView>(R.id.btn_add_to_cart)
                    .setProductQuantity(data.quantity)
                // ComboCartCallback takes the listener as its first argument, unlike
                // ProductCartCallback.
                itemView.findViewById<AddButtonRoundedSmallCustomView>(R.id.btn_add_to_cart)
                    .setListener(ComboCartCallback(productAddRemoveListener, data, this))

                // For comboId 7 the tag is "combo_7".
                itemView.tag = "combo"+"_"+data.comboId.toString()
            }
        }
    }

    // Brand a product must belong to in the D2C app, depending on the user's Rebel Plus state
    val brandId: Int get() = if (UserManager.getRebelPlusValueFromPrefs() != 1) 10 else 21

    /**
     * Turns the add button's four events into listener calls for one product. Every event ends by
     * reporting the holder's adapter position through onReorderPositionChanged.
     */
    class ProductCartCallback(
        val product: GridCardProduct,
        val holder: GridCardViewHolder,
        val listener: ProductAddRemoveListener
    ) : AddButtonRoundedSmallCustomView.ActionListener {

        override fun onFadeInEnd() {
            // The position is stored on the product before the listener is called, so the listener
            // can read prodPosition. adapterPosition is read when the event fires and is
            // RecyclerView.NO_POSITION (-1) if the holder is no longer bound to an item.
            product.prodPosition = holder.adapterPosition
            listener.onGridProductSelected(product)
            listener.onReorderPositionChanged(holder.adapterPosition)
        }

        override fun onAddProductClick() {
            listener.onGridProductSelected(product)
            listener.onReorderPositionChanged(holder.adapterPosition)
        }

        override fun onSubProductClick() {
            listener.onGridProductRemoved(product)
            listener.onReorderPositionChanged(holder.adapterPosition)
        }

        override fun onAddButtonClick() {
            // A customisable product (customisableProduct equal to 1) goes straight to the
            // listener with its position and skips the brand check and the animation.
            if (product.customisableProduct == 1) {
                product.prodPosition = holder.adapterPosition
                listener.onGridProductSelected(product)
            } else{
                // In the D2C app, a product whose brandId differs from holder.brandId shows a
                // short toast and no animation. For example, if the Rebel Plus preference is 0,
                // holder.brandId is 10, so a product with brandId 21 shows the toast.
                if(Constants.isD2CApp && Constants.isD2CApp && product.brandId != holder.brandId ){
                    Toast.makeText(
                        holder.itemView.context,
                        holder.itemView.context.getString(R.string.improper_product),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    holder.itemView.findViewById<AddButtonRoundedSmallCustomView>(R.id.btn_add_to_cart).playAddAnimation()
                }
            }
            // Runs on every path, including the customisable and toast paths.
            listener.onReorderPositionChanged(holder.adapterPosition)
        }
    }

    /**
     * Handles the same button interface for combos but does no position reporting, no brand check
     * and no animation; onFadeInEnd does nothing.
     */
    class ComboCartCallback(
        val listener: ProductAddRemoveListener,
        val combo: GridCardCombo,
        val holder: GridCardViewHolder
    ) : AddButtonRoundedSmallCustomView.ActionListener{
        override fun onFadeInEnd() {}

        override fun onAddProductClick() {
            listener.onGridComboSelected(combo)
        }

        override fun onSubProductClick() {
            listener.onGridComboRemoved(combo)
        }

        override fun onAddButtonClick() {
            // Only the add-button path stores the position on the combo; the plus and minus clicks
            // pass the combo on unchanged.
            combo.prodPosition = holder.adapterPosition
            listener.onGridComboSelected(combo)
        }


    }

    /**
     * Each helper is called only from the matching branch of bind, so the cast matches the type
     * already checked there. A null listener makes the click do nothing.
     */
    companion object {
        private fun onProductClick(listener: GridCardListener?, data: Any?, v: View?) {
            listener?.onGridProductClicked(data as GridCardProduct)
        }

        private fun onComboClick(listener: GridCardListener?, data: Any?, v: View?) {
            listener?.onGridComboClicked(data as GridCardCombo)
        }
    }
}
