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
import com.minetra.faasos.ViewIds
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

class CartComboViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindCombo(
        cartCombo: CartCombo,
        cartProductAddRemoveListener: CartActionListener,
        showSavings: Boolean,
        comboCount: Int,
        eliminatedFreebied: Boolean
    ) {
        val themeStyler = ThemeStyler(itemView.context)
        val props = SavorLibraryApplication.themeData?.theme

        themeStyler.setTextSize2(itemView.findViewById<TextView>(ViewIds.tvComboName), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize2(itemView.findViewById<TextView>(ViewIds.tvComboProductNameSubText), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize2(itemView.findViewById<TextView>(ViewIds.new_tvOfferApplied), props?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize2(itemView.findViewById<AppCompatTextView>(ViewIds.tvCartItemPriceText), props?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize2(itemView.findViewById<RupeeTextView>(ViewIds.tvCartProductPrice), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize2(itemView.findViewById<RupeeTextView>(ViewIds.newSavingsAmount), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize2(itemView.findViewById<AppCompatTextView>(ViewIds.newSavingsText), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize2(itemView.findViewById<AppCompatTextView>(ViewIds.tvCartProductSpecialPrice), props?.fonts?.fontSizes?.sizeH4)
        themeStyler.setTextSize2(itemView.findViewById<TextView>(ViewIds.tvComboProductCustomisations), props?.fonts?.fontSizes?.sizeH4)
        themeStyler.setTextSize2(itemView.findViewById<TextView>(ViewIds.tvEditCombo), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize2(itemView.findViewById<AppCompatTextView>(ViewIds.tvProductComboViewDetails), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize2(itemView.findViewById<TextView>(ViewIds.tvComboProductNames), props?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize2(itemView.findViewById<RupeeTextView>(ViewIds.tv_cart_price), props?.fonts?.fontSizes?.sizeH4)
        themeStyler.setTextSize2(itemView.findViewById<RupeeTextView>(ViewIds.new_tv_cart_price), props?.fonts?.fontSizes?.sizeH4)
        themeStyler.setTextSize2(itemView.findViewById<RupeeTextView>(ViewIds.newTvSlashedPrice), props?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize2(itemView.findViewById<TextView>(ViewIds.tvEditComboItems), props?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize2(itemView.findViewById<AppCompatTextView>(ViewIds.tv_couponNA_title), props?.fonts?.fontSizes?.sizeH6)


        themeStyler.setTextColor2(itemView.findViewById<TextView>(ViewIds.tvEditCombo),props?.colors?.global?.globalLinks)
        themeStyler.setTextColor2(itemView.findViewById<AppCompatTextView>(ViewIds.tvProductComboViewDetails),props?.colors?.global?.globalLinks)
        themeStyler.setTextColor2(itemView.findViewById<TextView>(ViewIds.tvEditComboItems),props?.colors?.global?.globalLinks)


        // Counter and add-button styling are applied only when theme data is present. Without it,
        // the layout's own styling remains.
        if(props != null) {
            themeStyler.applyAddButtonStyle(itemView.findViewById<View>(ViewIds.ll_counter_layout_add_to_cart),props,R.dimen.dp_4)
            themeStyler.styleAddButton(
                itemView.findViewById<AppCompatTextView>(ViewIds.tvCurrentQuantity),
                itemView.findViewById<AppCompatImageView>(ViewIds.tvSubProduct),
                itemView.findViewById<AppCompatImageView>(ViewIds.tvAddProduct),
                props
            )

            // Tint the loader with the theme's icon colour when it is a hex value
            if(!props.colors?.global?.globalIconColor.isNullOrEmpty()) {
                if (props.colors?.global?.globalIconColor?.trim()?.startsWith("#") == true) {
                    val colorStateList =
                        ColorStateList.valueOf(Color.parseColor(props.colors?.global?.globalIconColor?.trim()))
                    val defaultColor: Int = colorStateList.defaultColor
                    val lottieColor = SimpleColorFilter(defaultColor)
                    // KeyPath("**") matches every layer, so the colour filter tints the whole
                    // loader animation.
                    itemView.findViewById<LottieAnimationView>(ViewIds.lottieComboLoader)
                        .addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback(lottieColor))
                }
            }
        }
        cartCombo.apply {
            if (loading) {
                itemView.findViewById<LottieAnimationView>(ViewIds.lottieComboLoader).visibility = View.VISIBLE
                itemView.findViewById<View>(ViewIds.comboLoaderOverlay).visibility = View.VISIBLE
                // Deferred through post so the call runs after the view has been laid out.
                itemView.findViewById<LottieAnimationView>(ViewIds.lottieComboLoader).post {
                    itemView.findViewById<LottieAnimationView>(ViewIds.lottieComboLoader)?.playAnimation()
                }
            } else {
                itemView.findViewById<LottieAnimationView>(ViewIds.lottieComboLoader).cancelAnimation()
                itemView.findViewById<LottieAnimationView>(ViewIds.lottieComboLoader).visibility = View.GONE
                itemView.findViewById<View>(ViewIds.comboLoaderOverlay).visibility = View.GONE
            }
        }

        // The divider shows only while l() is below comboCount - 1. With comboCount 3, the values
        // 0 and 1 show it and 2 hides it.
        if (adapterPosition < comboCount - 1)
            itemView.findViewById<View>(ViewIds.vComboProductDivider).visibility = View.VISIBLE
        else
            itemView.findViewById<View>(ViewIds.vComboProductDivider).visibility = View.GONE

        val productNames = StringBuilder()
        // A blank symbol gives an empty prefix, so prices show the number alone.
        val currency = if (!TextUtils.isEmpty(cartCombo.currencySymbol)) {
            cartCombo.currencySymbol.trim()
        } else {
            ""
        }
        // The quantity is shown as a plain integer with no formatting.
        itemView.findViewById<AppCompatTextView>(ViewIds.tvCurrentQuantity).text = cartCombo.quantity.toString()
        val words: Array<String> =
            cartCombo.comboName.split(" ".toRegex()).toTypedArray()
        // Names longer than six words continue on the sub text line
        if (words.size > 6) {
            val words0to5 = words[0] + " " + words[1] + " " + words[2] + " " + words[3] + " " + words[4] + " " + words[5]
            itemView.findViewById<TextView>(ViewIds.tvComboName).text = words0to5
            itemView.findViewById<TextView>(ViewIds.tvComboProductNameSubText).visibility = View.VISIBLE
            var newCombo = ""
            for (i in 6 until words.size) {
                newCombo += words[i] + " "
            }
            itemView.findViewById<TextView>(ViewIds.tvComboProductNameSubText).text = newCombo

        } else {
            itemView.findViewById<TextView>(ViewIds.tvComboProductNameSubText).visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.tvComboName).text = cartCombo.comboName
        }
        // A vegCombo value of 1 means veg. Any other value, including 0, shows the non-veg icon.
        val img = if (cartCombo.vegCombo == 1) R.drawable.ic_veg_icon else R.drawable.ic_non_veg_icon
        itemView.findViewById<TextView>(ViewIds.tvComboName).setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(
                itemView.context,
                img
            ), null, null, null
        )

        // Tapping edit, the product names, edit items or a customisation link all report the same
        // onCartComboDeleted event.
        itemView.findViewById<TextView>(ViewIds.tvEditCombo).setOnClickListener {
            cartProductAddRemoveListener.onCartComboDeleted(cartCombo)
        }
        itemView.findViewById<TextView>(ViewIds.tvComboProductNames).setOnClickListener {
            cartProductAddRemoveListener.onCartComboDeleted(cartCombo)
        }
        // Rows are reused, so the product rows from the previous bind must be removed before new
        // ones are inflated.
        itemView.findViewById<LinearLayout>(ViewIds.llsetProductContainer).removeAllViews()
        for (cartComboSets in cartCombo.cartComboSets) {
            for (setProduct in cartComboSets.cartSetProducts) {
                val productView =
                    LayoutInflater.from(itemView.context)
                        .inflate(R.layout.element_combo_product_layout, null, false)
                // The summary appends each product name once, comma-separated, whatever its
                // quantity. Products "Wrap" × 2 and "Fries" give row text "Wrap x 2" and summary
                // "Wrap, Fries".
                if (!TextUtils.isEmpty(productNames)) {
                    productNames.append(", ")
                }
                if (setProduct.quantity > 1) {
                    productView.findViewById<TextView>(ViewIds.tvComboProductName).text = java.lang.String.format("%s x %d",
                        setProduct.productName?.trim(), setProduct.quantity)
                } else
                    productView.findViewById<TextView>(ViewIds.tvComboProductName).text = setProduct.productName
                // The untrimmed name is used here, while the "x N" row text trims it.
                productNames.append(setProduct.productName)
                // As with the combo, only 1 selects the veg icon for the product.
                val prodImg =
                    if (setProduct.vegOrderProduct == 1) R.drawable.ic_veg_icon else R.drawable.ic_non_veg_icon
                productView.findViewById<TextView>(ViewIds.tvComboProductName).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        itemView.context,
                        prodImg
                    )
                    , null, null, null)
                val customisationStr = StringBuilder()
                // There are three cases. Non-empty groups list the customisation names with an
                // edit link. An empty list shows the "no customisation" text in grey_light. A null
                // list, handled by run below, shows the same text in brownish_grey.
                setProduct.customisationsGroups?.let { cartCustomisationGroups ->
                    if (!setProduct.customisationsGroups.isNullOrEmpty()) {
                        for (cartCustomisations in
                        cartCustomisationGroups) {
                            // Groups whose product list is null are skipped. If every group is
                            // skipped, the customisation line stays visible with empty text.
                            val customisationProducts = cartCustomisations.cartCustomisationProducts ?: continue
                            for (customisation in customisationProducts) {
                                if (customisationStr.isNotEmpty()) {
                                    customisationStr.append(", ")
                                }
                                customisationStr.append(customisation.name)
                            }
                        }
                        productView.findViewById<TextView>(ViewIds.tvProductCustomisations).visibility = View.VISIBLE
                        productView.findViewById<TextView>(ViewIds.tvProductCustomisations).text =
                            java.lang.String.format("%s", customisationStr)


                        productView.findViewById<TextView>(ViewIds.tvEditCustomisation).visibility = View.VISIBLE
                        productView.findViewById<TextView>(ViewIds.tvEditCustomisation).text =
                            itemView.resources.getString(R.string.edit_customisation)
                        // The listener is notified first, then the local colours change. The
                        // customisation text turns brownish_grey and the edit link primary_blue.
                        productView.findViewById<TextView>(ViewIds.tvEditCustomisation).setOnClickListener {
                            cartProductAddRemoveListener.onCartComboDeleted(cartCombo)
                            productView.findViewById<TextView>(ViewIds.tvProductCustomisations).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.brownish_grey
                                )
                            )
                            productView.findViewById<TextView>(ViewIds.tvEditCustomisation).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.primary_blue)
                            )
                        }
                        productView.findViewById<TextView>(ViewIds.tvProductCustomisations).setOnClickListener {
                            cartProductAddRemoveListener.onCartComboDeleted(cartCombo)
                            productView.findViewById<TextView>(ViewIds.tvProductCustomisations).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.brownish_grey
                                )
                            )
                            productView.findViewById<TextView>(ViewIds.tvEditCustomisation).setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.primary_blue)
                            )
                        }
                    } else {
                        productView.findViewById<TextView>(ViewIds.tvProductCustomisations).setText(
                            itemView.resources.getString(
                                R.string.no_customisation_available
                            )
                        )
                        productView.findViewById<TextView>(ViewIds.tvProductCustomisations).setOnClickListener {

                        }
                        productView.findViewById<TextView>(ViewIds.tvEditCustomisation).visibility = View.GONE
                        productView.findViewById<TextView>(ViewIds.tvProductCustomisations).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.grey_light
                            )
                        )
                    }
                    /*Onclick Listener for Setted Product*/
                    productView.findViewById<AppCompatTextView>(ViewIds.tvProductCount).setOnClickListener {
                        // This listener is attached only when customisationsGroups is non-null.
                        // Products with a null list get no tvProductCount handler on this bind.
                        cartProductAddRemoveListener.onCartComboDecremented(
                            cartCombo,
                            setProduct.parentSetId
                        )
                    }
                    // Returning Unit keeps the let result non-null, so the run branch below is
                    // taken only when customisationsGroups itself is null.
                    Unit
                } ?: run {
                    productView.findViewById<TextView>(ViewIds.tvProductCustomisations).setText(
                        itemView.resources.getString(
                            R.string.no_customisation_available
                        )
                    )

                    productView.findViewById<TextView>(ViewIds.tvProductCustomisations).setOnClickListener {

                    }
                    productView.findViewById<TextView>(ViewIds.tvEditCustomisation).visibility = View.GONE
                    productView.findViewById<TextView>(ViewIds.tvProductCustomisations).setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.brownish_grey
                        )
                    )
                }
                val productContainer: ViewGroup = itemView.findViewById<LinearLayout>(ViewIds.llsetProductContainer)
                // Checked before addView, so every product row except the first gets a top
                // divider.
                if (productContainer.childCount > 0) {
                    productView.findViewById<View>(ViewIds.divider).visibility = View.VISIBLE
                } else {
                    productView.findViewById<View>(ViewIds.divider).visibility = View.GONE
                }
                itemView.findViewById<LinearLayout>(ViewIds.llsetProductContainer).addView(productView)

                // Reassigned on every product iteration with the same behaviour, so only the last
                // assignment matters. It is attached only when the combo has at least one set
                // product.
                itemView.findViewById<AppCompatTextView>(ViewIds.tvProductComboViewDetails).setOnClickListener {
                    // Toggles the product list and swaps the label and icon together, so the label
                    // always names the action the next tap will perform.
                    if (itemView.findViewById<LinearLayout>(ViewIds.llsetProductContainer).visibility == View.VISIBLE) {
                        itemView.findViewById<LinearLayout>(ViewIds.llsetProductContainer).visibility = View.GONE
                        itemView.findViewById<AppCompatTextView>(ViewIds.tvProductComboViewDetails).text = SpannableTextBuilder().apply {
                            appendSpanned(
                                itemView.resources.getString(R.string.see_combo_details),
                                SpanBuilder(itemView.context))
                        }.build()
                        itemView.findViewById<AppCompatTextView>(ViewIds.tvProductComboViewDetails).setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_expand_icon
                            ), null, null, null
                        )
                    } else {
                        itemView.findViewById<LinearLayout>(ViewIds.llsetProductContainer).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(ViewIds.tvProductComboViewDetails).text = SpannableTextBuilder().apply {
                            appendSpanned(
                                itemView.resources.getString(R.string.hide_combo_details),
                                SpanBuilder(itemView.context))
                        }.build()
                        itemView.findViewById<AppCompatTextView>(ViewIds.tvProductComboViewDetails).setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_collapse_icon
                            ), null, null, null
                        )
                    }
                }
            }
        }
        itemView.findViewById<TextView>(ViewIds.tvComboProductCustomisations).text = productNames
        itemView.findViewById<TextView>(ViewIds.tvComboProductNames).text = productNames
        // The increment is reported only when the 500 ms tap animation ends, not on the tap
        // itself. A second tap before it ends starts another animator.
        itemView.findViewById<AppCompatImageView>(ViewIds.tvAddProduct).setOnClickListener {
            val animator = TapAnimator(itemView.findViewById<AppCompatImageView>(ViewIds.tvAddProduct))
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
        // through onCartComboSelected.
        itemView.findViewById<AppCompatImageView>(ViewIds.tvSubProduct).setOnClickListener {
            val animator = TapAnimator(itemView.findViewById<AppCompatImageView>(ViewIds.tvSubProduct))
            animator.setDuration(500)
            animator.setStartScale(0.8f)
            animator.setEndScale(0.8f)
            animator.tapListener = object : TapAnimationListener {
                override fun onAnimationEnd() {
                    cartProductAddRemoveListener.onCartComboSelected(cartCombo, bindingAdapterPosition)
                }
            }
            animator.start()
        }


        itemView.findViewById<TextView>(ViewIds.tvEditComboItems).setOnClickListener {
            cartProductAddRemoveListener.onCartComboDeleted(cartCombo)
        }
        // The special price is the per-unit offer price times quantity, shown only when an offer
        // price exists and differs from displayPrice. For example, 199 × 2 gives 398.
        if (cartCombo.displayOfferPrice > 0 && cartCombo.displayPrice != cartCombo.displayOfferPrice) {
            val mrp = cartCombo.displayOfferPrice * cartCombo.quantity
            itemView.findViewById<AppCompatTextView>(ViewIds.tvCartProductSpecialPrice).text = currency + BusinessUtils.getFloatWithPrecision(mrp, 0)
        }
        if (cartCombo.displayPrice > 0) {
            val price = cartCombo.displayPrice
            val priceInCircleCount = price
            val mrp = priceInCircleCount * cartCombo.quantity
            val savings = cartCombo.savingsAmount
            // The struck-out figure is the pre-savings total, price × quantity + savings. For
            // price 150, quantity 2 and savings 40, new_tv_cart_price shows 300 and
            // newTvSlashedPrice shows 340.
            val newTvSuperscript = price * cartCombo.quantity + savings
            // The savings layout needs both the caller's flag and a positive savings amount.
            // Otherwise the plain price layout is used.
            if (showSavings && savings>0) {
                itemView.findViewById<RupeeTextView>(ViewIds.new_tv_cart_price).setTextWithSymbol(currency + BusinessUtils.getFloatWithPrecision(mrp, 0))
                itemView.findViewById<RupeeTextView>(ViewIds.newTvSlashedPrice).setTextWithSymbol(currency + BusinessUtils.getFloatWithPrecision(newTvSuperscript, 0))
                addStrikeThrough(itemView.findViewById<RupeeTextView>(ViewIds.newTvSlashedPrice))
                itemView.findViewById<RupeeTextView>(ViewIds.newTvSlashedPrice).visibility = View.VISIBLE

                itemView.findViewById<TextView>(ViewIds.tvOfferApplied).visibility = View.GONE
                itemView.findViewById<LinearLayout>(ViewIds.llSurePointsPriceContainer).visibility = View.GONE
                itemView.findViewById<LinearLayout>(ViewIds.newSurePointsPriceContainer).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(ViewIds.tvCartItemPriceText).visibility = View.GONE
                itemView.findViewById<RupeeTextView>(ViewIds.tvCartProductPrice).visibility = View.GONE

                // This runs after the earlier divider check, so the savings layout always hides
                // the combo divider, whatever position the row has.
                itemView.findViewById<View>(ViewIds.vComboProductDivider).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(ViewIds.newSavingsText).visibility = View.VISIBLE
                itemView.findViewById<RupeeTextView>(ViewIds.newSavingsAmount).visibility = View.VISIBLE
                itemView.findViewById<RupeeTextView>(ViewIds.newSavingsAmount).setTextWithSymbol(currency + BusinessUtils.getFloatWithPrecision(savings, 0))
                itemView.findViewById<TextView>(ViewIds.new_tvOfferApplied).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.new_tvOfferApplied).text =
                    itemView.resources.getString(R.string.new_str_combo_applied)

                itemView.findViewById<TextView>(ViewIds.new_tvOfferApplied).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.saving_sheet
                    )
                )
                itemView.findViewById<TextView>(ViewIds.new_tvOfferApplied).background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.new_coupon_background)
                itemView.findViewById<Space>(ViewIds.tooltip_space).visibility = View.GONE
            } else {
                // The plain layout shows the unit price here and the line total on
                // new_tv_cart_price. Price 150 with quantity 2 gives 150 and 300.
                itemView.findViewById<RupeeTextView>(ViewIds.tvCartProductPrice).setTextWithSymbol(currency + BusinessUtils.getFloatWithPrecision(price, 0))
                itemView.findViewById<RupeeTextView>(ViewIds.new_tv_cart_price).setTextWithSymbol(currency + BusinessUtils.getFloatWithPrecision(mrp, 0))
                itemView.findViewById<LinearLayout>(ViewIds.llSurePointsPriceContainer).visibility = View.GONE
                itemView.findViewById<LinearLayout>(ViewIds.newSurePointsPriceContainer).visibility = View.VISIBLE
                itemView.findViewById<RupeeTextView>(ViewIds.tvCartProductPrice).visibility = View.VISIBLE
                itemView.findViewById<RupeeTextView>(ViewIds.newTvSlashedPrice).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(ViewIds.newSavingsText).visibility = View.GONE
                itemView.findViewById<RupeeTextView>(ViewIds.newSavingsAmount).visibility = View.GONE
                itemView.findViewById<TextView>(ViewIds.new_tvOfferApplied).visibility = View.GONE
                itemView.findViewById<Space>(ViewIds.tooltip_space).visibility = View.VISIBLE
            }

            // The tooltip icon is hidden, yet it is still passed as the anchor by the container
            // click below and by showCouponTooltip.
            itemView.findViewById<AppCompatImageView>(ViewIds.couponNATooltipCombo).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(ViewIds.couponNATooltipCombo).setOnClickListener {
                cartProductAddRemoveListener.onCartViewTapped(
                    itemView.findViewById<AppCompatImageView>(ViewIds.couponNATooltipCombo),
                    itemView.resources.getString(R.string.combo_coupon_na)
                )
            }

            itemView.findViewById<LinearLayout>(ViewIds.newSurePointsPriceContainer).setOnClickListener {
                cartProductAddRemoveListener.onCartViewTapped(
                    itemView.findViewById<AppCompatImageView>(ViewIds.couponNATooltipCombo),
                    itemView.resources.getString(R.string.combo_coupon_na)
                )
            }

            // Runs on every bind with a positive displayPrice unless eliminatedFreebied is set, so
            // a rebind repeats both calls.
            if(!eliminatedFreebied) {
                cartProductAddRemoveListener.onCartCleared()
                // Posted so the tooltip is shown after the current layout pass, once the anchor
                // icon has been measured and placed.
                itemView.findViewById<AppCompatImageView>(ViewIds.couponNATooltipCombo).post {
                    cartProductAddRemoveListener.onCartViewClicked(
                        itemView.findViewById<AppCompatImageView>(ViewIds.couponNATooltipCombo),
                        itemView.resources.getString(R.string.combo_coupon_na)
                    )
                }
            }
        }

        // Must stay last. It ends up in resetPriceStyle, which hides tvCartProductSpecialPrice and
        // the elite icon. It also resets the colour and strike-through of tvCartProductPrice,
        // overriding anything set above.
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
        itemView.findViewById<AppCompatImageView>(ViewIds.ivCartElitePricing).visibility = View.GONE
        itemView.findViewById<AppCompatTextView>(ViewIds.tvCartProductSpecialPrice).visibility = View.GONE
        itemView.findViewById<RupeeTextView>(ViewIds.tvCartProductPrice).setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
        itemView.findViewById<AppCompatTextView>(ViewIds.tvCartProductSpecialPrice).setTextColor(ContextCompat.getColor(itemView.context, R.color.silver))
        removeStrikeThrough(itemView.findViewById<RupeeTextView>(ViewIds.tvCartProductPrice))
    }

    /**
     * Show elite inactive state
     */
    fun showEliteInactive() {
        resetPriceStyle()
        itemView.findViewById<AppCompatImageView>(ViewIds.ivCartElitePricing).setImageDrawable(itemView.context.getDrawable(R.drawable.ic_elite_inactive))
    }

    /**
     * Remove strikethrough from price
     */
    fun removeStrikeThrough(priceTag: TextView) {
        // Clears only the strike-through bit and leaves the other paint flags untouched.
        priceTag.paintFlags = priceTag.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    /**
     * Add strikethrough to price
     */
    fun addStrikeThrough(priceTag: TextView) {
        // Sets only the strike-through bit. Applying it twice has the same effect as once.
        priceTag.paintFlags = priceTag.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
