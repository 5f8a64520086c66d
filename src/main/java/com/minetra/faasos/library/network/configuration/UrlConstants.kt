package com.minetra.faasos.library.network.configuration

import com.minetra.faasos.library.BuildConfig

object UrlConstants {
    /**
     * The client os the app currently reports; the store's delivery mode sets it.
     */
    @JvmStatic
    var CLIENT_OS_VALUE: String = BuildConfig.CLIENT_OS
}
