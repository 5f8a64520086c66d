/*
 * A coroutine exception handler that logs each exception it receives, with its stack trace, to the
 * Android error log and does nothing else.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("CoroutineErrorHandler", "$exception handled !", exception)
    }
}
