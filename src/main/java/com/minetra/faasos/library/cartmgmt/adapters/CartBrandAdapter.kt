/*
 * Builds the brand records the cart uses. getCartBrand copies a menu Brand into a new CartBrand
 * and stamps it with the current time. getSurePointBrand reads the products stored under a cart
 * brand's id and copies each one into a SurePointBreakupProduct, collected under a
 * SurePointBreakupBrand for the given store. Both methods use the same brandId, so a brand made by
 * the first can later be given to the second once products are stored under that id.
 */
package com.minetra.faasos.library.cartmgmt.adapters

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupBrand
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand

/**
 * Turns a menu brand into a cart brand, and a cart brand with its stored products into the brand
 * of a sure points breakup request.
 */
object CartBrandAdapter {

    fun getCartBrand(brand: Brand): CartBrand {
        val cartBrand = CartBrand()
        cartBrand.brandId = brand.brandId
        cartBrand.name = brand.brandName
        cartBrand.logo = brand.logo
        cartBrand.clientSourceId = brand.clientSourceId
        // The timestamp is the time of conversion, not anything held by the menu brand, so each
        // call gives a new value.
        cartBrand.timestamp = System.currentTimeMillis()
        return cartBrand
    }

    fun getSurePointBrand(cartBrand: CartBrand, storeId: Int): SurePointBreakupBrand {
        val surePointBreakupBrand = SurePointBreakupBrand()
        surePointBreakupBrand.brandId = cartBrand.brandId
        surePointBreakupBrand.storeId = storeId
        // Products are looked up by brandId alone, and the database read finishes before the
        // method returns. A brand with no stored products gets an empty list, not null.
        surePointBreakupBrand.productSurePoint = StoreDatabase.getInstance().cartProductDao()
            .getCartProducts(cartBrand.brandId).map { cartProduct ->
                val product = SurePointBreakupProduct()
                // parentBrandId is taken from the cart brand, not the stored product, so every
                // product carries the id of the brand being built.
                product.parentBrandId = cartBrand.brandId
                product.productId = cartProduct.productId
                product.productName = cartProduct.productName
                product.quantity = cartProduct.quantity
                product.price = cartProduct.price
                product.offerPrice = cartProduct.offerPrice
                product.offerPriceUsed = cartProduct.offerPriceUsed
                product.cartDisplayPrice = cartProduct.displayPrice
                product.cartDisplayOfferPrice = cartProduct.displayOfferPrice
                product.customizable = cartProduct.customisableCartProduct
                product.vegProduct = cartProduct.vegCartProduct
                product.preparationTime = cartProduct.preparationTime
                product.productImage = cartProduct.productImageUrl
                product.timeStamp = cartProduct.productTimeStamp
                product.customisationGroups = cartProduct.cartCustomisationGroups
                product.currencySymbol = cartProduct.currencySymbol
                product.offerTags = cartProduct.offerTags
                product
            }.toMutableList()
        return surePointBreakupBrand
    }
}
