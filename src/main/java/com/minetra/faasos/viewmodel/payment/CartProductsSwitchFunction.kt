/*
 * Adapts a cart brand list into the cart product LiveData for the payment screen. Each brand list
 * emitted by a switchMap source passes to apply, which hands it with the cart entity, free-product
 * holder, view model and shared mediator given at construction to
 * PaymentViewModel.buildCartProductContainer.
 */
package com.minetra.faasos.viewmodel.payment

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.CartProductContainer
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity

import kotlin.jvm.internal.Ref

class CartProductsSwitchFunction(
    private val cartEntity: CartEntity?,
    private val cartFreeProducts: Ref.ObjectRef<List<CartFreeProduct>>,
    private val paymentViewModel: PaymentViewModel,
    private val mediatorLiveData: MediatorLiveData<CartProductContainer>
) : Function<List<CartBrandMapper>, LiveData<CartProductContainer>> {

    /**
     * cartFreeProducts is a Ref holder, so the free products used are whatever its element holds
     * when apply runs, not when this object was built.
     */
    override fun apply(input: List<CartBrandMapper>): LiveData<CartProductContainer> {
        return PaymentViewModel.buildCartProductContainer(
            cartEntity,
            cartFreeProducts,
            paymentViewModel,
            mediatorLiveData,
            input
        )
    }
}
