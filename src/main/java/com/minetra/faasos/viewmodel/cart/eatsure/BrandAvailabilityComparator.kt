/*
 * Gives a sort order for cart brand mappers by their cartBrand flags, mapped to ranks -1, 0 or 1
 * and compared in ascending order.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand

class BrandAvailabilityComparator : Comparator<CartBrandMapper> {

    override fun compare(o1: CartBrandMapper, o2: CartBrandMapper): Int =
        compareValues(rank(o1.cartBrand), rank(o2.cartBrand))

    // Fully available brands sort first, fully unavailable brands last.
    private fun rank(brand: CartBrand?): Int = when {
        // This is checked first, so a brand flagged both ways ranks -1; a null brand ranks 0.
        brand?.brandAllAvailable == 1 -> -1
        brand?.brandAllUnavailable == 1 -> 1
        else -> 0
    }
}
