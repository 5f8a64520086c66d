/*
 * Passes the delivery mode, end time and data straight to StoreManager without any checks or
 * conversion.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.storemgmt.manager.StoreManager

/*Store the chosen delivery mode */
suspend fun  setDeliveryModeJob(deliveryMode: Int,deliveryEndTime: String,deliveryData: String){
    StoreManager.setChoosenDeliveryMode(deliveryMode,deliveryEndTime,deliveryData)
}
