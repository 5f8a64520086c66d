/*
 * Holds two cart availability flags, both false by default.
 */
package com.minetra.faasos.library.notificationmgmt.model

data class CartNotificationModel(
    var isAllAvailable: Boolean = false,
    var isAllUnAvailable: Boolean = false
)
