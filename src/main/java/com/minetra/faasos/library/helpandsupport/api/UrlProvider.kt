package com.minetra.faasos.library.helpandsupport.api

import android.net.Uri

object UrlProvider {

    /**
     * The help and support web page; WebViewManager posts the customer and order to it.
     */
    fun getHelpAndSupportUrl(): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("help-and-support")
            .build().toString()
    }
}
