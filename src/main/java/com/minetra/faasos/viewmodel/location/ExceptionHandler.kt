package com.minetra.faasos.viewmodel.location

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(context : CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(context), CoroutineExceptionHandler {
    /**
     * Receives uncaught exceptions from coroutines it is installed in. The message is logged, but
     * nothing is rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ExceptionHandler", "$exception handled !", exception)
    }
}
