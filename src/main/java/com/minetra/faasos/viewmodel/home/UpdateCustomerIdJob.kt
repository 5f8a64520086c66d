package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.cartmgmt.managers.CartManager

/*Update the customer id stored in the cart */
suspend fun updateCustomerIdJob(customerId: String) {
    // The id is passed through unchanged, with no validation here.
    CartManager.updateCustomerID(customerId)
}
