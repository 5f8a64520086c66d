/*
 * One Room database file holds the store, product, combo, customisation, brand and cart data, each
 * reached through its own DAO. initStoreDatabase builds it under a class lock, and getInstance or
 * instance hands it out afterwards; reading it before init throws.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.minetra.faasos.library.cartmgmt.dao.CartComboDao
import com.minetra.faasos.library.cartmgmt.dao.CartDao
import com.minetra.faasos.library.cartmgmt.dao.CartProductDao
import com.minetra.faasos.library.productmgmt.dao.BrandDao
import com.minetra.faasos.library.productmgmt.dao.ComboDao
import com.minetra.faasos.library.productmgmt.dao.CustomisationDao
import com.minetra.faasos.library.productmgmt.dao.ProductDao
import com.minetra.faasos.library.storemgmt.dao.StoreDao

internal abstract class StoreDatabase : RoomDatabase() {

    companion object {

        lateinit var instance: StoreDatabase
            private set

        /**
         * This is JVM-renamed so it does not collide with the getInstance() accessor of the public
         * instance property.
         */
        @JvmName("storeDatabase")
        fun getInstance(): StoreDatabase = instance

        internal fun initStoreDatabase(context: Context) {
            synchronized(StoreDatabase::class) {
                instance = Room
                    .databaseBuilder(context.applicationContext,
                        StoreDatabase::class.java, DbConstants.STORE_DB)
                    .allowMainThreadQueries()
                    .build()
            }
        }
    }

    abstract fun storeDao(): StoreDao

    abstract fun productDao(): ProductDao
    abstract fun comboDao(): ComboDao
    abstract fun customisationDao(): CustomisationDao
    /**
     * The cart DAOs share this database with the product DAOs, so work that touches both can run
     * inside one Room transaction on this instance.
     */
    abstract fun cartDao(): CartDao
    abstract fun cartProductDao(): CartProductDao
    abstract fun cartComboDao(): CartComboDao
    abstract fun brandDao(): BrandDao



}
