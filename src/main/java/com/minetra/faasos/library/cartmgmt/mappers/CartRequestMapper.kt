package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity

/**
 * The cart row with the delivery slot selected for it (null when none is selected).
 */
class CartRequestMapper {
    var cartEntity: CartEntity? = null
    var selectedCartDeliverSlot: CartDeliverySlots? = null
}
