package com.minetra.faasos.library.ordermgmt.utils

import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse

object OrderConstants {

    /**
     * A pickup order that carries a barcode shows it; delivery orders never do.
     */
    @JvmStatic
    fun isShowOrderBarcode(orderDetailsResponse: OrderDetailsResponse?): Boolean =
        orderDetailsResponse?.orderType == "takeaway" && !orderDetailsResponse.orderBarcode.isNullOrEmpty()
}
