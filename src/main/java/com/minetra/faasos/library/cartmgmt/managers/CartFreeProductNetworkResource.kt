/*
 * Asks the backend for free products that the cart qualifies for, replaces the stored free-product
 * rows with the response, and exposes those rows from the database as LiveData. Unlike the other
 * network-bound cart resources here, shouldAlwaysFetchData returns false; shouldRefreshData still
 * returns true.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartrequest.FreeProductRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartFreeProductResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.userexperior.UserExperiorConstant

/**
 * Network Bound Resource to get cart free product from backend and store into database
 */

internal class CartFreeProductNetworkResource (private val requestBody: FreeProductRequestBody,private val
storeId: Int, private val customerId:Int)
    : NetworkDbBindingResource<CartFreeProductResponse,List<CartFreeProduct>> (){
    override fun loadFromDb(): LiveData<List<CartFreeProduct>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE CART FREE PRODUCT")
        return CartDbManager.getCartFreeProductFromDb()
    }


    override fun shouldRefreshData(data: List<CartFreeProduct>?): Boolean {
        return true
    }

    override fun createCall(): LiveData<DataResponse<CartFreeProductResponse>> {
        UserExperiorConstant.startTimer("CART FREE PRODUCT FETCH")
        // The store id is widened to Long for the API call, while the customer id is passed as an
        // Int.
        return CartApiManager.getCartFreeProduct(requestBody,storeId.toLong(),customerId)
    }

    override fun storeApiResult(item: CartFreeProductResponse) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE CART FREE PRODUCT")
        // Clearing first leaves the table holding only the latest response's products, with
        // nothing merged from earlier fetches.
        CartProductDbManager.clearCartFreeProduct()
        // The response's toast text is stored together with the products.
        CartProductDbManager.addCartFreeProducts(item.cartFreeProduct,item.freeProdToast)
    }

    override fun shouldAlwaysFetchData(): Boolean {
        return false
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("CART FREE PRODUCT FETCH")
    }

}
