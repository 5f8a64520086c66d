package com.minetra.faasos.library.onboarding.api

import android.net.Uri

object UrlProvider {

    /**
     * The path of a web deeplink is sent as given, after encoding.
     */
    fun deeplinkDataFromWeb(path: String): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2")
            .appendPath("deeplink")
            .appendQueryParameter("path", path)
            .build().toString()
    }
}
