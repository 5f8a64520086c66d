/*
 * Singleton Room database for OrderDao and TrackingDao, built by initOrderDatabase and read
 * through instance or getInstance.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.minetra.faasos.library.ordermgmt.OrderDao
import com.minetra.faasos.library.tracking.TrackingDao

internal abstract class OrderDatabase : RoomDatabase() {

    companion object {

        lateinit var instance: OrderDatabase
            private set

        /**
         * The JVM name avoids a clash with the getInstance() accessor generated for the public
         * instance property.
         */
        @JvmName("orderDatabase")
        fun getInstance(): OrderDatabase = instance

        internal fun initOrderDatabase(context: Context) {
            synchronized(OrderDatabase::class) {
                // Passing applicationContext keeps the database from holding on to an Activity or
                // other short-lived context.
                instance = Room
                    .databaseBuilder(context.applicationContext,
                        OrderDatabase::class.java, DbConstants.ORDER_DB)
                    .allowMainThreadQueries()
                    .build()
            }
        }
    }

    abstract fun orderDao(): OrderDao

    abstract fun trackingDao(): TrackingDao


}
