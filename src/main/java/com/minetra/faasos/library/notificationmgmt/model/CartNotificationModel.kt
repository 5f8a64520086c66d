package com.minetra.faasos.library.notificationmgmt.model

data class CartNotificationModel(
    var isCartAllAvailable: Boolean = false,
    var isCartAllUnavailable: Boolean = false
)
