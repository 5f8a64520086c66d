/*
 * Marks the delivery-slot row with the given database id as selected and writes no preference
 * update.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource

class SetDeliverySlotSelectedDbResource(val deliverySlotsDbId: Int) :
    DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.setDeliverySlotSelected(deliverySlotsDbId)
    }
}
