/*
 * Extension functions that open the dialog's image picker once camera and storage permissions are
 * held, asking for them first when any are missing.
 */
package com.minetra.faasos.fragment.eatsure_fragments.myprofile.dialog

import permissions.dispatcher.PermissionUtils

const val REQUEST_CODE = 1


val PERMISSIONS = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun EditProfileDialog.onPermissionResult(requestCode: Int, grantResults: IntArray) {

    // Opens the picker only when the code matches and every requested permission was granted; any
    // denial leaves the dialog unchanged.
    if (requestCode == REQUEST_CODE && PermissionUtils.verifyPermissions(*grantResults)) {
        openImagePicker()
    }
}

fun EditProfileDialog.requestProfilePermissions() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSIONS))
        openImagePicker()
    else requestPermissions(PERMISSIONS, REQUEST_CODE)
}
