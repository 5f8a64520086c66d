/*
 * Binds a free-product row in the cart. It sizes text from the app theme, loads the product image,
 * and shows the original price struck through beside a price of zero. It then draws one of three
 * states. A disabled row is drawn locked with a grayscale image. An enabled row with optIn 1 shows
 * the amount saved, and one with optIn 0 shows the amount that could be saved. Each state method
 * rebuilds the product name with a veg or non-veg mark through setVegIndicator. Each also sets its
 * own image filter, badge and caption, so a reused row does not keep an earlier state's look.
 */
package com.minetra.faasos.viewholder.cart.eatsure

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.utils.setStrikeThrough
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.ProportionateShapeableImageView
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder

import `in`.ovenstory.R

class FreeProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Read once when the holder is created; without theme data every font size passed to
     * setTextSize below is null.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val textSizeHelper: ThemeStyler = ThemeStyler(itemView.context)

    fun bindFreeProduct(
        eligibleProduct: CartFreeProduct,
        context: Context,
        isEnabled: Boolean,
        isSelected: Boolean,
        hideDetails: Boolean
    ) {
        // Brand name and display price get H4, product name and struck price H5, and the state
        // caption H6. This runs on every bind.
        textSizeHelper.setTextSize(
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_brand_name),
            theme?.fonts?.fontSizes?.sizeH4
        )
        textSizeHelper.setTextSize(
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_product_name),
            theme?.fonts?.fontSizes?.sizeH5
        )
        textSizeHelper.setTextSize(
            itemView.findViewById<RupeeTextView>(R.id.tv_fp_display_price),
            theme?.fonts?.fontSizes?.sizeH4
        )
        textSizeHelper.setTextSize(
            itemView.findViewById<RupeeTextView>(R.id.tv_fp_spash_price),
            theme?.fonts?.fontSizes?.sizeH5
        )
        textSizeHelper.setTextSize(
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_item_locked),
            theme?.fonts?.fontSizes?.sizeH6
        )

        val productImageUrl = eligibleProduct.productImageUrl
        ImageLoader.loadDefault(
            context,
            productImageUrl,
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_fp_product_logo)
        )

        // Falls back to the base price when displayPrice is 0 or negative. For example,
        // displayPrice 0 and price 149 gives 149, which is shown struck through and reused as the
        // amount in the saving captions.
        var displayPrice = if (eligibleProduct.displayPrice > 0) {
            eligibleProduct.displayPrice
        } else {
            eligibleProduct.price
        }
        // The currency symbol is trimmed so padding around it does not sit between symbol and
        // amount; the amount is formatted by getFloatWithPrecision with precision 0.
        itemView.findViewById<RupeeTextView>(R.id.tv_fp_spash_price).setTextWithSymbol(eligibleProduct.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(
            displayPrice, 0
        ))

        // hideDetails only affects the brand name here and the lock icon in the state methods;
        // product name, prices and caption are always shown.
        if (hideDetails) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_brand_name).visibility = View.GONE
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_brand_name).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_brand_name).text = eligibleProduct.brandName
        }

        itemView.findViewById<RupeeTextView>(R.id.tv_fp_spash_price).setStrikeThrough(true)
        itemView.findViewById<RupeeTextView>(R.id.tv_fp_display_price).setTextWithSymbol(eligibleProduct.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(0F, 0))

        // A disabled row is locked whatever optIn holds. If optIn is neither 0 nor 1, no state
        // method runs, so the image filter, product name, badge and caption keep what an earlier
        // bind left.
        if (!isEnabled) {
            showLockedState(context, eligibleProduct, hideDetails)
        } else if (eligibleProduct.optIn == 1) {
            showSavingsEnabledState(context, eligibleProduct, hideDetails, displayPrice)
        } else if (eligibleProduct.optIn == 0) {
            showSavingsDisabledState(context, eligibleProduct, hideDetails, displayPrice)
        }
    }

    /**
     * Locked state: grayscale image, disabled free-dish badge, and the item-locked string in
     * brownish grey as the caption.
     */
    private fun showLockedState(context: Context, product: CartFreeProduct, hideDetails: Boolean) {
        itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_fp_product_logo).setGrayscale()

        //veg/nonveg
        val productName = product.productName
        if (productName != null) {
            setVegIndicator(productName, product.vegFreeProduct)
        }

        itemView.findViewById<AppCompatImageView>(R.id.iv_fp_free_dish)
            .setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_free_dish_disable, null))

        val spannableStringBuilder = SpannableTextBuilder()
        val string = context.getString(R.string.item_locked)
        val itemLockedBuilder = SpanBuilder(context);
        itemLockedBuilder.addForegroundColor(R.color.brownish_grey)
        spannableStringBuilder.appendSpanned(string, itemLockedBuilder)
        itemView.findViewById<AppCompatTextView>(R.id.tv_fp_item_locked).text = spannableStringBuilder.build()
        // Zeros clear any savings icon a previous enabled or disabled state left on this reused
        // caption.
        itemView.findViewById<AppCompatTextView>(R.id.tv_fp_item_locked).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        // When hideDetails is set, the lock icon's visibility is left unchanged here.
        if (!hideDetails) {
            itemView.findViewById<ProportionateShapeableImageView>(R.id.iv_fp_lock_logo).visibility = View.VISIBLE
            itemView.findViewById<ProportionateShapeableImageView>(R.id.iv_fp_lock_logo)
                .setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_fp_item_locked, null))
        }
    }

    /**
     * Unlocked but not opted in: the image colour is restored and the badge stays disabled. The
     * caption reads "You can save" with the amount in grey beside a disabled-savings icon. The
     * unlocked icon shows unless details are hidden.
     */
    private fun showSavingsDisabledState(
        context: Context,
        product: CartFreeProduct,
        hideDetails: Boolean,
        price: Float
    ) {
        itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_fp_product_logo).clearColorFilter()

        //veg/nonveg
        val productName = product.productName
        if (productName != null) {
            setVegIndicator(productName, product.vegFreeProduct)
        }

        itemView.findViewById<RupeeTextView>(R.id.tv_fp_spash_price).setStrikeThrough(true)
        itemView.findViewById<AppCompatImageView>(R.id.iv_fp_free_dish)
            .setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_free_dish_disable, null))

        // With a price of 149 this becomes the trimmed symbol followed by 149, so the caption
        // reads "You can save" plus that text.
        val displayPrice = product.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(price, 0)
        val spannableStringBuilder = SpannableTextBuilder()
        val string = "You can save $displayPrice"
        val savingDisableBuilder = SpanBuilder(context);
        savingDisableBuilder.addForegroundColor(R.color.gray)
        spannableStringBuilder.appendSpanned(string, savingDisableBuilder)
        itemView.findViewById<AppCompatTextView>(R.id.tv_fp_item_locked).text = spannableStringBuilder.build()
        itemView.findViewById<AppCompatTextView>(R.id.tv_fp_item_locked)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_savings_disabled, 0, 0, 0)

        if (!hideDetails) {
            itemView.findViewById<ProportionateShapeableImageView>(R.id.iv_fp_lock_logo).visibility = View.VISIBLE
            itemView.findViewById<ProportionateShapeableImageView>(R.id.iv_fp_lock_logo)
                .setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_fp_item_unlocked, null))
        }
    }

    /**
     * Opted in: restored image colour, enabled badge, and an amount-plus-"Saved" caption in the
     * saving colour with a savings icon. The lock icon is hidden regardless of hideDetails.
     */
    private fun showSavingsEnabledState(
        context: Context,
        product: CartFreeProduct,
        hideDetails: Boolean,
        price: Float
    ) {
        itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_fp_product_logo).clearColorFilter()

        //veg/nonveg
        val productName = product.productName
        if (productName != null) {
            setVegIndicator(productName, product.vegFreeProduct)
        }

        itemView.findViewById<AppCompatImageView>(R.id.iv_fp_free_dish)
            .setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_free_dish_enable, null))

        val displayPrice = product.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(price, 0)
        val spannableStringBuilder = SpannableTextBuilder()
        val string = "$displayPrice Saved"
        val savingEnableBuilder = SpanBuilder(context);
        savingEnableBuilder.addForegroundColor(R.color.saving_sheet)
        spannableStringBuilder.appendSpanned(string, savingEnableBuilder)
        itemView.findViewById<AppCompatTextView>(R.id.tv_fp_item_locked).text = spannableStringBuilder.build()
        itemView.findViewById<AppCompatTextView>(R.id.tv_fp_item_locked).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_savings_icon, 0, 0, 0)

        // Hidden unconditionally, unlike the other states, which only set it visible when details
        // are shown.
        itemView.findViewById<ProportionateShapeableImageView>(R.id.iv_fp_lock_logo).visibility = View.GONE
    }

    /**
     * Builds the product-name text from a single space carrying a drawable sized to the dp_10
     * dimension, then three spaces, then the name. Only isVeg 1 gets the veg icon; any other
     * value, 0 included, gets the non-veg icon.
     */
    private fun setVegIndicator(productName: String, isVeg: Int) {
        val spannableStringBuilder = SpannableTextBuilder()
        if (isVeg == 1) {
            val vegIndicatorBuilder = itemView.context?.let {
                val builder = SpanBuilder(it)
                builder.addSizedDrawable(
                    R.drawable.ic_veg_icon,
                    builder.context.resources.getDimensionPixelSize(R.dimen.dp_10)
                )
                builder
            }
            // The icon span is attached to this one space, so the mark occupies a single character
            // position before the name.
            spannableStringBuilder.appendSpanned(" ", vegIndicatorBuilder)
            spannableStringBuilder.appendText("  ")
            spannableStringBuilder.appendText(" $productName")
        } else {
            val vegIndicatorBuilder = itemView.context?.let {
                val builder = SpanBuilder(it)
                builder.addSizedDrawable(
                    R.drawable.ic_non_veg_icon,
                    builder.context.resources.getDimensionPixelSize(R.dimen.dp_10)
                )
                builder
            }
            spannableStringBuilder.appendSpanned(" ", vegIndicatorBuilder)
            spannableStringBuilder.appendText("  ")
            spannableStringBuilder.appendText(" $productName")
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_fp_product_name).text =
            spannableStringBuilder.build()
    }
}
