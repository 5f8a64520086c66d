/*
 * Callback contract reporting a customisation's selected and enabled flags, keyed by group and
 * product id.
 */
package com.minetra.faasos.dialogs.customization.listener

interface OnCustomisationChangeListener {
    fun onCustomisationChanged(groupId: Int, productId: Int, isSelected: Boolean, isEnabled: Boolean)
}
