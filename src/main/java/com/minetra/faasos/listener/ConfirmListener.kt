/*
 * onConfirm and onCancel are abstract, while onStoreFound defaults to a no-op.
 */
package com.minetra.faasos.listener

interface ConfirmListener {


    fun onConfirm()

    fun onCancel()

    fun onStoreFound() {}
}
