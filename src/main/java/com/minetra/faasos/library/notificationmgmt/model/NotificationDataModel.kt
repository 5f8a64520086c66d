package com.minetra.faasos.library.notificationmgmt.model

/**
 * One nudge shown on the notification strip; data is the object its view holder reads.
 */
data class NotificationDataModel(
    var notificationType: Int,
    var data: Any?,
    var screenDeepLinkPath: String
)
