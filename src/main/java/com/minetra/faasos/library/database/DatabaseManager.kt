/*
 * Builds seven Room database singletons in one call; it has to run before any of their instances
 * is read, as each is a lateinit that throws until set.
 */
package com.minetra.faasos.library.database

import android.content.Context

internal fun initDatabases(context: Context) {
    AppDatabase.initAppDatabase(context)
    StoreDatabase.initStoreDatabase(context)
    UserDatabase.initUserDatabase(context)
    OrderDatabase.initOrderDatabase(context)
    OrderFeedbackDatabase.initOrderFeedbackDatabase(context)
    NotificationDatabase.initNotificationDatabase(context)
    PaymentDatabase.initPaymentDatabase(context)
}
