package com.minetra.faasos.listener.eatsure_listener

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

/**
 * Callback for cart product interactions.
 */
interface CartProductListener {
    /**
     * Called when a cart product is clicked.
     */
    fun onCartProductClicked(productCart: CartProduct, position: Int)
}
