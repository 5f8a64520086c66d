/*
 * Callback for removing a cart product or combo, given the item, possibly null, and its position.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

interface RemoveCustomisationListener {
    fun onRemoveProduct(item: CartProduct?, position: Int)
    fun onRemoveCombo(item: CartCombo?, position: Int)
}
