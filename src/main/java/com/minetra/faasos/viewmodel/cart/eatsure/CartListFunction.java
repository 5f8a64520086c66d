package com.minetra.faasos.viewmodel.cart.eatsure;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;

import java.util.List;

/**
 * Passes each List input, with the cart entity, view model and MutableLiveData bound here, to
 * CartViewModel.postCartList.
 */
public final class CartListFunction implements Function {
    public final CartEntity cartEntity;
    public final CartViewModel cartViewModel;
    public final MutableLiveData liveData;

    public CartListFunction(CartEntity cartEntity, CartViewModel cartViewModel, MutableLiveData liveData) {
        this.cartEntity = cartEntity;
        this.cartViewModel = cartViewModel;
        this.liveData = liveData;
    }

    /**
     * The raw List is passed on without checking its elements; the bound MutableLiveData is always returned.
     */
    public Object apply(Object obj) {
        CartViewModel.postCartList(this.cartEntity, this.cartViewModel, this.liveData, (List) obj);
        return this.liveData;
    }
}
