/*
 * Serves the join-pass dialog. It reads the customer, benefits, web URL and dialog data as
 * LiveData or plain values from the user and loyalty managers, and starts a join request for a
 * named plan whose outcome comes back as observable LiveData. It also writes shown flags and the
 * wallet balance back to the managers. Analytics go to the event manager, and the
 * activated-milestone view is logged from a coroutine that reads card data on the IO dispatcher.
 * The ViewModel keeps no state of its own.
 */
package com.minetra.faasos.viewmodel.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.loyaltymgmt.SurePassType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.loyaltymgmt.model.JoinPassResponse
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyDialogData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.SurePassBenefit
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JoinPassViewModel: ViewModel() {

    fun getCustomer(): LiveData<CustomerEntity> {
        return UserManager.customer
    }

    fun getLoyaltyBenefits(): LiveData<List<SurePassBenefit>> {
        return LoyaltyManager.getLoyaltyBenefits()
    }

    /**
     * The result arrives asynchronously through the returned LiveData wrapped in DataResponse, so
     * callers must observe it rather than read a value from this call.
     */
    fun joinPass(planName : String) : LiveData<DataResponse<JoinPassResponse>> {
        return LoyaltyManager.joinSurePassProgram(planName)
    }

    /**
     * The cart variant below stores its flag through UserManager instead of LoyaltyManager, so the
     * two shown flags are kept apart.
     */
    fun saveJoinPassDialogShown() {
        LoyaltyManager.saveJoinPasDialogShown(true)
    }

    fun saveJoinPassDialogShownCart() {
        UserManager.saveJoinPasDialogShownCart(true)
    }

    /**
     * Returns at once; nothing here waits for the sync or reports its result.
     */
    fun syncLoyaltyData(){
        LoyaltyManager.syncLoyaltyDataWithWorkManager()
    }

    fun getLoyaltyWebUrl(): String{
        return LoyaltyManager.getLoyaltyWebUrl()
    }

    fun getLoyaltyDialogData() : LiveData<LoyaltyDialogData>{
        return LoyaltyManager.getLoyaltyDialogData()
    }

    /**
     * Same IO launch as the expired tracker. Here a missing card or wallet balance sends the
     * balance as "null" rather than "", while the plan id still falls back to 0.
     */
    fun trackActivatedMilestoneDialog(source: String, screenDeepLinkPath: String, isMilestone: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = LoyaltyManager.getCardData()
            SavorEventManager.trackActivatedMileStoneDialogViewed(
                source = source,
                screenDeepLinkPath,
                mileStoneStoneId = data?.loyaltyPlanData?.planId ?: 0,
                walletBalance = data?.walletBalance.toString(),
                isDismiss = isMilestone
            )
        }
    }

    /**
     * Passes all seven arguments through in the same order, so the milestone id arrives here
     * already as a String.
     */
    fun trackJoinPassClick(mileStoneStoneId:String, isFirst: Boolean, surePointsRedeemed: String,walletBalance : String, isActive: Boolean, source: String, screenDeepLinkPath: String){
        SavorEventManager.trackJoinPassClicked(mileStoneStoneId, isFirst, surePointsRedeemed, walletBalance, isActive, source, screenDeepLinkPath)
    }

    fun updateWalletBalance(walletBalance : Long){
        UserManager.updateCustomerWalletBalance(walletBalance)
    }

    /**
     * The check is delegated to SurePassType with the string passed as given.
     */
    fun isGoldPass(type: String) : Boolean {
        return SurePassType.isGoldPass(type)
    }
}
