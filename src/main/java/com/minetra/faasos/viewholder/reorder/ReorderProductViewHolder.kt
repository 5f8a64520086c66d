/*
 * Binds one reorder row to either a cart combo or a single cart product, with both drawing into
 * the same views: a name sized by the theme, an image, a veg or non-veg icon and an availability
 * look. The theme and a ThemeStyler are fetched once when the holder is built, and the layout's
 * starting background is saved at that point so later binds can restore it. Rows are recycled, so
 * each bind sets the icon, background and alpha in both branches. Otherwise a row once shown as
 * unavailable would keep its tint and half alpha.
 */
package com.minetra.faasos.viewholder.reorder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import `in`.ovenstory.R

class ReorderProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read from the application's theme data once per holder, so existing rows do not pick up a
     * later theme change. A null theme passes a null size to setTextSize.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val fontSizeApplier = ThemeStyler(itemView.context)
    /**
     * Holds the inflated background's constant state. It is null when the layout has no
     * background, and then the available branch sets the background to null.
     */
    private val defaultBackground = itemView.background?.constantState

    fun bindCombo(cartCombo: CartCombo) {

        // Applies the theme's H5 size to the name on every bind, before the text is set.
        fontSizeApplier.setTextSize(
            itemView.findViewById<AppCompatTextView>(R.id.tvProductName),
            theme?.fonts?.fontSizes?.sizeH5
        )

        itemView.findViewById<AppCompatTextView>(R.id.tvProductName).text =
            cartCombo.comboName

        itemView.context.let {
            ImageLoader.loadDefault(
                it,
                cartCombo.comboImageUrl,
                itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivProduct)
            )
        }

        // Only a value of exactly 1 shows the veg icon. 0 or any other value falls through to the
        // non-veg icon.
        if (cartCombo.vegCombo == 1) {

            itemView.findViewById<AppCompatImageView>(R.id.ivVegNonVeg)
                .setImageResource(R.drawable.ic_veg_icon)
        } else
            itemView.findViewById<AppCompatImageView>(R.id.ivVegNonVeg)
            .setImageResource(R.drawable.ic_non_veg_icon)

        // The available branch sets black, unstruck name text and restores the row's alpha and
        // background. The unavailable branch greys the text, tints
        // the background, dims the row and applies the unavailable style.
        if (cartCombo.isComboAvailable) {
            itemView.findViewById<AppCompatImageView>(R.id.ivProductAvailableUnAvailable)
                .setImageResource(R.drawable.ic_product_available_check)
            itemView.findViewById<AppCompatTextView>(R.id.tvProductName)
                .setTextColor(getColor(itemView.context, R.color.black))
            ViewUtils.styleAsAvailable(itemView.findViewById<AppCompatTextView>(R.id.tvProductName))
            // newDrawable builds a fresh drawable from the saved state. This replaces the solid
            // white_four_1 colour that an earlier unavailable bind may have left on this recycled
            // row.
            itemView.background = defaultBackground?.newDrawable()
            itemView.alpha = 1f
        }
        else {
            itemView.findViewById<AppCompatTextView>(R.id.tvProductName)
                .setTextColor(getColor(itemView.context, R.color.warm_grey))
            itemView.findViewById<AppCompatImageView>(R.id.ivProductAvailableUnAvailable)
                .setImageResource(R.drawable.ic_product_not_available)
            itemView.setBackgroundColor(getColor(itemView.context, R.color.white_four_1))

            // Alpha on the item view dims the whole row, children included. The available branch
            // resets it to 1.
            itemView.alpha = 0.5f

            ViewUtils.applyUnavailableStyle(
                itemView.findViewById<AppCompatTextView>(R.id.tvProductName)
            )

        }
    }

    /**
     * Same layout as bindCombo; an available product sets the check icon and black, unstruck name
     * text and restores the row's alpha and background.
     */
    fun bindProduct(cartProduct: CartProduct) {

        fontSizeApplier.setTextSize(
            itemView.findViewById<AppCompatTextView>(R.id.tvProductName),
            theme?.fonts?.fontSizes?.sizeH5
        )

        itemView.findViewById<AppCompatTextView>(R.id.tvProductName).text =
            cartProduct.productName

        itemView.context.let {
            ImageLoader.loadDefault(
                it,
                cartProduct.productImageUrl,
                itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivProduct)
            )
        }

        // As in bindCombo, only vegCartProduct == 1 selects the veg icon.
        if (cartProduct.vegCartProduct == 1) {

            itemView.findViewById<AppCompatImageView>(R.id.ivVegNonVeg)
                .setImageResource(R.drawable.ic_veg_icon)
        } else
            itemView.findViewById<AppCompatImageView>(R.id.ivVegNonVeg)
                .setImageResource(R.drawable.ic_non_veg_icon)

        if (cartProduct.isProductAvailable) {
            itemView.findViewById<AppCompatImageView>(R.id.ivProductAvailableUnAvailable)
                .setImageResource(R.drawable.ic_product_available_check)
            itemView.findViewById<AppCompatTextView>(R.id.tvProductName)
                .setTextColor(getColor(itemView.context, R.color.black))
            ViewUtils.styleAsAvailable(itemView.findViewById<AppCompatTextView>(R.id.tvProductName))
            itemView.background = defaultBackground?.newDrawable()
            itemView.alpha = 1f
        }
        else {
            itemView.findViewById<AppCompatImageView>(R.id.ivProductAvailableUnAvailable)
                .setImageResource(R.drawable.ic_product_not_available)
            itemView.setBackgroundColor(getColor(itemView.context, R.color.white_four_1))

            itemView.alpha = 0.5f

            ViewUtils.applyUnavailableStyle(
                itemView.findViewById<AppCompatTextView>(R.id.tvProductName)
            )
        }
    }
}
