/*
 * Backs the payment screen: most methods forward analytics, screen-name and payment-page events to
 * SavorEventManager or UserExperiorConstant, and parse payment results via PaymentManager.
 * getCartProducts loads the brand product source and eligible free products on the IO dispatcher,
 * then sets sourcesLoaded, which starts observing the cart entity. Each cart entity emission
 * switches to the brand product source, and each brand list passes through
 * CartProductsSwitchFunction into buildCartProductContainer. That method marks sure-points use,
 * attaches opted-in free products, sorts brands when needed and posts the result. All these steps
 * write into one MediatorLiveData per getCartProducts call and read the shared Ref holders.
 */
package com.minetra.faasos.viewmodel.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.CartFreeProductGroup
import com.minetra.faasos.library.cartmgmt.model.CartProductContainer
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.payment.manager.PaymentManager
import com.minetra.faasos.library.payment.model.PaymentWebResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant

import java.util.HashMap

import kotlin.comparisons.compareValues
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentViewModel : ViewModel() {

    fun trackCancelButtonClicked() {
        SavorEventManager.cancelButtonClicked()
    }

    fun trackUpiInvoked() {
        SavorEventManager.eventUpiInvoke()
    }

    fun trackUpiResult(isUpi: Boolean) {
        SavorEventManager.eventUpiResult(isUpi)
    }

    /**
     * Each call makes its own mediator and holders; the mediator gets no sources and only receives
     * values posted by buildCartProductContainer.
     */
    fun getCartProducts(): LiveData<CartProductContainer> {
        val mediatorLiveData = MediatorLiveData<CartProductContainer>()
        val brandsAndProductData: Ref.ObjectRef<LiveData<List<CartBrandMapper>>> =
            Ref.ObjectRef()
        // Placeholder source that emits nothing; the IO block replaces it with the real brand
        // product LiveData.
        brandsAndProductData.element = MediatorLiveData<List<CartBrandMapper>>()

        val cartFreeProducts: Ref.ObjectRef<List<CartFreeProduct>> =
            Ref.ObjectRef()
        // Starts empty so free products read before loading finish are an empty list rather than
        // null.
        cartFreeProducts.element = listOf()
        // Has no value until the coroutine sets true, so the outer switchMap does not call its
        // lambda before both sources are stored.
        val sourcesLoaded = MutableLiveData<Boolean>()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                brandsAndProductData.element = CartManager.cartBrandProducts
                cartFreeProducts.element = CartManager.eligibleFreeProducts
            }
            // Runs after withContext returns to the view model scope's main dispatcher, which
            // setValue requires.
            sourcesLoaded.value = true
        }
        // Cart entity emissions are observed only after the IO block has stored both sources, so
        // each emission reads the loaded brandsAndProductData.element.
        return Transformations.switchMap(sourcesLoaded) {
            Transformations.switchMap(
                CartManager.cartEntityLiveData
            ) {
                // Passes this view model, which buildCartProductContainer uses to sort brands.
                buildCartProductsLiveData(
                    brandsAndProductData, cartFreeProducts, this, mediatorLiveData, it
                )
            }
        }
    }

    companion object {
        /**
         * Reads brandsAndProductData.element when called, so it follows whichever brand source the
         * holder has at that moment.
         */
        fun buildCartProductsLiveData(
            brandsAndProductData: Ref.ObjectRef<LiveData<List<CartBrandMapper>>>,
            cartFreeProducts: Ref.ObjectRef<List<CartFreeProduct>>,
            paymentViewModel: PaymentViewModel,
            mediatorLiveData: MediatorLiveData<CartProductContainer>,
            cartEntity: CartEntity?
        ): LiveData<CartProductContainer> {
            return Transformations.switchMap(
                brandsAndProductData.element,
                CartProductsSwitchFunction(cartEntity, cartFreeProducts, paymentViewModel, mediatorLiveData)
            )
        }

        @JvmStatic
        fun buildCartProductContainer(
            cartEntity: CartEntity?,
            cartFreeProducts: Ref.ObjectRef<List<CartFreeProduct>>,
            paymentViewModel: PaymentViewModel,
            mediatorLiveData: MediatorLiveData<CartProductContainer>,
            cartBrandMappers: List<CartBrandMapper>
        ): LiveData<CartProductContainer> {

            // Only brands with surePointsApplicable 1 change; surePointsUsed becomes true when any
            // product's rounded sure offer price differs from its rounded cart price. A null sure
            // price counts as 0: 99.6 against 100.2 rounds to 100 and 100, so it does not count,
            // while null against 120 gives 0 and 120, so it does.
            cartBrandMappers.forEach {
                when (it.cartBrand?.surePointsApplicable) {
                    1 -> {
                        val surePointsProductNotApplied = it.cartProducts?.filter {p->
                            val sp = p.sureOfferPrice?.roundToInt()?:0
                            return@filter (sp != p.viewCartPrice.roundToInt())
                        }?.toMutableList() ?: mutableListOf()

                        // Null cartProducts gives an empty list, so surePointsUsed becomes false.
                        it.cartBrand?.surePointsUsed = surePointsProductNotApplied.size > 0
                    }
                }
            }

            // A new group on every call keeps earlier eligible products from carrying over; a null
            // cart entity skips all the free-product steps.
            cartEntity?.cartFreeProduct = CartFreeProductGroup()

            /* Adding Free Products */

            val freeProduct = cartFreeProducts.element
            if (freeProduct != null) {
                // Keeps only products whose optIn is 1; an empty holder list gives an empty
                // eligible list.
                cartEntity?.cartFreeProduct?.eligibleProducts = freeProduct.filter {
                    it.optIn == 1
                } as MutableList<CartFreeProduct>
            }

            val cartProductContainer =
                CartProductContainer(cartEntity, cartBrandMappers)
            // Sorting applies only when both cart-wide flags are 0; with a null entity the
            // comparison is false and the original brand order stays.
            if (cartEntity?.cartAllAvailable == 0 && cartEntity.cartAllUnavailable == 0) {
                cartProductContainer.productMappers = paymentViewModel
                    .sortCartBrandMappers(cartBrandMappers)
            }
            // postValue can be called from any thread, and the same mediator returns every time,
            // so every layer of switchMap delivers into one LiveData.
            mediatorLiveData.postValue(cartProductContainer)
            return mediatorLiveData
        }
    }

    /**
     * sortedWith returns a new list and is stable, so brands with the same rank keep their order.
     */
    fun sortCartBrandMappers(cartBrandMappers: List<CartBrandMapper>): List<CartBrandMapper> {
        return cartBrandMappers.sortedWith(BrandSortComparator())
    }

    internal class BrandSortComparator : Comparator<CartBrandMapper> {
        /**
         * Ranks -1 for fully available, 1 for fully unavailable, 0 otherwise. Available is checked
         * first, so a brand with both flags set ranks -1. Available brands sort first and
         * unavailable brands last.
         */
        override fun compare(first: CartBrandMapper, second: CartBrandMapper): Int {
            return compareValues(
                if (first.cartBrand?.brandAllAvailable == 1) {
                    -1
                } else if (first.cartBrand?.brandAllUnavailable == 1) 1 else 0,
                if (second.cartBrand?.brandAllAvailable == 1) {
                    -1
                } else if (second.cartBrand?.brandAllUnavailable == 1) 1 else 0
            )
        }
    }

    fun getPaymentResponse(paymentResponse: String): PaymentWebResponse {
        return PaymentManager.getPaymentRespose(paymentResponse)
    }

    fun trackWebPayment(eventName: String, eventAttributes: HashMap<String, String>) {
        SavorEventManager.trackWebPayments(eventName, eventAttributes)
    }

    fun trackScreenName(screenName: String) {
        UserExperiorConstant.screenNameForUE(screenName)
    }



    fun trackPaymentPageInitiated() {
        SavorEventManager.paymentPageInitiated()
    }

    /**
     * Forwards code before error, in the order trackPaymentPageError takes.
     */
    fun trackPaymentPageError(error: String, code: String, url: String) {
        SavorEventManager.trackPaymentPageError(code, error, url)
    }

}
