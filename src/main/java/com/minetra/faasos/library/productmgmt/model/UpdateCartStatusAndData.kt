/*
 * Carries a cart update's DataResponse status along with its subtotal and splash price amount.
 */
package com.minetra.faasos.library.productmgmt.model

import com.minetra.faasos.library.network.datahelper.DataResponse

class UpdateCartStatusAndData(
    var status: DataResponse.Status? = null,
    var cartSubTotal: Float = 0.0f,
    var cartSplashPriceAmt: Float = 0.0f
)
