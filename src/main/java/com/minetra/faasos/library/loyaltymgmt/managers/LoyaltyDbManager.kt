/*
 * Facade over the loyalty DAO in UserDatabase plus one flag from StoreDatabase. Each property
 * getter asks the DAO again on every access, so reading a LiveData property twice gives two
 * separate LiveData objects. addLoyaltyData splits one fetched LoyaltyData into card, profile,
 * benefit, plan-list and dialog rows. Before the card and dialog rows are stored, they are stamped
 * with the registered user's wallet balance.
 */
package com.minetra.faasos.library.loyaltymgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.database.UserDatabase
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyCardData
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyData
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyDialogData
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyPlanList
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyProfile
import com.minetra.faasos.library.productmgmt.model.format.SurePassBenefit
import com.minetra.faasos.library.usermgmt.manager.UserManager
import kotlin.math.roundToLong

object LoyaltyDbManager {

    /**
     * A new LiveData is created per access; keep the returned reference to observe it rather than
     * re-reading the property.
     */
    val loyaltyProfile: LiveData<LoyaltyProfile>
        get() = UserDatabase.getInstance().loyaltyDao().loyaltyProfile

    val profile: LoyaltyProfile
        get() = UserDatabase.getInstance().loyaltyDao().profile

    val loyaltyPlanList: LiveData<List<LoyaltyPlanList>>
        get() = UserDatabase.getInstance().loyaltyDao().loyaltyPlanList

    val loyaltyDialogData: LiveData<LoyaltyDialogData>
        get() = UserDatabase.getInstance().loyaltyDao().dialogData

    val cardData: LoyaltyCardData
        get() = UserDatabase.getInstance().loyaltyDao().cardData

    val loyaltyCard: LiveData<LoyaltyCardData>
        get() = UserDatabase.getInstance().loyaltyDao().loyaltyCardData

    val loyaltyBenefits: LiveData<List<SurePassBenefit>>
        get() = UserDatabase.getInstance().loyaltyDao().loyaltyBenefits

    /**
     * Writes without clearing first. REPLACE only overwrites rows with matching keys, so callers
     * wanting an exact replacement call deleteLoyalty beforehand, as LoyaltyManager does.
     */
    fun addLoyaltyData(loyaltyData: LoyaltyData) {
        val loyaltyDao = UserDatabase.getInstance().loyaltyDao()
        loyaltyData.loyaltyCardData?.let {
            if(UserManager.getIsRegistered()){
                // The balance is rounded to the nearest whole number, for example 149.5 becomes
                // 150. It becomes 0 when the customer, wallet or balance is missing. For
                // unregistered users, the walletBalance from the response is kept.
                val walletAmount = UserManager.getCustomerEntity()?.wallet?.balance?.roundToLong() ?: 0L
                it.walletBalance = walletAmount
            }
            // Copies the top-level topNavUiMetaData onto the card so it is stored in the card row.
            it.topNavUiMetaData=loyaltyData.topNavUiMetaData
            loyaltyDao.addLoyaltyCardData(it)
        }
        loyaltyData.loyaltyProfile?.let { loyaltyDao.addLoyaltyProfile(it) }
        // Benefits and plans are nested in the card. The let skips a null list and the
        // isNullOrEmpty check skips an empty one, so no insert runs for either.
        loyaltyData.loyaltyCardData?.benefits?.let {
            if (!it.isNullOrEmpty()) {
                loyaltyDao.addLoyaltyBenefits(it)
            }
        }
        loyaltyData.loyaltyCardData?.loyaltyPlanList?.let {
            if (!it.isNullOrEmpty()) {
                loyaltyDao.addLoyaltyPlanList(it)
            }
        }
        // The dialog row gets the same wallet stamp as the card so both show the same balance.
        loyaltyData.loyaltyDialogData?.let {
            if(UserManager.getIsRegistered()){
                val walletAmount = UserManager.getCustomerEntity()?.wallet?.balance?.roundToLong() ?: 0L
                it.walletBalance = walletAmount
            }
            loyaltyDao.addDialogData(it)
        }

    }

    fun deleteLoyalty() {
        UserDatabase.getInstance().loyaltyDao().deleteLoyalty()
    }

    /**
     * This flag comes from the store database, not from the user database the other members use.
     */
    fun getIsLoyaltyEnabledLiveData(): LiveData<Boolean> {
        return StoreDatabase.getInstance().storeDao().getIsLoyaltyEnabledLiveData()
    }

}
