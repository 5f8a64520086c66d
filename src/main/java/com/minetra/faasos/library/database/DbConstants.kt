/*
 * File names and version numbers for the app's Room databases, kept internal to this module.
 */
package com.minetra.faasos.library.database

object DbConstants {
    /**
     * The names are passed to Room.databaseBuilder as file names, so changing one makes Room open
     * a different file instead of the existing data.
     */
    internal const val APP_DB = "app_db"
    internal const val USER_DB = "user_db"
    internal const val ORDER_DB = "order_db"
    internal const val STORE_DB = "store_db"
    internal const val NOTIFICATION_DB = "notification_db"
    internal const val PAYMENT_DB = "payment_db"
    internal const val ORDER_FEEDBACK_DB = "order_feedback_db"
    internal const val POLL_DB = "poll_db"

    internal const val APP_DB_VERSION = 6
    internal const val USER_DB_VERSION = 10231
    internal const val ORDER_DB_VERSION = 10294
    internal const val STORE_DB_VERSION = 10294
    internal const val NOTIFICATION_DB_VERSION = 1
    internal const val PAYMENT_DB_VERSION = 10294
    internal const val FEEDBACK_DB_VERSION = 10294
    internal const val POLL_DB_VERSION = 1
}
