package com.minetra.faasos.library.network.datahelper

import com.minetra.faasos.library.threadexecutors.AppExecutors

/**
 * A database read or write run off the main thread. Building the object runs readOrWriteDb on the
 * disk executor; it is handed on through the main thread, so that it runs once the subclass's
 * constructor has set the properties it reads.
 */
abstract class DbResource {
    init {
        AppExecutors().mainThread().execute { AppExecutors().diskIO().execute { readOrWriteDb() } }
    }

    abstract fun readOrWriteDb()
}
