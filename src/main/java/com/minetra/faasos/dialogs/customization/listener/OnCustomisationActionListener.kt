/*
 * Callback contract for reporting a chosen option string or a clear action.
 */
package com.minetra.faasos.dialogs.customization.listener

interface OnCustomisationActionListener {
    fun onOptionChosen(option: String)
    fun onClear()
}
