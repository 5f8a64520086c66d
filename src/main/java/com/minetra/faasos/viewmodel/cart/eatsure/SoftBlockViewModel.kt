/*
 * Sends soft block analytics events through SavorEventManager and keeps no state, so its two
 * methods can be called in any order.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager

class SoftBlockViewModel : ViewModel() {

    /**
     * softBlockCta is passed to the event unchanged.
     */
    fun trackSoftBlockButtonClick(softBlockCta: String) {
        SavorEventManager.trackSoftBlockButtonClickedEvent(softBlockCta)
    }

    fun trackSoftBlockViewed() {
        SavorEventManager.trackSoftBlockViewedEvent()
    }
}
