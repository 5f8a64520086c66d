/*
 * Builds and sends the analytics "charged" event for a placed order, then passes the order on to
 * the view model's order-placed tracking. invoke reads the order details held by the mapper and
 * counts products, combos and featured products across the mapper's brands. It then works out
 * payment, coupon, wallet, loyalty, timing and surge values, reading several stored app
 * preferences along the way. It also writes the joined brand names and ids and the first-order
 * flag through the view model, so each call changes shared state as well as tracking. Missing
 * strings are mostly sent as the text "NULL".
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore
import com.minetra.faasos.library.ordermgmt.model.details.SplitPayment
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Apart from the mapper and view model, which supply the order data, the constructor values take
 * part in no calculation and pass straight into the event.
 */
class ChargedOrderTrackingLambda(
    private val orderBrandMapper : OrderBrandMapper,
    private val cartViewModel : CartViewModel,
    private val isTrackingFalse : Boolean,
    private val screenName : String,
    private val comboImpressionSource : String,
    private val comboCarouselPosition : Int,
    private val unserviceableFlowSource : String,
    private val redirectedToItemScreenFrom : String,
    private val tooltipType : String,
    private val uniqueToolTipSource : Int,
    private val uniqueToolTipRank : Float,
    private val restaurantComboCarouselPosition : Int,
    private val isCustomItemViewAllClicked : Boolean,
    private val isCustomItemViewAllCollapsed : Boolean,
    private val isItemLevelSimultaneousBrandSelectionInitiated : Boolean
) {
    suspend operator fun invoke() {
        // The mapper must already hold the order details, because a null response throws here
        // before anything is stored or tracked.
        val orderResponse = orderBrandMapper.orderDetailsResponse!!
        val deliveryFee = orderResponse.taxAmount
        // The grand total adds the tax amount to the net amount, so a net of 300 and tax of 20
        // give 320.
        val grandTotal = orderResponse.netAmount + deliveryFee
        val payableAmount = orderResponse.payableAmount
        val currencyCode = orderResponse.currencySymbol
        val orderId = orderResponse.orderCrn

        // The store id, country and store name come from the first brand only, so the order needs
        // at least one brand with a store or this line throws.
        val orderStore: OrderStore = orderResponse.orderBrands[0].orderStore!!
        val storeId = orderStore.id
        val storeCountryCode: String? = orderStore.countryCode

        // The order type may be null and is passed to the event unchanged.
        val orderType: String? = orderBrandMapper.orderDetailsResponse?.orderType

        /* Product and combo purchased */

        var totalNoOfQuantity = 0 // total of products and combos
        var productCount = 0 // count of products only
        var comboCount = 0 // count of combos only
        var isFeaturedProductIncludedIntFlag = 0 //if any featured product is present in the cart or not.
        var noOfFeaturesProducts = 0 //total no of items of featured product in the cart.
        var hasCombo =  false
        var productComboNames  = mutableListOf<String>()
        var productComboIds = mutableListOf<Int>()

        // The loop variable hides the constructor's mapper and stands for one brand entry. The
        // list walked is the mapper's own brands, not orderResponse.orderBrands, which is used
        // later for the brand count.
        for (orderBrandMapper in orderBrandMapper.orderBrands ?: emptyList()) {

            // Null names and null ids are skipped separately, so the two lists can fall out of
            // step with each other.
            orderBrandMapper.orderBrand?.brandName?.let { productComboNames.add(it) }
            orderBrandMapper.orderBrand?.brandId?.let { productComboIds.add(it) }


            // These add the size of each list, so a brand with 2 product entries and 1 combo entry
            // adds 3 to the total, 2 to products and 1 to combos.
            if (!orderBrandMapper.orderBrandsWithProducts.orderProducts.isNullOrEmpty()) {
                totalNoOfQuantity += orderBrandMapper.orderBrandsWithProducts.orderProducts!!.size
                productCount += orderBrandMapper.orderBrandsWithProducts.orderProducts!!.size
            }
            if (!orderBrandMapper.orderBrandsWithProducts.orderCombo.isNullOrEmpty()) {
                totalNoOfQuantity += orderBrandMapper.orderBrandsWithProducts.orderCombo!!.size
                comboCount += orderBrandMapper.orderBrandsWithProducts.orderCombo!!.size
                // Once any brand has a combo this stays true, because the combo count never drops.
                hasCombo = comboCount > 0
            }

            //check if the product in the cart has the flag featured product set or not.


            if (orderBrandMapper.orderBrandsWithProducts.orderProducts?.isNotEmpty() == true) {
                // Every featured product entry in every brand adds one to the count, while the
                // flag only records that at least one was seen.
                for (orderProduct in orderBrandMapper.orderBrandsWithProducts.orderProducts!!) {
                    if (orderProduct.featuredProduct == 1) {
                        isFeaturedProductIncludedIntFlag = 1
                        noOfFeaturesProducts ++
                    }
                }
            }
        }

        val usedWalletAmount = orderResponse.usedWalletAmount
        // Only a positive wallet amount counts as applied.
        val walletApplied = usedWalletAmount > 0


        val couponAmount: Int
        val couponApplied: Boolean
        // A coupon counts as applied whenever its code is non-empty, even if its discount is null,
        // in which case 0 is sent.
        if (orderResponse.coupon?.couponCode.isNullOrEmpty()) {
            couponAmount = 0
            couponApplied = false
        } else {
            couponAmount = orderResponse.coupon?.discountAmount ?: 0
            couponApplied = true
        }

        // The list text "[A, B]" becomes "A,B", and an empty list gives an empty string.
        val brandName = productComboNames.toString().replace("[","").replace("]","").replace(", ",",")

        val brandId = productComboIds.toString().replace("[","").replace("]","").replace(", ",",")

        // These values are stored on the view model before the event is sent.
        cartViewModel.setLastOrderedBrandName(brandName)
        cartViewModel.setLastOrderedBrandId(brandId)

        // A stored 0 maps to 1 for the event. This is read before saveFirstOrderFlag is called
        // below.
        val isFirstOrder = if (PreferenceManager.getAppPreference().isFirstOrder == 0) 1 else 0

        // With no split payments this mode stays as read, and the gift card and other-amount
        // fields stay null.
        var paymentMode: String = orderResponse.paymentMode ?: "NULL"
        var gcPaymentMode:String? = null
        var gcAmountPaid: String? = null
        var otherAmountPaid: String? = null


        if (orderResponse.splitPayments.isNotEmpty()) {


            when {
                // A single split replaces the order's mode with its display name and its amount as
                // text.
                orderResponse.splitPayments.size == 1 -> {
                    for(split in orderResponse.splitPayments) {
                        paymentMode = split.displayName ?: "NULL"
                        otherAmountPaid = split.amount?.toString() ?: "NULL"
                    }
                }

                else ->{
                    // Only the presence of gift-card splits is used, to choose how the loop below
                    // reads each split.
                    val giftCardExists = ArrayList<SplitPayment>()
                    for(split in orderResponse.splitPayments) {
                        if (split.isGiftcard == 1) {
                            giftCardExists.add(split)
                        }
                    }
                    val hasGiftCard = giftCardExists.size > 0

                    // Each split overwrites the same fields, so the last matching split wins.
                    // Without gift cards, splits Wallet 100 then Card 200 leave the mode "Card"
                    // and the amount "200".
                    for(split in orderResponse.splitPayments) {
                        when{
                            !hasGiftCard ->{//merge
                                otherAmountPaid = split.amount?.toString() ?: "NULL"
                                paymentMode = split.displayName ?: "NULL"
                            }

                            split.isGiftcard ==1 ->{//gift card
                                otherAmountPaid = split.amount?.toString() ?: "NULL"
                                paymentMode = split.displayName ?: "NULL"
                            }

                            else ->{
                                gcPaymentMode = split.amount?.toString() ?: "NULL"
                                gcAmountPaid = split.displayName ?: "NULL"
                            }
                        }
                    }

                }
            }
        }
        //order flow type: irctc/ standard
        val orderFlowType = if(PreferenceManager.getAppPreference().getIsIrctcFlow()) "IRCTC" else "STANDARD"

        val lineItemType = PreferenceManager.getAppPreference().brandCarouselVariant

        // Counted from the response's brands, so more than one brand gives "YES" below.
        val noOfBrands  = orderResponse.orderBrands.size

        val brandCartFlow: String = if (noOfBrands>1) "YES" else "NO"


        val loyaltyData = LoyaltyManager.getCardData()
        // Eligible or about-to-hit-milestone cards give "YES" and an active milestone gives
        // "Activated". No data, no type or any other type gives "NOT AVAILABLE".
        val loyaltySurePassDTO = if(loyaltyData==null){
            "NOT AVAILABLE"
        }
        else {
            val loyaltyCardType = loyaltyData.loyaltyCardType
            if (loyaltyCardType != null) {
            when (LoyaltyCardType.getLoyaltyCardType(loyaltyCardType)) {
                LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS,
                LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> "YES"

                LoyaltyCardType.ACTIVE_MILESTONE -> "Activated"

                else -> "NOT AVAILABLE"
                }
            } else {
                "NOT AVAILABLE"
            }
     }

        // Stays 0 when there is no profile or the profile has no plan id.
        var loyaltyId = 0

        val loyaltyProfile=  LoyaltyManager.getProfile()
        val isLoyaltyUserMember = if (loyaltyProfile==null) {
            "NOT AVAILABLE"
        }
        else{
            loyaltyId = loyaltyProfile.planId ?: 0
            "YES"
        }

        cartViewModel.saveFirstOrderFlag()
        val appLaunchTime = PreferenceManager.getAppPreference().appLaunchTimer
        // Elapsed time since the stored launch time is truncated to whole seconds, so 125,900 ms
        // gives 125.
        val timeSpentTillPlaceOrderClick =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - appLaunchTime)
        val cartViewedTimer = PreferenceManager.getAppPreference().cartViewedTimer
        // Measured from the stored cart-view time in the same way.
        val timeSpentTillCartViewedClick =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - cartViewedTimer)

        val typesOfPayments = PreferenceManager.getAppPreference().activeModes
        var surgeCharge = ""

        val listOfBillBreakUp = orderResponse.billOrderSummary
        // Only bill entries of type "bill_break_up" are searched for the surge charge.
        val resultList = listOfBillBreakUp.filter { billSummary ->
            billSummary.type == "bill_break_up"
        }
        if (resultList.isNotEmpty()){
            for (item in resultList){
                // Entries without a key are skipped, and the last "surge_charges" entry wins with
                // its price rounded to a whole number, so 12.5 gives "13". A null price gives the
                // text "null", and with no such entry the value stays empty.
                when (item.key ?: continue){
                    "surge_charges" -> {surgeCharge = item.price?.roundToInt().toString()}
                }
            }
        }
        val cartMessageRain = if(orderResponse.rainCategory.isNotEmpty()){
            orderResponse.rainCategory
        }
        else ""

            // The arguments are positional and many share a type, so their order must match the
            // event method's parameter list exactly.
            SavorEventManager.trackCharged(
                isTrackingFalse,
                isFirstOrder,
                !orderResponse.deliverySlot.isNullOrEmpty(),
                orderResponse.orderSuccessTime ?: "NULL",
                orderResponse.actualOrderDateTime ?: "NULL",
                storeId.toString(),
                orderResponse.orderLocation?.cityName ?: "NULL",
                storeCountryCode ?: "NULL",
                orderResponse.coupon?.couponCode ?: "NULL",
                paymentMode, //merge payment and single payment
                otherAmountPaid,
                gcAmountPaid,
                gcPaymentMode,
                orderResponse.usedWalletAmount.toString(),
                totalNoOfQuantity.toString(),
                orderResponse.netAmount.toString(),
                grandTotal,
                payableAmount.toString(),
                currencyCode.orEmpty(),
                orderId.toString(),
                brandName,
                screenName,
                orderType,
                hasCombo,
                isFeaturedProductIncludedIntFlag,
                comboCount, // count of combos only
                noOfFeaturesProducts,
                productCount, // count of products only
                couponApplied,
                walletApplied,
                comboImpressionSource,
                comboCarouselPosition,
                unserviceableFlowSource,
                redirectedToItemScreenFrom,
                tooltipType,
                uniqueToolTipSource,
                uniqueToolTipRank,
                restaurantComboCarouselPosition,
                cartViewModel.cartItemCount,
                orderStore.store ?: "NULL",
                UserManager.newUserSession().toString(),
                cartViewModel.freeProductApplied,
                PreferenceManager.getAppPreference().priceVariant,
                orderFlowType,
                lineItemType,
                noOfBrands.toString(),
                brandCartFlow,
                loyaltySurePassDTO,
                loyaltyId,
                isLoyaltyUserMember,
                isCustomItemViewAllClicked,
                isCustomItemViewAllCollapsed,
                isItemLevelSimultaneousBrandSelectionInitiated,
                timeSpentTillPlaceOrderClick,
                timeSpentTillCartViewedClick,
                typesOfPayments,
                couponAmount,
                surgeCharge,
                cartMessageRain
            )

        // Runs after the charged event and uses the constructor's mapper, since the loop variable
        // is out of scope here.
        cartViewModel.trackOrderPlaced(orderBrandMapper, screenName)
    }
}
