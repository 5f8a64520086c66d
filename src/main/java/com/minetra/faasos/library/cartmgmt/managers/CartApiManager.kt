/*
 * Passes cart operations to the cart service from ServiceProvider, pairing each with an endpoint
 * URL built by UrlProvider and, for writes, a request body. Every method returns the service's
 * LiveData of DataResponse unchanged, so callers observe it for the loaded data or the error.
 * Nothing is cached or transformed here. The object keeps no state of its own and no method
 * depends on another, so they can be called in any order.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.api.UrlProvider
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
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.usermgmt.manager.UserManager
import kotlin.jvm.JvmStatic

/**
 * Each call builds its URL when invoked, so user-scoped URLs use whatever UserManager.userId
 * returns at that moment rather than a value held here.
 */
object CartApiManager{

    /**
     * Uses the same service method as getCart, so the cleared cart comes back as a CartEntity.
     * Only the URL differs.
     */
    @JvmStatic
    fun clearCart(): LiveData<DataResponse<CartEntity>> {
        return ServiceProvider.getCartService().getCart(
            UrlProvider.clearCartUrl(
                UserManager.userId
            )
        )
    }

    @JvmStatic
    fun getCart(storedId:Long, version: String): LiveData<DataResponse<CartEntity>> {
        return ServiceProvider
            .getCartService()
            .getCart(
                UrlProvider.getCartUrl(
                    UserManager.userId,
                    storedId,
                    version
                )
            )
    }

    /**
     * Unlike the user-scoped calls, this URL is built only from the arguments, with the caller
     * supplying the token and segment. brandIds may be null.
     */
    @JvmStatic
    fun getCartCoupons(storedId:Long, brandIds:String?, segment:String, oAuthToken:String):LiveData<DataResponse<CouponOffer>>{
        return ServiceProvider
            .getCartService()
            .getCartCoupons(
                UrlProvider.getCartRmfCouponUrl(
                    storedId,
                    brandIds,
                    segment,
                    oAuthToken
                )
            )
    }

    @JvmStatic
    fun getCheckoutOptions(countryCode:String): LiveData<DataResponse<CheckoutOptions>>{
        return ServiceProvider
            .getCartService()
            .getCheckoutOptions(
                UrlProvider.getCheckoutOptionsUrl(
                    countryCode
                )
            )

    }

    /**
     * Takes the user id as an argument instead of reading UserManager.userId, so credits are
     * fetched for whatever id the caller passes.
     */
    @JvmStatic
    fun getUserCredits(userId: Int ,customerToken: String,brandIds: String): LiveData<DataResponse<RebelCredits>>{
        return ServiceProvider
            .getCartService().getUserCredits(
               UrlProvider.getUserCredits(userId,customerToken,brandIds)
            )

    }


    @JvmStatic
    fun updateAndValidateCart(cartRequestBody: CartRequestBody, version: String, appliedCartPromotions:Boolean = false): LiveData<DataResponse<CartEntity>> {
        // When true, the body goes to the cart promotions URL and version is not used. When false,
        // it goes to the update URL with version. Either way the same body is sent and a
        // CartEntity comes back.
        if(appliedCartPromotions) {
            return ServiceProvider.getCartService()
                .updateAndValidateCart(
                    UrlProvider.applyCartPromotionsUrl(
                        UserManager.userId
                    ),
                    cartRequestBody
                )
        } else {
            return ServiceProvider.getCartService()
                .updateAndValidateCart(
                    UrlProvider.updateCartUrl(
                        UserManager.userId, version
                    ),
                    cartRequestBody
                )
        }
    }

    fun getCancellationPolicy(storeId: Int, customerId: Int, country:String?, currentStoreCode:String?) : LiveData<DataResponse<CartCancellationPolicyData>> {
        return ServiceProvider.getCartService().getCancellationPolicy(
            UrlProvider.getCancellationPolicyUrl(
                storeId,
                customerId,
                country,
                currentStoreCode
            )
        )
    }

    /**
     * The store id is a Long here, while getCancellationPolicy takes an Int.
     */
    fun getCartFreeProduct(requestBody: FreeProductRequestBody, storeId: Long, customerId: Int)
            : LiveData<DataResponse<CartFreeProductResponse>> {
        return ServiceProvider.getCartService().getCartFreeProduct(
            UrlProvider.getCartFreeProductUrl(storeId, customerId), requestBody
        )
    }

    /**
     * This URL, like the instruction and address URLs below, is built without arguments, so
     * nothing about the cart or user is added to it here. Each of these saves returns a
     * GenericAPIResponse.
     */
    fun saveCartDeliverySlots(
        requestBody: CartDeliverySlotsRequestBody
    ): LiveData<DataResponse<GenericAPIResponse>> {
        return ServiceProvider.getCartService().saveCartDeliverySlots(
            UrlProvider.getCartDeliverySlotsUrl(), requestBody
        )
    }

    fun saveCartSpecialInstructions(
        requestBody: SpecialInstructionsRequestBody
    ): LiveData<DataResponse<GenericAPIResponse>> {
        return ServiceProvider.getCartService().saveCartSpecialInstructions(
            UrlProvider.getCartSpecialInstructionsUrl(), requestBody
        )
    }

    fun saveCartUpdateAddress(
        requestBody: CartUpdateAdressRequestBody
    ): LiveData<DataResponse<GenericAPIResponse>> {
        return ServiceProvider.getCartService().saveCartUpdateAddress(
            UrlProvider.getCartUpdateAddressUrl(), requestBody
        )
    }

    /**
     * Sends the breakup request to the service's getSurePointsBreakup call and returns its breakup
     * response as received. The method does no checking of its own.
     */
    fun validateSurePoints(
        surePointBreakupRequestBody: SurePointBreakupRequestBody
    ): LiveData<DataResponse<SurePointBreakupResponse>> {
        return ServiceProvider.getCartService().getSurePointsBreakup(
            UrlProvider.getSurePointsBreakup(), surePointBreakupRequestBody
        )
    }
}
