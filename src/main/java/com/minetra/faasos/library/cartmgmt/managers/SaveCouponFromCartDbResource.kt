/*
 * Stores a coupon code on the cart in the local database, then records a cart update in app
 * preferences.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager

class SaveCouponFromCartDbResource(private val couponCode:String) :
    DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.saveCouponOnCart(couponCode)
        // Takes the same five arguments as the credit-reset resource.
        PreferenceManager.getAppPreference()
            .saveCartUpdateValue(true,true,0, true,true)
    }
}
