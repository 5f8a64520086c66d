package com.minetra.faasos.adapter.cart

/**
 * Sealed class representing different sections of the cart display.
 */
sealed class CartSection(val key: String) {
    /**
     * Keys are fixed strings. Savings uses a capitalised key, while the others use snake_case.
     */
    object Savings : CartSection("Savings")
    object BillBreakUp : CartSection("bill_break_up")
    object OrderTotal : CartSection("order_total")
    object WalletBalance : CartSection("customer_wallet_balance")
}
