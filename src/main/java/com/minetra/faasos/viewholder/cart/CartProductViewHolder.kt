/*
 * Binds one cart product to a RecyclerView row. It styles the row from the app theme, shows the
 * per-row and edit loaders, builds a customisation summary, splits long names across two text
 * views and renders the price block. bindCartProduct chooses one of three exclusive price
 * branches: sure points, coupon discount, or exclusive/plain price. A buy-one-get-one pass then
 * rewrites those texts, and last the coupon-note icon and its tap handlers are set. The three
 * savings fields are cleared at the start of each bind, written by at most one price branch and
 * read back by the buy-one-get-one pass, so that pass must stay after the branches. Every quantity
 * change, edit and tooltip goes to the CartActionListener given to the bind.
 */
package com.minetra.faasos.viewholder.cart

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.CartActionListener
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.tapanimation.TapAnimationListener
import com.minetra.faasos.widget.tapanimation.TapAnimator

import `in`.ovenstory.R

/**
 * Holds no cached views. Its only state is the edit-loading flag and the three savings totals, and
 * every bind rewrites all of them.
 */
@SuppressLint("NonConstantResourceId")
class CartProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set from cartProduct.editLoading near the top of each bind and read later when the edit
     * link's visibility is chosen. This keeps the link INVISIBLE, with its space kept, while the
     * edit loader is showing.
     */
    private var editLoadingActive: Boolean = false

    /**
     * Runs top to bottom on each bind, and later steps depend on flags and fields set by earlier
     * ones. The position argument is what the listener callbacks receive, while the divider and
     * margins use adapterPosition instead.
     */
    fun bindCartProduct(cartProduct: CartProduct, cartProductAddRemoveListener: CartActionListener,
    showUnavailable: Boolean, useNewLayout: Boolean, index: Int, position: Int, tooltipMode: Int,isExtra:Boolean,useOfferPrice:Boolean ) = with(itemView) {

        val styler = ThemeStyler(itemView.context)
        val theme = SavorLibraryApplication.themeData?.theme

        // Cleared before the price branches so savings recorded for the product this holder showed
        // last are not summed into the buy-one-get-one total further down.
        surePointsSavings = 0F
        couponSavings = 0F
        exclusiveSavings = 0F

        // Font sizes and the link colour come from the optional theme. When themeData is null, the
        // null values are passed straight to ThemeStyler.
        styler.setTextColor(tvEditCustomisation,theme?.colors?.global?.globalLinks)
        styler.setTextSize(tvCustomisationUnavailableMessage,theme?.fonts?.fontSizes?.sizeH6)
        styler.setTextSize(tvProductName,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(tvProductNameSubText,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(tv_coupon_savings,theme?.fonts?.fontSizes?.sizeH6)
        styler.setTextSize(new_tvOfferApplied,theme?.fonts?.fontSizes?.sizeH6)
        styler.setTextSize(tvProductCount,theme?.fonts?.fontSizes?.sizeH6)
        styler.setTextSize(tvProductCustomisations,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(tvEditCustomisation,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(tvCartItemPriceText,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(newSavingsAmount,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(newSavingsText,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(tvCartProductPrice,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(tvSlashedPrice,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(tv_cart_price,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(new_tv_cart_price,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(newTvSlashedPrice,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(tv_tooltip_title,theme?.fonts?.fontSizes?.sizeH6)
        styler.setTextSize(tv_couponNA_title,theme?.fonts?.fontSizes?.sizeH6)

        // Add-button styling and the loader tint run only when a theme is loaded.
        theme?.let {
          styler.applyAddButtonStyle(counterContainer,it,R.dimen.dp_4)
          styler.styleAddButton(tvCurrentQuantity, tvSubProduct, tvAddProduct,it)
          val iconcolor = theme.colors?.global?.globalIconColor

          // Only values that start with '#' after trimming are parsed. Color.parseColor accepts
          // #RRGGBB or #AARRGGBB and throws IllegalArgumentException for other forms, which is not
          // caught here.
          if (iconcolor != null && iconcolor.trim().startsWith("#")) {
              val iconColorPrimary = ColorStateList.valueOf(Color.parseColor(iconcolor.trim()))
              // A ColorStateList built with valueOf holds a single colour, so defaultColor is just
              // the parsed int.
              val resolvedColor = iconColorPrimary.defaultColor

              val lottieModelColor = SimpleColorFilter(resolvedColor)
              // The "**" key path matches every layer in the Lottie composition, so the filter
              // recolours the whole per-row loader rather than one named layer.
              val keyPath = KeyPath("**")
              val tarnsformcallback = LottieValueCallback<ColorFilter>(lottieModelColor)

              lottieCartIndividualLoader.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, tarnsformcallback)
          }
        }

        // This runs only while the app preference says the tooltip has not been shown and this
        // product asks for it. dismissCouponNote is called before any tooltip is posted.
        if((!PreferenceManager.getAppPreference().getIsCouponNATooltipShown()) && (cartProduct.isTooltipToBeShown)){

            cartProductAddRemoveListener.dismissCouponNote()
            // tooltipMode 1 decides only on noDiscountProduct. Any other mode decides on
            // savingsAmount and backCalculatedTax, the same tests that set the icon's visibility
            // at the end of the bind.
            if (tooltipMode == 1) {
                if (cartProduct.noDiscountProduct) {
                    // post queues the call on the view's message queue, so the listener receives
                    // couponNATooltip after this bind returns rather than during it.
                    couponNATooltip.post{
                        showExclusiveItemTooltip(cartProductAddRemoveListener, this@CartProductViewHolder)
                    }
                }
            } else {
                // This holds exactly when savingsAmount > 0, whatever backCalculatedTax is.
                // backCalculatedTax == 1 picks the other note only when savings are zero or less.
                if((cartProduct.backCalculatedTax == 1 && cartProduct.savingsAmount > 0) || cartProduct.savingsAmount > 0){
                    couponNATooltip.post{
                        showCouponNaTooltipDeferred(cartProductAddRemoveListener, this@CartProductViewHolder)
                    }
                }else{
                    if (cartProduct.backCalculatedTax == 1){
                        couponNATooltip.post{
                            showExclusiveItemTooltipDeferred(cartProductAddRemoveListener, this@CartProductViewHolder)
                        }
                    }
                }

            }

        }


        // While the cart is updating this row, the overlay covers it and both quantity buttons are
        // disabled. The loader view is handed to the listener through onCartAnimationStarted.
        if (cartProduct.loading) {
            lottieCartIndividualLoader.visibility = View.VISIBLE
            individualLoaderOverlay.visibility = View.VISIBLE
            tvSubProduct.isEnabled = false
            tvAddProduct.isEnabled = false
            cartProductAddRemoveListener.onCartAnimationStarted(lottieCartIndividualLoader)
        } else {
            // Reset on every bind because holders are reused; a holder last bound to a loading row
            // would otherwise keep its overlay and disabled buttons.
            lottieCartIndividualLoader.visibility = View.GONE
            individualLoaderOverlay.visibility = View.GONE
            tvSubProduct.isEnabled = true
            tvAddProduct.isEnabled = true
        }


        // The else branch does not re-enable the buttons, so their state comes from the loading
        // block above unless edit loading disables them here. For example, loading false with
        // editLoading true leaves both buttons disabled.
        if (cartProduct.editLoading) {
            lottieEditCustomiseLoader.visibility = View.VISIBLE
            tvEditCustomisation.visibility = View.INVISIBLE
            tvSubProduct.isEnabled = false
            tvAddProduct.isEnabled = false
            editLoadingActive = true
            cartProductAddRemoveListener.onCartAnimationStarted(lottieEditCustomiseLoader)
        } else {
            // Cleared here so the visibility checks further down show the edit link again once
            // edit loading ends.
            editLoadingActive = false
            lottieEditCustomiseLoader.visibility = View.GONE
        }

        // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no adapter
        // position. That case falls to the else branch, so the divider shows and the margin block
        // below is skipped.
        if (adapterPosition == 0) {
            vComboProductDivider.visibility = View.GONE
        } else {
            vComboProductDivider.visibility = View.VISIBLE
        }

        // Rows after the first get 35 top and 30 right margins. LayoutParams margins are in
        // pixels, so these values do not scale with screen density.
        if(adapterPosition > 0){
                var tvnameparams = tvProductNameSubText.layoutParams as ConstraintLayout.LayoutParams
                tvnameparams.topMargin = 35
                tvProductNameSubText.layoutParams = tvnameparams



                if(useNewLayout){
                    var newparams = newSurePointsPriceContainer.layoutParams as ConstraintLayout.LayoutParams
                    newparams.topMargin = 35
                    newparams.rightMargin = 30
                    newSurePointsPriceContainer.layoutParams = newparams
                }


            var sureprams = llSurePointsPriceContainer.layoutParams as ConstraintLayout.LayoutParams
            sureprams.topMargin = 35
            sureprams.rightMargin = 30
            llSurePointsPriceContainer.layoutParams = sureprams
        }

        // Trimming with it <= ' ' strips leading and trailing spaces and control characters. A
        // null or empty symbol becomes "", so prices then render with no symbol in front.
        val currencySymbol = if (!TextUtils.isEmpty(cartProduct.currencySymbol)) cartProduct.currencySymbol.trim { it <= ' ' } else ""
        tvProductCustomisations.visibility = View.VISIBLE
        tvEditCustomisation.visibility = (if (editLoadingActive) View.INVISIBLE else View.VISIBLE)
        tvEditCustomisation.text = resources.getString(R.string.edit_customisation)
        // The raw quantity, including units a buy-one-get-one offer makes free.
        tvCurrentQuantity.text = cartProduct.quantity.toString()
        val cartCustomisationGroups = cartProduct.cartCustomisationGroups
        // Non-customisable products hide the edit link. The no-customisation branch below may
        // still change its text and visibility.
        if(cartProduct.customisableCartProduct == 1) {
            tvEditCustomisation.visibility = (if (editLoadingActive) View.INVISIBLE else View.VISIBLE)
        }
        else{
            tvEditCustomisation.visibility = View.GONE
        }

        // Summed as an Int, with each available customisation's displayPrice truncated by toInt:
        // 12.9 and 30.5 add up to 42. Only the coupon branch's buy-one-get-one price reads it.
        var customisationPrice  = 0
        // Filled by the loop below and captured by the tvProductCount tap listener and by
        // onUnavailableCustomisationsShown. Any unavailable entry also clears
        // allCustomisationsAvailable.
        val unavailableCustomizations = ArrayList<Int>()
        val availableCustomizations = ArrayList<Int>()

        var allCustomisationsAvailable = true
        //if cart product has customisations
        if (cartCustomisationGroups != null && cartCustomisationGroups.size > 0) {
            // Names of all customisations, available or not, are joined with ", " across every
            // group, e.g. "Cheese, Mint Dip". A group whose product list is null adds nothing.
            val productCustomisations = StringBuilder()
            cartCustomisationGroups.forEach {
                it.cartCustomisationProducts?.forEach { customisation ->
                if (productCustomisations.isNotEmpty()) {
                    productCustomisations.append(", ")
                }
                if(customisation.availableCustomization == 0){
                    unavailableCustomizations.add(customisation.customisationId)
                    allCustomisationsAvailable = false
                }
                else{
                    availableCustomizations.add(customisation.customisationId)
                    customisationPrice += customisation.displayPrice.toInt()
                }
                productCustomisations.append(customisation.name)

                }
            }
            tvProductCustomisations.visibility = View.VISIBLE
            tvProductCustomisations.text = productCustomisations
        } else { //no customisation available
            // With no customisations, the new layout keeps the summary visible with the
            // "available" text and the old layout hides it. The customisable test below then
            // overwrites the text in both layouts.
            if(useNewLayout){
                tvProductCustomisations.setText(R.string.customisation_available)
            }
            else{
               tvProductCustomisations.visibility = View.GONE
            }
            // Default link text. Customisable products replace it with the special-instructions
            // text on the next line.
            tvEditCustomisation.text = resources.getString(R.string.edit)
            if (cartProduct.customisableCartProduct == 1) {
                tvEditCustomisation.text = resources.getString(R.string.add_special_inst)
                tvProductCustomisations.text = itemView.context.getString(R.string.customisation_available)

                tvEditCustomisation.visibility = (if (editLoadingActive) View.INVISIBLE else View.VISIBLE)
                // These listeners open the editor through onCartProductEditClicked. The edit
                // link's listener is replaced again after this block.
                tvEditCustomisation.setOnClickListener {
                    onCustomisationTextClicked(cartProductAddRemoveListener, cartProduct, position, it)
                }
                tvProductCustomisations.setOnClickListener {
                    onCustomisationSummaryClicked(cartProductAddRemoveListener, cartProduct, position, it)
                }
            } else {
                tvProductCustomisations.text = itemView.context.getString(R.string.no_customisation_available)
                tvProductCustomisations.setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
                // Non-customisable rows get greyed text and no-op listeners, so a tap on the
                // summary does nothing.
                tvProductCustomisations.setOnClickListener(::onNoOpCustomisationClick)

                tvEditCustomisation.setOnClickListener(::onNoOpEditClick)
                tvEditCustomisation.setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
            }
            // tvProductCount is hidden only when there are no customisations. When there are some,
            // its visibility is left as it was.
            tvProductCount.visibility = View.GONE
        }
        // Shown only when at least one customisation has availableCustomization == 0 and the
        // caller asked for it. The listener is told on every such bind and gets the unavailable
        // ids.
        if (!allCustomisationsAvailable && showUnavailable) {
            tvCustomisationUnavailableMessage.visibility = View.VISIBLE
            cartProductAddRemoveListener.onUnavailableCustomisationsShown(cartProduct, unavailableCustomizations)
            tvProductCount.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.light_trans_pink)
        } else {
            tvCustomisationUnavailableMessage.visibility = View.GONE
            tvProductCount.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.white_four)
        }
        // Set after the customisation branches, so a tap on the edit link always reaches this
        // listener, including on the greyed case.
        tvEditCustomisation.setOnClickListener { onEditCustomisationClicked(cartProductAddRemoveListener, cartProduct, position, it) }


        // The quantity buttons pass the bind's position, not adapterPosition, to the increment and
        // decrement callbacks once their tap animation ends.
        tvAddProduct.setOnClickListener { animateAddProduct(this@CartProductViewHolder,cartProductAddRemoveListener, cartProduct, position, it) }

        tvSubProduct.setOnClickListener { animateSubProduct(this@CartProductViewHolder,cartProductAddRemoveListener, cartProduct, position, it) }

        // Hands over both id lists built in the customisation loop for this bind.
        tvProductCount.setOnClickListener { onCustomisationsRequested(cartProductAddRemoveListener, cartProduct, unavailableCustomizations,availableCustomizations, it)  }


        // Only vegCartProduct == 1 gets the veg icon; any other value gets the non-veg one.
        val drawableResId = if (cartProduct.vegCartProduct == 1) {
            R.drawable.ic_veg_icon
        } else {
            R.drawable.ic_non_veg_icon
        }
        tvProductName.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(itemView.context, drawableResId), null, null, null)

        var productName = cartProduct.productName
        // Splits on single spaces and drops only trailing empty tokens. A double space inside the
        // name therefore yields an empty word that still counts toward the five.
        val productNameArr = productName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val len = productNameArr.size
        // Names longer than five words spill over. "Classic Paneer Tikka Wrap With Mint Dip" shows
        // "Classic Paneer Tikka Wrap With " on the first line and "Mint Dip " in the sub text,
        // each with a trailing space.
        if (len > 5) {
            productName = productNameArr[0] + " " + productNameArr[1] + " " + productNameArr[2] + " " + productNameArr[3] + " " + productNameArr[4] + " "
            tvProductName.text = productName
            val sb = StringBuilder()
            tvProductNameSubText.visibility = View.VISIBLE
            for (i in 5 until len) {
                sb.append(productNameArr[i] + " ")
            }
            tvProductNameSubText.text = sb.toString()
        } else {
            tvProductNameSubText.visibility = View.GONE
            tvProductName.text = cartProduct.productName
        }

        // Shown again for the branches below that strike a price; the plain ones hide it.
        newTvSlashedPrice.visibility = View.VISIBLE
        // A non-null sureOfferPrice selects the sure-points branch only if it differs from
        // viewCartPrice after rounding. For example, 349.6 and 350.2 both round to 350, so this
        // branch is skipped and the coupon test runs next.
        val sureOfferPrice = cartProduct.sureOfferPrice
        val couponDiscountAmount = cartProduct.couponDiscountAmount
        if(sureOfferPrice != null && (Math.round(sureOfferPrice) != Math.round(cartProduct.viewCartPrice))){
            var oPrice = 0.0f
            // For buy-one-get-one, free units are taken off: total 200, quantity 3 and
            // freeProductQuantity 1 give 400. The run block fires only when offerData is null,
            // because forEach on a non-null list returns Unit. If several BUY_1_GET_1 entries
            // exist, the last one sets the price.
            if(cartProduct.buyOneGetOne){
                cartProduct.offerData?.forEach {
                    if(it.offerTag == "BUY_1_GET_1"){
                        oPrice = cartProduct.totalDisplayPrice * (cartProduct.quantity - (it.freeProductQuantity))
                    }
                } ?: run{
                    oPrice = cartProduct.totalDisplayPrice * cartProduct.quantity
                }
            }else{
               oPrice = cartProduct.totalDisplayPrice * cartProduct.quantity
            }

            val surePointsValue = cartProduct.savingsSurePointsAmount

            // With useOfferPrice, the server's sureOfferPrice is shown. Otherwise the points are
            // subtracted from the computed total, so 400 minus 50 points gives 350.
            val spPrice = if(cartProduct.sureOfferPrice != null){
                if(!useOfferPrice){
                    oPrice.minus(surePointsValue)
                }
                else{
                    cartProduct.sureOfferPrice?:0F
                }
            } else {
                0F
            }

            // Points above zero show 400 struck through and 350 as the price. Zero or negative
            // points show the computed total with no struck price.
            if(surePointsValue>0F){

                if(useNewLayout){
                    newSurePointsPriceContainer.visibility = View.VISIBLE
                    tvCartItemPriceText.visibility = View.GONE
                    tvCartProductPrice.visibility = View.GONE
                    newSavingsText.visibility = View.VISIBLE
                    newSavingsAmount.visibility = View.VISIBLE
                    newSavingsAmount.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(surePointsValue, 0)}")
                    // Recorded for the buy-one-get-one pass, which adds it to that offer's own
                    // savings.
                    surePointsSavings = surePointsValue
                    newTvSlashedPrice.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(oPrice, 0)}")
                    newTvSlashedPrice.strikeThrough()
                    new_tv_cart_price.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(spPrice, 0)}")
                    new_tvOfferApplied.visibility = View.VISIBLE
                    tvOfferApplied.visibility = View.GONE
                    new_tvOfferApplied.setTextColor(ContextCompat.getColor(context, R.color.primary_pink))
                    new_tvOfferApplied.setBackground(ContextCompat.getDrawable(context, R.drawable.new_surepoint_background))
                    new_tvOfferApplied.text = resources.getString(R.string.new_str_sure_points_applied)
                }else{
                    llSurePointsPriceContainer.visibility = View.VISIBLE

                    tvSlashedPrice.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(oPrice, 0)}")
                    tvSlashedPrice.strikeThrough()
                    tv_cart_price.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(spPrice, 0)}")
                    tvOfferApplied.visibility = View.VISIBLE
                    tvOfferApplied.setBackgroundColor(ContextCompat.getColor(context,R.color.bg_sure_points))
                    tvOfferApplied.text = resources.getString(R.string.str_sure_points_applied)
                    tvOfferApplied.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.ic_sure_points_cart, null), null, null, null)

                }

                // Buy-one-get-one rows move the points badge to tv_coupon_savings and hide both
                // offer-applied badges and the tooltip arrow.
                if(cartProduct.buyOneGetOne){
                    tv_coupon_savings.visibility = View.VISIBLE
                    tvOfferApplied.visibility = View.GONE
                    new_tvOfferApplied.visibility = View.GONE
                    arrowCartTooltip.visibility = View.GONE
                    tv_coupon_savings.setTextColor(ContextCompat.getColor(context, R.color.primary_pink))
                    tv_coupon_savings.setBackground(ContextCompat.getDrawable(context, R.drawable.new_surepoint_background))
                    tv_coupon_savings.text = resources.getString(R.string.new_str_sure_points_applied)
                }else{
                    arrowCartTooltip.visibility = View.GONE
                    tv_coupon_savings.visibility = View.GONE
                }
            }else{
                // This path writes only the new-layout price views, whatever useNewLayout is.
                newSurePointsPriceContainer.visibility = View.VISIBLE
                new_tv_cart_price.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(oPrice, 0)}")
                newTvSlashedPrice.visibility = View.GONE
            }


        }else if(couponDiscountAmount != null && couponDiscountAmount != 0F ){
           // Reached only when the sure-points branch is skipped and couponDiscountAmount is
           // non-null and not zero. A negative amount gets here too but fails the display test
           // below.
           val offerData = cartProduct.offerData

           var oPrice = 0.0f
            // The buy-one-get-one price here adds the truncated customisation total: 200 x (3 - 1)
            // + 42 = 442. A FREEBIE tag anywhere in offerData hides the quantity counter with
            // INVISIBLE, which keeps its space.
            if(cartProduct.buyOneGetOne){
                if (offerData != null) {
                    var offerApplied = false
                    offerData.forEach {
                        if(it.offerTag == "BUY_1_GET_1"){
                            oPrice = cartProduct.totalDisplayPrice * (cartProduct.quantity - (it.freeProductQuantity)) + customisationPrice
                        }
                        if(it.offerTag == "FREEBIE"){
                            offerApplied = true
                        }
                    }
                    if(offerApplied){
                        ll_counter_layout_add_to_cart.visibility = View.INVISIBLE
                    }else{
                        ll_counter_layout_add_to_cart.visibility = View.VISIBLE
                    }
                } else {
                    // Without offer data, buy-one-get-one rows are charged for every unit plus
                    // customisations.
                    oPrice = customisationPrice + cartProduct.totalDisplayPrice * cartProduct.quantity
                }
            }else{
                cartProduct.totalDisplayPrice * cartProduct.quantity
                // Outside buy-one-get-one the total leaves out customisationPrice. When offerData
                // is null, the counter's visibility is not changed here.
                oPrice = cartProduct.totalDisplayPrice * cartProduct.quantity
                offerData?.let {
                    var offerApplied = false
                    it.forEach {
                        if(it.offerTag == "FREEBIE"){
                            offerApplied = true
                        }
                    }
                    if(offerApplied){
                        ll_counter_layout_add_to_cart.visibility = View.INVISIBLE
                    }else{
                        ll_counter_layout_add_to_cart.visibility = View.VISIBLE
                    }
                }
            }

            // With total 400 and a discount of 60 the price is 340, unless useOfferPrice selects
            // couponOfferPrice instead.
            val cPrice = if(useOfferPrice){
                cartProduct.couponOfferPrice
            } else{
                oPrice - couponDiscountAmount
            }
            // This local shadows the field of the same name inside this branch. The field is
            // written explicitly through this@CartProductViewHolder below.
            val couponSavings = cartProduct.couponDiscountAmount?:0F

            if(couponSavings>0F){

                if(useNewLayout){

                  // Only the struck price grows by savingsAmount, since cPrice was fixed above.
                  // With savings of 40 the row shows 440 struck through and 340 as the price.
                  if(cartProduct.savingsAmount>0){
                      oPrice = oPrice + cartProduct.savingsAmount
                  }

                    newSurePointsPriceContainer.visibility = View.VISIBLE
                    tvCartItemPriceText.visibility = View.GONE
                    tvCartProductPrice.visibility = View.GONE
                    newSavingsText.visibility = View.VISIBLE
                    newSavingsAmount.visibility = View.VISIBLE
                    newSavingsAmount.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(couponSavings, 0)}")
                    this@CartProductViewHolder.couponSavings = couponSavings
                    newTvSlashedPrice.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(oPrice, 0)}")
                    newTvSlashedPrice.strikeThrough()
                    new_tv_cart_price.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(cPrice, 0)}")
                    new_tvOfferApplied.visibility = View.VISIBLE
                    tvOfferApplied.visibility = View.GONE
                    new_tvOfferApplied.text = resources.getString(R.string.new_str_coupon_applied)
                    new_tvOfferApplied.setTextColor(ContextCompat.getColor(context,R.color.saving_sheet))
                    new_tvOfferApplied.setBackground(ContextCompat.getDrawable(context, R.drawable.new_coupon_background))
                }else{
                    llSurePointsPriceContainer.visibility = View.VISIBLE
                    tvSlashedPrice.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(oPrice, 0)}")
                    tvSlashedPrice.strikeThrough()
                    tv_cart_price.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(cPrice, 0)}")
                    tvOfferApplied.visibility = View.VISIBLE
                    tvOfferApplied.text = resources.getString(R.string.str_offer_applied)
                    tvOfferApplied.setBackgroundColor(ContextCompat.getColor(context,R.color.very_light_green))
                    tvOfferApplied.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.ic_coupon_apply_cart, null), null, null, null)

                }

                // The same badge swap as in the sure-points branch, with the coupon text and
                // colours.
                if(cartProduct.buyOneGetOne){
                    tv_coupon_savings.visibility = View.VISIBLE
                    tvOfferApplied.visibility = View.GONE
                    new_tvOfferApplied.visibility = View.GONE
                    arrowCartTooltip.visibility = View.GONE
                    tv_coupon_savings.text = resources.getString(R.string.new_str_coupon_applied)
                    tv_coupon_savings.setTextColor(ContextCompat.getColor(context,R.color.saving_sheet))
                    tv_coupon_savings.setBackground(ContextCompat.getDrawable(context, R.drawable.new_coupon_background))
                }else{
                    tv_coupon_savings.visibility = View.GONE
                    arrowCartTooltip.visibility = View.GONE
                }
            }

        }else{
            // The exclusive-savings display exists only in the new layout. The old layout with
            // savings falls through to the plain-price case.
            if(useNewLayout && cartProduct.savingsAmount>0){
                tvCartItemPriceText.visibility = View.GONE
                tvCartProductPrice.visibility = View.GONE
               // No discount is taken off here. The shown price is total x quantity and
               // savingsAmount is added back for the struck price, e.g. 400 shown with 440 struck
               // through for savings of 40.
               val offerPrice = cartProduct.totalDisplayPrice * cartProduct.quantity
               // A local that shadows the field. The assignment through this@CartProductViewHolder
               // below is what the buy-one-get-one pass reads.
               val exclusiveSavings = cartProduct.savingsAmount

                    newSavingsText.visibility = View.VISIBLE
                    newSavingsAmount.visibility = View.VISIBLE
                    newSavingsAmount.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(exclusiveSavings, 0)}")
                    this@CartProductViewHolder.exclusiveSavings = exclusiveSavings
                newSurePointsPriceContainer.visibility = View.VISIBLE
                tooltip_space.visibility = View.GONE
                newTvSlashedPrice.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(offerPrice + exclusiveSavings, 0)}")
                newTvSlashedPrice.strikeThrough()
                new_tv_cart_price.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(offerPrice, 0)}")
                new_tvOfferApplied.visibility = View.VISIBLE
                new_tvOfferApplied.text = resources.getString(R.string.new_str_exclusive_applied)
                new_tvOfferApplied.setTextColor(ContextCompat.getColor(context,R.color.saving_sheet))
                new_tvOfferApplied.setBackground(ContextCompat.getDrawable(context, R.drawable.new_coupon_background))

                if(cartProduct.buyOneGetOne){
                    tv_coupon_savings.visibility = View.VISIBLE
                    new_tvOfferApplied.visibility = View.GONE
                    tv_coupon_savings.text = resources.getString(R.string.new_str_exclusive_applied)
                    tv_coupon_savings.setTextColor(ContextCompat.getColor(context,R.color.saving_sheet))
                    tv_coupon_savings.setBackground(ContextCompat.getDrawable(context, R.drawable.new_coupon_background))
                }else{
                    tv_coupon_savings.visibility = View.GONE
                }

            }else{
                // Plain price is total x quantity with no strike. When totalDisplayPrice is zero
                // or less, this branch writes no price view.
                if(cartProduct.totalDisplayPrice > 0F){
                    newSurePointsPriceContainer.visibility = View.VISIBLE
                    val price = cartProduct.totalDisplayPrice * cartProduct.quantity
                    new_tv_cart_price.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(price, 0)}")
                    newTvSlashedPrice.visibility = View.GONE
                    tvOfferApplied.visibility = View.GONE
                    tooltip_space.visibility = View.VISIBLE
                    tv_coupon_savings.visibility = View.GONE
                }
            }

        }

        // Runs after the price branches and overwrites the price, struck price and badge they set,
        // so it relies on the savings fields they recorded.
        if(cartProduct.buyOneGetOne){
            cartProduct.offerData?.let { offerData ->
                var offerApplied = false
                offerData.forEach {
                    if(it.offerTag == "BUY_1_GET_1"){
                        // Paid units exist only when more than one unit is in the cart, at least
                        // one is free and not all are free. Quantity 3 with 1 free shows "1 Qty
                        // Free" and 200 x 2 = 400 as the price.
                        if(cartProduct.quantity > 1 && it.freeProductQuantity > 0 && cartProduct.quantity != it.freeProductQuantity){
                            new_tvOfferApplied.text = "${it.freeProductQuantity} ${"Qty Free"}"
                            new_tvOfferApplied.visibility = View.VISIBLE
                            new_tvOfferApplied.setTextColor(ContextCompat.getColor(context,R.color.saving_sheet))
                            new_tvOfferApplied.setBackground(ContextCompat.getDrawable(context, R.drawable.new_coupon_background))
                            val newPrice = cartProduct.totalDisplayPrice * (cartProduct.quantity - it.freeProductQuantity)
                            new_tv_cart_price.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(newPrice, 0)}")
                            // At most one of the three fields is non-zero, because the branches
                            // that set them exclude each other. The offer's own savingsAmount is
                            // added to it.
                            val couponsPrice = surePointsSavings + couponSavings + exclusiveSavings + it.savingsAmount
                            newSavingsText.visibility = View.VISIBLE
                            newSavingsAmount.visibility = View.VISIBLE
                            newSavingsAmount.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(couponsPrice, 0)}")
                            // The struck price is the full quantity plus exclusive savings: 200 x
                            // 3 + 0 = 600.
                            val slashPrice = (cartProduct.totalDisplayPrice * cartProduct.quantity) + exclusiveSavings
                            newTvSlashedPrice.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(slashPrice, 0)}")
                            newTvSlashedPrice.strikeThrough()
                        }else{
                            // Rows that fail the paid-unit test show the free label and a price of
                            // 0, e.g. quantity 2 with 2 free or quantity 1 with 1 free. This
                            // happens only when the offer reports positive savings; otherwise the
                            // earlier branch's texts stay.
                            if(it.savingsAmount > 0){
                                    new_tvOfferApplied.text = resources.getString(R.string.free_small_cap)
                                    new_tvOfferApplied.visibility = View.VISIBLE
                                    val couponsPrice = surePointsSavings + couponSavings + exclusiveSavings + it.savingsAmount
                                        newSavingsText.visibility = View.VISIBLE
                                        newSavingsAmount.visibility = View.VISIBLE
                                        newSavingsAmount.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(couponsPrice, 0)}")
                                    new_tv_cart_price.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(0F, 0)}")
                                    val slashPrice =  cartProduct.totalDisplayPrice * cartProduct.quantity
                                    newTvSlashedPrice.setTextWithSymbol("$currencySymbol${BusinessUtils.getFloatWithPrecision(slashPrice, 0)}")
                                    newTvSlashedPrice.strikeThrough()
                            }
                        }
                    }
                    if(it.offerTag == "FREEBIE"){
                        offerApplied = true
                    }
                }
                // Decided again here for every buy-one-get-one row with offer data, using the same
                // FREEBIE test as the coupon branch.
                if(offerApplied){
                    ll_counter_layout_add_to_cart.visibility = View.INVISIBLE
                }else{
                    ll_counter_layout_add_to_cart.visibility = View.VISIBLE
                }
            }
        }



        // couponNATooltip is shown in the branches that set tap listeners and hidden otherwise.
        // The branches differ only in which message their tap listeners send.
        if (tooltipMode == 1) {
            if (cartProduct.noDiscountProduct) {
                couponNATooltip.visibility = View.VISIBLE
                // The icon and the price container both pass couponNATooltip and the same string
                // to onCouponNoteTapped, so tapping either gives the same note.
                couponNATooltip.setOnClickListener({
                    onNoDiscountTooltipTapped(cartProductAddRemoveListener, this@CartProductViewHolder, it)
                })
                newSurePointsPriceContainer.setOnClickListener({
                    onNoDiscountSummaryTapped(cartProductAddRemoveListener, this@CartProductViewHolder, it)
                })
            } else {
                couponNATooltip.visibility = View.GONE
            }
        } else {
            // These are the same tests as the first-run tooltip block at the top of the bind. Keep
            // the two in step so the note posted on first run belongs to an icon shown here.
            if((cartProduct.backCalculatedTax == 1 && cartProduct.savingsAmount > 0) || cartProduct.savingsAmount > 0){
                couponNATooltip.visibility = View.VISIBLE
                couponNATooltip.setOnClickListener({
                    onCouponNaTooltipTapped(cartProductAddRemoveListener, this@CartProductViewHolder, it)
                })
                newSurePointsPriceContainer.setOnClickListener({
                    onCouponNaSummaryTapped(cartProductAddRemoveListener, this@CartProductViewHolder, it)
                })
            }else{
                if (cartProduct.backCalculatedTax == 1) {
                    couponNATooltip.visibility = View.VISIBLE
                    couponNATooltip.setOnClickListener({
                        onBackCalcTooltipTapped(cartProductAddRemoveListener, this@CartProductViewHolder, it)
                    })
                    newSurePointsPriceContainer.setOnClickListener({
                        onBackCalcSummaryTapped(cartProductAddRemoveListener, this@CartProductViewHolder, it)
                    })

                } else {
                    couponNATooltip.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Per-bind savings totals. They are reset to 0 at the top of bindCartProduct, set by the
     * sure-points, coupon or exclusive branch, and summed in the buy-one-get-one pass. As public
     * vars, their values outlive the bind that wrote them.
     */
    var surePointsSavings = 0F
    var couponSavings = 0F
    var exclusiveSavings = 0F


    /**
     * A tap on the edit link is forwarded to onCartProductEditClicked with the row's position.
     */
    fun onEditCustomisationClicked(cartProductAddRemoveListener: CartActionListener, cartProduct: CartProduct, position: Int, view: View) {
        cartProductAddRemoveListener.onCartProductEditClicked(cartProduct, position)
    }

    /**
     * Forwards the unavailable and available id lists captured when the listener was set during
     * bind.
     */
    private fun onCustomisationsRequested(cartProductAddRemoveListener: CartActionListener, cartProduct: CartProduct ,unavailableCustomizations:ArrayList<Int>,availableCustomizations:ArrayList<Int>,view: View) {
        cartProductAddRemoveListener.onUnavailableCustomisationsClicked(cartProduct,unavailableCustomizations,availableCustomizations)
    }

    /**
     * The decrement is sent from onAnimationEnd, so the cart change follows the tap animation
     * (duration 500, scale 0.8) rather than the tap itself. The button to animate is looked up
     * through holder.itemView.
     */
    private fun animateSubProduct(holder: CartProductViewHolder, cartProductAddRemoveListener: CartActionListener, cartProduct: CartProduct,position: Int,view: View ) {

        val tapAnimator = TapAnimator(holder.itemView.tvSubProduct)
        tapAnimator.setDuration(500)
        tapAnimator.setScaleX(0.8f)
        tapAnimator.setScaleY(0.8f)
        tapAnimator.listener = (object: TapAnimationListener {
            override fun onAnimationEnd() {
                cartProductAddRemoveListener.onCartProductDecremented(cartProduct, position)
            }
        })
        tapAnimator.start()
    }

    /**
     * Same animation as the remove button. On end it calls onCartProductIncremented with this row's
     * product and position.
     */
    private fun animateAddProduct(holder: CartProductViewHolder, cartProductAddRemoveListener: CartActionListener, cartProduct: CartProduct,position: Int,view: View ) {

        val tapAnimator = TapAnimator(holder.itemView.tvAddProduct)
        tapAnimator.setDuration(500)
        tapAnimator.setScaleX(0.8f)
        tapAnimator.setScaleY(0.8f)
        tapAnimator.listener = (object: TapAnimationListener {
            override fun onAnimationEnd() {
                cartProductAddRemoveListener.onCartProductIncremented(cartProduct, position)
            }
        })
        tapAnimator.start()
    }

    /**
     * Used as a method reference where a tap on the greyed text should lead to no action.
     */
    private fun onNoOpCustomisationClick(view: View) = Unit

    private fun onNoOpEditClick(view: View) = Unit

    /**
     * Each tooltip pair sends couponNATooltip with one of two strings. exclusive_coupon_this_item
     * is used for tooltipMode 1 and for back-calculated tax, and exclusive_coupon_na when savings
     * are positive.
     */
    private fun onNoDiscountTooltipTapped(cartProductAddRemoveListener: CartActionListener, viewHolder: CartProductViewHolder, view: View) {
        cartProductAddRemoveListener.onCouponNoteTapped(viewHolder.itemView.couponNATooltip, viewHolder.itemView.resources.getString(R.string.exclusive_coupon_this_item))
    }

    private fun onNoDiscountSummaryTapped(cartProductAddRemoveListener: CartActionListener, viewHolder: CartProductViewHolder, view: View) {
        cartProductAddRemoveListener.onCouponNoteTapped(viewHolder.itemView.couponNATooltip, viewHolder.itemView.resources.getString(R.string.exclusive_coupon_this_item))
    }

    private fun onCouponNaTooltipTapped(cartProductAddRemoveListener: CartActionListener, viewHolder: CartProductViewHolder, view: View) {
        cartProductAddRemoveListener.onCouponNoteTapped(viewHolder.itemView.couponNATooltip, viewHolder.itemView.resources.getString(R.string.exclusive_coupon_na))
    }

    private fun onCouponNaSummaryTapped(cartProductAddRemoveListener: CartActionListener, viewHolder: CartProductViewHolder, view: View) {
        cartProductAddRemoveListener.onCouponNoteTapped(viewHolder.itemView.couponNATooltip, viewHolder.itemView.resources.getString(R.string.exclusive_coupon_na))
    }

    private fun onBackCalcTooltipTapped(cartProductAddRemoveListener: CartActionListener, viewHolder: CartProductViewHolder, view: View) {
        cartProductAddRemoveListener.onCouponNoteTapped(viewHolder.itemView.couponNATooltip, viewHolder.itemView.resources.getString(R.string.exclusive_coupon_this_item))
    }

    private fun onBackCalcSummaryTapped(cartProductAddRemoveListener: CartActionListener, viewHolder: CartProductViewHolder, view: View) {
        cartProductAddRemoveListener.onCouponNoteTapped(viewHolder.itemView.couponNATooltip, viewHolder.itemView.resources.getString(R.string.exclusive_coupon_this_item))
    }

    /**
     * The *Deferred and showExclusiveItemTooltip helpers call onCouponNoteShown, while tap
     * handlers call onCouponNoteTapped. The tooltip shown on bind uses the shown callback.
     */
    private fun showCouponNaTooltipDeferred(cartProductAddRemoveListener: CartActionListener, viewHolder: CartProductViewHolder){
        cartProductAddRemoveListener.onCouponNoteShown(viewHolder.itemView.couponNATooltip, viewHolder.itemView.resources.getString(R.string.exclusive_coupon_na))
    }

    /**
     * Same string as the tooltipMode 1 note. It is posted on first run when savings are zero or
     * less and backCalculatedTax is 1.
     */
    private fun showExclusiveItemTooltipDeferred(cartProductAddRemoveListener: CartActionListener, viewHolder: CartProductViewHolder){
        cartProductAddRemoveListener.onCouponNoteShown(viewHolder.itemView.couponNATooltip,viewHolder.itemView.resources.getString(R.string.exclusive_coupon_this_item))
    }

    /**
     * Posted on first run in tooltipMode 1 for noDiscountProduct rows.
     */
    private fun showExclusiveItemTooltip(cartProductAddRemoveListener: CartActionListener,viewHolder: CartProductViewHolder){
        cartProductAddRemoveListener.onCouponNoteShown(viewHolder.itemView.couponNATooltip,viewHolder.itemView.resources.getString(R.string.exclusive_coupon_this_item))
    }

    /**
     * The summary text and the special-instructions link both open the editor with the bind's
     * position, just like onEditCustomisationClicked.
     */
    private fun onCustomisationTextClicked(cartProductAddRemoveListener: CartActionListener, cartProduct: CartProduct, position: Int,view: View) {
        cartProductAddRemoveListener.onCartProductEditClicked(cartProduct, position)
    }

    private fun onCustomisationSummaryClicked(cartProductAddRemoveListener: CartActionListener, cartProduct: CartProduct, position: Int,view: View) {
        cartProductAddRemoveListener.onCartProductEditClicked(cartProduct, position)
    }

    /**
     * ORs the strike flag into the existing paint flags, so other flags are kept; no method in
     * this class removes it.
     */
    private fun TextView.strikeThrough() {
        this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    // Child views of the item layout, looked up on every access
    private val View.tvEditCustomisation: TextView get() = findViewById(R.id.tvEditCustomisation)
    /**
     * findViewById returns the declared type, so the view in the layout must be compatible or the
     * first access throws ClassCastException.
     */
    private val View.tvCustomisationUnavailableMessage: AppCompatTextView get() = findViewById(R.id.tvCustomisationUnavailableMessage)
    private val View.tvProductName: TextView get() = findViewById(R.id.tvProductName)
    private val View.tvProductNameSubText: TextView get() = findViewById(R.id.tvProductNameSubText)
    private val View.tv_coupon_savings: TextView get() = findViewById(R.id.tv_coupon_savings)
    private val View.new_tvOfferApplied: TextView get() = findViewById(R.id.new_tvOfferApplied)
    private val View.tvOfferApplied: TextView get() = findViewById(R.id.tvOfferApplied)
    private val View.tvProductCount: AppCompatTextView get() = findViewById(R.id.tvProductCount)
    private val View.tvProductCustomisations: TextView get() = findViewById(R.id.tvProductCustomisations)
    private val View.tvCartItemPriceText: AppCompatTextView get() = findViewById(R.id.tvCartItemPriceText)
    /**
     * The RupeeTextView properties are the ones written through setTextWithSymbol with the trimmed
     * currency symbol in front.
     */
    private val View.newSavingsAmount: RupeeTextView get() = findViewById(R.id.newSavingsAmount)
    private val View.newSavingsText: AppCompatTextView get() = findViewById(R.id.newSavingsText)
    private val View.tvCartProductPrice: RupeeTextView get() = findViewById(R.id.tvCartProductPrice)
    private val View.tvSlashedPrice: RupeeTextView get() = findViewById(R.id.tvSlashedPrice)
    private val View.tv_cart_price: RupeeTextView get() = findViewById(R.id.tv_cart_price)
    private val View.new_tv_cart_price: RupeeTextView get() = findViewById(R.id.new_tv_cart_price)
    private val View.newTvSlashedPrice: RupeeTextView get() = findViewById(R.id.newTvSlashedPrice)
    private val View.tv_tooltip_title: AppCompatTextView get() = findViewById(R.id.tv_tooltip_title)
    private val View.tv_couponNA_title: AppCompatTextView get() = findViewById(R.id.tv_couponNA_title)
    private val View.counterContainer: View get() = findViewById(R.id.counterContainer)
    private val View.tvCurrentQuantity: AppCompatTextView get() = findViewById(R.id.tvCurrentQuantity)
    private val View.tvSubProduct: AppCompatImageView get() = findViewById(R.id.tvSubProduct)
    private val View.tvAddProduct: AppCompatImageView get() = findViewById(R.id.tvAddProduct)
    private val View.lottieCartIndividualLoader: LottieAnimationView get() = findViewById(R.id.lottieCartIndividualLoader)
    private val View.lottieEditCustomiseLoader: LottieAnimationView get() = findViewById(R.id.lottieEditCustomiseLoader)
    private val View.individualLoaderOverlay: View get() = findViewById(R.id.individualLoaderOverlay)
    /**
     * Passed as the view argument of every onCouponNoteShown and onCouponNoteTapped call.
     */
    private val View.couponNATooltip: AppCompatImageView get() = findViewById(R.id.couponNATooltip)
    private val View.arrowCartTooltip: AppCompatImageView get() = findViewById(R.id.arrowCartTooltip)
    private val View.vComboProductDivider: View get() = findViewById(R.id.vComboProductDivider)
    private val View.newSurePointsPriceContainer: LinearLayout get() = findViewById(R.id.newSurePointsPriceContainer)
    private val View.llSurePointsPriceContainer: LinearLayout get() = findViewById(R.id.llSurePointsPriceContainer)
    /**
     * Made INVISIBLE rather than GONE for FREEBIE offers, so the row keeps its width.
     */
    private val View.ll_counter_layout_add_to_cart: ConstraintLayout get() = findViewById(R.id.ll_counter_layout_add_to_cart)
    /**
     * Shown only in the plain-price case and hidden in the exclusive-savings case; other branches
     * leave it as it was bound before.
     */
    private val View.tooltip_space: Space get() = findViewById(R.id.tooltip_space)
}
