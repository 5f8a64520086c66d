/*
 * Builds the SurePoints breakup request from a cart entity, the app and OAuth preferences, and the
 * cart brands in the database, then posts it to the given MutableLiveData. Each brand that is not
 * fully unavailable is mapped through CartBrandAdapter. Each mapped brand is given the current
 * store's id when StoreManager has a store. The order partner is chosen from the IRCTC-flow
 * preference.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.cartmgmt.adapters.CartBrandAdapter
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupBrand
import com.minetra.faasos.library.cartmgmt.surepoints.models.request.SurePointBreakupRequestBody
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * Db resource to construct request body for surepoints calling
 */


class SurePointsRequestBodyDbResource(private val cartEntity : CartEntity, private val requestBodyMutableLiveData: MutableLiveData<SurePointBreakupRequestBody>) : DbResource() {
    override fun readOrWriteDb() {
        val requestBody = SurePointBreakupRequestBody()
        requestBody.countryCode = PreferenceManager.getAppPreference().country
        requestBody.storeId = cartEntity.storeId
        requestBody.customerId = cartEntity.customerId
        // The OAuth token is placed in the body's darthVader field.
        requestBody.darthVader = PreferenceManager.getOauthPreference().oauthToken
        // wallet balance is read but not sent with the request
        UserManager.getCustomerEntity()?.wallet?.balance?.toFloat()
        requestBody.creditBalance = cartEntity.creditBalance
        requestBody.chargeDetails = cartEntity.cartChargeDetails
        requestBody.creditApplied = cartEntity.creditApplied
        // Freebies are always flagged as enabled in this request.
        requestBody.isFreebieEnabled = true

        val brands = CartDbManager.cartBands
        val surePointBreakupBands: MutableList<SurePointBreakupBrand> = mutableListOf()
        val store = StoreManager.getStore()
        for (item in brands) {
            // Brands whose brandAllUnavailable equals 1 are skipped entirely; any other value
            // keeps the brand.
            if (item.brandAllUnavailable==1) {
                continue
            }

            // now mapping all cart brand products
            val surePointBreakupBrand = CartBrandAdapter.getSurePointBrand(item,cartEntity.storeId)

            // When StoreManager returns a store, its id replaces the storeId the adapter set; with
            // no store, the adapter's value stays.
            if(store!=null) {
                surePointBreakupBrand.storeId = store.storeId
            }
            surePointBreakupBands.add(surePointBreakupBrand)

        }

        val isIrctcFlow = PreferenceManager.getAppPreference().getIsIrctcFlow()
        // A true preference gives "irctc" and a false one gives "eatsure".
        if (isIrctcFlow)
            requestBody.orderPartner="irctc"
        else
            requestBody.orderPartner="eatsure"

        requestBody.brandListSurePoint = surePointBreakupBands
        requestBody.newVersion = 1
        requestBodyMutableLiveData.postValue(requestBody)
    }

}
