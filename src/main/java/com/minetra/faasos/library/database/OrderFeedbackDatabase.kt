/*
 * Keeps one OrderFeedbackDatabase exposing OrderFeedbackDao. The instance field is private, so
 * getInstance is the only way in, and it throws until initOrderFeedbackDatabase has run.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.minetra.faasos.library.orderfdbmgmt.OrderFeedbackDao

internal abstract class OrderFeedbackDatabase : RoomDatabase() {

    companion object {
        private lateinit var instance: OrderFeedbackDatabase

        /**
         * No JVM rename is needed here, because a private property gets no generated getter to
         * clash with.
         */
        fun getInstance(): OrderFeedbackDatabase = instance

        internal fun initOrderFeedbackDatabase(context: Context) {
            synchronized(OrderFeedbackDatabase::class) {
                instance = Room
                    .databaseBuilder(
                        context.applicationContext,
                        OrderFeedbackDatabase::class.java,
                        DbConstants.ORDER_FEEDBACK_DB
                    )
                    .allowMainThreadQueries()
                    .build()
            }
        }
    }

    abstract fun orderFeedbackDao(): OrderFeedbackDao
}
