package com.minetra.faasos.viewmodel.location

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(context : CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(context), CoroutineExceptionHandler {
    /**
     * Receives uncaught exceptions from coroutines it is installed in. The message is built, but
     * nothing is rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val message = "$exception handled !"
    }
}
