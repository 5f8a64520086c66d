package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager

/**
 * Db resource which is used to remove coupon applied from cart and set cart update to true */

class CouponRemovalDbResource : DbResource(){
    /**
     * The coupon is removed before the update flag is saved. This call passes two more flags than
     * the cart clear resources do.
     */
    override fun readOrWriteDb() {
        CartDbManager.removeCouponCart()
        PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 0, true, true)
    }
}
