/*
 * Declares the Room access to the notification table: an insert that replaces any row with the
 * same id, and an observable list of all rows, newest createdAt first.
 */
package com.minetra.faasos.library.notificationmgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.minetra.faasos.library.notificationmgmt.model.NotificationEntity

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNotification(notificationEntity: NotificationEntity)

    @Query("SELECT * FROM notification ORDER BY createdAt DESC")
    fun getNotifications(): LiveData<List<NotificationEntity>>
}
