/*
 * Hands out the besure link kept in the user preferences, which may be null, and reports the
 * screen's opening to analytics.
 */
package com.minetra.faasos.fragment.eatsure_fragments.besure

import com.minetra.faasos.fragment.eatsure_fragments.base.BaseViewModel
import com.minetra.faasos.library.analytics.AnalyticsValueConstants
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.preferences.PreferenceManager

class BesureViewModel : BaseViewModel() {

    /**
     * The besure link saved from the store's links.
     */
    fun getBesureUrl(): String? = PreferenceManager.getUserPreference().besureLink

    fun trackScreenOpened(screenDeepLinkPath: String) {
        // Recorded as a tap-to-be-sure click from the besure source, with the screen's deep-link
        // path.
        SavorEventManager.trackTapToBeSureClick(AnalyticsValueConstants.SOURCE_BESURE, screenDeepLinkPath)
    }
}
