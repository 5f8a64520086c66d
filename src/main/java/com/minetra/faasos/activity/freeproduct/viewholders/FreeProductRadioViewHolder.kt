/*
 * Binds one free-product option of a RecyclerView list to its row. The row shows its size, images,
 * a struck-through menu price next to an offer price, the product name, and a state taken from the
 * stock, open/locked and read-only flags. bind runs again on each recycle, and most views are set
 * in both branches of each condition, so values left by an earlier product do not carry over.
 * readOnly and useDisplayPrice are fixed for the holder, while the other inputs come with each
 * bind. Taps go through handleItemClick or handleLockedClick, which call the listener only when
 * the holder is not read-only and the product is not switched off.
 */
package com.minetra.faasos.activity.freeproduct.viewholders

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R.id.clFreeProductItem
import `in`.ovenstory.R.id.clFreeProductRadioItem
import `in`.ovenstory.R.id.ivBrandLogo
import `in`.ovenstory.R.id.ivFreeProductImage
import `in`.ovenstory.R.id.ivProductLock
import `in`.ovenstory.R.id.ivVegNonVeg
import `in`.ovenstory.R.id.rbFreeProduct
import `in`.ovenstory.R.id.tvFreeProductName
import `in`.ovenstory.R.id.tvFreeProductPrice
import `in`.ovenstory.R.id.tvLabelOutOfStock
import `in`.ovenstory.R.id.tvProductPrice
import com.minetra.faasos.activity.freeproduct.listener.FreeProductListener
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.getContextColor
import com.minetra.faasos.utils.extension.getContextDrawable
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import com.google.android.material.imageview.ShapeableImageView
import `in`.ovenstory.R

/**
 * readOnly stops taps from reaching the listener and greys the images. useDisplayPrice makes the
 * struck-through price always use displayPrice.
 */
