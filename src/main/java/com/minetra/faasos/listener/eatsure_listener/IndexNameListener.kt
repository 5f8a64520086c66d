/*
 * Single-method callback that receives a chosen name along with its index.
 */
package com.minetra.faasos.listener.eatsure_listener

fun interface IndexNameListener {
    fun onNameChosen(index: Int, name: String)
}
