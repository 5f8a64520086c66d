/*
 * Binds one combo row of the cart list, using a CartCombo, a CartActionListener and three flags
 * that choose between layouts. bindCombo does everything in order: it styles the views from the
 * optional theme, shows or hides the loader, fills the name and product rows, wires every tap to
 * the listener, and fills the price or savings views. Last, it calls updateElitePricing, which
 * goes through showEliteInactive to resetPriceStyle, so that reset overrides the price styling set
 * just before it. No state is kept in fields. Each bind finds views by id, clears and refills the
 * product container, and replaces the click listeners, so a recycled holder reports the combo from
 * its latest bind.
 */
package com.minetra.faasos.viewholder.cart

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.CartActionListener
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.tapanimation.TapAnimationListener
import com.minetra.faasos.widget.tapanimation.TapAnimator
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import com.minetra.faasos.widget.textspan.SpanBuilder
import `in`.ovenstory.R

/**
 * Keeps no fields. Every view is looked up through itemView.findViewById when it is needed, so
 * repeated lookups of one id return the same view from the row layout.
 */
class CartComboViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * comboCount decides whether the divider below the row shows. showSavings, together with a
     * positive savingsAmount, picks the savings layout. When eliminatedFreebied is false, the
     * coupon note is shown once the price block has been bound. Every listener set here captures
     * this cartCombo.
     */
    fun bindCombo(
        cartCombo: CartCombo,
        cartProductAddRemoveListener: CartActionListener,
        showSavings: Boolean,
        comboCount: Int,
        eliminatedFreebied: Boolean
    ) {
        // props is nullable. Each size and colour call below gets null when themeData, or any step
        // of the chain after it, is null.
        val themeStyler = ThemeStyler(itemView.context)
        val props = SavorLibraryApplication.themeData?.theme

        themeStyler.setTextSize(itemView.findViewById<TextView>(R.id.tvComboName), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById<TextView>(R.id.tvComboProductNameSubText), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById<TextView>(R.id.new_tvOfferApplied), props?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.tvCartItemPriceText), props?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById<RupeeTextView>(R.id.tvCartProductPrice), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById<RupeeTextView>(R.id.newSavingsAmount), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.newSavingsText), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.tvCartProductSpecialPrice), props?.fonts?.fontSizes?.sizeH4)
        themeStyler.setTextSize(itemView.findViewById<TextView>(R.id.tvComboProductCustomisations), props?.fonts?.fontSizes?.sizeH4)
        themeStyler.setTextSize(itemView.findViewById<TextView>(R.id.tvEditCombo), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.tvProductComboViewDetails), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById<TextView>(R.id.tvComboProductNames), props?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById<RupeeTextView>(R.id.tv_cart_price), props?.fonts?.fontSizes?.sizeH4)
        themeStyler.setTextSize(itemView.findViewById<RupeeTextView>(R.id.new_tv_cart_price), props?.fonts?.fontSizes?.sizeH4)
        themeStyler.setTextSize(itemView.findViewById<RupeeTextView>(R.id.newTvSlashedPrice), props?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById<TextView>(R.id.tvEditComboItems), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.tv_couponNA_title), props?.fonts?.fontSizes?.sizeH6)


        themeStyler.setTextColor(itemView.findViewById<TextView>(R.id.tvEditCombo),props?.colors?.global?.globalLinks)
        themeStyler.setTextColor(itemView.findViewById<AppCompatTextView>(R.id.tvProductComboViewDetails),props?.colors?.global?.globalLinks)
        themeStyler.setTextColor(itemView.findViewById<TextView>(R.id.tvEditComboItems),props?.colors?.global?.globalLinks)


        // The add-button styling and loader tint run only when a theme is present. Without one,
        // these views keep whatever styling they already had.
        if(props != null) {
            themeStyler.applyAddButtonStyle(itemView.findViewById<View>(R.id.ll_counter_layout_add_to_cart),props,R.dimen.dp_4)
            themeStyler.styleAddButton(
                itemView.findViewById<AppCompatTextView>(R.id.tvCurrentQuantity),
                itemView.findViewById<AppCompatImageView>(R.id.tvSubProduct),
                itemView.findViewById<AppCompatImageView>(R.id.tvAddProduct),
                props
            )

            // Tint the loader with the theme's icon colour when it is a hex value
            if(!props.colors?.global?.globalIconColor.isNullOrEmpty()) {
                // Only values that start with "#" after trimming are parsed. The KeyPath("**")
                // below matches every layer, so the colour filter tints the whole animation.
                if (props.colors?.global?.globalIconColor?.trim()?.startsWith("#") == true) {
                    val colorStateList =
                        ColorStateList.valueOf(Color.parseColor(props.colors?.global?.globalIconColor?.trim()))
                    val defaultColor: Int = colorStateList.defaultColor
                    val lottieColor = SimpleColorFilter(defaultColor)
                    itemView.findViewById<LottieAnimationView>(R.id.lottieComboLoader)
                        .addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback(lottieColor))
                }
            }
        }
        cartCombo.apply {
            // While the combo is loading, the overlay and loader cover the row. playAnimation is
            // posted, so it starts on a later pass of the main thread instead of during binding.
            if (loading) {
                itemView.findViewById<LottieAnimationView>(R.id.lottieComboLoader).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.comboLoaderOverlay).visibility = View.VISIBLE
                itemView.findViewById<LottieAnimationView>(R.id.lottieComboLoader).post {
                    itemView.findViewById<LottieAnimationView>(R.id.lottieComboLoader)?.playAnimation()
                }
            } else {
                // Cancelling before hiding stops an animation that a recycled holder started
                // during an earlier loading bind.
                itemView.findViewById<LottieAnimationView>(R.id.lottieComboLoader).cancelAnimation()
                itemView.findViewById<LottieAnimationView>(R.id.lottieComboLoader).visibility = View.GONE
                itemView.findViewById<View>(R.id.comboLoaderOverlay).visibility = View.GONE
            }
        }

        // adapterPosition is compared directly with comboCount, so this works when combos sit at
        // positions 0 to comboCount-1. For example, with comboCount 3, positions 0 and 1 show the
        // divider and position 2 hides it. The savings branch below hides it again in every case.
        if (adapterPosition < comboCount - 1)
            itemView.findViewById<View>(R.id.vComboProductDivider).visibility = View.VISIBLE
        else
            itemView.findViewById<View>(R.id.vComboProductDivider).visibility = View.GONE

        // Collects the set product names joined by ", ". The joined text fills two views after the
        // loop.
        val productNames = StringBuilder()
        // TextUtils.isEmpty also treats null as empty, which gives an empty prefix. A symbol made
        // only of spaces passes this check and then trims to an empty prefix.
        val currency = if (!TextUtils.isEmpty(cartCombo.currencySymbol)) {
            cartCombo.currencySymbol.trim()
        } else {
            ""
        }
        itemView.findViewById<AppCompatTextView>(R.id.tvCurrentQuantity).text = cartCombo.quantity.toString()
        // Splits on single spaces, so two spaces in a row produce an empty word that still counts
        // toward the six.
        val words: Array<String> =
            cartCombo.comboName.split(" ".toRegex()).toTypedArray()
        // Names longer than six words continue on the sub text line
        if (words.size > 6) {
            // For example, "Paneer Tikka Wrap and Fries Combo Meal" (7 words) puts "Paneer Tikka
            // Wrap and Fries Combo" on the first line and "Meal " on the sub text line.
            val words0to5 = words[0] + " " + words[1] + " " + words[2] + " " + words[3] + " " + words[4] + " " + words[5]
            itemView.findViewById<TextView>(R.id.tvComboName).text = words0to5
            itemView.findViewById<TextView>(R.id.tvComboProductNameSubText).visibility = View.VISIBLE
            var newCombo = ""
            // Every remaining word is followed by a space, so the sub text ends with a trailing
            // space.
            for (i in 6 until words.size) {
                newCombo += words[i] + " "
            }
            itemView.findViewById<TextView>(R.id.tvComboProductNameSubText).text = newCombo

        } else {
            itemView.findViewById<TextView>(R.id.tvComboProductNameSubText).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvComboName).text = cartCombo.comboName
        }
        // A vegCombo of 1 selects the veg drawable. Every other value selects the non-veg one. The
        // same rule is applied to each set product below.
        val img = if (cartCombo.vegCombo == 1) R.drawable.ic_veg_icon else R.drawable.ic_non_veg_icon
        itemView.findViewById<TextView>(R.id.tvComboName).setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(
                itemView.context,
                img
            ), null, null, null
        )

        // Tapping edit, the product names, edit items or a customisation link all report the same
        // onCartComboEditClicked event.
        itemView.findViewById<TextView>(R.id.tvEditCombo).setOnClickListener {
            cartProductAddRemoveListener.onCartComboEditClicked(cartCombo)
        }
        itemView.findViewById<TextView>(R.id.tvComboProductNames).setOnClickListener {
            cartProductAddRemoveListener.onCartComboEditClicked(cartCombo)
        }
        // Clearing first stops a rebind from adding a second copy of the product rows.
        itemView.findViewById<LinearLayout>(R.id.llsetProductContainer).removeAllViews()
        for (cartComboSets in cartCombo.cartComboSets) {
            for (setProduct in cartComboSets.cartSetProducts) {
                // Inflating with a null parent ignores the layout_ attributes on the root of
                // element_combo_product_layout. addView then gives it the container's default
                // layout params.
                val productView =
                    LayoutInflater.from(itemView.context)
                        .inflate(R.layout.element_combo_product_layout, null, false)
                // The separator goes before every name except the first. The summary uses the raw
                // productName without the quantity suffix.
                if (!TextUtils.isEmpty(productNames)) {
                    productNames.append(", ")
                }
                // For example, "Fries" with quantity 2 becomes "Fries x 2". The name is trimmed
                // only in this branch.
                if (setProduct.quantity > 1) {
                    productView.findViewById<TextView>(R.id.tvComboProductName).text = java.lang.String.format("%s x %d",
                        setProduct.productName?.trim(), setProduct.quantity)
                } else
                    productView.findViewById<TextView>(R.id.tvComboProductName).text = setProduct.productName
                productNames.append(setProduct.productName)
                val prodImg =
                    if (setProduct.vegOrderProduct == 1) R.drawable.ic_veg_icon else R.drawable.ic_non_veg_icon
                productView.findViewById<TextView>(R.id.tvComboProductName).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        itemView.context,
                        prodImg
                    )
                    , null, null, null)
                // Customisation names from all groups go into one ", " separated string. Groups
                // whose product list is null are skipped.
                val customisationStr = StringBuilder()
                // There are three outcomes. A null group list falls through to the run block, with
                // brownish_grey text. An empty list shows the no-customisation text in grey_light.
                // A non-empty list shows the names and an edit link. That text may be empty if
                // every group had a null product list.
                setProduct.customisationsGroups?.let { cartCustomisationGroups ->
                    if (!setProduct.customisationsGroups.isNullOrEmpty()) {
                        for (cartCustomisations in
                        cartCustomisationGroups) {
                            val customisationProducts = cartCustomisations.cartCustomisationProducts ?: continue
                            for (customisation in customisationProducts) {
                                if (customisationStr.isNotEmpty()) {
                                    customisationStr.append(", ")
                                }
                                customisationStr.append(customisation.name)
                            }
                        }
                        // Formatting with "%s" turns the builder into its current string.
                        productView.findViewById<TextView>(R.id.tvProductCustomisations).visibility = View.VISIBLE
                        productView.findViewById<TextView>(R.id.tvProductCustomisations).text =
                            java.lang.String.format("%s", customisationStr)


                        productView.findViewById<TextView>(R.id.tvEditCustomisation).visibility = View.VISIBLE
                        productView.findViewById<TextView>(R.id.tvEditCustomisation).text =
                            itemView.resources.getString(R.string.edit_customisation)
                        // The edit link and the customisation text behave alike. Each reports
                        // onCartComboEditClicked and then recolours both views of this product
                        // row.
                        productView.findViewById<TextView>(R.id.tvEditCustomisation).setOnClickListener {
                            cartProductAddRemoveListener.onCartComboEditClicked(cartCombo)
                            productView.findViewById<TextView>(R.id.tvProductCustomisations).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.brownish_grey
                                )
                            )
                            productView.findViewById<TextView>(R.id.tvEditCustomisation).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.primary_blue)
                            )
                        }
                        productView.findViewById<TextView>(R.id.tvProductCustomisations).setOnClickListener {
                            cartProductAddRemoveListener.onCartComboEditClicked(cartCombo)
                            productView.findViewById<TextView>(R.id.tvProductCustomisations).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.brownish_grey
                                )
                            )
                            productView.findViewById<TextView>(R.id.tvEditCustomisation).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.primary_blue)
                            )
                        }
                    } else {
                        productView.findViewById<TextView>(R.id.tvProductCustomisations).setText(
                            itemView.resources.getString(
                                R.string.no_customisation_available
                            )
                        )
                        // An empty listener still makes the view clickable, so a tap is consumed
                        // and does nothing.
                        productView.findViewById<TextView>(R.id.tvProductCustomisations).setOnClickListener {

                        }
                        productView.findViewById<TextView>(R.id.tvEditCustomisation).visibility = View.GONE
                        productView.findViewById<TextView>(R.id.tvProductCustomisations).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.grey_light
                            )
                        )
                    }
                    /*Onclick Listener for Setted Product*/
                    productView.findViewById<AppCompatTextView>(R.id.tvProductCount).setOnClickListener {
                        // This listener is attached only when customisationsGroups is non-null.
                        // Products with a null group list get no tvProductCount tap. The tap
                        // passes the product's parentSetId together with the combo.
                        cartProductAddRemoveListener.onCartComboProductClicked(
                            cartCombo,
                            setProduct.parentSetId
                        )
                    }
                    // The explicit Unit makes the let block return a non-null value, so the run
                    // fallback runs only when customisationsGroups is null.
                    Unit
                } ?: run {
                    // Unlike the empty-list case above, this null-group fallback colours the text
                    // brownish_grey.
                    productView.findViewById<TextView>(R.id.tvProductCustomisations).setText(
                        itemView.resources.getString(
                            R.string.no_customisation_available
                        )
                    )

                    productView.findViewById<TextView>(R.id.tvProductCustomisations).setOnClickListener {

                    }
                    productView.findViewById<TextView>(R.id.tvEditCustomisation).visibility = View.GONE
                    productView.findViewById<TextView>(R.id.tvProductCustomisations).setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.brownish_grey
                        )
                    )
                }
                // The child count is read before addView, so every product row except the first in
                // the container shows its top divider. This applies across set boundaries too.
                val productContainer: ViewGroup = itemView.findViewById<LinearLayout>(R.id.llsetProductContainer)
                if (productContainer.childCount > 0) {
                    productView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                } else {
                    productView.findViewById<View>(R.id.divider).visibility = View.GONE
                }
                itemView.findViewById<LinearLayout>(R.id.llsetProductContainer).addView(productView)

                // This listener is reassigned for each product, and the last assignment stays. It
                // toggles the whole container: a visible container is hidden and the label becomes
                // "see details" with the expand icon. Otherwise the container is shown with the
                // "hide" label and the collapse icon.
                itemView.findViewById<AppCompatTextView>(R.id.tvProductComboViewDetails).setOnClickListener {
                    if (itemView.findViewById<LinearLayout>(R.id.llsetProductContainer).visibility == View.VISIBLE) {
                        itemView.findViewById<LinearLayout>(R.id.llsetProductContainer).visibility = View.GONE
                        itemView.findViewById<AppCompatTextView>(R.id.tvProductComboViewDetails).text = SpannableTextBuilder().apply {
                            appendSpanned(
                                itemView.resources.getString(R.string.see_combo_details),
                                SpanBuilder(itemView.context))
                        }.build()
                        itemView.findViewById<AppCompatTextView>(R.id.tvProductComboViewDetails).setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_expand_icon
                            ), null, null, null
                        )
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.llsetProductContainer).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.tvProductComboViewDetails).text = SpannableTextBuilder().apply {
                            appendSpanned(
                                itemView.resources.getString(R.string.hide_combo_details),
                                SpanBuilder(itemView.context))
                        }.build()
                        itemView.findViewById<AppCompatTextView>(R.id.tvProductComboViewDetails).setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_collapse_icon
                            ), null, null, null
                        )
                    }
                }
            }
        }
        // Both views get the same joined product names built in the loop above.
        itemView.findViewById<TextView>(R.id.tvComboProductCustomisations).text = productNames
        itemView.findViewById<TextView>(R.id.tvComboProductNames).text = productNames
        // bindingAdapterPosition is read when the animation ends, not at bind time. It is the
        // position at that moment, and RecyclerView reports NO_POSITION if the item has been
        // removed by then.
        itemView.findViewById<AppCompatImageView>(R.id.tvAddProduct).setOnClickListener {
            val animator = TapAnimator(itemView.findViewById<AppCompatImageView>(R.id.tvAddProduct))
            // Runs for 500 ms with a start and end scale of 0.8f. onCartComboIncremented fires
            // only from onAnimationEnd, so the count changes after the animation.
            animator.setDuration(500)
            animator.setStartScale(0.8f)
            animator.setEndScale(0.8f)
            animator.tapListener = object : TapAnimationListener {
                override fun onAnimationEnd() {
                    cartProductAddRemoveListener.onCartComboIncremented(
                        cartCombo,
                        bindingAdapterPosition
                    )

                }
            }
            animator.start()
        }

        // As with add, the callback waits for the tap animation to end. This button reports
        // through onCartComboDecremented.
        itemView.findViewById<AppCompatImageView>(R.id.tvSubProduct).setOnClickListener {
            val animator = TapAnimator(itemView.findViewById<AppCompatImageView>(R.id.tvSubProduct))
            animator.setDuration(500)
            animator.setStartScale(0.8f)
            animator.setEndScale(0.8f)
            animator.tapListener = object : TapAnimationListener {
                override fun onAnimationEnd() {
                    cartProductAddRemoveListener.onCartComboDecremented(cartCombo, bindingAdapterPosition)
                }
            }
            animator.start()
        }


        itemView.findViewById<TextView>(R.id.tvEditComboItems).setOnClickListener {
            cartProductAddRemoveListener.onCartComboEditClicked(cartCombo)
        }
        // The special price is the offer price multiplied by the quantity: for example, 199 × 2
        // shows 398 at precision 0. resetPriceStyle later hides this view, because
        // updateElitePricing runs at the end of bindCombo.
        if (cartCombo.displayOfferPrice > 0 && cartCombo.displayPrice != cartCombo.displayOfferPrice) {
            val mrp = cartCombo.displayOfferPrice * cartCombo.quantity
            itemView.findViewById<AppCompatTextView>(R.id.tvCartProductSpecialPrice).text = currency + BusinessUtils.getFloatWithPrecision(mrp, 0)
        }
        // When displayPrice is 0 or less, this whole block is skipped, and these views keep
        // whatever the previous bind left in them. For example, price 150, quantity 2 and savings
        // 50 give mrp 300 and a struck-through price of 350.
        if (cartCombo.displayPrice > 0) {
            val price = cartCombo.displayPrice
            val priceInCircleCount = price
            val mrp = priceInCircleCount * cartCombo.quantity
            val savings = cartCombo.savingsAmount
            val newTvSuperscript = price * cartCombo.quantity + savings
            // The savings layout shows the total, the struck-through pre-savings total, the
            // savings amount and the combo-applied label. It hides the older price container and
            // the unit price.
            if (showSavings && savings>0) {
                itemView.findViewById<RupeeTextView>(R.id.new_tv_cart_price).setTextWithSymbol(currency + BusinessUtils.getFloatWithPrecision(mrp, 0))
                itemView.findViewById<RupeeTextView>(R.id.newTvSlashedPrice).setTextWithSymbol(currency + BusinessUtils.getFloatWithPrecision(newTvSuperscript, 0))
                addStrikeThrough(itemView.findViewById<RupeeTextView>(R.id.newTvSlashedPrice))
                itemView.findViewById<RupeeTextView>(R.id.newTvSlashedPrice).visibility = View.VISIBLE

                itemView.findViewById<TextView>(R.id.tvOfferApplied).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.llSurePointsPriceContainer).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.newSurePointsPriceContainer).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.tvCartItemPriceText).visibility = View.GONE
                itemView.findViewById<RupeeTextView>(R.id.tvCartProductPrice).visibility = View.GONE

                // The divider is hidden here whatever the position rule above decided.
                itemView.findViewById<View>(R.id.vComboProductDivider).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.newSavingsText).visibility = View.VISIBLE
                itemView.findViewById<RupeeTextView>(R.id.newSavingsAmount).visibility = View.VISIBLE
                itemView.findViewById<RupeeTextView>(R.id.newSavingsAmount).setTextWithSymbol(currency + BusinessUtils.getFloatWithPrecision(savings, 0))
                itemView.findViewById<TextView>(R.id.new_tvOfferApplied).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.new_tvOfferApplied).text =
                    itemView.resources.getString(R.string.new_str_combo_applied)

                itemView.findViewById<TextView>(R.id.new_tvOfferApplied).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.saving_sheet
                    )
                )
                itemView.findViewById<TextView>(R.id.new_tvOfferApplied).background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.new_coupon_background)
                itemView.findViewById<Space>(R.id.tooltip_space).visibility = View.GONE
            } else {
                // Without savings, tvCartProductPrice shows the unit price (150 in the example
                // above) and new_tv_cart_price shows the total (300). resetPriceStyle later clears
                // any strike and recolours tvCartProductPrice.
                itemView.findViewById<RupeeTextView>(R.id.tvCartProductPrice).setTextWithSymbol(currency + BusinessUtils.getFloatWithPrecision(price, 0))
                itemView.findViewById<RupeeTextView>(R.id.new_tv_cart_price).setTextWithSymbol(currency + BusinessUtils.getFloatWithPrecision(mrp, 0))
                itemView.findViewById<LinearLayout>(R.id.llSurePointsPriceContainer).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.newSurePointsPriceContainer).visibility = View.VISIBLE
                itemView.findViewById<RupeeTextView>(R.id.tvCartProductPrice).visibility = View.VISIBLE
                itemView.findViewById<RupeeTextView>(R.id.newTvSlashedPrice).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.newSavingsText).visibility = View.GONE
                itemView.findViewById<RupeeTextView>(R.id.newSavingsAmount).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.new_tvOfferApplied).visibility = View.GONE
                itemView.findViewById<Space>(R.id.tooltip_space).visibility = View.VISIBLE
            }

            // The tooltip icon is always hidden here. It still serves as the anchor view passed to
            // the listener for the coupon note.
            itemView.findViewById<AppCompatImageView>(R.id.couponNATooltipCombo).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.couponNATooltipCombo).setOnClickListener {
                cartProductAddRemoveListener.onCouponNoteTapped(
                    itemView.findViewById<AppCompatImageView>(R.id.couponNATooltipCombo),
                    itemView.resources.getString(R.string.combo_coupon_na)
                )
            }

            // Tapping the price container reports the same note, anchored to the same icon, as
            // tapping the icon does.
            itemView.findViewById<LinearLayout>(R.id.newSurePointsPriceContainer).setOnClickListener {
                cartProductAddRemoveListener.onCouponNoteTapped(
                    itemView.findViewById<AppCompatImageView>(R.id.couponNATooltipCombo),
                    itemView.resources.getString(R.string.combo_coupon_na)
                )
            }

            // Any note already shown is dismissed first. Showing the new one is posted, so it runs
            // after bindCombo returns instead of during binding. This happens only inside the
            // positive-price block.
            if(!eliminatedFreebied) {
                cartProductAddRemoveListener.dismissCouponNote()
                itemView.findViewById<AppCompatImageView>(R.id.couponNATooltipCombo).post {
                    cartProductAddRemoveListener.onCouponNoteShown(
                        itemView.findViewById<AppCompatImageView>(R.id.couponNATooltipCombo),
                        itemView.resources.getString(R.string.combo_coupon_na)
                    )
                }
            }
        }

        // This runs last, so its reset overrides the visibility of tvCartProductSpecialPrice and
        // the colour and strike of tvCartProductPrice set above.
        updateElitePricing(cartCombo.offerPriceUsed, cartCombo.displayOfferPrice, cartCombo.displayPrice)
    }

    /**
     * Update Elite Pricing UI for Combo
     */
    fun updateElitePricing(offerPriceUsed: Int?, displayOfferPrice: Float, displayPrice: Float) {
        // The arguments are not used; the inactive state is always shown
        showEliteInactive()
    }

    /**
     * Reset UI to non-elite state
     */
    fun resetPriceStyle() {
        // Called only from showEliteInactive here. It hides the elite icon and the special price,
        // sets the fixed price colours, and clears the strike on the unit price.
        itemView.findViewById<AppCompatImageView>(R.id.ivCartElitePricing).visibility = View.GONE
        itemView.findViewById<AppCompatTextView>(R.id.tvCartProductSpecialPrice).visibility = View.GONE
        itemView.findViewById<RupeeTextView>(R.id.tvCartProductPrice).setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
        itemView.findViewById<AppCompatTextView>(R.id.tvCartProductSpecialPrice).setTextColor(ContextCompat.getColor(itemView.context, R.color.silver))
        removeStrikeThrough(itemView.findViewById<RupeeTextView>(R.id.tvCartProductPrice))
    }

    /**
     * Show elite inactive state
     */
    fun showEliteInactive() {
        // The reset hides ivCartElitePricing before the inactive drawable is set, so the image is
        // loaded into a view that stays GONE.
        resetPriceStyle()
        itemView.findViewById<AppCompatImageView>(R.id.ivCartElitePricing).setImageDrawable(itemView.context.getDrawable(R.drawable.ic_elite_inactive))
    }

    /**
     * Remove strikethrough from price
     */
    fun removeStrikeThrough(priceTag: TextView) {
        // Clears only the strike-through bit and keeps every other paint flag.
        priceTag.paintFlags = priceTag.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    /**
     * Add strikethrough to price
     */
    fun addStrikeThrough(priceTag: TextView) {
        // Setting the bit with OR leaves the other flags unchanged, and applying it twice has no
        // further effect.
        priceTag.paintFlags = priceTag.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
