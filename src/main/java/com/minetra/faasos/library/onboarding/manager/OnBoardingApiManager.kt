/*
 * Fetches deeplink data for a path by turning the path into a full URL with UrlProvider and
 * passing it to the onboarding service from ServiceProvider.
 */
package com.minetra.faasos.library.onboarding.manager

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.onboarding.api.UrlProvider

object OnBoardingApiManager {

    fun getDeeplinkDataFromWeb(
        path: String
    ): LiveData<DataResponse<DeeplinkWebResponse>> {
        return ServiceProvider.getOnBoardingService()
            .deeplinkDataFromWeb(UrlProvider.deeplinkDataFromWeb(path))
    }
}
