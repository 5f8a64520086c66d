package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

/**
 * A cart brand row with its cart products and combo groups (rows of the same parent_brand_id).
 */
class CartBrandMapper {
    var cartBrand: CartBrand? = null
    var cartProducts: List<CartProduct>? = null
    var cartComboMappers: List<CartComboMapper>? = null

    val isCartBrandEmpty: Boolean
        get() = cartProducts.isNullOrEmpty() && cartComboMappers.isNullOrEmpty()

    /**
     * The brand with its products and combos (each combo with its sets). Unless [forRequest], the
     * items are also listed together in [CartBrand.cartSortedCombosAndProducts], oldest first.
     */
    fun getBrandWithProducts(forRequest: Boolean): CartBrand {
        val brand = cartBrand!!
        brand.cartProducts = cartProducts.orEmpty().toMutableList()
        brand.cartCombos = cartComboMappers.orEmpty().map { it.cartComboWithSets }.toMutableList()
        if (!forRequest) {
            val items: MutableList<Any> = ArrayList()
            items.addAll(brand.cartCombos.orEmpty())
            items.addAll(brand.cartProducts.orEmpty())
            items.sortBy { if (it is CartProduct) it.productTimeStamp else (it as com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo).timestamp }
            brand.cartSortedCombosAndProducts = items
        }
        return brand
    }
}
