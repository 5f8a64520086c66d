/*
 * Backs the expired-loyalty dialog. It passes through the customer, web URL and dialog data from
 * the user and loyalty managers, and its two save methods mark the dialog as shown, one for the
 * loyalty flag and one for the cart flag. trackExpiredDialog reads the loyalty card data on a
 * background dispatcher, maps the card type to an eligibility label, and then logs the view event.
 * No state is kept in the ViewModel itself.
 */
package com.minetra.faasos.viewmodel.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyDialogData
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExpiredDialogViewModel : ViewModel() {

    fun getCustomer(): LiveData<CustomerEntity> {
        return UserManager.customer
    }

    fun saveExpiredDialogueShown() {
        return LoyaltyManager.saveExpiredDialogueShown(true)
    }

    fun saveExpiredDialogueShownCart() {
        UserManager.saveExpiredDialogueShownCart(true)
    }

    fun getLoyaltyWebUrl(): String{
        return LoyaltyManager.getLoyaltyWebUrl()
    }

    fun getLoyaltyDialogData() : LiveData<LoyaltyDialogData>{
        return LoyaltyManager.getLoyaltyDialogData()
    }

    /**
     * Runs on Dispatchers.IO inside viewModelScope, so the launch is cancelled if the ViewModel is
     * cleared first. isMilestone is sent as the event's dismiss flag.
     */
    fun trackExpiredDialog(source: String, screenDeepLinkPath: String, isMilestone: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = LoyaltyManager.getCardData()
            // Stays "NOT AVAILABLE" when there is no card data, no card type, or a type outside
            // the three mapped below. For example, ACTIVE_MILESTONE gives "Activated" and
            // ABOUT_TO_HIT_MILESTONE gives "NO".
            var isAbleToRedeem = "NOT AVAILABLE"
            data?.loyaltyCardType?.let {
                when(LoyaltyCardType.getLoyaltyCardType(it)){
                    LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> isAbleToRedeem = "YES"
                    LoyaltyCardType.ACTIVE_MILESTONE -> isAbleToRedeem = "Activated"
                    LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> isAbleToRedeem = "NO"
                    else -> {}
                }
            }
            // A missing plan id falls back to 0 and a missing wallet balance to an empty string.
            SavorEventManager.trackMileStoneExpiredDialogViewed(
                source = source,
                screenDeepLinkPath,
                mileStoneStoneId = data?.loyaltyPlanData?.planId ?: 0,
                walletBalance = data?.walletBalance?.toString() ?: "",
                eligibleMileStone = isAbleToRedeem,
                isDismiss = isMilestone
            )
        }
    }
}
