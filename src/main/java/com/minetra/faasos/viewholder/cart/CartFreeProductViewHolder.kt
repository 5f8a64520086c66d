/*
 * Binds one free-product row in the cart list. It themes the slab label, the see-all text, the
 * gift icon and the see-all background, then loads the product image or falls back to a default
 * image. The product image is then always set to grayscale at 70% opacity. The theme is read once
 * when the holder is created and reused on every bind, so a later theme change only reaches
 * holders created after it. A flag shows or hides the see-all controls as a group, and a tap
 * anywhere on the row calls the dismiss listener.
 */
package com.minetra.faasos.viewholder.cart

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.CartImagesDataInfo
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.DismissListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

import `in`.ovenstory.R

class CartFreeProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val styler = ThemeStyler(itemView.context)

    fun bind(context: Context, currency: String, item: CartImagesDataInfo, listener: DismissListener, isFreeProductSeeAllVisible: Boolean) {

        styler.setTextSize(itemView.findViewById<TextView>(R.id.tv_category_slab), theme?.fonts?.fontSizes?.sizeH6)
        styler.setTextSize(itemView.findViewById<TextView>(R.id.tv_sp_fp_see_all), theme?.fonts?.fontSizes?.sizeH6)
        styler.setTintColor(itemView.findViewById<AppCompatImageView>(R.id.iv_fp_gift), theme?.colors?.global?.globalIconColor)

        // When no global icon color is set, the see-all background uses a fixed drawable.
        // Otherwise it is styled from that theme color, with a transparent color string and a 4dp
        // corner dimension.
        if (theme?.colors?.global?.globalIconColor.isNullOrEmpty())
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_sp_fp_see_all).background = ContextCompat.getDrawable(itemView.context, R.drawable.rounded_corner_blue_selected)
        else
            styler.applyRoundedStyle(itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_sp_fp_see_all), "#00000000", theme?.colors?.global?.globalIconColor, R.dimen.dp_4)

        val imageUrl = item.imageUrl
        // Null and empty URLs both take the fallback branch and show the bundled default image
        // without calling the loader.
        if (!imageUrl.isNullOrEmpty()) {
            ImageLoader.loadDefault(context, imageUrl, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_sp_fp_product_logo))
        } else {
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_sp_fp_product_logo).setImageDrawable(
                ResourcesCompat.getDrawable(context.resources, R.drawable.img_default, null)
            )
        }

        // Grayscale and the 0.7 alpha are set on the view whether or not a URL was present, so
        // loaded and default images are dimmed alike.
        itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_sp_fp_product_logo).setGrayscale()

        itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_sp_fp_product_logo).alpha = 0.7f

        // This is plain concatenation with no separator: a currency of "Rs" and a slab of 299
        // shows "Rs299".
        itemView.findViewById<TextView>(R.id.tv_category_slab).text =  currency + item.slab

        // The three see-all views are shown or hidden together. Both branches set every one of
        // them, so a recycled row never keeps the previous row's visibility.
        if (isFreeProductSeeAllVisible) {
            itemView.findViewById<TextView>(R.id.tv_sp_fp_see_all).visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.iv_fp_gift).visibility = View.VISIBLE
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_sp_fp_see_all).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tv_sp_fp_see_all).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.iv_fp_gift).visibility = View.GONE
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_sp_fp_see_all).visibility = View.GONE
        }

        // The click listener is replaced on every bind, so a recycled row reports to the listener
        // passed most recently.
        itemView.setOnClickListener {
            listener.onDismiss()
        }
    }

}
