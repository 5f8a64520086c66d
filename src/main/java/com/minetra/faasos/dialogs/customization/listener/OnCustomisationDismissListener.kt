/*
 * Callback contract with one no-argument signal that a customisation view was dismissed.
 */
package com.minetra.faasos.dialogs.customization.listener

interface OnCustomisationDismissListener {
    fun onDismiss()
}