class FreeProductRadioViewHolder(
    itemView: View,
    private val readOnly: Boolean,
    private val useDisplayPrice: Boolean
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Captured once at construction, before any bind changes it, so rows that are not last can get
     * back the layout's own background after a recycled row was last.
     */
    private val defaultItemBackground = itemView.findViewById<LinearLayout>(clFreeProductItem).background

    fun bind(
        freeProduct: FreeProduct,
        listener: FreeProductListener,
        isMatchParent: Boolean,
        isMntrMaxSave: Boolean
    ) {
        // The cast throws ClassCastException if the params are not RecyclerView.LayoutParams.
        // Width always fills the parent, and height follows isMatchParent.
        val params = itemView.findViewById<LinearLayout>(clFreeProductItem).layoutParams as RecyclerView.LayoutParams
        params.width = MATCH_PARENT
        params.height = if (isMatchParent) MATCH_PARENT else WRAP_CONTENT
        // Reassigning the params makes the view pick up the changed size on its next layout pass.
        itemView.findViewById<LinearLayout>(clFreeProductItem).layoutParams = params

        // The last product gets a background with rounded bottom corners. Every other row gets the
        // saved default, so both cases overwrite what a recycled row showed.
        if (freeProduct.isLastProduct) {
            itemView.findViewById<LinearLayout>(clFreeProductItem).background =
                itemView.findViewById<LinearLayout>(clFreeProductItem).context.getContextDrawable(R.drawable.bg_white_fp_bottom_corner)
        } else {
            itemView.findViewById<LinearLayout>(clFreeProductItem).background = defaultItemBackground
        }
        itemView.context.let {
            ImageLoader.loadDefault(
                it,
                freeProduct.productImageUrl,
                itemView.findViewById<ProportionateRoundedCornerImageView>(ivFreeProductImage)
            )
        }
        // The mntrMaxSave style hides the brand logo and pads 28 px left and right and 24 px top
        // and bottom. Otherwise the padding is 0/8/16/8. setPadding takes raw pixels, so these
        // sizes do not scale with screen density.
        if (isMntrMaxSave) {
            itemView.findViewById<ShapeableImageView>(ivBrandLogo).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(clFreeProductRadioItem).setPadding(28, 24, 28, 24)
        } else {
            // Visibility is set back explicitly because a recycled row may have had its logo
            // hidden by the mntrMaxSave branch.
            itemView.findViewById<ShapeableImageView>(ivBrandLogo).visibility = View.VISIBLE
            itemView.context.let {
                ImageLoader.loadDefault(
                    it,
                    freeProduct.brandLogo,
                    itemView.findViewById<ShapeableImageView>(ivBrandLogo)
                )
            }
            itemView.findViewById<ConstraintLayout>(clFreeProductRadioItem).setPadding(0, 8, 16, 8)
        }

        // Menu price: the display price when requested or when tax is back-calculated, else the plain price
        val strMenuPrice =
            SpannableTextBuilder().apply {
                // The trimmed currency symbol is sized at sp_14 and the amount at sp_16, so both
                // prices show a smaller symbol before a larger number.
                appendSpanned(
                    freeProduct.currencySymbol.trim(),
                    SpanBuilder(itemView.context).apply { addAbsoluteSize(R.dimen.sp_14) }
                )
                // Either condition selects displayPrice. With useDisplayPrice false,
                // backCalculatedTax 1 still picks displayPrice, but backCalculatedTax 0 picks
                // price. For example, price 100 and displayPrice 118 would show 100. BusinessUtils
                // formats the value with currencyPrecision.
                appendSpanned(
                    BusinessUtils.getFloatWithPrecision(
                        if (useDisplayPrice) freeProduct.displayPrice
                        else if (freeProduct.backCalculatedTax == 1) freeProduct.displayPrice
                        else freeProduct.price,
                        freeProduct.currencyPrecision
                    ),
                    SpanBuilder(itemView.context).apply { addAbsoluteSize(R.dimen.sp_16) }
                )
            }.build()

        itemView.findViewById<TextView>(tvProductPrice).text = strMenuPrice
        // The menu price is struck through on every bind, whatever the stock or lock state.
        ViewUtils.strikeThrough(itemView.findViewById<TextView>(tvProductPrice))
        val strCartPrice =
            SpannableTextBuilder().apply {
                appendSpanned(
                    freeProduct.currencySymbol.trim(),
                    SpanBuilder(itemView.context).apply { addAbsoluteSize(R.dimen.sp_14) }
                )
                // The offer price always comes from displayOfferPrice; it has no display or
                // back-calculated choice like the menu price.
                appendSpanned(
                    BusinessUtils.getFloatWithPrecision(freeProduct.displayOfferPrice, freeProduct.currencyPrecision),
                    SpanBuilder(itemView.context).apply { addAbsoluteSize(R.dimen.sp_16) }
                )
            }.build()

        itemView.findViewById<TextView>(tvFreeProductPrice).text = strCartPrice

        itemView.findViewById<TextView>(tvFreeProductName).text = freeProduct.productName

        // availableProduct 0 gives the out-of-stock look: a bordered background, greyed images,
        // and the inactive veg icon whatever vegProduct says. It also sets a warm grey price,
        // hides the radio and lock, and shows the out-of-stock label.
        if (freeProduct.availableProduct == 0) {
            itemView.findViewById<ConstraintLayout>(clFreeProductRadioItem).setBackgroundResource(R.drawable.bg_border_item_free_product)
            itemView.findViewById<ShapeableImageView>(ivBrandLogo).apply {
                setGrayscale()
            }
            itemView.findViewById<ProportionateRoundedCornerImageView>(ivFreeProductImage).apply {
                setGrayscale()
            }
            itemView.findViewById<AppCompatImageView>(ivVegNonVeg).setImageResource(R.drawable.ic_inactive_veg)
            itemView.findViewById<TextView>(tvFreeProductPrice)
                .setTextColor(itemView.context.getContextColor(R.color.warm_grey))
            itemView.findViewById<AppCompatRadioButton>(rbFreeProduct).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(ivProductLock).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(tvLabelOutOfStock).apply {
                visibility = View.VISIBLE
            }
            // Passing null removes a listener that a recycled row may still hold from an open or
            // locked product, so taps on this row call nothing.
            itemView.findViewById<ConstraintLayout>(clFreeProductRadioItem).setOnClickListener(null)
        } else {
            // For a product in stock, the filters are cleared and the price colour and label are
            // reset, undoing what an out-of-stock bind left on a recycled row.
            itemView.findViewById<ShapeableImageView>(ivBrandLogo).apply {
                clearColorFilter()
            }
            itemView.findViewById<ProportionateRoundedCornerImageView>(ivFreeProductImage).apply {
                clearColorFilter()
            }
            itemView.findViewById<AppCompatImageView>(ivVegNonVeg).apply {
                clearColorFilter()
            }
            itemView.findViewById<TextView>(tvFreeProductPrice)
                .setTextColor(itemView.context.getContextColor(R.color.black))
            itemView.findViewById<AppCompatTextView>(tvLabelOutOfStock).visibility = View.GONE
            // vegProduct 1 shows the veg icon. Any other value, including 0, shows the non-veg
            // icon.
            itemView.findViewById<AppCompatImageView>(ivVegNonVeg)
                .setImageResource(if (freeProduct.vegProduct == 1) R.drawable.ic_veg_icon else R.drawable.ic_non_veg_icon)

            // isProductOpen chooses between a selectable radio and a lock icon. Each branch sets
            // the visibility of both views, so only one of them shows.
            if (freeProduct.isProductOpen) {
                itemView.findViewById<AppCompatRadioButton>(rbFreeProduct).visibility = View.VISIBLE
                itemView.findViewById<AppCompatImageView>(ivProductLock).visibility = View.GONE
                // The checked state is taken from isProductSelected on each bind. The row's tap
                // handler in this class never sets it.
                if (freeProduct.isProductSelected) {
                    itemView.findViewById<AppCompatRadioButton>(rbFreeProduct).isChecked = true
                } else {
                    itemView.findViewById<AppCompatRadioButton>(rbFreeProduct).isChecked = false
                    itemView.findViewById<ConstraintLayout>(clFreeProductRadioItem).setBackgroundResource(R.drawable.bg_border_item_free_product)
                }

                // The lambda captures this bind's freeProduct and listener, and a later bind
                // replaces it with one for the new product.
                itemView.findViewById<ConstraintLayout>(clFreeProductRadioItem).setOnClickListener {
                    handleItemClick(this, freeProduct, listener, it)
                }
            } else {
                // A locked product shows a lock instead of the radio. The lock image is grey for
                // mntrMaxSave and dark otherwise.
                itemView.findViewById<ConstraintLayout>(clFreeProductRadioItem).setBackgroundResource(R.drawable.bg_border_item_free_product)
                itemView.findViewById<AppCompatRadioButton>(rbFreeProduct).visibility = View.GONE
                itemView.findViewById<AppCompatImageView>(ivProductLock).visibility = View.VISIBLE
                if (isMntrMaxSave) {
                    itemView.findViewById<AppCompatImageView>(ivProductLock).setImageResource(R.drawable.ic_locked_gray)
                } else {
                    itemView.findViewById<AppCompatImageView>(ivProductLock).setImageResource(R.drawable.ic_free_product_lock_dark)
                }
                // Taps on a locked product go through handleLockedClick, which passes the radio
                // container rather than the whole item view.
                itemView.findViewById<ConstraintLayout>(clFreeProductRadioItem).setOnClickListener {
                    handleLockedClick(this, freeProduct, listener, it)
                }
            }
        }

        // Read-only or switched-off products are shown greyed out
        if (false != readOnly || freeProduct.switchedOff == 1) {
            // This check runs after the stock and lock branches, so the filter it sets or clears
            // is the final state of these three images.
            itemView.findViewById<ProportionateRoundedCornerImageView>(ivFreeProductImage).apply {
                setGrayscale()
            }
            itemView.findViewById<AppCompatImageView>(ivVegNonVeg).apply {
                setGrayscale()
            }
            itemView.findViewById<ShapeableImageView>(ivBrandLogo).apply {
                setGrayscale()
            }
        } else {
            itemView.findViewById<ShapeableImageView>(ivBrandLogo).apply {
                clearColorFilter()
            }
            itemView.findViewById<ProportionateRoundedCornerImageView>(ivFreeProductImage).apply {
                clearColorFilter()
            }
            itemView.findViewById<AppCompatImageView>(ivVegNonVeg).apply {
                clearColorFilter()
            }
        }
    }

    /**
     * Handles a tap on a locked product. It forwards the product and the radio container view to
     * the listener only when the holder passed in is not read-only and switchedOff is not 1;
     * otherwise the tap does nothing.
     */
    private fun handleLockedClick(
        freeProductViewHolder: FreeProductRadioViewHolder,
        freeProduct: FreeProduct,
        listener: FreeProductListener,
        view: View
    ) {
        // switchedOff 1 blocks the tap even though bind still shows the row's radio or lock; it
        // only greys the images.
        if (!freeProductViewHolder.readOnly && freeProduct.switchedOff != 1) {
            listener.onFreeProductClick(
                freeProduct,
                itemView.findViewById<ConstraintLayout>(R.id.clFreeProductRadioItem)
            )
        }
    }

    /**
     * Uses the same guard as handleLockedClick but passes the whole itemView, so the listener gets
     * a different view for open taps than for locked ones.
     */
    private fun handleItemClick(
        freeProductViewHolder: FreeProductRadioViewHolder,
        freeProduct: FreeProduct,
        listener: FreeProductListener,
        view: View
    ) {
        if (!freeProductViewHolder.readOnly && freeProduct.switchedOff != 1) {
            listener.onFreeProductClick(
                freeProduct,
                itemView
            )
        }
    }

}
