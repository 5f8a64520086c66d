/*
 * Declares one abstract, argument-less reset callback.
 */
package com.minetra.faasos.listener

interface ResetListener {


    fun onReset()
}
