package com.minetra.faasos.library.utils

import com.minetra.faasos.library.BuildConfig

object Constants {
    /**
     * A brand's own app (D2C); the aggregator app reports the client os eatsure_android.
     */
    @JvmField
    val isD2CApp: Boolean = BuildConfig.CLIENT_OS != "eatsure_android"

    @JvmStatic
    fun isD2CApp(): Boolean = isD2CApp
}
