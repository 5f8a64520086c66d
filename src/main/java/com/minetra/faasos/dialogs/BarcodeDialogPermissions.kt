/*
 * Saving a barcode is gated on the storage read and write permissions. If both are held it saves
 * at once; otherwise it requests them. The fragment must pass its permission result to
 * onStoragePermissionResult, which saves on a grant, calls requestStoragePermission when no
 * rationale is due, and otherwise resets state.
 */
package com.minetra.faasos.dialogs

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal fun BarcodeDialogFragment.saveBarcodeWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *storagePermissions)) {
        saveBarcode()
    } else {
        requestPermissions(storagePermissions, requestCode)
    }
}

/**
 * Results with any other request code are ignored by onStoragePermissionResult.
 */
private val requestCode = 0
private val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

internal fun BarcodeDialogFragment.onStoragePermissionResult(code: Int, grantResults: IntArray) {
    when (code) {
        requestCode -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> {
                    saveBarcode()
                }
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions) -> {
                    requestStoragePermission()
                }
                else -> {
                    resetState()
                }
            }
        }
    }
}
