package com.minetra.faasos.library.threadexecutors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Executors of the app: one thread for the database, a pool for the network, and the main thread.
 * Every instance hands out the same executors.
 */
class AppExecutors {

    fun diskIO(): Executor = diskIO

    fun networkIO(): Executor = networkIO

    fun mainThread(): Executor = mainThread

    private companion object {
        val diskIO: Executor = Executors.newSingleThreadExecutor()
        val networkIO: Executor = Executors.newFixedThreadPool(3)
        val mainThread = Executor { command -> Handler(Looper.getMainLooper()).post(command) }
    }
}
