package com.minetra.faasos.library.notificationmgmt.model

/**
 * A notification kept in the notification table; id is assigned on insert.
 */
data class NotificationEntity(
    var id: Int = 0,
    var notificationType: Int = 0,
    var title: String? = null,
    var message: String? = null,
    var data: String? = null,
    var createdAt: Long = 0
)
