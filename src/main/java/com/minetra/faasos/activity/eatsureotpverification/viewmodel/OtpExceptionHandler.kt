package com.minetra.faasos.activity.eatsureotpverification.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class OtpExceptionHandler(key: CoroutineContext.Key<*>): AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * The exception is neither rethrown nor passed on, so a failed coroutine ends quietly.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val message = "$exception handled !"
    }

}
