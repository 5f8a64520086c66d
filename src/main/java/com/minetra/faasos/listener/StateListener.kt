/*
 * Declares abstract callbacks for the loading and error flags and for a done click.
 */
package com.minetra.faasos.listener

interface StateListener {
    fun onStateChanged(isLoading: Boolean, isError: Boolean)
    fun onDoneClicked()
}
