/*
 * Converts between menu and cart product shapes. getCartProduct copies a BaseProduct's identity,
 * prices, flags and tracking fields into a new CartProduct, attaches customisation groups the
 * caller has already built, then passes the product to BusinessUtils for its total price.
 * getCartCustomisationGroup is the converter CartComboAdapter also uses for set products; it keeps
 * only selected customisations. getCartEliteProductFromCartProduct copies part of an existing cart
 * product into a CartEliteProduct and recomputes nothing.
 */
package com.minetra.faasos.library.cartmgmt.adapters

import com.minetra.faasos.library.cartmgmt.model.CartEliteProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.utils.BusinessUtils

/**
 * Turns a menu product (with the customisations chosen for it) into a cart product, a customisation
 * group into the cart's form of it (only its selected customisations), and a cart product into the
 * cart's elite product.
 */
object CartProductAdapter {

    fun getCartProduct(baseProduct: BaseProduct, cartCustomisationGroups: List<CartCustomisationGroup>?): CartProduct {
        val cartProduct = CartProduct()
        cartProduct.productId = baseProduct.productId
        cartProduct.productName = baseProduct.productName
        cartProduct.parentBrandId = baseProduct.brandId
        cartProduct.parentBrandName = baseProduct.brandName
        cartProduct.currencySymbol = baseProduct.currencySymbol
        cartProduct.currencyPrecision = baseProduct.currencyPrecision
        cartProduct.vegCartProduct = baseProduct.vegProduct
        cartProduct.price = baseProduct.price
        cartProduct.offerPrice = baseProduct.offerPrice
        cartProduct.displayPrice = baseProduct.displayPrice
        cartProduct.displayOfferPrice = baseProduct.displayOfferPrice
        cartProduct.offerPriceUsed = baseProduct.shouldUseOfferPrice
        cartProduct.backCalculatedTax = baseProduct.backCalculatedTax
        // A null tax category is stored as 0 rather than null.
        cartProduct.taxCategory = baseProduct.taxCategory ?: 0
        cartProduct.customisableCartProduct = baseProduct.customisableProduct
        cartProduct.variationProduct = baseProduct.variationProduct
        cartProduct.featuredProduct = baseProduct.featuredProduct
        cartProduct.preparationTime = baseProduct.preparationTime
        cartProduct.productImageUrl = baseProduct.productImageUrl
        cartProduct.offerTags = baseProduct.offerTags
        cartProduct.savingsAmount = baseProduct.esExclusiveSavings
        cartProduct.prodAddSource = baseProduct.prodAddSource
        cartProduct.prodPosition = baseProduct.prodPosition
        cartProduct.source = baseProduct.source
        cartProduct.isReorder = baseProduct.isReorder
        cartProduct.isMiam = baseProduct.isMiam
        cartProduct.isCrossListed = baseProduct.isCrossListed
        // The category the product was listed under is kept as crossListedcategoryId, as
        // CartComboAdapter does for combos.
        cartProduct.crossListedcategoryId = baseProduct.categoryId
        cartProduct.isRecommendedProduct = baseProduct.isRecommendedProduct
        cartProduct.mamAssociatePid = baseProduct.mamAssociatePid
        cartProduct.buyOneGetOne = baseProduct.buyOneGetOne
        // Every product built here starts available, both through the numeric flag and the
        // boolean, and is stamped with the time of conversion.
        cartProduct.availableCartProduct = 1
        cartProduct.isProductAvailable = true
        cartProduct.productTimeStamp = System.currentTimeMillis()
        // The groups are assigned as given, so passing null or an empty list yields a product
        // without customisations.
        cartProduct.cartCustomisationGroups = cartCustomisationGroups
        // This runs after every field, the customisation groups included, has been set. Its return
        // value is ignored, so it counts only through what it does to cartProduct.
        BusinessUtils.calculateTotalProductPrice(cartProduct)
        return cartProduct
    }

    fun getCartCustomisationGroup(productCustomisationsGroup: ProductCustomisationsGroup): CartCustomisationGroup {
        val cartCustomisationGroup = CartCustomisationGroup()
        cartCustomisationGroup.groupId = productCustomisationsGroup.groupId
        cartCustomisationGroup.name = productCustomisationsGroup.name
        cartCustomisationGroup.variantType = productCustomisationsGroup.variantType
        // Only customisations whose selectedCustomisation equals 1 are kept, in their original
        // order. A group with none selected gets an empty list, which CartComboAdapter then drops.
        cartCustomisationGroup.cartCustomisationProducts = productCustomisationsGroup.productCustomisations
            .filter { it.selectedCustomisation == 1 }
            .map { customisation ->
                val cartCustomisationProduct = CartCustomisationProduct()
                cartCustomisationProduct.customisationId = customisation.customisationId
                cartCustomisationProduct.name = customisation.name
                cartCustomisationProduct.price = customisation.price
                cartCustomisationProduct.displayPrice = customisation.displayPrice
                cartCustomisationProduct.offerPrice = customisation.offerPrice
                cartCustomisationProduct.offerPriceUsed = customisation.shouldUseOfferPrice
                cartCustomisationProduct.taxCategory = customisation.taxCategory
                // variation is true only for the exact lowercase string "variation"; any other
                // value, or null, gives false.
                cartCustomisationProduct.variation = customisation.variantType == "variation"
                cartCustomisationProduct
            }
        return cartCustomisationGroup
    }

    /**
     * Nothing is recalculated here. Quantity, cartGroupId, priceUpdated and availability are taken
     * from the cart product as it is now. Fields such as tax, offer tags and source are not
     * carried over.
     */
    fun getCartEliteProductFromCartProduct(cartProduct: CartProduct): CartEliteProduct {
        val cartEliteProduct = CartEliteProduct()
        cartEliteProduct.productId = cartProduct.productId
        cartEliteProduct.parentBrandId = cartProduct.parentBrandId
        cartEliteProduct.cartGroupId = cartProduct.cartGroupId
        cartEliteProduct.productName = cartProduct.productName
        cartEliteProduct.quantity = cartProduct.quantity
        cartEliteProduct.offerPriceUsed = cartProduct.offerPriceUsed
        cartEliteProduct.productImageUrl = cartProduct.productImageUrl
        cartEliteProduct.price = cartProduct.price
        cartEliteProduct.displayPrice = cartProduct.displayPrice
        cartEliteProduct.offerPrice = cartProduct.offerPrice
        cartEliteProduct.displayOfferPrice = cartProduct.displayOfferPrice
        cartEliteProduct.cartCustomisationGroups = cartProduct.cartCustomisationGroups
        cartEliteProduct.availableCartProduct = cartProduct.availableCartProduct
        cartEliteProduct.productTimeStamp = cartProduct.productTimeStamp
        cartEliteProduct.priceUpdated = cartProduct.priceUpdated
        cartEliteProduct.vegCartProduct = cartProduct.vegCartProduct
        cartEliteProduct.currencyPrecision = cartProduct.currencyPrecision
        cartEliteProduct.preparationTime = cartProduct.preparationTime
        return cartEliteProduct
    }
}
