package com.minetra.faasos.viewmodel.home

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Swallows uncaught coroutine exceptions so that analytics failures do not crash the app.
class HomeCoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Every exception reaching this handler is dropped: it is logged, but nothing is rethrown
     * or passed on to the caller.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("HomeCoroutineErrorHandler", "$exception handled !", exception)
    }
}
