/*
 * Holds one delivery mode choice and, on each update() call, passes its mode number, name and code
 * to StoreManager as the chosen delivery mode.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import com.minetra.faasos.library.storemgmt.manager.StoreManager

class DeliveryModeUpdater(
    private val deliveryMode: Int,
    private val modeName: String,
    private val modeCode: String
) {

    fun update() {
        StoreManager.setChoosenDeliveryMode(
            deliveryMode,
            modeName,
            modeCode
        )
    }
}
