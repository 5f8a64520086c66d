package com.minetra.faasos.viewmodel.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/*Coroutine exception handler that swallows the exception */
class CoroutineExceptionLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(
    key), CoroutineExceptionHandler{
    /**
     * Installing this handler means the exception is neither rethrown nor passed on. The built
     * message is never used, so nothing is logged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val message = "$exception handled !"
    }
}
