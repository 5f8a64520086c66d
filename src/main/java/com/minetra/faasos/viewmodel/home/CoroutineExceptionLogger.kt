package com.minetra.faasos.viewmodel.home

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/*Coroutine exception handler that logs and swallows the exception */
class CoroutineExceptionLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(
    key), CoroutineExceptionHandler{
    /**
     * Installing this handler means the exception is neither rethrown nor passed on. The built
     * message is logged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("CoroutineExceptionLogger", "$exception handled !", exception)
    }
}
