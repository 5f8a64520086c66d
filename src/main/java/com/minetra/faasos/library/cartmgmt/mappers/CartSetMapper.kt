/*
 * Fills a combo set with the set products that match its parent combo, parent brand and cart
 * group.
 */
package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct

class CartSetMapper {
    var cartComboSet : CartComboSet? = null
    var cartSetProducts : List<CartSetProduct>? =null

    /**
     * cartComboSet must be non-null or the !! throws; a null product list gives an empty list.
     */
    internal fun getCartSetWithProducts(): CartComboSet {
        cartComboSet!!.cartSetProducts = cartSetProducts?.filter {
            it.parentComboId == cartComboSet?.parentComboId && it.parentBrandId == cartComboSet?.parentBrandId && it.cartGroupId == cartComboSet?.cartGroupId
        }?.toMutableList() ?: arrayListOf()
        return cartComboSet as CartComboSet
    }
}
