/*
 * Hands the activated popup's view data straight to the analytics event manager and reads the
 * first-milestone flag from the user manager. It holds no state, so its two calls can come in any
 * order.
 */
package com.minetra.faasos.viewmodel.loyalty

import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

class ActivatedPopupViewModel : ViewModel() {

    fun trackActivatedPopupViewed(
        source:String,
        screenDeepLinkPath:String,
        activePlanId:Int,
        surePointRedeemed:Boolean,
        surePointsRedeemed: String,
        walletBalance: String) {
        SavorEventManager.trackActivatedPopupViewed(
            source,
            screenDeepLinkPath,
            activePlanId,
            surePointRedeemed,
            surePointsRedeemed,
            walletBalance
        )
    }

    /**
     * Expression body, so the return type is whatever UserManager.getIsFirstMilestone returns.
     */
    fun isFirstMilestone() =UserManager.getIsFirstMilestone()
}
