/*
 * Builds the free-product request body from the store id, customer id and order total. If the cart
 * database has any eligible unlock product, the first one is added as well. The body is then
 * posted to the given MutableLiveData.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.cartmgmt.model.CartFreeProductGroup
import com.minetra.faasos.library.cartmgmt.model.cartrequest.FreeProductRequestBody
import com.minetra.faasos.library.network.datahelper.DbResource

/**
 * Db Resource to construct request body for free product calling
 */

internal class FreeProductRequestBodyDbResource(private val storeId: Int, private val customerId: Int,
                                                private val orderTotal : Int, private val requestBodyMutableLiveData: MutableLiveData<FreeProductRequestBody>)

    : DbResource()  {

    override fun readOrWriteDb() {

        val requestBody = FreeProductRequestBody()
        val cartFreeProductGroup = CartFreeProductGroup()
        val cartUnlockFreeProductList = CartDbManager.getEligibleUnlockFreeProductsList()
        requestBody.storeId = storeId
        // The customer id is sent as a string, for example 42 becomes "42".
        requestBody.customerId = customerId.toString()
        requestBody.orderTotal = orderTotal
        cartUnlockFreeProductList?.let {
            if(cartUnlockFreeProductList.isNotEmpty()) {
                // Only the first eligible product is sent; if three are eligible, the other two
                // are left out.
                cartFreeProductGroup.eligibleProducts = arrayListOf(it[0])
                requestBody.freeProductGroup = cartFreeProductGroup
                requestBodyMutableLiveData.postValue(requestBody)
            }else {
                // An empty or null list still posts the body, just without a free product group.
                requestBodyMutableLiveData.postValue(requestBody)
            }

        } ?:requestBodyMutableLiveData.postValue(requestBody)

    }
}
