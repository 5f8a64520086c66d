/*
 * Callbacks for reporting a selected CartBrand, or a confirmed action on one with delivery address
 * id and repeat flag.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand

interface CartBrandActionListener {
    fun onBrandActionConfirmed(brand: CartBrand?, deliveryAddressId: String, isRepeat: Boolean)
    fun onBrandSelected(brand: CartBrand)
}
