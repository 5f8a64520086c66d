/*
 * Clears the cart through the API and then applies the clear locally. The server response is not
 * stored: the local cart entity is cleared and the cart-update preference is set. Two timer labels
 * interleave here. The API timer runs from createCall to apiCallSuccess. The DB timer starts in
 * storeApiResult and ends when loadFromDb is called, so it covers both the local clear and the
 * reload of the cart LiveData.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant

/**
 * This class is used to clear cart through the api, clear the stored cart and set cart update to true
 */

internal class CartClearNetworkResource : NetworkDbBindingResource<CartEntity, CartEntity>() {
    override fun shouldAlwaysFetchData(): Boolean {
        return true
    }

    override fun createCall(): LiveData<DataResponse<CartEntity>> {
        UserExperiorConstant.startTimer("CLEAR CART API")
        return CartApiManager.clearCart()
    }

    override fun loadFromDb(): LiveData<CartEntity> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE CLEAR CART")
        return CartDbManager.getCartEntityLiveData()
    }

    override fun shouldRefreshData(data: CartEntity?): Boolean {
        return true
    }

    /**
     * The item argument is not read, so the local clear and preference write happen whatever the
     * server returned.
     */
    override fun storeApiResult(item: CartEntity) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE CLEAR CART")
        CartManager.clearCartEntity()
        PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 0)
    }


    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("CLEAR CART API")
    }

}
