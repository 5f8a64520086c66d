/*
 * Holds one snapshot of cart products and cart combos, built each time either database source
 * emits.
 */
package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

data class CartDataMapper(
        val cartProducts: List<CartProduct>,
        val cartCombos: List<CartCombo>
)
