/*
 * Builds and holds the Room database behind PaymentDao; other code reads instance directly once
 * initPaymentDatabase has run.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.minetra.faasos.library.payment.dao.PaymentDao

internal abstract class PaymentDatabase : RoomDatabase() {

    companion object {
        lateinit var instance : PaymentDatabase
            private set

        internal fun initPaymentDatabase(context: Context) {
            synchronized(PaymentDatabase::class) {
                // allowMainThreadQueries lets PaymentDao calls run on the UI thread without Room's
                // main-thread check throwing.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    PaymentDatabase::class.java,
                    DbConstants.PAYMENT_DB
                    ).allowMainThreadQueries()
                    .build()
            }
        }
    }

    abstract fun paymentDao(): PaymentDao

}
