/*
 * Holds the process-wide Room database whose file is named by DbConstants.APP_DB and which exposes
 * GooglePlacesDao and SearchResultDao. initAppDatabase must run before instance or getInstance is
 * read, since the lateinit throws until set.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.minetra.faasos.library.location.dao.GooglePlacesDao
import com.minetra.faasos.library.location.dao.SearchResultDao

abstract class AppDatabase : RoomDatabase() {

    companion object {

        lateinit var instance: AppDatabase
            internal set

        /**
         * This is renamed for the JVM because the public lateinit property already generates a
         * getInstance() accessor, and the two would clash.
         */
        @JvmName("appDatabase")
        fun getInstance(): AppDatabase = instance

        internal fun initAppDatabase(context: Context) {
            synchronized(AppDatabase::class) {
                instance = Room
                    .databaseBuilder(context.applicationContext,
                        AppDatabase::class.java, DbConstants.APP_DB)
                    .allowMainThreadQueries()
                    .build()
            }
        }
    }


    abstract fun googlePlacesDao(): GooglePlacesDao
    abstract fun searchResultDao() : SearchResultDao

}
