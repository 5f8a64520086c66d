/*
 * Clears the cart's credit-applied status in the local database, then records a cart update in app
 * preferences.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager

class ResetCreditAppliedStatusDbResource :
    DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.resetCreditAppliedStatus()
        // Takes the same five arguments as the coupon-save resource.
        PreferenceManager.getAppPreference()
                .saveCartUpdateValue(true,true,0, true,true)
    }
}
