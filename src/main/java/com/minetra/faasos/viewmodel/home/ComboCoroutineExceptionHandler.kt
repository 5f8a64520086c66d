/*
 * Gives coroutines a handler that logs any uncaught exception at error level along with its stack
 * trace, instead of letting it propagate further.
 */
package com.minetra.faasos.viewmodel.home

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

// Swallows uncaught coroutine exceptions.
internal class ComboCoroutineExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message text embeds the exception's toString, and the throwable is also passed so
        // its stack trace is logged.
        Log.e("ComboCoroutineExceptionHandler", "$exception handled !", exception)
    }

}
