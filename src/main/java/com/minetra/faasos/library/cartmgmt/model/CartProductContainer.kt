package com.minetra.faasos.library.cartmgmt.model

import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity

/**
 * The cart row together with its brands (each with products and combos), as the payment and cart
 * screens show them.
 */
class CartProductContainer(var cartEntity: CartEntity?, var productMappers: List<CartBrandMapper>)
