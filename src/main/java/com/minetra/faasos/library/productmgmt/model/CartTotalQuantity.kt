/*
 * Holds cart item counts for products, combos and BXGY products.
 */
package com.minetra.faasos.library.productmgmt.model

class CartTotalQuantity {
    var cartProductQuantity: Int = 0
    var cartComboQuantity: Int = 0
    var cartBXGYProductQuantity: Int = 0
}
