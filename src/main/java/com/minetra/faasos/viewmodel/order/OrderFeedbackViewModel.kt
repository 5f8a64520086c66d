/*
 * Forwards a heated-delivery feedback request together with the stored OAuth token to
 * DeliveryNotificationManager and returns its LiveData result, and passes screen views on to
 * Google Analytics.
 */
package com.minetra.faasos.viewmodel.order

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.firebasebnotificationmgmt.manager.DeliveryNotificationManager
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager

class OrderFeedbackViewModel(application: Application) :
    AndroidViewModel(application) {
    // Api Call Methods
    fun submitHeatedDeliveryFeedback(heatedDeliveryFeedbackRequest: HeatedDeliveryFeedbackRequest): LiveData<DataResponse<HeatedDeliveryResponse>> {
        return DeliveryNotificationManager.submitHeatedDeliveryFeedback(
            heatedDeliveryFeedbackRequest,
            oauthToken
        )
    }


    fun trackScreenView(screenName: String, className: String) {
        GAEventManger.trackGAScreenView(screenName, className)
    }

    /**
     * Read from the OAuth preferences on every access rather than cached, so each submission uses
     * whatever token is stored at call time.
     */
    val oauthToken: String
        get() = PreferenceManager.getOauthPreference().getOauthToken()
}
