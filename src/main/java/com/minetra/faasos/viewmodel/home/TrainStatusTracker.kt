/*
 * Sends a change-train-status event from StoreManager.getIRCTCWebData, doing nothing when that
 * returns null.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.storemgmt.manager.StoreManager

suspend fun TrainStatusTracker(
    screenDeepLinkPath: String,
    categoryId: String,
    entryScreen: String
) {
    StoreManager.getIRCTCWebData()?.let {
        val trainBound =
            "${it.startStation} - ${it.endStation}"
        // Takes the same fields in the same order as the exit-train-order event, with "NA" for
        // each missing train value.
        GAEventManger.trackGAChangeTrainStatus(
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
