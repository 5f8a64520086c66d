/*
 * Gathers cart-wide figures, namely distinct parent brands, total item count and buy-X-get-Y
 * quantity, along with the loyalty card state. It then reports a reordered product being added to
 * the cart in one trackProductAdded call.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct

/* Tracks a reordered product added to the cart, with cart, brand and loyalty details */
suspend fun reorderProductTrackingJob(product: ReorderProduct,sectionName: String,listName: String,homeViewModel: HomeViewModel){
    // The map is keyed by parent brand id, so a brand repeated across products and combos counts
    // once. For example, two products of brand 5 and one combo of brand 7 give a size of 2.
    val brandSet = HashMap<Int, String>()
    val products = CartProductManager.getAllProducts()
    val combo = CartProductManager.getAllCombo()
    products.forEach { cartProduct: CartProduct ->
        brandSet[cartProduct.parentBrandId] = cartProduct.parentBrandName
    }
    combo.forEach { cartCombo: CartCombo ->
        brandSet[cartCombo.parentBrandId] = cartCombo.parentBrandName
    }

    // The !! throws if the cart manager returns no quantity, so this job needs cart totals to
    // exist.
    val cartQuantity = CartManager.getTotalQuantity()!!
    // Adds combo and product quantities, so 2 combos and 3 products give "5".
    val cartCount = (cartQuantity.cartComboQuantity + cartQuantity.cartProductQuantity).toString()

    // The value stays "NOT AVAILABLE" when there is no card data, no card type, or a type other
    // than the three handled below.
    var loyaltyEligibilityStatus: String = "NOT AVAILABLE"
    LoyaltyManager.getCardData()?.loyaltyCardType?.let { cardName ->
        when (LoyaltyCardType.getLoyaltyCardType(cardName)) {
            LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> {
                loyaltyEligibilityStatus = "YES"
            }
            LoyaltyCardType.ACTIVE_MILESTONE -> {
                loyaltyEligibilityStatus = "Activated"
            }
            LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> {
                loyaltyEligibilityStatus = "NO"
            }
            else -> {
            }
        }
    }


    // Missing values fall back as follows: an absent image URL becomes an empty string, an absent
    // plan id becomes 0 and an absent cross-listed flag becomes false. The category label is fixed
    // to "CATEGORY".
    SavorEventManager.trackProductAdded(
        product.sequence.toString(),
        product.featuredProduct,
        false,
        product.customisableProduct == 1,
        product.vegProduct == 1,
        product.productId.toString(),
        product.brandId.toString(),
        "CATEGORY",
        product.displayPrice,
        product.price,
        product.productName,
        product.brandName,
        product.parentReorderID.toString(),
        collectionId = "NULL",
        categoryName = sectionName,
        collectionName = "NULL",
        productImgUrl = product.productImageUrl ?: "",
        screenDeepLinkPath = listName,
        isRecommendedProduct = false,
        mamType = "NULL",
        storeId = homeViewModel.getStoreId().toString(),
        totalProductAdded = cartCount,
        totalBrandAdded = brandSet.size.toString(),
        isPromotional = product.buyOneGetOne,
        promotionalCount = cartQuantity.cartBXGYProductQuantity,
        eligibleMileStone = loyaltyEligibilityStatus,
        mileStoneStoneId = LoyaltyManager.getProfile()?.planId?:0,
        isFirst = false,
        isCrossListed = product.isCrossListed ?: false
    )
}
