/*
 * Holds cart price totals and savings, split between combos and products.
 */
package com.minetra.faasos.library.productmgmt.model

class CartTotalPrice {
    var cartComboPrice: Float = 0F
    var cartProductPrice: Float = 0F
    var cartComboSavings: Float = 0F
    var cartExclusiveSavings: Float = 0F
}
