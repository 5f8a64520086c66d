/*
 * Gathers cart, loyalty and store state and sends it to SavorEventManager together with one added
 * product's details. The code counts distinct brands across cart products and combos, and it sums
 * product and combo quantities to get the cart size. Fields that only a CollectionProduct carries
 * fall back to the text NULL for other products.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager

fun productAddedTracker(product : BaseProduct, pageName:String? = null, sourceName: String? = null) {

    val allProducts = CartProductManager.getAllProducts()
    val allCombo = CartProductManager.getAllCombo()
    // Brands are keyed by parent brand id, so several items of one brand count once: two items of
    // brand 7 and one of brand 9 give a size of 2.
    val brands = HashMap<Int, String?>()
    allProducts.forEach {
        brands[it.parentBrandId] = it.parentBrandName
    }

    allCombo.forEach {
        brands[it.parentBrandId] = it.parentBrandName
    }

    val totalQuantity = CartManager.getTotalQuantity()!!
    var cartTotal = "${(totalQuantity.cartComboQuantity + totalQuantity.cartProductQuantity)}"
    // No card data, no card type, or any type outside the three named ones is reported as NOT
    // AVAILABLE.
    val loyaltyMember = when(LoyaltyManager.getCardData()?.loyaltyCardType?.let { LoyaltyCardType.getLoyaltyCardType(it) }){
        LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> "YES"
        LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> "NO"
        LoyaltyCardType.ACTIVE_MILESTONE -> "Activated"
        else -> "NOT AVAILABLE"
    }

    // This stays 0 when there is no profile or no plan id.
    var loyaltyPlanId = 0
    LoyaltyManager.getProfile()?.planId?.let {
        loyaltyPlanId = it
    }

    // Empty promo tags send the text NULL. Otherwise the names of the first two tags are joined,
    // for example "A, B", and a null tag or a null name is written as NULL.
    var promoTagsString = "NULL"
    if(product.promoTags.isNotEmpty()){
        promoTagsString = product.promoTags.take(2).joinToString(", ", transform = {promoTag -> promoTag?.name?:"NULL"} )
    }
    SavorEventManager.trackProductAdded(product.sequence.toString(), 0,
        false, product.customisableProduct==1,
        product.vegProduct==1, product.productId.toString(),
        product.brandId.toString(), pageName.orEmpty(),
        product.displayPrice, product.price, product.productName,
        product.brandName, (product as? CollectionProduct)?.parentCategoryId?.toString()?:"NULL", (product as? CollectionProduct)?.parentCollectionId?.toString()?:"NULL", sourceName.orEmpty(),
        (product as? CollectionProduct)?.parentCollectionName?:"NULL", product.productImageUrl?:"",
        "NULL", false, "NULL",
        StoreManager.getCurrentStoreId().toString(), cartTotal, "${brands.size}", product.buyOneGetOne,
        totalQuantity.cartBXGYProductQuantity, loyaltyMember, loyaltyPlanId, false,
        product.isCrossListed ?: false, product.rating.toString(), product.boughtCount.toString(), promoTagsString)
}
