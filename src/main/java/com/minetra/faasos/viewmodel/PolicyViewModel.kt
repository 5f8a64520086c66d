/*
 * Forwards privacy and terms screen views, each with the screen's deep link path, to the analytics
 * event manager, and keeps no state of its own.
 */
package com.minetra.faasos.viewmodel

import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager

class PolicyViewModel : ViewModel() {

    fun trackPrivacyScreen(screenDeepLinkPath: String) {
        SavorEventManager.trackPrivacyScreenViewed(screenDeepLinkPath)
    }

    fun trackTermsScreen(screenDeepLinkPath: String) {
        SavorEventManager.trackTermsScreenViewed(screenDeepLinkPath)
    }

}
