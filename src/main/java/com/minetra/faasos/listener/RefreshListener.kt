/*
 * Declares one abstract, argument-less refresh callback.
 */
package com.minetra.faasos.listener

interface RefreshListener {


    fun onRefresh()
}
