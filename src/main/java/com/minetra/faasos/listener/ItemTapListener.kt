/*
 * Declares one tap callback whose status and count Strings have default values.
 */
package com.minetra.faasos.listener

interface ItemTapListener {
    fun onItemTap(s: String, text: String, status: String = "AVAILABLE", count: String = "SUGGEST COUPON")
}
