package com.minetra.faasos.library.beSure.manager

import com.minetra.faasos.library.preferences.PreferenceManager

/**
 * The BeSure web links saved from the home configuration.
 */
object BeSureManager {

    val beSureUrl: String
        get() = PreferenceManager.getUserPreference().getBesureLink() + "&source=app"

    /**
     * The click-to-BeSure page of one brand.
     */
    fun getClickToBeSureLink(brandId: Int): String {
        return PreferenceManager.getUserPreference().getClickToBeSureLink() + "&brand_id=" + brandId + "&source=app"
    }
}
