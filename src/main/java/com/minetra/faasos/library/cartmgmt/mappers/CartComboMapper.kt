/*
 * Attaches matching sets to a combo: it keeps only the set mappers that share the combo's parent
 * brand and cart group, fills each one with its products, and stores the result.
 */
package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet

class CartComboMapper {
    var cartCombo : CartCombo? = null
    var cartSetMappers : List<CartSetMapper>? = null

    val cartComboWithSets: CartCombo get() {
        val comboSets = cartSetMappers?.filter {
            it.cartComboSet?.parentBrandId == cartCombo?.parentBrandId && it.cartComboSet?.cartGroupId == cartCombo?.cartGroupId
        }?.toMutableList().orEmpty().map { it.getCartSetWithProducts() } as ArrayList<CartComboSet>

        cartCombo?.cartComboSets = comboSets
        // Reading this getter while cartCombo is still null makes this cast throw.
        return cartCombo as CartCombo
    }
}
