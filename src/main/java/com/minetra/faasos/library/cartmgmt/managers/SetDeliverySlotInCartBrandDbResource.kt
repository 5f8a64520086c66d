/*
 * Writes the delivery slot and order date into the cart brand data. It then updates the store's
 * delivery-slot data with the chosen delivery mode.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

class SetDeliverySlotInCartBrandDbResource(
    val deliverySlot: String,
    val orderDate: String,
    val chosenDeliveryMode: Int
) : DbResource() {

    override fun readOrWriteDb() {
        CartDbManager.setDeliverySlotInCartBrand(deliverySlot, 1, orderDate)
        // The store id is read from UserManager at call time and is not a constructor argument.
        StoreManager.updateDeliverySlotsData(
            UserManager.getUserStoreId(),
            deliverySlot,
            chosenDeliveryMode
        )
    }
}
