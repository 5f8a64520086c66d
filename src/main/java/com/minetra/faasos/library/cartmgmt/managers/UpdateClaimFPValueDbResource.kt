/*
 * Updates the claim value of the free product identified by freeProductId in the local cart
 * database.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource

class UpdateClaimFPValueDbResource(val claimValue: Int, val freeProductId: Int) :
    DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.updateClaimFPValue(claimValue, freeProductId)
    }
}
