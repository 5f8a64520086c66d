/*
 * Sends a product-added analytics event for a grid card product. It counts the distinct parent
 * brands and the total quantity across cart products and combos, and derives the loyalty status
 * and plan id the same way the home-screen task does. These go to the event manager, in positional
 * order, with product fields, the store id and fixed placeholder values.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct

internal class TrackProductAddedTask(
    private val product : GridCardProduct,
    private val listName : String,
    private val source : String,
    private val viewModel : HomeViewModel
        ) {
    suspend fun run() {
        // Collect the distinct parent brands present in the cart
        val cartProduct = CartProductManager.getAllProducts()
        val cartCombo = CartProductManager.getAllCombo()
        // Keyed by parent brand id, so a brand that appears in several products or combos counts
        // once. For example, two items of brand 5 and one of brand 7 give a count of 2.
        val distinct = HashMap<Int, String>()

        for (prod in cartProduct) {
            distinct[prod.parentBrandId] = prod.parentBrandName
        }
        for (combo in cartCombo) {
            distinct[combo.parentBrandId] = combo.parentBrandName
        }

        // The !! requires the cart manager to return a quantity, because a null result throws
        // here.
        val totalQuantity = CartManager.getTotalQuantity()!!
        // For example, 2 combos and 3 products give "5". The BXGY quantity is left out of this sum
        // and sent as its own argument.
        val totalQty = totalQuantity.cartComboQuantity + totalQuantity.cartProductQuantity
        val savorCartQty =  totalQty.toString()

        var loyaltyStatus="NOT AVAILABLE"
        LoyaltyManager.getCardData()?.loyaltyCardType?.let {
            when (LoyaltyCardType.getLoyaltyCardType(it)) {
                LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> loyaltyStatus="NO"
                LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> loyaltyStatus="YES"
                LoyaltyCardType.ACTIVE_MILESTONE -> loyaltyStatus="Activated"
                else -> loyaltyStatus="NOT AVAILABLE"
            }
        }

        //loyalty plan data
        val loyaltyPlanId =
        run {
            val plan = LoyaltyManager.getProfile()
            plan?.planId ?: 0
        }

        // The arguments are positional, so their order must match trackProductAdded's parameters.
        // A null image url becomes an empty string and a null isCrossListed becomes false.
        SavorEventManager.trackProductAdded(product.sequence.toString(),
            product.featuredProduct,false, product.customisableProduct==1,
            product.vegProduct==1, product.productId.toString(),product.brandId.toString(),"CATEGORY",
            product.displayPrice, product.price, product.productName, product.brandName,
            product.parentCardId.toString(),"NULL", listName,"NULL", product.productImageUrl?:"",
            source, false, "NULL", viewModel.getStoreId().toString(),
            savorCartQty,distinct.count().toString(),product.buyOneGetOne,
            totalQuantity.cartBXGYProductQuantity, loyaltyStatus, loyaltyPlanId,false, product.isCrossListed ?: false)
    }

}
