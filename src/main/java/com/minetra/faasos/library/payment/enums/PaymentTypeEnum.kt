package com.minetra.faasos.library.payment.enums

/**
 * Payment modes the cart knows: the name the API uses, the type id the cart stores and the name
 * shown to the user.
 */
enum class PaymentTypeEnum(val apiPaymentName: String, val paymentTypeIdentifier: Int, val displayName: String, val icon: Int = -1) {
    COD("cod", 1, "Cash on delivery"),
    ONLINE("online", 2, "Online"),
    ONLINE_DEBIT_CARD("debit_card", 3, "Debit card"),
    ONLINE_CREDIT_CARD("credit_card", 4, "Credit card"),
    NET_BANKING("net_banking", 5, "Net banking"),
    PAYTM("paytm", 6, "Paytm");

    companion object PaymentTypeEnumCompanion {
        /** Matches the API name without regard to case; null when none matches. */
        @JvmStatic
        fun getPaymentTypeEnumObject(paymentMethod: String?): PaymentTypeEnum? =
            values().firstOrNull { it.apiPaymentName.equals(paymentMethod, ignoreCase = true) }

        @JvmStatic
        fun getPaymentTypeEnumObject(paymentTypeIdentifier: Int): PaymentTypeEnum? =
            values().firstOrNull { it.paymentTypeIdentifier == paymentTypeIdentifier }
    }
}
