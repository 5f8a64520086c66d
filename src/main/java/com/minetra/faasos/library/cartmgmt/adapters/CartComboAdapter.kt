/*
 * Converts a menu combo into the cart's combo, and its chosen sets into cart sets. getCartCombo
 * copies the combo's fields and marks the combo available. getCartComboSets walks the set mappers,
 * copies each set and adds a CartSetProduct for every product picked in it. For customisable
 * products, it pulls the chosen customisations from CustomisationManager. The brandId argument is
 * written as the parent brand of every set and set product in place of anything read from the
 * sets.
 */
package com.minetra.faasos.library.cartmgmt.adapters

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationManager
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo

/**
 * Turns a menu combo and its sets into a cart combo and cart sets. A set keeps only the products
 * chosen in it (quantity above 0), each with its chosen customisations.
 */
object CartComboAdapter {

    fun getCartCombo(collectionCombo: CollectionCombo): CartCombo {
        val cartCombo = CartCombo()
        cartCombo.comboId = collectionCombo.comboId
        cartCombo.parentBrandId = collectionCombo.brandId
        cartCombo.parentBrandName = collectionCombo.brandName
        cartCombo.comboName = collectionCombo.comboName
        cartCombo.comboImageUrl = collectionCombo.comboImageUrl
        cartCombo.price = collectionCombo.price
        // The price before savings is the combo price plus its savings, e.g. a price of 250 with
        // comboSavings of 50 gives 300.
        cartCombo.comboPriceWithoutSavings = collectionCombo.price + collectionCombo.comboSavings
        cartCombo.displayPrice = collectionCombo.displayPrice
        cartCombo.displayOfferPrice = collectionCombo.displayOfferPrice
        cartCombo.vegCombo = collectionCombo.vegCombo
        cartCombo.featuredProduct = collectionCombo.featuredCombo
        cartCombo.availableCartCombo = 1
        cartCombo.currencySymbol = collectionCombo.currencySymbol
        cartCombo.currencyPrecision = collectionCombo.currencyPrecision
        cartCombo.prodAddSource = collectionCombo.prodAddSource
        cartCombo.isMiam = collectionCombo.isMiam
        cartCombo.isCrossListed = collectionCombo.isCrossListed
        cartCombo.crossListedcategoryId = collectionCombo.categoryId
        cartCombo.timestamp = System.currentTimeMillis()
        return cartCombo
    }

    fun getCartComboSets(comboSets: List<CollectionComboSetMapper>, brandId: Int): MutableList<CartComboSet> {
        val cartComboSets: MutableList<CartComboSet> = ArrayList()
        for (comboSetMapper in comboSets) {
            // A mapper without a set is skipped entirely, so the returned list can be shorter than
            // comboSets.
            val comboSet = comboSetMapper.collectionComboSet ?: continue
            val cartComboSet = CartComboSet()
            cartComboSet.comboSetId = comboSet.setId
            cartComboSet.parentComboId = comboSet.parentComboId.toLong()
            cartComboSet.parentBrandId = brandId
            // The price goes through toInt(), which drops any fraction if the price is fractional
            // (49.9 becomes 49).
            cartComboSet.setPrice = comboSet.price.toInt()
            cartComboSet.maxSelection = comboSet.maxSelection
            cartComboSet.taxCategory = comboSet.taxCategory
            cartComboSet.backCalculatedTax = comboSet.backCalulatedTax
            cartComboSet.availableCartComboSet = 1
            // A null product list is treated as empty, and products with quantity 0 or less are
            // left out. A set with nothing chosen is still added, with no set products.
            comboSetMapper.setProducts.orEmpty().filter { it.quantity > 0 }.forEach { setProduct ->
                val cartSetProduct = CartSetProduct()
                cartSetProduct.productId = setProduct.productId
                cartSetProduct.productName = setProduct.productName
                cartSetProduct.vegOrderProduct = setProduct.vegProduct
                cartSetProduct.quantity = setProduct.quantity
                cartSetProduct.parentBrandId = brandId
                cartSetProduct.parentSetId = comboSet.setId
                cartSetProduct.parentComboId = comboSet.parentComboId.toLong()
                cartSetProduct.customisableSetProduct = setProduct.customizableSetProduct
                cartSetProduct.backCalculatedTax = setProduct.backCaluclatedTax
                cartSetProduct.variationProduct = setProduct.variationProduct
                cartSetProduct.preparationTime = setProduct.preparationTime
                cartSetProduct.productImageUrl = setProduct.productImageUrl ?: ""
                cartSetProduct.availableCartSetProduct = 1
                // the customisations chosen for it in the set's customisation (stored under its quantity), which the combo's price adds
                if (setProduct.customizableSetProduct == 1) cartSetProduct.customisationsGroups =
                    CustomisationManager.getSetCustomisationMappers(comboSet.setId, setProduct.productId, setProduct.quantity).mapNotNull { mapper ->
                        mapper.productCustomisationsGroup?.let { CartProductAdapter.getCartCustomisationGroup(it.apply { productCustomisations = mapper.productCustomisations.orEmpty() }) }
                    }.filter { !it.cartCustomisationProducts.isNullOrEmpty() }
                // Before this add, the mapper's group object is changed in place: its
                // productCustomisations are replaced by the mapper's list, or an empty one.
                // Mappers without a group are dropped by mapNotNull, and groups left with no
                // selected customisation are dropped by the filter.
                cartComboSet.cartSetProducts.add(cartSetProduct)
            }
            // Sets keep the order of comboSets.
            cartComboSets.add(cartComboSet)
        }
        return cartComboSets
    }
}
