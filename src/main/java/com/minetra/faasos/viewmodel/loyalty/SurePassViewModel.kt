/*
 * Serves the SurePass screen with the same pass-through calls to UserManager and LoyaltyManager as
 * the join-pass model, without analytics but with welcome-dialog flags. Reads come back as
 * LiveData or plain values, and the join request returns LiveData to observe. Writes set flags or
 * the wallet balance without holding any state here.
 */
package com.minetra.faasos.viewmodel.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.loyaltymgmt.SurePassType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.loyaltymgmt.model.JoinPassResponse
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyDialogData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.SurePassBenefit
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager

class SurePassViewModel : ViewModel() {

    fun getCustomer(): LiveData<CustomerEntity> {
        return UserManager.customer
    }

    fun updateWalletBalance(walletBalance : Long){
        UserManager.updateCustomerWalletBalance(walletBalance)
    }

    fun getLoyaltyBenefits(): LiveData<List<SurePassBenefit>> {
        return LoyaltyManager.getLoyaltyBenefits()
    }

    fun joinPass(planName : String) : LiveData<DataResponse<JoinPassResponse>> {
        return LoyaltyManager.joinSurePassProgram(planName)
    }

    fun isGoldPass(type: String) : Boolean {
        return SurePassType.isGoldPass(type)
    }

    /**
     * This screen's welcome flag goes through LoyaltyManager, while the cart one below goes
     * through UserManager; both are set to true.
     */
    fun saveWelcomeDialogueShown() {
        LoyaltyManager.saveWelcomeDialogueShown(true)
    }

    fun saveWelcomeDialogueShownCart() {
        UserManager.saveWelcomeDialogueShownCart(true)
    }

    fun syncLoyaltyData(){
        LoyaltyManager.syncLoyaltyDataWithWorkManager()
    }

    fun getLoyaltyWebUrl(): String{
        return LoyaltyManager.getLoyaltyWebUrl()
    }

    fun getLoyaltyDialogData() : LiveData<LoyaltyDialogData>{
        return LoyaltyManager.getLoyaltyDialogData()
    }
}
