/*
 * Reports a cart interaction with the cart's combined product and combo quantity, and sends 0 when
 * CartManager returns no total quantity.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager

fun trackCartInteraction(
    action: String,
    category: String,
    screen: String,
    source: String
) {
    val totalQuantity =
        CartManager.getTotalQuantity()?.run { cartProductQuantity + cartComboQuantity } ?: 0
    GAEventManger.trackGACartInteractions(
        action, totalQuantity.toString(), category, screen, source
    )
}
