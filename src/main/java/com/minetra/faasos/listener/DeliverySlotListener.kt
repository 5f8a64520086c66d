/*
 * Declares clear and select callbacks, and the selected CartDeliverySlots may be null.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots

interface DeliverySlotListener {
    fun onDeliverySlotCleared()
    fun onDeliverySlotSelected(cartDeliverySlots: CartDeliverySlots?)
}
