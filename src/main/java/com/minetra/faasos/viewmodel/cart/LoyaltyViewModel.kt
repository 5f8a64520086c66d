/*
 * Gathers the loyalty and points data a screen needs from shared managers and preferences: the
 * customer and a brand as LiveData, whether points and loyalty are enabled, sign-up points, the
 * points link, login state and the currency symbol, plus a screen-view event. It holds no state,
 * and each call reads the managers afresh.
 */
package com.minetra.faasos.viewmodel.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager

class LoyaltyViewModel : ViewModel() {

    /**
     * Callers must handle a null customer LiveData before observing it.
     */
    fun getCustomer(): LiveData<CustomerEntity>? {
        return UserManager.customer
    }

    /**
     * This is a suspend function, so it must be called from a coroutine; the returned LiveData may
     * be null.
     */
    suspend fun getBrandLiveData(brandId: Int): LiveData<Brand>? {
        return ProductManager.getBrandLiveData(brandId)
    }

    fun isSurepointsEnabled(): Boolean {
        return StoreManager.isSurepointsEnable
    }

    fun isLoyaltyEnabled(): Boolean {
        return LoyaltyManager.isLoyaltyEnable()
    }

    fun getSignUpSurePoints(): Int {
        return PreferenceManager.getAppPreference().signupSurePoints
    }

    fun getSurePointLink(): String? {
        return UserManager.getSurePointLink()
    }

    fun trackScreenView(screenName: String, className: String) {
        GAEventManger.trackGAScreenView(screenName, className)
    }

    fun getLogInState(): LiveData<Boolean>? {
        return PreferenceManager.getUserPreference().logInStatusLiveData
    }

    fun getCurrencySymbol(): String {
        return StoreManager.getCurrencySymbol()
    }
}
