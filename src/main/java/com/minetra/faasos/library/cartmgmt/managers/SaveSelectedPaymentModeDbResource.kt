/*
 * Maps a payment method string to a PaymentTypeEnum entry and saves that entry's API name and
 * identifier as the cart's selected payment mode. It then records a cart update that carries
 * placeOrder.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum
import com.minetra.faasos.library.preferences.PreferenceManager

class SaveSelectedPaymentModeDbResource(
    val paymentMethod: String,
    private val placeOrder: Boolean
) :
    DbResource() {

    override fun readOrWriteDb() {
        // Both lookups use the same input. If no entry matches, payMode is null, and the let block
        // skips both the save and the preference update.
        val payMode = PaymentTypeEnum.getPaymentTypeEnumObject(paymentMethod)?.apiPaymentName
        val payModeId = PaymentTypeEnum.getPaymentTypeEnumObject(paymentMethod)?.paymentTypeIdentifier
        payMode?.let {
            val isPlaceOrder = placeOrder
            CartDbManager.saveSelectedPaymentMode(it, payModeId)
            PreferenceManager.getAppPreference()
                .saveCartUpdateValue(true,true,0, isPlaceOrder)
        }
    }
}
