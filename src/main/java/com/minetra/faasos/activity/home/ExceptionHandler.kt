/*
 * Coroutine exception handler, registered under the key passed in, that writes each uncaught
 * exception and its stack trace to the error log.
 */
package com.minetra.faasos.activity.home

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message is reported to the log.
        Log.e("ExceptionHandler", "${exception} handled !", exception)
    }
}
