/*
 * Creates and holds the single NotificationDatabase, whose only DAO is NotificationDao. Callers
 * read instance directly, as there is no getInstance wrapper here.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.minetra.faasos.library.notificationmgmt.dao.NotificationDao

internal abstract class NotificationDatabase : RoomDatabase() {

    companion object {
        lateinit var instance: NotificationDatabase
            private set

        internal fun initNotificationDatabase(context: Context) {
            // Locking on the class keeps two concurrent calls from building at once. A second call
            // still replaces the first database object.
            synchronized(NotificationDatabase::class) {
                instance = Room
                    .databaseBuilder(
                        context.applicationContext,
                        NotificationDatabase::class.java,
                        DbConstants.NOTIFICATION_DB
                    )
                    .allowMainThreadQueries()
                    .build()
            }
        }
    }

    abstract fun notificationDao(): NotificationDao
}
