/*
 * Backs the manage-address screen. Reads and deletes go through UserManager and return its
 * LiveData unchanged. Analytics calls are forwarded to SavorEventManager and GAEventManger, with
 * numbers turned into strings and missing values into the literal "NULL". Only
 * trackProfileInteraction does background work: it runs in viewModelScope on the IO dispatcher, is
 * cancelled when the ViewModel is cleared, and its uncaught failures go to exceptionHandler.
 */
package com.minetra.faasos.activity.address.manageaddress.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.address.AddressResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressViewModel : ViewModel() {

    /**
     * CoroutineExceptionHandler's companion object is its context key. Keying the element with it
     * makes a coroutine context treat this object as its exception handler.
     */
    val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(CoroutineExceptionHandler)

    fun getUserLocations(): LiveData<List<UserLocation>> {
        return UserManager.getUserLocations()
    }

    fun deleteAddress(userLocation: UserLocation
    ): LiveData<DataResponse<AddressResponse>> {
        return UserManager.deleteUserAddress(userLocation)
    }

    fun saveSavedAddressCount(saveAddressCount : Int){
        UserManager.saveUserSavedAddressCount(saveAddressCount)
    }

    fun getUserStoreId(): Long {
        return UserManager.getUserStoreId()
    }

    fun trackAddressListScreen(
        radius: Int,
        addressCount: Int,
        availableStores: Int,
        screenDeepLinkPath: String,
        trigger: String
    ) {
        SavorEventManager.trackAddressListScreen(
            "$radius", "$addressCount", "$availableStores", screenDeepLinkPath, trigger
        )
    }

    fun trackAddressAction(
        success: Boolean,
        userLocation: UserLocation,
        screenDeepLinkPath: String,
        source: String
    ) {
        val country = StoreManager.country
        // The location's store id, widened to Long, is compared with the user's current store. For
        // example, 42 against 42 gives "SAME STORE", and 42 against 7 gives "OTHER STORE".
        val storeStatus =
            if (userLocation.storeId.toLong() == getUserStoreId()) "SAME STORE" else "OTHER STORE"
        // The action is always sent as "REMOVED" from "MANAGE ADDRESS". Only the success flag, the
        // location fields, the path and the store status vary.
        SavorEventManager.trackAddressAction(
            success,
            "${userLocation.storeId}",
            userLocation.nickName ?: "NULL",
            "${userLocation.latitude}",
            "${userLocation.longitude}",
            userLocation.localityName ?: "NULL",
            userLocation.cityName ?: "NULL",
            country ?: "NULL",
            "REMOVED",
            "${userLocation.id}",
            screenDeepLinkPath,
            "MANAGE ADDRESS",
            storeStatus
        )
    }

    fun trackProfileInteraction(
        clickedText: String,
        screenDeepLinkPath: String,
        screenName: String,
        prevScreenName: String
    ) {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            val cartResponse = CartManager.getTotalQuantity()
            // The count stays 0 when no cart totals come back. Otherwise it is products plus
            // combos, so 3 products and 1 combo are reported as "4".
            var numberOfItemsInCart = 0
            cartResponse?.let {
                numberOfItemsInCart = it.cartProductQuantity + it.cartComboQuantity
            }

            // This runs on the IO dispatcher, not the main thread.
            GAEventManger.trackGAProfileInteraction(
                clickedText,
                "$numberOfItemsInCart",
                screenName,
                screenDeepLinkPath,
                prevScreenName
            )
        }
    }

    fun trackScreenView(screenName: String, className: String) {
        GAEventManger.trackGAScreenView(
            screenName,
            className
        )
    }

    class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * The exception is only logged with its stack trace and is not rethrown, so the failed
         * coroutine ends without crashing the app.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("AddressViewModel", "$exception handled !", exception)
        }
    }

}
