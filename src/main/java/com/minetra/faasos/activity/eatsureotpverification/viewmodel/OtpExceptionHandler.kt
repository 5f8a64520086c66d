package com.minetra.faasos.activity.eatsureotpverification.viewmodel

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class OtpExceptionHandler(key: CoroutineContext.Key<*>): AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * The exception is logged but not rethrown, so a failed coroutine ends without a crash.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("OtpExceptionHandler", "$exception handled !", exception)
    }

}
