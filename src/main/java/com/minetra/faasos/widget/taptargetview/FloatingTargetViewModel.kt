/*
 * A stateless ViewModel that reads the stored floating-dialog source from app preferences and
 * forwards each tracking call to the analytics event manager.
 */
package com.minetra.faasos.widget.taptargetview

import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.preferences.PreferenceManager

class FloatingTargetViewModel : ViewModel() {

    /**
     * The value is read from preferences on each call and not cached here.
     */
    fun getFloatingDialogSource() = PreferenceManager.getAppPreference().floatingDialogSource

    fun trackChangeLocationClicked(screenDeepLinkPath: String) {
        SavorEventManager.trackChangeLocationClicked(screenDeepLinkPath)
    }

    fun trackNoLocPermissionFallbackToHome() {
        SavorEventManager.trackNoLocPermissionFallbackToHome()
    }

    fun trackGpsFallbackToHome() {
        SavorEventManager.trackGPSFallbackToHome()
    }

    fun trackSnfFallbackToHome() {
        SavorEventManager.trackSNFFallbackToHome()
    }

}
