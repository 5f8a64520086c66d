/*
 * Stateless builder for the loyalty network calls. Each returns the LiveData of DataResponse
 * produced by ServiceProvider.loyaltyApiService for a URL from UrlProvider. The master-program URL
 * is built from the current store id and the two dialog-shown flags that LoyaltyManager keeps in
 * user preferences.
 */
package com.minetra.faasos.library.loyaltymgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.loyaltymgmt.api.UrlProvider
import com.minetra.faasos.library.loyaltymgmt.model.JoinPassRequestBody
import com.minetra.faasos.library.loyaltymgmt.model.JoinPassResponse
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyResponseData
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager

object LoyaltyApiManager {

    /**
     * The store id and both flags are read on every call, so flags saved through LoyaltyManager
     * beforehand change the URL of the next fetch.
     */
    fun getMasterLoyaltyProgram(): LiveData<DataResponse<LoyaltyResponseData>> {
        return ServiceProvider.loyaltyApiService
                .getMasterLoyalty(UrlProvider.getMasterLoyaltyUrl(storeId = StoreManager.getCurrentStoreId(),
                        isWelcomeDialogShown = LoyaltyManager.getWelcomeDialogueShown(), isExpiredDialogShown = LoyaltyManager.getExpiredDialogueShown()))
    }
    /**
     * The request body is passed through unchanged; LoyaltyManager fills it with the plan name and
     * OAuth token.
     */
    fun joinSurePassProgram(requestBody: JoinPassRequestBody): LiveData<DataResponse<JoinPassResponse>>{
        return ServiceProvider.loyaltyApiService.joinSurePass(UrlProvider.getJoinPassUrl(), requestBody)
    }

}
