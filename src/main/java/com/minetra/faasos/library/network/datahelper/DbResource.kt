package com.minetra.faasos.library.network.datahelper

import com.minetra.faasos.library.threadexecutors.AppExecutors

/**
 * A database read or write run off the main thread. Building the object runs readOrWriteDb on the
 * disk executor.
 */
abstract class DbResource {
    init {
        AppExecutors().diskIO().execute { readOrWriteDb() }
    }

    abstract fun readOrWriteDb()
}
