/*
 * Declares the cart HTTP calls as a Retrofit interface. Each method takes a complete request URL
 * through @Url, so an absolute URL such as those UrlProvider builds replaces Retrofit's base URL.
 * Each result arrives as LiveData wrapping a DataResponse. Reads use GET and carry their
 * parameters in the URL's query string. Saves, and lookups that need a payload, use POST and send
 * an @Body object through whatever converter the Retrofit instance was built with.
 */
package com.minetra.faasos.library.cartmgmt.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.GenericAPIResponse
import com.minetra.faasos.library.cartmgmt.model.cartrequest.CartDeliverySlotsRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartrequest.CartRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartrequest.CartUpdateAdressRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartrequest.FreeProductRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartrequest.SpecialInstructionsRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCancellationPolicyData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartFreeProductResponse
import com.minetra.faasos.library.cartmgmt.model.checkout_options.CheckoutOptions
import com.minetra.faasos.library.cartmgmt.model.coupon.CouponOffer
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.cartmgmt.surepoints.models.request.SurePointBreakupRequestBody
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.SurePointBreakupResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every method returns LiveData<DataResponse<...>>, so the Retrofit instance needs a call adapter
 * that produces that type; without one, Retrofit cannot build these methods and calling them
 * fails.
 */
interface CartApiService {
    @GET
    fun getCart(@Url url: String): LiveData<DataResponse<CartEntity>>

    @POST
    fun updateAndValidateCart(@Url url: String, @Body requestBody: CartRequestBody): LiveData<DataResponse<CartEntity>>

    @GET
    fun getCartCoupons(@Url url: String): LiveData<DataResponse<CouponOffer>>

    @GET
    fun getCheckoutOptions(@Url url: String): LiveData<DataResponse<CheckoutOptions>>

    @GET
    fun getUserCredits(@Url url: String): LiveData<DataResponse<RebelCredits>>

    @GET
    fun getCancellationPolicy(@Url url: String): LiveData<DataResponse<CartCancellationPolicyData>>

    /**
     * Although named get, this call is a POST because the free-product lookup sends a request body
     * as well as the ids in the URL.
     */
    @POST
    fun getCartFreeProduct(@Url url: String, @Body requestBody: FreeProductRequestBody): LiveData<DataResponse<CartFreeProductResponse>>

    /**
     * The three save calls answer with a GenericAPIResponse rather than a CartEntity, so no
     * refreshed cart comes back from them.
     */
    @POST
    fun saveCartDeliverySlots(@Url url: String, @Body requestBody: CartDeliverySlotsRequestBody): LiveData<DataResponse<GenericAPIResponse>>

    @POST
    fun saveCartSpecialInstructions(@Url url: String, @Body requestBody: SpecialInstructionsRequestBody): LiveData<DataResponse<GenericAPIResponse>>

    @POST
    fun saveCartUpdateAddress(@Url url: String, @Body requestBody: CartUpdateAdressRequestBody): LiveData<DataResponse<GenericAPIResponse>>

    /**
     * This is also a POST despite its get prefix; the breakup is computed from the request body.
     */
    @POST
    fun getSurePointsBreakup(@Url url: String, @Body requestBody: SurePointBreakupRequestBody): LiveData<DataResponse<SurePointBreakupResponse>>
}
