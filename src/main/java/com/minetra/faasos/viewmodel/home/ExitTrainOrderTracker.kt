/*
 * Sends an exit-train-order event built from StoreManager.getIRCTCWebData, and sends nothing when
 * that returns null.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.storemgmt.manager.StoreManager

suspend fun ExitTrainOrderTracker(
    screenDeepLinkPath: String,
    categoryId: String,
    entryScreen: String
) {
    StoreManager.getIRCTCWebData()?.let {
        // Each missing train field is sent as "NA", so the event always carries five train values.
        GAEventManger.trackGAExitTrainOrder(
            it.trainNo ?: "NA",
            it.trainName ?: "NA",
            it.trainRoute ?: "NA",
            it.deliveryTime ?: "NA",
            it.deliveryLocation ?: "NA",
            screenDeepLinkPath,
            categoryId,
            entryScreen
        )
    }

}
