package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartPaymentCategory

/**
 * A payment category with its payment types (rows of the same category_id).
 */
class PaymentMapper {
    var cartPaymentCategory: CartPaymentCategory? = null
    var paymentTypes: List<CartChildrenPaymentTypes>? = null
}
