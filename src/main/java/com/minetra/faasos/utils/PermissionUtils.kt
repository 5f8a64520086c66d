/*
 * Checks through ContextCompat whether the app holds a runtime permission. hasPermission is
 * another name for the same check and gives the same answer.
 */
package com.minetra.faasos.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {
    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasPermission(context: Context, permission: String) = isPermissionGranted(context, permission)
}
