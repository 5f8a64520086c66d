package com.minetra.faasos.utils

import android.content.Context

object AppInfoUtils {
    /** The app version sent with delivery feedback; the same value as [ConstantValues.getLimitFor]. */
    @JvmStatic
    fun getAppVersion(context: Context) = ConstantValues.getLimitFor(context)
}
