/*
 * Marks credit as applied on the cart in the local database, then records a cart update in app
 * preferences.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager

class SetCreditAppliedStatusDbResource :
    DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.setCreditAppliedStatus()
        // The fourth argument is false here, while the reset and coupon resources pass true.
        PreferenceManager.getAppPreference()
                .saveCartUpdateValue(true,true,0, false,true)
    }
}
