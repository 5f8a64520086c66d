/*
 * Gets referral details for the given brand ids from UserManager as LiveData and sends the invite
 * screen's analytics events. Both events carry the caller's screen deep-link path.
 */
package com.minetra.faasos.viewmodel.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.user.UserReferralCode

class ReferralViewModel : ViewModel() {


    fun fetchReferralDetails(brandIds: String):  LiveData<DataResponse<UserReferralCode>> =UserManager.inviteAndEarn(brandIds )
    fun trackInviteScreenViewed(screenDeepLinkPath: String){
        SavorEventManager.trackWinViteScreenViewed(screenDeepLinkPath )
    }

    fun trackInviteShared(screenDeepLinkPath: String) {
        // The shared event always carries the fixed label "INVITE AND EARN", whichever screen
        // sends it.
        SavorEventManager.trackWinViteShared("INVITE AND EARN",screenDeepLinkPath)
    }
}
