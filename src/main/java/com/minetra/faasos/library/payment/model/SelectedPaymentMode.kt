/*
 * Builds a payment selection from a stored payment entity: it keeps the raw method string, maps it
 * to a payment type, and, for card or net-banking types only, parses the entity's data into card
 * or bank details.
 */
package com.minetra.faasos.library.payment.model

import com.minetra.faasos.library.payment.enums.PaymentTypeEnum
import com.minetra.faasos.library.utils.ParsingUtils

class SelectedPaymentMode(paymentEntity: PaymentEntity) {
    var cardDetails: CardDetails? = null
    var bankModel: BankModel? = null
    var selectedPaymentTypeEnum: PaymentTypeEnum? = null
    var paymentMethod:String?=null

    init {
        paymentMethod=paymentEntity.paymentMethod
        selectedPaymentTypeEnum = PaymentTypeEnum.getPaymentTypeEnumObject(paymentEntity.paymentMethod)
          try {
            // Parse failures leave the matching detail field null
            when (selectedPaymentTypeEnum) {
                // Debit and credit cards both fill cardDetails, so for either card type bankModel
                // stays null.
                PaymentTypeEnum.ONLINE_DEBIT_CARD -> {
                    try { cardDetails = ParsingUtils.readValue(paymentEntity.data, CardDetails::class.java) } catch (e: Exception) { }
                }
                PaymentTypeEnum.NET_BANKING -> {
                    try { bankModel = ParsingUtils.readValue(paymentEntity.data, BankModel::class.java) } catch (e: Exception) { }
                }
                PaymentTypeEnum.ONLINE_CREDIT_CARD -> {
                    try { cardDetails = ParsingUtils.readValue(paymentEntity.data, CardDetails::class.java) } catch (e: Exception) { }
                }
                else -> {
                }
            }
        } catch (e: Exception) {
              // The outer catch only logs, so construction still completes with whatever fields
              // were already set.
              e.printStackTrace()
        }
    }

}
