package com.minetra.faasos.viewmodel.cart.eatsure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.CartProductContainer
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class CartViewModel(): BaseCartViewModel() {
    object FreeSectionProvider: () -> LiveData<FreeSection> {
        override fun invoke(): LiveData<FreeSection> {
            return ProductManager.freeSectionLiveData
        }
    }

    object FreeProductsProvider: () -> LiveData<List<FreeProduct>?> {
        override fun invoke(): LiveData<List<FreeProduct>?> {
            return ProductManager.getAllCategoryFreeProducts()
        }
    }

    object FreeCategoriesProvider: () -> LiveData<List<FreeCategory>?> {
        override fun invoke(): LiveData<List<FreeCategory>?> {
            return ProductManager.getFreeCategories()
    }
    }

    /**
     * Inner class because it reads this view model's cart entity; the threshold is recomputed
     * whenever the cart, the locked free product or its category changes.
     */
    inner class FreeCategoryThresholdProvider: () -> LiveData<Float> {
        override fun invoke(): LiveData<Float> {
            // One holder serves every emission, so each new switchMap result overwrites the value
            // already seen by observers.
            val freeCategoryThreshold = MutableLiveData<Float>()
            return getCartEntityLiveData().switchMap { cartEntity ->
                CartManager.eligibleLockedFreeProduct.switchMap { freeCartProduct ->
                    ProductManager.getFreeCategoryById(freeCartProduct?.categoryId).switchMap { freeCategory ->
                        if (cartEntity != null && freeCategory != null && freeCartProduct != null) {
                            freeCategoryThreshold.value = freeCategory.minThreshold
                        } else {
                            // Reports 0 when there is no cart entity, no eligible locked free
                            // product, or no category matching its id.
                            freeCategoryThreshold.value = 0f
                        }
                        return@switchMap freeCategoryThreshold
                    }
                }
            }
        }
    }

    object CartFreeProductsProvider: () -> LiveData<List<CartFreeProduct>> {
        override fun invoke(): LiveData<List<CartFreeProduct>> {
            return CartManager.allFreeProducts
        }
    }

    inner class StoreAvailabilityProvider : (() -> LiveData<Boolean>) {
        override fun invoke(): LiveData<Boolean> {
            val allProductUnavailable = MutableLiveData<Boolean>()
            val storeId = StoreManager.getCurrentStoreId()
            val deliveryModeLiveData = getDeliveryModeData(storeId)

            // Re-evaluates when either the delivery mode data or the cart contents emit.
            return deliveryModeLiveData.switchMap { deliveryMode ->
                getCartProductContainer().switchMap { cartProductContainer ->
                    updateAvailability(storeId, allProductUnavailable, cartProductContainer)
                }
            }
        }

        // Available unless there is no delivery mode data or every cart item is unavailable
        private fun updateAvailability(
            storeId: Int,
            allProductUnavailable: MutableLiveData<Boolean>,
            cartProductContainer: CartProductContainer
        ): LiveData<Boolean> {
            val productMapper = cartProductContainer.productMappers
            // The cart entity flags the all-unavailable case with 1; a missing entity counts as
            // not all unavailable.
            val allAreUnavailableStatus =
                cartProductContainer.cartEntity?.cartAllUnavailable == 1
            // Checks the store's delivery mode data afresh rather than using the value emitted
            // upstream.
            return if (getDeliveryModeData(storeId) == null) {
                allProductUnavailable.value = false
                allProductUnavailable
            } else {
                allProductUnavailable.value = !allAreUnavailableStatus
                allProductUnavailable
            }
        }
    }

    fun resetSelectedSlotsAction() {
        CartManager.resetSelectedSlots()
    }


    private fun trackComboAdded(cartProductMapper: CartCombo, addToCartSource: String) {
        // Keyed by parent brand id, so its size is the number of distinct brands across products
        // and combos; a later entry replaces the name.
        val brandsMap = HashMap<Int,String?>()
        for(product in CartProductManager.allProducts){
            brandsMap[product.parentBrandId] = product.parentBrandName
        }
        for(combo in CartProductManager.allCombo){
            brandsMap[combo.parentBrandId] = combo.parentBrandName
        }

        val totalQuantity = CartManager.getTotalQuantity()
        // Example: 2 combos and 3 products give 5.
        val totalQty =
            totalQuantity.cartComboQuantity + totalQuantity.cartProductQuantity
        // A missing card or card type falls back to "NOT AVAILABLE", the same as an unmapped type.
        val eligibleForPass = LoyaltyManager.getCardData()?.loyaltyCardType?.let{
            when(LoyaltyCardType.getLoyaltyCardType(it)){
                LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS->"YES"
                LoyaltyCardType.ABOUT_TO_HIT_MILESTONE->"NO"
                LoyaltyCardType.ACTIVE_MILESTONE->"Activated"
                else -> "NOT AVAILABLE"
            }
        }?: "NOT AVAILABLE"
        // 0 when there is no profile or no plan id.
        val sureMilestoneCounter = LoyaltyManager.getProfile()?.planId?:0
        SavorEventManager.trackProductAdded(
            "",
            cartProductMapper.featuredProduct,
            true,
            false,
            cartProductMapper.vegCombo == 1,
            cartProductMapper.comboId.toString(),
            cartProductMapper.parentBrandId.toString(),
            "CART",
            cartProductMapper.displayPrice,
            cartProductMapper.price?:0f,
            cartProductMapper.comboName,
            cartProductMapper.parentBrandName,
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            cartProductMapper.comboImageUrl?:"",
            addToCartSource,
            false,
            null,
            getCurrentStoreIdValue().toString(),
            totalQty.toString(),
            brandsMap.size.toString(),
            false,
            0,
            eligibleForPass,
            sureMilestoneCounter,
            is_prebook = false,
            cartProductMapper.isCrossListed?:false,
            null,null,null
        )
    }

    suspend fun loadCartBrands(): LiveData<MutableList<CartBrandMapper>> {
        // Runs the cart brand lookup on the IO dispatcher, so it must be called from a coroutine.
        return withContext(Dispatchers.IO) {
            CartManager.getCartBrandProducts()
        }
    }

    /**
     * Cold flow, so the query runs anew on each collection and not before.
     */
    private val couponInfoFlow = flow {
        emit(CartManager.getSurePointsCouponInfo())
    }

    private val cartEmptyStatusFlow = flow{
        emit(CartManager.checkCartEmptyStatus(CartManager.getCartBrandProducts()))
    }
}
