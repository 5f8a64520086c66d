/*
 * Entry point for loyalty features. Reads are delegated to LoyaltyDbManager and the user and app
 * preferences. getMasterLoyaltyProgram fetches the program and, on success, clears and rewrites
 * the loyalty tables, so anyone observing the DAO LiveData sees the new rows. joinSurePassProgram
 * posts a join request and saves the first milestone it returns. syncLoyaltyDataWithWorkManager
 * queues a single background sync. Dialog-shown flags saved here become part of the next
 * master-program URL.
 */
package com.minetra.faasos.library.loyaltymgmt.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.loyaltymgmt.LoyaltySyncWorkManager
import com.minetra.faasos.library.loyaltymgmt.model.JoinPassRequestBody
import com.minetra.faasos.library.loyaltymgmt.model.JoinPassResponse
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyCardData
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyDialogData
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyPlanList
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyProfile
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyResponseData
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyWebResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.SurePassBenefit
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.ParsingUtils
import java.util.concurrent.TimeUnit

object LoyaltyManager {

    fun getLoyaltyProfile(): LiveData<LoyaltyProfile> = LoyaltyDbManager.loyaltyProfile

    fun getProfile(): LoyaltyProfile = LoyaltyDbManager.profile

    fun getLoyaltyPlanList(): LiveData<List<LoyaltyPlanList>> = LoyaltyDbManager.loyaltyPlanList

    fun getLoyaltyDialogData(): LiveData<LoyaltyDialogData> = LoyaltyDbManager.loyaltyDialogData

    fun getLoyaltyCard(): LiveData<LoyaltyCardData> = LoyaltyDbManager.loyaltyCard

    fun getCardData(): LoyaltyCardData = LoyaltyDbManager.cardData

    fun getLoyaltyBenefits(): LiveData<List<SurePassBenefit>> = LoyaltyDbManager.loyaltyBenefits

    fun getLoyaltyWebUrl(): String = PreferenceManager.getUserPreference().loyaltyWebUrl

    fun getWelcomeDialogueShown(): Boolean = PreferenceManager.getUserPreference().welcomeDialogueShown

    fun getExpiredDialogueShown(): Boolean = PreferenceManager.getUserPreference().expiredDialogueShown

    fun getJoinPassDialogShown(): Boolean = PreferenceManager.getUserPreference().joinPassDialogShown

    fun getIsLoyaltyEnabledLiveData(): LiveData<Boolean> {
        return LoyaltyDbManager.getIsLoyaltyEnabledLiveData()
    }

    /**
     * Reads the app preference, a separate source from the store-database LiveData in
     * getIsLoyaltyEnabledLiveData.
     */
    fun isLoyaltyEnable(): Boolean {
        return PreferenceManager.getAppPreference().loyaltyEnable
    }

    fun saveLoyaltyPlanName(planName: String) {
        PreferenceManager.getUserPreference().saveLoyaltyPlanName(planName)
    }

    /**
     * Any parse exception, including on malformed or empty JSON, yields a default-constructed
     * LoyaltyWebResponse. Callers cannot tell a failed parse from a response that parsed to
     * default values.
     */
    fun getLoyaltyWebResponse(webResponse: String): LoyaltyWebResponse {
        val objectMapper = ParsingUtils.objMapper
        return try {
            objectMapper.readValue(webResponse, LoyaltyWebResponse::class.java)
        } catch (e: Exception) {
            LoyaltyWebResponse()
        }

    }

    fun saveExpiredDialogueShown(shown: Boolean) {
        PreferenceManager.getUserPreference().saveExpiredDialogueShown(shown)
    }

    fun saveWelcomeDialogueShown(shown: Boolean) {
        PreferenceManager.getUserPreference().saveWelcomeDialogShown(shown)
    }

    fun saveJoinPasDialogShown(shown: Boolean) {
        PreferenceManager.getUserPreference().saveJoinPasDialogShown(shown)
    }

    /**
     * loadFromDb hands back a MutableLiveData that is never given a value, so no cached
     * LoyaltyResponseData comes from this side. shouldRefreshData returns true for null.
     * shouldAlwaysFetch defaults to true.
     */
    fun getMasterLoyaltyProgram(shouldAlwaysFetch: Boolean = true): LiveData<DataResponse<LoyaltyResponseData>> {
        return object : NetworkDbBindingResource<LoyaltyResponseData, LoyaltyResponseData>() {

            override fun createCall(): LiveData<DataResponse<LoyaltyResponseData>> {
                return LoyaltyApiManager.getMasterLoyaltyProgram()
            }

            override fun loadFromDb(): LiveData<LoyaltyResponseData> {
                return MutableLiveData()
            }

            override fun shouldRefreshData(data: LoyaltyResponseData?): Boolean {
                return data == null
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return shouldAlwaysFetch
            }

            /**
             * Clearing first removes plans or benefits the server dropped. If loyaltyData is null,
             * the tables stay empty and the plan name is not saved. A missing profile or name
             * saves an empty string over the previous plan name.
             */
            override fun storeApiResult(item: LoyaltyResponseData) {
                LoyaltyDbManager.deleteLoyalty()
                val loyaltyData = item.loyaltyData
                loyaltyData?.let {
                    LoyaltyDbManager.addLoyaltyData(it)
                    saveLoyaltyPlanName(it.loyaltyProfile?.name?:"")
                }

            }

            override fun apiCallSuccess() {

            }


        }.resultLiveData
    }

    /**
     * The request body is built when the call is created, reading the OAuth token at that moment.
     */
    fun joinSurePassProgram(planName: String): LiveData<DataResponse<JoinPassResponse>> {
        return object : NetworkResource<JoinPassResponse>() {

            override fun createCall(): LiveData<DataResponse<JoinPassResponse>> {
                return LoyaltyApiManager.joinSurePassProgram(getJoinPassRequestBody(planName))
            }

            override fun apiCallSuccess() {

            }

            /**
             * The first milestone is saved only when data, activateDialogueData and planData are
             * all non-null; the response is then handed to the base processing unchanged.
             */
            override fun processData(response: DataResponse<JoinPassResponse>): DataResponse<JoinPassResponse> {
                response.data?.let {joinPassResponse->
                    joinPassResponse.activateDialogueData?.let {activateDialogueData ->
                        activateDialogueData.planData?.let {planData ->
                            UserManager.saveFirstMilestone(planData.firstMilestone)
                        }
                    }
                }
                return super.processData(response)
            }


        }.apiResultLiveData
    }

    /**
     * Does nothing when the app preference has loyalty disabled. The work runs only with a
     * connected network and has zero initial delay. Because the unique name uses REPLACE, calling
     * again cancels any pending or running sync and enqueues a new one, so bursts of calls
     * collapse into the latest request.
     */
    fun syncLoyaltyDataWithWorkManager() {
        if (isLoyaltyEnable()) {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            val loyaltySyncWorkManager = OneTimeWorkRequest.Builder(LoyaltySyncWorkManager::class.java)
                    .setInitialDelay(0, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .build()
            WorkManager.getInstance(SavorLibraryApplication.appContext).enqueueUniqueWork(
                    "loyaltySyncWorkTag", ExistingWorkPolicy.REPLACE, loyaltySyncWorkManager)
        }
    }

    /**
     * darthvader carries the stored OAuth token alongside the chosen plan name.
     */
    private fun getJoinPassRequestBody(planName:String): JoinPassRequestBody{
        return JoinPassRequestBody().apply {
            this.planName = planName
            this.darthvader = PreferenceManager.getOauthPreference().oauthToken
        }
    }

}
