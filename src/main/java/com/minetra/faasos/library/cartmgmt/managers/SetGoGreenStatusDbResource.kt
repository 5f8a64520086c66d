/*
 * Saves the go-green status on the cart, then records a cart update through the three-argument
 * form of saveCartUpdateValue.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager

class SetGoGreenStatusDbResource(
    val goGreenStatus: Int
) :
    DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.setGoGreenStatus(goGreenStatus)
        PreferenceManager.getAppPreference()
            .saveCartUpdateValue(true,true,0)
    }
}
