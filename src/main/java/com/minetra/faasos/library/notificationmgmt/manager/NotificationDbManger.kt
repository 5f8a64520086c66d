/*
 * Reaches the notification table through the DAO of NotificationDatabase.instance: writes run
 * inside a DbResource's readOrWriteDb, and reads return the DAO's LiveData, newest first.
 */
package com.minetra.faasos.library.notificationmgmt.manager

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.database.NotificationDatabase
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.notificationmgmt.model.NotificationEntity

object NotificationDbManger {

    fun addNotification(notificationEntity: NotificationEntity) {
        // The DbResource holding the insert is created here and not kept.
        object : DbResource() {
            override fun readOrWriteDb() {
                NotificationDatabase.instance.notificationDao().addNotification(notificationEntity)
            }
        }
    }

    fun getNotifications(): LiveData<List<NotificationEntity>> =
        NotificationDatabase.instance.notificationDao().getNotifications()
}
